/*
 * Web entry point that hands each request to agxpl_get_impl. It is registered under both the javax
 * and jakarta servlet annotations, so the same two URL patterns resolve in either servlet API. The
 * stub keeps no state of its own: the impl receives the HttpContext and does the work. Its
 * overrides switch off integrated security and URL parameter encryption for this endpoint.
 */
package lanrilin.services;

import com.genexus.ModelContext;
import com.genexus.internet.HttpContext;
import com.genexus.webpanels.GXWebObjectStub;

import jakarta.servlet.annotation.MultipartConfig;

import javax.servlet.annotation.WebServlet;

@WebServlet(urlPatterns = {"/servlet/lanrilin.services.agxpl_get","/lanrilin.services.agxpl_get"})
@jakarta.servlet.annotation.WebServlet(urlPatterns = {"/servlet/lanrilin.services.agxpl_get","/lanrilin.services.agxpl_get"})
@MultipartConfig
public final  class agxpl_get extends GXWebObjectStub
{
   public agxpl_get( )
   {
   }

   public agxpl_get( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(agxpl_get.class));   
   }

   public agxpl_get( int remoteHandle ,
                     ModelContext context )
   {
      super(remoteHandle, context);   
   }

   protected void doExecute( HttpContext httpContext )
			   throws Exception
   {
      // Each request gets a fresh impl instance, so no field values carry over between requests.
      new agxpl_get_impl(httpContext).doExecute();
   }

   protected void init( HttpContext httpContext )
   {
      new agxpl_get_impl(httpContext);
   }

   public String getServletInfo( )
   {
      return "gxpl_Get";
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
