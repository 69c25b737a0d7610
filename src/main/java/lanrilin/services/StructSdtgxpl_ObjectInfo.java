/*
 * Holds an object's name, type, output type, chart type, integrated security level, permission
 * prefix, and security object name and namespace as plain fields. It has no base type and no
 * sdtIsNull flag. The constructor sets all eight texts to "", so no getter returns null unless a
 * setter has stored null. Setters store their values as given, and nothing links one field to
 * another.
 */
package lanrilin.services;

/**
 * The plain form of Sdtgxpl_ObjectInfo, for setStruct and getStruct.
 */
public final class StructSdtgxpl_ObjectInfo
{
   public StructSdtgxpl_ObjectInfo( )
   {
      gxTv_Sdtgxpl_ObjectInfo_Name = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Type = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Outputtype = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Charttype = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Permissionprefix = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Securityobjectname = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace = "" ;
   }

   public String getName( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Name ;
   }

   public void setName( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Name = value ;
   }

   /**
    * Free text; nothing here restricts it to known object types.
    */
   public String getType( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Type ;
   }

   public void setType( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Type = value ;
   }

   /**
    * Free text; nothing here checks that the output type agrees with the chart type.
    */
   public String getOutputtype( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Outputtype ;
   }

   public void setOutputtype( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Outputtype = value ;
   }

   /**
    * Stored as given. It stays "" when the object has no chart.
    */
   public String getCharttype( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Charttype ;
   }

   public void setCharttype( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Charttype = value ;
   }

   /**
    * Stored as text; nothing here limits it to particular levels.
    */
   public String getIntegratedsecuritylevel( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel ;
   }

   public void setIntegratedsecuritylevel( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel = value ;
   }

   public String getPermissionprefix( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Permissionprefix ;
   }

   public void setPermissionprefix( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Permissionprefix = value ;
   }

   public String getSecurityobjectname( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Securityobjectname ;
   }

   public void setSecurityobjectname( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Securityobjectname = value ;
   }

   /**
    * Pairs with the security object name, but nothing here requires both to be set together.
    */
   public String getSecurityobjectnamespace( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace ;
   }

   public void setSecurityobjectnamespace( String value )
   {
      gxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace = value ;
   }

   /**
    * Every field is given "" by the constructor, so none starts as null.
    */
   protected String gxTv_Sdtgxpl_ObjectInfo_Name ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Type ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Outputtype ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Charttype ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Permissionprefix ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Securityobjectname ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace ;
}
