/*
 * Ends each service call by writing its answer to the HTTP response. The text is written first and
 * only then, when aP1 is set, passed to gxpl_Functions.SaveDebugFile. Callers that do not save
 * pass false with an empty folder, service, name and extension, which are then not used.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

/**
 * Writes the answer and, when asked, saves it to the debug file that the folder, service, object
 * and extension name (the file that agxpl_get_debug sends back with gxpl_SendDebugFiles).
 */
public final class gxpl_sendresponse extends GXProcedure
{
   public gxpl_sendresponse( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        boolean aP1 ,
                        String aP2 ,
                        String aP3 ,
                        String aP4 ,
                        String aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   private void execute_int( String aP0 ,
                             boolean aP1 ,
                             String aP2 ,
                             String aP3 ,
                             String aP4 ,
                             String aP5 )
   {
      gxpl_sendresponse.this.response = aP0;
      gxpl_sendresponse.this.saveToDisk = aP1;
      gxpl_sendresponse.this.folder = aP2;
      gxpl_sendresponse.this.service = aP3;
      gxpl_sendresponse.this.objectName = aP4;
      gxpl_sendresponse.this.extension = aP5;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // The services set the content type with gxpl_addcontenttype before calling this.
      httpContext.writeText(response);
      if ( saveToDisk )
      {
         // Whatever was written is what gets saved, error XML included, under the folder, service,
         // object name and extension given.
         gxpl_Functions.SaveDebugFile(response, folder, service, objectName, extension);
      }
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

   private String response ;
   private boolean saveToDisk ;
   private String folder ;
   private String service ;
   private String objectName ;
   private String extension ;
}
