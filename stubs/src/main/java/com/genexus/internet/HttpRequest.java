// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus.internet;

import jakarta.servlet.http.HttpServletRequest;

/** The request being answered: its method and its form fields. */
public final class HttpRequest
{
   private final HttpServletRequest request;

   public HttpRequest( HttpServletRequest request )
   {
      this.request = request;
   }

   public String getMethod( )
   {
      return request.getMethod();
   }

   public String getVariable( String name )
   {
      String value = request.getParameter(name);
      return value == null ? "" : value;
   }
}
