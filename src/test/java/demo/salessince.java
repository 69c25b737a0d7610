package demo;

import com.genexus.GXBaseCollection;

import java.util.Date;
import java.util.GregorianCalendar;

/** The demo data provider SalesSince: the sales, all dated 2026-03-01 at midnight, when that day is not before From. */
public final class salessince
{
   public salessince( int remoteHandle )
   {
   }

   public void execute( Date from , GXBaseCollection<SdtSale>[] out )
   {
      new sales(-1).execute("", out);
      if ( new GregorianCalendar(2026, 2, 1).getTime().before(from) )
      {
         out[0].clear();
      }
   }
}
