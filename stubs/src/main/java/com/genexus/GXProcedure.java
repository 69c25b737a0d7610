// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus;

import com.genexus.internet.HttpContext;

/** Base of the procedures: the handle, the context and the request that the context carries. */
public abstract class GXProcedure
{
   protected int remoteHandle;
   protected ModelContext context;
   protected HttpContext httpContext;

   public GXProcedure( int remoteHandle , ModelContext context , String location )
   {
      this.remoteHandle = remoteHandle;
      this.context = context;
      this.httpContext = context.getHttpContext();
   }

   /** A called procedure ends here; nothing is held that must be released. */
   protected void exitApp( )
   {
   }
}
