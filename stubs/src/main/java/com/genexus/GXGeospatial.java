// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus;

/** A geographic value kept as its well-known text. */
public final class GXGeospatial
{
   private final String wkt;

   public GXGeospatial( String wkt )
   {
      this.wkt = wkt;
   }

   public String toString( )
   {
      return wkt;
   }
}
