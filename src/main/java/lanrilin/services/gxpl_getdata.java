/*
 * Answers the data request. gxpl_runobject runs the object for the post info JSON with the given
 * folders and readFromDisk flag, and gxpl_Functions.RecordsToXml turns the returned records into
 * XML. A non-empty response from the run is sent unchanged in place of the records. The answer
 * goes out as text/xml through gxpl_sendresponse, which gets saveToDisk, the static folder, the
 * service name 'data', the object's name and the extension 'xml'.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

/**
 * The data service: the records of the object run with the runtime parameters,
 * <Recordset><Record><Country>UY</Country>..</Record>..</Recordset>.
 */
public final class gxpl_getdata extends GXProcedure
{
   public gxpl_getdata( int remoteHandle ,
                        ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        boolean aP3 ,
                        boolean aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 )
   {
      gxpl_getdata.this.staticFolder = aP0;
      gxpl_getdata.this.privateFolder = aP1;
      gxpl_getdata.this.postInfoJson = aP2;
      gxpl_getdata.this.readFromDisk = aP3;
      gxpl_getdata.this.saveToDisk = aP4;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // Each holder is a one-element output slot that gxpl_runobject fills, so initialize must
      // create them all before this call.
      new gxpl_runobject(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, "data", true, readFromDisk, postInfoHolder, objectInfoHolder, dataproviderInfoHolder, parametersHolder, recordsHolder, responseHolder );
      response = responseHolder[0] ;
      // An empty response means the run produced records; any other text becomes the answer
      // without touching recordsHolder.
      if ( GXutil.strcmp("", response) == 0 )
      {
         // Page number and page size are both 0 here, whereas the pivot-table service passes the
         // posted page size and a page number of at least 1.
         response = gxpl_Functions.RecordsToXml(recordsHolder[0].getgxTv_Sdtgxpl_SDTStructCol_Sdtstructs(), 0, 0) ;
      }
      new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml" );
      // objectInfoHolder[0] is read on both paths, so the run must fill it even when it returns a
      // response text.
      new gxpl_sendresponse(remoteHandle, context).execute( response, saveToDisk, staticFolder, "data", objectInfoHolder[0].getgxTv_Sdtgxpl_ObjectInfo_Name(), "xml" );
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
      response = "" ;
      postInfoHolder = new Sdtgxpl_PostInfo[1] ;
      objectInfoHolder = new Sdtgxpl_ObjectInfo[1] ;
      dataproviderInfoHolder = new Sdtgxpl_DataproviderInfo[1] ;
      parametersHolder = new GXBaseCollection[1] ;
      recordsHolder = new Sdtgxpl_SDTStructCol[1] ;
      responseHolder = new String [1] ;
   }

   private String staticFolder ;
   private String privateFolder ;
   private String postInfoJson ;
   private boolean readFromDisk ;
   private boolean saveToDisk ;
   private String response ;
   private Sdtgxpl_PostInfo[] postInfoHolder ;
   private Sdtgxpl_ObjectInfo[] objectInfoHolder ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoHolder ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] parametersHolder ;
   private Sdtgxpl_SDTStructCol[] recordsHolder ;
   private String[] responseHolder ;
}
