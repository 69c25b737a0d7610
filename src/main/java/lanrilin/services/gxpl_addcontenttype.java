/*
 * Sets the HTTP response's content type to the given string; the services in this document call it
 * with "text/xml" right before gxpl_sendresponse.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

/**
 * Sets the content type of the answer.
 */
public final class gxpl_addcontenttype extends GXProcedure
{
   public gxpl_addcontenttype( int remoteHandle ,
                               ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( String aP0 )
   {
      // The argument is kept in a field because privateExecute takes no parameters, and initialize
      // does not reset it.
      gxpl_addcontenttype.this.contentType = aP0;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      httpContext.getResponse().setContentType(contentType);
      cleanup();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
   }

   private String contentType ;
}
