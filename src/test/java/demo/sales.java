package demo;

import com.genexus.GXBaseCollection;

/** The demo data provider Sales: the sales of a country, or all when the country is empty. */
public final class sales
{
   public sales( int remoteHandle )
   {
   }

   public void execute( String country , GXBaseCollection<SdtSale>[] out )
   {
      out[0] = new GXBaseCollection<>(SdtSale.class, "Sale", "demo");
      SdtSale[] all = { new SdtSale("UY", "Book", "12.5", 1, "ISBN-1", "ISBN-2"), new SdtSale("AR", "Pen", "3", 2),
                        new SdtSale("UY", "Book", "2.5", 3), new SdtSale("BR", "Ink", "7", 1) };
      for ( SdtSale sale : all )
      {
         if ( country.isEmpty() || sale.country.equals(country) )
         {
            out[0].add(sale, 0);
         }
      }
   }
}
