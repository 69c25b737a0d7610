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
   private  String AV11Service ;
   private  String AV8FoolCache ;
   private  String AV13StaticFolder ;
   private String [] GXv_char1 ;
   private  String AV14PrivateFolder ;
   private String [] GXv_char2 ;
   public agxpl_get_debug_impl( HttpContext httpContext )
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
         AV11Service = gxfirstwebparm ;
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
      // One-element arrays act as out parameters; the callee writes into slot 0 and the results
      // are copied back to the fields.
      GXv_char1[0] = AV13StaticFolder ;
      GXv_char2[0] = AV14PrivateFolder ;
      new gxpl_getexecutiondirectories(remoteHandle, context).execute( GXv_char1, GXv_char2) ;
      agxpl_get_debug_impl.this.AV13StaticFolder = GXv_char1[0] ;
      agxpl_get_debug_impl.this.AV14PrivateFolder = GXv_char2[0] ;
      // Only whether these marker files exist in the static folder matters; their presence
      // switches reading from and saving to disk.
      AV12File.setSource( AV13StaticFolder + "gxpl_SendDebugFiles");
      AV9ReadFromDisk = AV12File.exists() ;
      AV12File.setSource( AV13StaticFolder + "gxpl_DebugServices");
      AV10SaveToDisk = AV12File.exists() ;
      new gxpl_get_main(remoteHandle, context).execute( AV11Service, AV13StaticFolder, AV14PrivateFolder, AV9ReadFromDisk, AV10SaveToDisk) ;
      // wjLoc is cleared after the redirect so the same target is not sent again.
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
    * privateExecute depends on the arrays and AV12File created here.
    */
   public void initialize( )
   {
      GXKey = "" ;
      gxfirstwebparm = "" ;
      AV11Service = "" ;
      AV8FoolCache = "" ;
      AV13StaticFolder = "" ;
      GXv_char1 = new String [1] ;
      AV14PrivateFolder = "" ;
      GXv_char2 = new String [1] ;
      AV12File = new GXFile();
   }

   private boolean entryPointCalled ;
   private boolean AV9ReadFromDisk ;
   private boolean AV10SaveToDisk ;
   private GXFile AV12File ;
}
