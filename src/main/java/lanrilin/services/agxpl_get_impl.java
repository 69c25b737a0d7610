/*
 * Handles one request for the non-debug service. It ensures a session cookie exists, takes the
 * service name from the first request parameter and resolves the static and private execution
 * folders. It then runs gxpl_get_main with both disk flags fixed to false. initialize must be
 * called before webExecute, because privateExecute writes into the one-element holder arrays that
 * initialize allocates; without them it fails with a NullPointerException.
 */
package lanrilin.services;

import com.genexus.GXutil;
import com.genexus.internet.HttpContext;
import com.genexus.util.Encryption;
import com.genexus.webpanels.GXWebProcedure;

public final  class agxpl_get_impl extends GXWebProcedure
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
   public agxpl_get_impl( HttpContext httpContext )
   {
      super(httpContext);
   }

   public void webExecute( )
   {
      if ( GXutil.strcmp("", httpContext.getCookie( "GX_SESSION_ID")) == 0 )
      {
         gxcookieaux = (short)(httpContext.setCookie( "GX_SESSION_ID", httpContext.encrypt64( Encryption.getNewKey() , context.getServerKey( )), "", GXutil.nullDate(), "", (short)(httpContext.getHttpSecure( )) )) ;
      }
      // GXKey is the session cookie's value decrypted with the server key.
      GXKey = httpContext.decrypt64( httpContext.getCookie( "GX_SESSION_ID"), context.getServerKey( )) ;
      entryPointCalled = false ;
      gxfirstwebparm = httpContext.GetFirstPar( "Service") ;
      if ( ! entryPointCalled )
      {
         service = gxfirstwebparm ;
         // For the "viewer" service FoolCache is not read and keeps its initialized empty value.
         if ( GXutil.strcmp(gxfirstwebparm, "viewer") != 0 )
         {
            foolCache = httpContext.GetPar( "FoolCache") ;
         }
      }
      privateExecute();
   }

   protected void privateExecute( )
   {
      staticFolderHolder[0] = staticFolder ;
      privateFolderHolder[0] = privateFolder ;
      // The folders travel through one-element arrays so the callee can replace them; the results
      // are copied back into the fields before gxpl_get_main reads them.
      new gxpl_getexecutiondirectories(remoteHandle, context).execute( staticFolderHolder, privateFolderHolder) ;
      agxpl_get_impl.this.staticFolder = staticFolderHolder[0] ;
      agxpl_get_impl.this.privateFolder = privateFolderHolder[0] ;
      // Unlike the debug impl, no marker files are checked: reading from and saving to disk are
      // both passed as false.
      new gxpl_get_main(remoteHandle, context).execute( service, staticFolder, privateFolder, false, false) ;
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
   }

   private boolean entryPointCalled ;
}
