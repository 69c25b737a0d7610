/*
 * Holds one parameter as text fields (name, type, structure name, value) and a collection flag.
 * Every setter clears sdtIsNull, and initialize sets the texts to "", the flag to false and
 * sdtIsNull to 1.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

/**
 * A parameter of a query or data provider: its declared name, type, structure and value, or a
 * runtime parameter (Name and Value) of the PostInfo.
 */
public final class Sdtgxpl_Parameter extends GxUserType
{
   /**
    * Delegates with remote handle -1 and a new ModelContext built for this class, so an instance
    * can be made without a context from the caller.
    */
   public Sdtgxpl_Parameter( )
   {
      this( -1, new ModelContext( Sdtgxpl_Parameter.class ) );
   }

   public Sdtgxpl_Parameter( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle, context, "Sdtgxpl_Parameter");
   }

   public String getgxTv_Sdtgxpl_Parameter_Name( )
   {
      return gxTv_Sdtgxpl_Parameter_Name ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Name( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_Parameter_Name = value ;
   }

   public String getgxTv_Sdtgxpl_Parameter_Type( )
   {
      return gxTv_Sdtgxpl_Parameter_Type ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Type( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_Parameter_Type = value ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Structurename( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_Parameter_Structurename = value ;
   }

   /**
    * The value is kept as text whatever the type is. gxpl_substituteparametervalues overwrites it
    * with the runtime value that has the same name.
    */
   public String getgxTv_Sdtgxpl_Parameter_Value( )
   {
      return gxTv_Sdtgxpl_Parameter_Value ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Value( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_Parameter_Value = value ;
   }

   public boolean getgxTv_Sdtgxpl_Parameter_Iscollection( )
   {
      return gxTv_Sdtgxpl_Parameter_Iscollection ;
   }

   public void setgxTv_Sdtgxpl_Parameter_Iscollection( boolean value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_Parameter_Iscollection = value ;
   }

   /**
    * Resets every field to its empty value: "" for the four texts and false for the flag.
    */
   public void initialize( )
   {
      gxTv_Sdtgxpl_Parameter_Name = "" ;
      gxTv_Sdtgxpl_Parameter_Type = "" ;
      gxTv_Sdtgxpl_Parameter_Structurename = "" ;
      gxTv_Sdtgxpl_Parameter_Value = "" ;
      gxTv_Sdtgxpl_Parameter_Iscollection = false ;
      sdtIsNull = 1 ;
   }

   protected byte sdtIsNull ;
   protected String gxTv_Sdtgxpl_Parameter_Name ;
   protected String gxTv_Sdtgxpl_Parameter_Type ;
   protected String gxTv_Sdtgxpl_Parameter_Structurename ;
   protected String gxTv_Sdtgxpl_Parameter_Value ;
   protected boolean gxTv_Sdtgxpl_Parameter_Iscollection ;
}
