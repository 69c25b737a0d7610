// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus.util;

import java.io.File;

/** A file named by its path. */
public final class GXFile
{
   private String source = "";

   public void setSource( String source )
   {
      this.source = source;
   }

   public boolean exists( )
   {
      return new File(source).exists();
   }
}
