/*
 * Holds a dashboard's id, name, spec, integrated security level, permission prefix, and security
 * object name and namespace as plain fields. It has no base type and no sdtIsNull flag. The
 * constructor sets the id to 0 and every text to "", so no getter returns null unless a setter has
 * stored null. Each setter stores its value as given, with no check.
 */
package lanrilin.services;

/**
 * The plain form of Sdtgxpl_DashboardInfo, for setStruct and getStruct.
 */
public final class StructSdtgxpl_DashboardInfo
{
   public StructSdtgxpl_DashboardInfo( )
   {
      gxTv_Sdtgxpl_DashboardInfo_Id = 0 ;
      gxTv_Sdtgxpl_DashboardInfo_Name = "" ;
      gxTv_Sdtgxpl_DashboardInfo_Spec = "" ;
      gxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel = "" ;
      gxTv_Sdtgxpl_DashboardInfo_Permissionprefix = "" ;
      gxTv_Sdtgxpl_DashboardInfo_Securityobjectname = "" ;
      gxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace = "" ;
   }

   /**
    * The id is a long and stays 0 until setId runs.
    */
   public long getId( )
   {
      return gxTv_Sdtgxpl_DashboardInfo_Id ;
   }

   public void setId( long value )
   {
      gxTv_Sdtgxpl_DashboardInfo_Id = value ;
   }

   public String getName( )
   {
      return gxTv_Sdtgxpl_DashboardInfo_Name ;
   }

   public void setName( String value )
   {
      gxTv_Sdtgxpl_DashboardInfo_Name = value ;
   }

   public String getSpec( )
   {
      return gxTv_Sdtgxpl_DashboardInfo_Spec ;
   }

   /**
    * The spec is free text stored as given, with no parsing or check.
    */
   public void setSpec( String value )
   {
      gxTv_Sdtgxpl_DashboardInfo_Spec = value ;
   }

   /**
    * Stored as text; nothing here limits it to particular levels.
    */
   public String getIntegratedsecuritylevel( )
   {
      return gxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel ;
   }

   public void setIntegratedsecuritylevel( String value )
   {
      gxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel = value ;
   }

   public String getPermissionprefix( )
   {
      return gxTv_Sdtgxpl_DashboardInfo_Permissionprefix ;
   }

   public void setPermissionprefix( String value )
   {
      gxTv_Sdtgxpl_DashboardInfo_Permissionprefix = value ;
   }

   public String getSecurityobjectname( )
   {
      return gxTv_Sdtgxpl_DashboardInfo_Securityobjectname ;
   }

   public void setSecurityobjectname( String value )
   {
      gxTv_Sdtgxpl_DashboardInfo_Securityobjectname = value ;
   }

   /**
    * Pairs with the security object name, but nothing here requires both to be set together.
    */
   public String getSecurityobjectnamespace( )
   {
      return gxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace ;
   }

   public void setSecurityobjectnamespace( String value )
   {
      gxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace = value ;
   }

   /**
    * Every field is given a value by the constructor, so none starts as null.
    */
   protected long gxTv_Sdtgxpl_DashboardInfo_Id ;
   protected String gxTv_Sdtgxpl_DashboardInfo_Name ;
   protected String gxTv_Sdtgxpl_DashboardInfo_Spec ;
   protected String gxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel ;
   protected String gxTv_Sdtgxpl_DashboardInfo_Permissionprefix ;
   protected String gxTv_Sdtgxpl_DashboardInfo_Securityobjectname ;
   protected String gxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace ;
}
