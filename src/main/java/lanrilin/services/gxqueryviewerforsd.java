/*
 * Servlet stub, mapped under both javax and jakarta annotations, that delegates each web request
 * to gxqueryviewerforsd_impl and can also run the same impl from the command line. Like the other
 * stubs, it disables integrated security and URL parameter encryption.
 */
package lanrilin.services;

import com.genexus.Application;
import com.genexus.ApplicationContext;
import com.genexus.ModelContext;
import com.genexus.internet.HttpContext;
import com.genexus.webpanels.GXWebPanelStub;

import jakarta.servlet.annotation.MultipartConfig;

import javax.servlet.annotation.WebServlet;

@WebServlet(urlPatterns = {"/servlet/lanrilin.services.gxqueryviewerforsd","/lanrilin.services.gxqueryviewerforsd"})
@jakarta.servlet.annotation.WebServlet(urlPatterns = {"/servlet/lanrilin.services.gxqueryviewerforsd","/lanrilin.services.gxqueryviewerforsd"})
@MultipartConfig
public final  class gxqueryviewerforsd extends GXWebPanelStub
{
   public gxqueryviewerforsd( )
   {
   }

   public gxqueryviewerforsd( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gxqueryviewerforsd.class));   
   }

   public gxqueryviewerforsd( int remoteHandle ,
                              ModelContext context )
   {
      super(remoteHandle, context);   
   }

   protected void doExecute( HttpContext httpContext )
			   throws Exception
   {
      // A fresh impl per request keeps request state out of this stub.
      new gxqueryviewerforsd_impl(httpContext).doExecute();
   }

   protected void init( HttpContext httpContext )
   {
      new gxqueryviewerforsd_impl(httpContext);
   }

   public String getServletInfo( )
   {
      return "gx Query Viewer For SD";
   }

   // Sets an empty current location and initializes the application from GXcfg before constructing
   // the impl with remote handle -1. It then registers that impl as Application.realMainProgram
   // and hands it the raw arguments.
   public static void main( String args[] )
   {
      ApplicationContext.getInstance().setCurrentLocation("");
      Application.init( GXcfg.class);
      gxqueryviewerforsd_impl pgm = new gxqueryviewerforsd_impl (-1);
      Application.realMainProgram = pgm;
      pgm.executeCmdLine(args);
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

}
