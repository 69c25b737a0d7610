// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus.webpanels;

import com.genexus.ModelContext;
import com.genexus.internet.HttpContext;

/** A web panel: an HTML page, from a request or from the command line. */
public abstract class GXWebPanel extends GXWebProcedure
{
   public GXWebPanel( HttpContext httpContext )
   {
      super(httpContext);
   }

   public GXWebPanel( int remoteHandle , ModelContext context )
   {
      super(remoteHandle, context);
   }

   @Override
   public void doExecute( )
   {
      if ( httpContext.getResponse() != null )
      {
         httpContext.getResponse().setContentType("text/html");
      }
      super.doExecute();
   }

   /** The arguments are the panel's parameters by position; the page goes to standard output. */
   public void executeCmdLine( String[] args )
   {
      httpContext = new HttpContext(args);
      context.setHttpContext(httpContext);
      doExecute();
   }
}
