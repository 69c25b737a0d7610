// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus.webpanels;

import com.genexus.ModelContext;
import com.genexus.internet.HttpContext;

/** What a servlet runs for one request: initialize, then webExecute. */
public abstract class GXWebProcedure
{
   protected HttpContext httpContext;
   protected ModelContext context;
   protected int remoteHandle;

   public GXWebProcedure( HttpContext httpContext )
   {
      this(-1, new ModelContext(GXWebProcedure.class));
      this.httpContext = httpContext;
      context.setHttpContext(httpContext);
   }

   public GXWebProcedure( int remoteHandle , ModelContext context )
   {
      this.remoteHandle = remoteHandle;
      this.context = context;
   }

   public void doExecute( )
   {
      initialize();
      webExecute();
   }

   public abstract void webExecute( );

   public abstract void initialize( );

   protected void cleanup( )
   {
   }
}
