/*
 * Holds a field's name, type and default value, all as text. Each setter clears sdtIsNull, and
 * initialize sets all three texts to "" and sdtIsNull to 1.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

/**
 * One simple field of a definition file: its path, type and default value.
 */
public final class Sdtgxpl_xmlField extends GxUserType
{
   public Sdtgxpl_xmlField( int remoteHandle ,
                            ModelContext context )
   {
      super( remoteHandle, context, "Sdtgxpl_xmlField");
   }

   public void setgxTv_Sdtgxpl_xmlField_Name( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_xmlField_Name = value ;
   }

   public String getgxTv_Sdtgxpl_xmlField_Type( )
   {
      return gxTv_Sdtgxpl_xmlField_Type ;
   }

   public void setgxTv_Sdtgxpl_xmlField_Type( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_xmlField_Type = value ;
   }

   /**
    * The default is kept as text whatever the type is, and it is "" after initialize.
    */
   public String getgxTv_Sdtgxpl_xmlField_Defvalue( )
   {
      return gxTv_Sdtgxpl_xmlField_Defvalue ;
   }

   public void setgxTv_Sdtgxpl_xmlField_Defvalue( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_xmlField_Defvalue = value ;
   }

   /**
    * Resets all three texts to "", so a reused object keeps no earlier name, type or default.
    */
   public void initialize( )
   {
      gxTv_Sdtgxpl_xmlField_Name = "" ;
      gxTv_Sdtgxpl_xmlField_Type = "" ;
      gxTv_Sdtgxpl_xmlField_Defvalue = "" ;
      sdtIsNull = 1 ;
   }

   /**
    * 1 after initialize and 0 after any setter has run.
    */
   protected byte sdtIsNull ;
   protected String gxTv_Sdtgxpl_xmlField_Name ;
   protected String gxTv_Sdtgxpl_xmlField_Type ;
   protected String gxTv_Sdtgxpl_xmlField_Defvalue ;
}
