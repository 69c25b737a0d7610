/*
 * Sums sales totals per country from the Sales provider, keeping the order in which countries
 * first appear.
 */
package demo;

import com.genexus.GXBaseCollection;

import java.util.LinkedHashMap;
import java.util.Map;

/** The demo query SalesByCountry: the total of each country, or of one country. */
public final class salesbycountry
{
   public salesbycountry( int remoteHandle )
   {
   }

   public void execute( String country , GXBaseCollection<SdtSale>[] out )
   {
      GXBaseCollection<SdtSale>[] sales = new GXBaseCollection[1];
      new sales(-1).execute(country, sales);
      Map<String, SdtSale> totals = new LinkedHashMap<>();
      for ( int i = 1; i <= sales[0].size(); i++ )
      {
         SdtSale sale = sales[0].item(i);
         // A repeated country gets a new record with empty product and qty 0: the UY totals 12.5
         // and 2.5 give "15.0". A country seen once keeps its original record.
         totals.merge(sale.country, sale, (a, b) -> new SdtSale(a.country, "", a.total.add(b.total).toString(), 0));
      }
      out[0] = new GXBaseCollection<>(SdtSale.class, "Sale", "demo");
      totals.values().forEach(total -> out[0].add(total, 0));
   }
}
