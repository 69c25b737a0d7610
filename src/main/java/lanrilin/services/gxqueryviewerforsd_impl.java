package lanrilin.services;

import com.genexus.ModelContext;
import com.genexus.internet.HttpContext;
import com.genexus.webpanels.GXWebPanel;

import queryviewer.QueryViewerControl;

/**
 * The web panel that shows a query viewer on a small device. Object, ObjectType, Type (the output
 * type) and Parameters (JSON of runtime parameters) come by name or by position, and set the
 * query-viewer control of the one page it renders.
 */
public final class gxqueryviewerforsd_impl extends GXWebPanel
{
   public gxqueryviewerforsd_impl( HttpContext httpContext )
   {
      super(httpContext);
   }

   public gxqueryviewerforsd_impl( int remoteHandle )
   {
      super(remoteHandle, new ModelContext(gxqueryviewerforsd_impl.class));
   }

   public void webExecute( )
   {
      objectName = httpContext.GetFirstPar( "Object") ;
      objectType = httpContext.GetPar( "ObjectType") ;
      outputType = httpContext.GetPar( "Type") ;
      parameters = httpContext.GetPar( "Parameters") ;
      privateExecute();
   }

   protected void privateExecute( )
   {
      ucQueryviewer.setProperty("ApplicationNamespace", new gxpl_ClientcfgHelper().GetApplicationNamespace());
      ucQueryviewer.setProperty("Object", objectName);
      ucQueryviewer.setProperty("ObjectType", objectType);
      ucQueryviewer.setProperty("Type", outputType);
      ucQueryviewer.setProperty("Parameters", parameters);
      httpContext.writeText("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Query viewer</title></head>\n<body>\n");
      httpContext.writeText(ucQueryviewer.render("QUERYVIEWER1"));
      httpContext.writeText("</body></html>\n");
      cleanup();
   }

   @Override
   protected void cleanup( )
   {
      CloseOpenCursors();
      super.cleanup();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      objectName = "" ;
      objectType = "" ;
      outputType = "" ;
      parameters = "" ;
      ucQueryviewer = new QueryViewerControl() ;
   }

   private String objectName ;
   private String objectType ;
   private String outputType ;
   private String parameters ;
   private QueryViewerControl ucQueryviewer ;
}
