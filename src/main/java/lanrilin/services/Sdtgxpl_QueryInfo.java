/*
 * Holds a query definition: its namespace, its parameter collection and its output item. Each of
 * these has a getter and a setter, and the setter clears sdtIsNull. initialize sets the namespace
 * to "", creates an empty parameter collection and a new output item bound to this object's handle
 * and context, and sets sdtIsNull to 1.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

/**
 * The definition of a query: the Java package of its class, its parameters (the last one is its
 * output collection) and its output structure.
 */
public final class Sdtgxpl_QueryInfo extends GxUserType
{
   public Sdtgxpl_QueryInfo( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle, context, "Sdtgxpl_QueryInfo");
   }

   public String getgxTv_Sdtgxpl_QueryInfo_Namespace( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Namespace ;
   }

   public void setgxTv_Sdtgxpl_QueryInfo_Namespace( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_QueryInfo_Namespace = value ;
   }

   public GXBaseCollection<Sdtgxpl_Parameter> getgxTv_Sdtgxpl_QueryInfo_Parameters( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Parameters ;
   }

   /**
    * Replaces the whole collection rather than adding to it. Nothing here checks the order of the
    * parameters.
    */
   public void setgxTv_Sdtgxpl_QueryInfo_Parameters( GXBaseCollection<Sdtgxpl_Parameter> value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_QueryInfo_Parameters = value ;
   }

   public Sdtgxpl_SDTItem getgxTv_Sdtgxpl_QueryInfo_Outputsdt( )
   {
      return gxTv_Sdtgxpl_QueryInfo_Outputsdt ;
   }

   /**
    * Replaces the output item. Changes made through the getter affect the item that this
    * definition keeps.
    */
   public void setgxTv_Sdtgxpl_QueryInfo_Outputsdt( Sdtgxpl_SDTItem value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_QueryInfo_Outputsdt = value ;
   }

   /**
    * Each reset builds a new collection and a new output item, so nothing is shared with the
    * previous state.
    */
   public void initialize( )
   {
      gxTv_Sdtgxpl_QueryInfo_Namespace = "" ;
      gxTv_Sdtgxpl_QueryInfo_Parameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices") ;
      gxTv_Sdtgxpl_QueryInfo_Outputsdt = new Sdtgxpl_SDTItem(remoteHandle, context) ;
      sdtIsNull = 1 ;
   }

   protected byte sdtIsNull ;
   protected String gxTv_Sdtgxpl_QueryInfo_Namespace ;
   protected GXBaseCollection<Sdtgxpl_Parameter> gxTv_Sdtgxpl_QueryInfo_Parameters ;
   protected Sdtgxpl_SDTItem gxTv_Sdtgxpl_QueryInfo_Outputsdt ;
}
