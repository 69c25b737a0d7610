/*
 * Gets the web application's root from the HTTP context and derives the static folder and the
 * WEB-INF private folder from it. Each path ends with a separator, and both are returned through
 * one-element arrays.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import java.io.File;

/**
 * Gives the static folder (<web root>/static/) and the private folder (<web root>/WEB-INF/private/)
 * of the running web application, each ending in a separator.
 */
public final class gxpl_getexecutiondirectories extends GXProcedure
{
   public gxpl_getexecutiondirectories( int remoteHandle ,
                                        ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String[] aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String[] aP0 ,
                             String[] aP1 )
   {
      gxpl_getexecutiondirectories.this.staticFolderOut = aP0;
      gxpl_getexecutiondirectories.this.privateFolderOut = aP1;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      webRoot = httpContext.getRealPath("/") ;
      // For a root of /srv/app on a system whose separator is '/', this gives /srv/app/static/.
      // File drops a trailing separator from the root, so the appended one is never doubled.
      staticFolder = new File(webRoot, "static").getPath() + File.separator ;
      // The two path parts are joined with File.separator, which gives /srv/app/WEB-INF/private/
      // for the same root.
      privateFolder = new File(webRoot, "WEB-INF" + File.separator + "private").getPath() + File.separator ;
      cleanup();
   }

   protected void cleanup( )
   {
      this.staticFolderOut[0] = staticFolder;
      this.privateFolderOut[0] = privateFolder;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      webRoot = "" ;
      staticFolder = "" ;
      privateFolder = "" ;
   }

   private String staticFolder ;
   private String privateFolder ;
   private String[] staticFolderOut ;
   private String[] privateFolderOut ;
   private String webRoot ;
}
