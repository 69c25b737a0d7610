package demo;

import com.genexus.GXBaseCollection;

/** A demo data provider that fails. */
public final class broken
{
   public broken( int remoteHandle )
   {
   }

   public void execute( GXBaseCollection<SdtSale>[] out )
   {
      throw new IllegalStateException("no sales today");
   }
}
