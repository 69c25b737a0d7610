/*
 * Scans the dashboards file element by element, reading each gxpl_DashboardInfo entry in turn and
 * stopping at the first match. Matching is by exact name, or by numeric Id when the name is empty.
 * After the scan the reader is closed, and a missing security-object namespace is filled in. The
 * result goes out through the one-element arrays in cleanup.
 */
package lanrilin.services.metadata;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLReader;

import lanrilin.services.Sdtgxpl_DashboardInfo;

/**
 * Finds a dashboard's entry in <private folder>gxpl_Dashboards.xml: by name, or by aP3 as its Id
 * when the name is empty. A security object without a namespace is in the application's namespace
 * aP0. aP5 is false when there is no entry.
 */
public final class gxpl_getdashboardinfo extends GXProcedure
{
   public gxpl_getdashboardinfo( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String aP3 ,
                        Sdtgxpl_DashboardInfo[] aP4 ,
                        boolean[] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             String aP3 ,
                             Sdtgxpl_DashboardInfo[] aP4 ,
                             boolean[] aP5 )
   {
      gxpl_getdashboardinfo.this.appNamespace = aP0;
      gxpl_getdashboardinfo.this.privateFolder = aP1;
      gxpl_getdashboardinfo.this.dashboardName = aP2;
      gxpl_getdashboardinfo.this.dashboardId = aP3;
      gxpl_getdashboardinfo.this.dashboardInfoOut = aP4;
      gxpl_getdashboardinfo.this.foundOut = aP5;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      xmlReader.open( privateFolder + "gxpl_Dashboards.xml" );
      // found ends the loop at the first match; a read() result of 0 or less ends it at the end of
      // the file.
      while ( ! found && ( xmlReader.read() > 0 ) )
      {
         // Only start elements count, so an end tag with the same name is skipped.
         if ( ( GXutil.strcmp(xmlReader.getName(), "gxpl_DashboardInfo") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getElementType() ) )
         {
            dashboardInfo = new Sdtgxpl_DashboardInfo(remoteHandle, context) ;
            dashboardInfo.readxml(xmlReader, "gxpl_DashboardInfo");
            if ( GXutil.strcmp("", dashboardName) == 0 )
            {
               // The Id arrives as text and is converted with GXutil.lval, so "7" matches the
               // entry whose Id is 7.
               found = ( dashboardInfo.getgxTv_Sdtgxpl_DashboardInfo_Id() == GXutil.lval(dashboardId) ) ;
            }
            else
            {
               found = ( GXutil.strcmp(dashboardInfo.getgxTv_Sdtgxpl_DashboardInfo_Name(), dashboardName) == 0 ) ;
            }
         }
      }
      xmlReader.close();
      // The namespace is filled in only for a matched entry whose own namespace is empty.
      if ( found && ( GXutil.strcmp("", dashboardInfo.getgxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace()) == 0 ) )
      {
         dashboardInfo.setgxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace( appNamespace );
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // When nothing matched, aP4 holds the last entry read, or the empty one from initialize if
      // there was none, so callers have to check aP5.
      this.dashboardInfoOut[0] = dashboardInfo;
      this.foundOut[0] = found;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      found = false ;
      dashboardInfo = new Sdtgxpl_DashboardInfo(remoteHandle, context) ;
      xmlReader = new XMLReader() ;
   }

   private String appNamespace ;
   private String privateFolder ;
   private String dashboardName ;
   private String dashboardId ;
   private Sdtgxpl_DashboardInfo dashboardInfo ;
   private boolean found ;
   private Sdtgxpl_DashboardInfo[] dashboardInfoOut ;
   private boolean[] foundOut ;
   private XMLReader xmlReader ;
}
