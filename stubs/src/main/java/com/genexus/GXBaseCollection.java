// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus;

/** A collection of structured types; its JSON items are objects read by the items' own fromJSonString. */
public class GXBaseCollection<T> extends GXSimpleCollection<T>
{
   public GXBaseCollection( Class<T> itemClass , String type , String namespace )
   {
      super(itemClass, type, namespace);
   }

   public GXBaseCollection( Class<T> itemClass , String type , String namespace , int remoteHandle )
   {
      super(itemClass, type, namespace);
   }
}
