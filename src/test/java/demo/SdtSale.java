/*
 * Test record of country, product, total, quantity and a collection of lines, built by the
 * package-private constructor that the demo data providers call.
 */
package demo;

import com.genexus.GXBaseCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

import java.math.BigDecimal;

/** A record of the demo objects, with a nested collection. */
public final class SdtSale extends GxUserType
{
   String country = "";
   String product = "";
   BigDecimal total = BigDecimal.ZERO;
   int qty;
   GXBaseCollection<SdtLine> lines = new GXBaseCollection<>(SdtLine.class, "Line", "demo");

   public SdtSale( )
   {
      super(new ModelContext(SdtSale.class), "SdtSale");
   }

   SdtSale( String country , String product , String total , int qty , String... items )
   {
      this();
      this.country = country;
      this.product = product;
      // The total arrives as a string, so "12.5" becomes the exact decimal 12.5 with no binary
      // rounding.
      this.total = new BigDecimal(total);
      this.qty = qty;
      // Each trailing item becomes one SdtLine; with none, the collection stays empty.
      for ( String item : items )
      {
         lines.add(new SdtLine(item), 0);
      }
   }

   public void initialize( )
   {
   }

   public String getgxTv_SdtSale_Country( )
   {
      return country;
   }

   public String getgxTv_SdtSale_Product( )
   {
      return product;
   }

   public BigDecimal getgxTv_SdtSale_Total( )
   {
      return total;
   }

   public int getgxTv_SdtSale_Qty( )
   {
      return qty;
   }

   public GXBaseCollection<SdtLine> getgxTv_SdtSale_Lines( )
   {
      return lines;
   }
}
