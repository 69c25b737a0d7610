/*
 * Servlet entry point for the debug variant of the same service, mapped under both javax and
 * jakarta annotations, which passes each request to agxpl_get_debug_impl. It holds no state of its
 * own. Like the non-debug stub, it reports integrated security as disabled, with level 0 and an
 * empty permission prefix, and URL parameters as unencrypted.
 */
package lanrilin.services;

import com.genexus.ModelContext;
import com.genexus.internet.HttpContext;
import com.genexus.webpanels.GXWebObjectStub;

import jakarta.servlet.annotation.MultipartConfig;

import javax.servlet.annotation.WebServlet;

@WebServlet(urlPatterns = {"/servlet/lanrilin.services.agxpl_get_debug","/lanrilin.services.agxpl_get_debug"})
@jakarta.servlet.annotation.WebServlet(urlPatterns = {"/servlet/lanrilin.services.agxpl_get_debug","/lanrilin.services.agxpl_get_debug"})
@MultipartConfig
public final  class agxpl_get_debug extends GXWebObjectStub
{
   public agxpl_get_debug( )
   {
   }

   public agxpl_get_debug( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(agxpl_get_debug.class));   
   }

   public agxpl_get_debug( int remoteHandle ,
                           ModelContext context )
   {
      super(remoteHandle, context);   
   }

   protected void doExecute( HttpContext httpContext )
			   throws Exception
   {
      // A new impl is built per request, so the debug flags it derives from marker files are
      // re-checked on disk every time.
      new agxpl_get_debug_impl(httpContext).doExecute();
   }

   protected void init( HttpContext httpContext )
   {
      new agxpl_get_debug_impl(httpContext);
   }

   public String getServletInfo( )
   {
      return "gxpl_Get_Debug";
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
