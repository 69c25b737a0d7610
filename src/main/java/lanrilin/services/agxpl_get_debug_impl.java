/*
 * Handles one request for the debug service. It makes sure a session cookie exists, reads the
 * requested service name and resolves the static and private execution folders. It then runs
 * gxpl_get_main with two flags taken from marker files in the static folder, and ends with an
 * optional redirect and cleanup. initialize must run before webExecute, because privateExecute
 * writes into the holder arrays and the GXFile that initialize creates.
 */
package lanrilin.services;

import com.genexus.GXutil;
import com.genexus.internet.HttpContext;
import com.genexus.util.Encryption;
import com.genexus.util.GXFile;
import com.genexus.webpanels.GXWebProcedure;

public final  class agxpl_get_debug_impl extends GXWebProcedure
{
   private short gxcookieaux;
   private  String GXKey ;
   private String gxfirstwebparm ;
   private  String service ;
   private  String foolCache ;
   private  String staticFolder ;
   private String [] staticFolderHolder ;
   private  String privateFolder ;
   private String [] privateFolderHolder ;
   public agxpl_get_debug_impl( HttpContext httpContext )
   {
      super(httpContext);
   }

   public void webExecute( )
   {
      // A missing or empty session cookie is replaced by a newly generated key, encrypted with the
      // server key.
      if ( GXutil.strcmp("", httpContext.getCookie( "GX_SESSION_ID")) == 0 )
      {
         gxcookieaux = (short)(httpContext.setCookie( "GX_SESSION_ID", httpContext.encrypt64( Encryption.getNewKey() , context.getServerKey( )), "", GXutil.nullDate(), "", (short)(httpContext.getHttpSecure( )) )) ;
      }
      GXKey = httpContext.decrypt64( httpContext.getCookie( "GX_SESSION_ID"), context.getServerKey( )) ;
      entryPointCalled = false ;
      gxfirstwebparm = httpContext.GetFirstPar( "Service") ;
      if ( ! entryPointCalled )
      {
         service = gxfirstwebparm ;
         // FoolCache is only read when the service is not "viewer"; for viewer it keeps the empty
         // string set by initialize.
         if ( GXutil.strcmp(gxfirstwebparm, "viewer") != 0 )
         {
            foolCache = httpContext.GetPar( "FoolCache") ;
         }
      }
      privateExecute();
   }

   protected void privateExecute( )
   {
      // One-element arrays act as in/out parameters: the current folder values go in, and the
      // callee's values are copied back out into the fields.
      staticFolderHolder[0] = staticFolder ;
      privateFolderHolder[0] = privateFolder ;
      new gxpl_getexecutiondirectories(remoteHandle, context).execute( staticFolderHolder, privateFolderHolder) ;
      agxpl_get_debug_impl.this.staticFolder = staticFolderHolder[0] ;
      agxpl_get_debug_impl.this.privateFolder = privateFolderHolder[0] ;
      // The presence of each marker file, not its content, decides the flag: gxpl_SendDebugFiles
      // sets readFromDisk and gxpl_DebugServices sets saveToDisk, each checked by appending the
      // name directly to staticFolder.
      file.setSource( staticFolder + "gxpl_SendDebugFiles");
      readFromDisk = file.exists() ;
      file.setSource( staticFolder + "gxpl_DebugServices");
      saveToDisk = file.exists() ;
      new gxpl_get_main(remoteHandle, context).execute( service, staticFolder, privateFolder, readFromDisk, saveToDisk) ;
      if ( httpContext.willRedirect( ) )
      {
         httpContext.redirect( httpContext.wjLoc );
         httpContext.wjLoc = "";
      }
      cleanup();
   }

   protected boolean IntegratedSecurityEnabled( )
   {
      return false ;
   }

   protected int IntegratedSecurityLevel( )
   {
      return 0;
   }

   protected String IntegratedSecurityPermissionPrefix( )
   {
      return "" ;
   }

   protected String EncryptURLParameters( )
   {
      return "NO" ;
   }

	@Override
	protected void cleanup() {
		CloseOpenCursors();
		super.cleanup();
	}

	protected void CloseOpenCursors() {
	}



   /**
    * privateExecute depends on the arrays and file created here.
    */
   public void initialize( )
   {
      GXKey = "" ;
      gxfirstwebparm = "" ;
      service = "" ;
      foolCache = "" ;
      staticFolder = "" ;
      staticFolderHolder = new String [1] ;
      privateFolder = "" ;
      privateFolderHolder = new String [1] ;
      file = new GXFile();
   }

   private boolean entryPointCalled ;
   private boolean readFromDisk ;
   private boolean saveToDisk ;
   private GXFile file ;
}
