// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus;

import com.genexus.internet.HttpContext;
import com.genexus.util.Encryption;

/** The context that procedures hand on: the server key, the current request and the shared globals. */
public final class ModelContext
{
   private static final String serverKey = Encryption.getNewKey();
   public final Globals globals = new Globals();
   private HttpContext httpContext;

   public ModelContext( Class<?> packageClass )
   {
   }

   public String getServerKey( )
   {
      return serverKey;
   }

   public HttpContext getHttpContext( )
   {
      return httpContext;
   }

   public void setHttpContext( HttpContext httpContext )
   {
      this.httpContext = httpContext;
   }

   public static final class Globals
   {
      public String sSOAPErrMsg = "";
   }
}
