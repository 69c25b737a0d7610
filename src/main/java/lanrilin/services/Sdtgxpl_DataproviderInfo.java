/*
 * Holds a data provider's definition. Setters store the name, the namespace, the collection flag
 * and the output item, and each setter clears sdtIsNull to 0. The parameter collection has only a
 * getter, so callers fill it in place. initialize sets the texts to "" and the flag to false,
 * creates a new output item and an empty parameter collection, and sets sdtIsNull to 1.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GxUserType;
import com.genexus.ModelContext;

/**
 * The definition of a data provider (or of a query run as one): the Java package and name of
 * its class, its parameters and its output structure.
 */
public final class Sdtgxpl_DataproviderInfo extends GxUserType
{
   public Sdtgxpl_DataproviderInfo( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle, context, "Sdtgxpl_DataproviderInfo");
   }

   /**
    * Like every setter in this class, this clears sdtIsNull to 0 before storing the value; only
    * initialize sets it back to 1.
    */
   public void setgxTv_Sdtgxpl_DataproviderInfo_Name( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_DataproviderInfo_Name = value ;
   }

   public String getgxTv_Sdtgxpl_DataproviderInfo_Namespace( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Namespace ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Namespace( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_DataproviderInfo_Namespace = value ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Iscollection( boolean value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_DataproviderInfo_Iscollection = value ;
   }

   public Sdtgxpl_SDTItem getgxTv_Sdtgxpl_DataproviderInfo_Outputsdt( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Outputsdt ;
   }

   public void setgxTv_Sdtgxpl_DataproviderInfo_Outputsdt( Sdtgxpl_SDTItem value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_DataproviderInfo_Outputsdt = value ;
   }

   /**
    * There is no setter for the parameters, so callers change this collection in place. It is the
    * collection that initialize creates.
    */
   public GXBaseCollection<Sdtgxpl_Parameter> getgxTv_Sdtgxpl_DataproviderInfo_Parameters( )
   {
      return gxTv_Sdtgxpl_DataproviderInfo_Parameters ;
   }

   public void initialize( )
   {
      gxTv_Sdtgxpl_DataproviderInfo_Name = "" ;
      gxTv_Sdtgxpl_DataproviderInfo_Namespace = "" ;
      gxTv_Sdtgxpl_DataproviderInfo_Iscollection = false ;
      // A new output item built with this object's remoteHandle and context, so a reset does not
      // keep the earlier structure.
      gxTv_Sdtgxpl_DataproviderInfo_Outputsdt = new Sdtgxpl_SDTItem(remoteHandle, context) ;
      // Typed to Sdtgxpl_Parameter with element name gxpl_Parameter and namespace
      // QueryViewerServices, the same three values that Sdtgxpl_PostInfo and Sdtgxpl_QueryInfo use
      // for their parameter lists.
      gxTv_Sdtgxpl_DataproviderInfo_Parameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices") ;
      sdtIsNull = 1 ;
   }

   /**
    * 1 after initialize and 0 once any setter has run.
    */
   protected byte sdtIsNull ;
   protected String gxTv_Sdtgxpl_DataproviderInfo_Name ;
   protected String gxTv_Sdtgxpl_DataproviderInfo_Namespace ;
   protected boolean gxTv_Sdtgxpl_DataproviderInfo_Iscollection ;
   protected Sdtgxpl_SDTItem gxTv_Sdtgxpl_DataproviderInfo_Outputsdt ;
   protected GXBaseCollection<Sdtgxpl_Parameter> gxTv_Sdtgxpl_DataproviderInfo_Parameters ;
}
