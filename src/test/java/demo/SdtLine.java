/*
 * Test type holding one string, Item, for a sale's lines; the package-private constructor sets it
 * and the getter returns it.
 */
package demo;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

/** An item of the nested collection of SdtSale. */
public final class SdtLine extends GxUserType
{
   String item = "";

   public SdtLine( )
   {
      super(new ModelContext(SdtLine.class), "SdtLine");
   }

   SdtLine( String item )
   {
      this();
      this.item = item;
   }

   public void initialize( )
   {
   }

   public String getgxTv_SdtLine_Item( )
   {
      return item;
   }
}
