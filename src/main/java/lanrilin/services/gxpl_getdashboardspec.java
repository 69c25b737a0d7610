/*
 * Parses the post info from JSON and passes it through gxpl_decodepostinfo. It then looks up the
 * dashboard with gxpl_getdashboardinfo by application namespace, private folder, object name and
 * Alt_objectid, and sends the dashboard's Spec as text/xml. No gxpl_runobject call is made, and
 * nothing is saved to disk: sendresponse gets false and empty folder, service, name and extension.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.metadata.gxpl_getdashboardinfo;

/**
 * The dashboardspec service: the dashboard's Spec text as it is.
 */
public final class gxpl_getdashboardspec extends GXProcedure
{
   public gxpl_getdashboardspec( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String aP0 ,
                             String aP1 )
   {
      gxpl_getdashboardspec.this.privateFolder = aP0;
      gxpl_getdashboardspec.this.postInfoJson = aP1;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      postInfo.fromJSonString(postInfoJson, null);
      postInfoHolder[0] = postInfo ;
      // The holder array lets gxpl_decodepostinfo replace the post info object, which is why the
      // result is read back from slot 0 before use.
      new gxpl_decodepostinfo(remoteHandle, context).execute( postInfoHolder );
      postInfo = postInfoHolder[0] ;
      new gxpl_getdashboardinfo(remoteHandle, context).execute( postInfo.getgxTv_Sdtgxpl_PostInfo_Applicationnamespace(), privateFolder, postInfo.getgxTv_Sdtgxpl_PostInfo_Objectname(), postInfo.getgxTv_Sdtgxpl_PostInfo_Alt_objectid(), dashboardInfoHolder, foundHolder );
      new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml" );
      // The Spec text goes out as it is, with no XML built around it.
      new gxpl_sendresponse(remoteHandle, context).execute( dashboardInfoHolder[0].getgxTv_Sdtgxpl_DashboardInfo_Spec(), false, "", "", "", "" );
      cleanup();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      postInfo = new Sdtgxpl_PostInfo(remoteHandle, context) ;
      postInfoHolder = new Sdtgxpl_PostInfo[1] ;
      dashboardInfoHolder = new Sdtgxpl_DashboardInfo[1] ;
      foundHolder = new boolean [1] ;
   }

   private String privateFolder ;
   private String postInfoJson ;
   private Sdtgxpl_PostInfo postInfo ;
   private Sdtgxpl_PostInfo[] postInfoHolder ;
   private Sdtgxpl_DashboardInfo[] dashboardInfoHolder ;
   private boolean[] foundHolder ;
}
