/*
 * Holds one named, typed item with two flags and two value lists: Simplecol for text values and
 * Structcol for nested structures. gxpl_Functions.WriteItems reads Issimpleitem to choose the list
 * it writes. It writes one element per value from Simplecol or one element, with nested items, per
 * structure from Structcol, so only the list that matches the flag reaches the XML. initialize
 * empties both lists, sets name and type to "" and both flags to false.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXSimpleCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

/**
 * An item of a structure. As a definition, a non-simple item holds its structure as the first
 * of Structcol; as a value, a simple item holds its values in Simplecol and a structure in Structcol.
 */
public final class Sdtgxpl_SDTItem extends GxUserType
{
   public Sdtgxpl_SDTItem( )
   {
      this( -1, new ModelContext( Sdtgxpl_SDTItem.class ) );
   }

   public Sdtgxpl_SDTItem( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle, context, "Sdtgxpl_SDTItem");
   }

   public String getgxTv_Sdtgxpl_SDTItem_Name( )
   {
      return gxTv_Sdtgxpl_SDTItem_Name ;
   }

   public void setgxTv_Sdtgxpl_SDTItem_Name( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_SDTItem_Name = value ;
   }

   public String getgxTv_Sdtgxpl_SDTItem_Type( )
   {
      return gxTv_Sdtgxpl_SDTItem_Type ;
   }

   public void setgxTv_Sdtgxpl_SDTItem_Type( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_SDTItem_Type = value ;
   }

   /**
    * Decides which list WriteItems reads. If it is true, any structures in Structcol are skipped;
    * if false, any values in Simplecol are skipped.
    */
   public boolean getgxTv_Sdtgxpl_SDTItem_Issimpleitem( )
   {
      return gxTv_Sdtgxpl_SDTItem_Issimpleitem ;
   }

   public void setgxTv_Sdtgxpl_SDTItem_Issimpleitem( boolean value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_SDTItem_Issimpleitem = value ;
   }

   public boolean getgxTv_Sdtgxpl_SDTItem_Iscollection( )
   {
      return gxTv_Sdtgxpl_SDTItem_Iscollection ;
   }

   public void setgxTv_Sdtgxpl_SDTItem_Iscollection( boolean value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_SDTItem_Iscollection = value ;
   }

   /**
    * There is no setter, so values are added to the list returned here, which initialize creates.
    */
   public GXSimpleCollection<String> getgxTv_Sdtgxpl_SDTItem_Simplecol( )
   {
      return gxTv_Sdtgxpl_SDTItem_Simplecol ;
   }

   /**
    * Each entry is an Sdtgxpl_SDTStruct whose items may hold further structures. An item can nest
    * to any depth, and WriteItems recurses through it.
    */
   public GXBaseCollection<Sdtgxpl_SDTStruct> getgxTv_Sdtgxpl_SDTItem_Structcol( )
   {
      return gxTv_Sdtgxpl_SDTItem_Structcol ;
   }

   public void initialize( )
   {
      gxTv_Sdtgxpl_SDTItem_Name = "" ;
      gxTv_Sdtgxpl_SDTItem_Type = "" ;
      gxTv_Sdtgxpl_SDTItem_Issimpleitem = false ;
      gxTv_Sdtgxpl_SDTItem_Iscollection = false ;
      // Values are kept as strings whatever Type says.
      gxTv_Sdtgxpl_SDTItem_Simplecol = new GXSimpleCollection<String>(String.class, "internal", "") ;
      gxTv_Sdtgxpl_SDTItem_Structcol = new GXBaseCollection<Sdtgxpl_SDTStruct>(Sdtgxpl_SDTStruct.class, "gxpl_SDTStruct", "QueryViewerServices") ;
      sdtIsNull = 1 ;
   }

   /**
    * 1 after initialize and 0 after any setter has run.
    */
   protected byte sdtIsNull ;
   protected String gxTv_Sdtgxpl_SDTItem_Name ;
   protected String gxTv_Sdtgxpl_SDTItem_Type ;
   protected boolean gxTv_Sdtgxpl_SDTItem_Issimpleitem ;
   protected boolean gxTv_Sdtgxpl_SDTItem_Iscollection ;
   protected GXSimpleCollection<String> gxTv_Sdtgxpl_SDTItem_Simplecol ;
   protected GXBaseCollection<Sdtgxpl_SDTStruct> gxTv_Sdtgxpl_SDTItem_Structcol ;
}
