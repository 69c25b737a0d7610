// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus.webpanels;

import com.genexus.ModelContext;
import com.genexus.internet.HttpContext;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/** A servlet of the project: each request, whatever its method, builds an HttpContext and runs doExecute. */
public abstract class GXWebObjectStub extends HttpServlet
{
   public GXWebObjectStub( )
   {
   }

   public GXWebObjectStub( int remoteHandle , ModelContext context )
   {
   }

   protected abstract void doExecute( HttpContext httpContext ) throws Exception;

   @Override
   protected void service( HttpServletRequest request , HttpServletResponse response ) throws ServletException
   {
      try
      {
         doExecute(new HttpContext(request, response));
      }
      catch ( Exception e )
      {
         throw new ServletException(e);
      }
   }
}
