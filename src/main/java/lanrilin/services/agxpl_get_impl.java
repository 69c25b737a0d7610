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
   private  String AV9Service ;
   private  String AV8FoolCache ;
   private  String AV10StaticFolder ;
   private String [] GXv_char1 ;
   private  String AV11PrivateFolder ;
   private String [] GXv_char2 ;
   public agxpl_get_impl( HttpContext httpContext )
   {
      super(httpContext);
   }

   public void webExecute( )
   {
      // With no session cookie, one is set holding a new key encrypted under the server key.
      if ( GXutil.strcmp("", httpContext.getCookie( "GX_SESSION_ID")) == 0 )
      {
         gxcookieaux = (short)(httpContext.setCookie( "GX_SESSION_ID", httpContext.encrypt64( Encryption.getNewKey() , context.getServerKey( )), "", GXutil.nullDate(), "", (short)(httpContext.getHttpSecure( )) )) ;
      }
      GXKey = httpContext.decrypt64( httpContext.getCookie( "GX_SESSION_ID"), context.getServerKey( )) ;
      // The flag is cleared just before the test, so the block below always runs.
      entryPointCalled = false ;
      gxfirstwebparm = httpContext.GetFirstPar( "Service") ;
      if ( ! entryPointCalled )
      {
         AV9Service = gxfirstwebparm ;
         // FoolCache is read only when Service is not "viewer"; its value is not used further
         // here.
         if ( GXutil.strcmp(gxfirstwebparm, "viewer") != 0 )
         {
            AV8FoolCache = httpContext.GetPar( "FoolCache") ;
         }
      }
      privateExecute();
   }

   protected void privateExecute( )
   {
      // One-element arrays act as out parameters; the callee fills slot 0 and the values are
      // copied back.
      GXv_char1[0] = AV10StaticFolder ;
      GXv_char2[0] = AV11PrivateFolder ;
      new gxpl_getexecutiondirectories(remoteHandle, context).execute( GXv_char1, GXv_char2) ;
      agxpl_get_impl.this.AV10StaticFolder = GXv_char1[0] ;
      agxpl_get_impl.this.AV11PrivateFolder = GXv_char2[0] ;
      // Unlike the debug variant, disk reading and saving are always passed as false.
      new gxpl_get_main(remoteHandle, context).execute( AV9Service, AV10StaticFolder, AV11PrivateFolder, false, false) ;
      if ( httpContext.willRedirect( ) )
      {
         httpContext.redirect( httpContext.wjLoc );
         // wjLoc is cleared after the redirect so it is not reused.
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
    * privateExecute depends on the arrays created here.
    */
   public void initialize( )
   {
      GXKey = "" ;
      gxfirstwebparm = "" ;
      AV9Service = "" ;
      AV8FoolCache = "" ;
      AV10StaticFolder = "" ;
      GXv_char1 = new String [1] ;
      AV11PrivateFolder = "" ;
      GXv_char2 = new String [1] ;
   }

   private boolean entryPointCalled ;
}
