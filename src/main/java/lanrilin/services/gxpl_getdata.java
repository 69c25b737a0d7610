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
      new gxpl_runobject(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, "data", true, readFromDisk, GXv_postInfo, GXv_objectInfo, GXv_dataproviderInfo, GXv_parameters, GXv_records, GXv_char );
      response = GXv_char[0] ;
      if ( GXutil.strcmp("", response) == 0 )
      {
         response = gxpl_Functions.RecordsToXml(GXv_records[0].getgxTv_Sdtgxpl_SDTStructCol_Sdtstructs(), 0, 0) ;
      }
      new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml" );
      new gxpl_sendresponse(remoteHandle, context).execute( response, saveToDisk, staticFolder, "data", GXv_objectInfo[0].getgxTv_Sdtgxpl_ObjectInfo_Name(), "xml" );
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
      GXv_postInfo = new Sdtgxpl_PostInfo[1] ;
      GXv_objectInfo = new Sdtgxpl_ObjectInfo[1] ;
      GXv_dataproviderInfo = new Sdtgxpl_DataproviderInfo[1] ;
      GXv_parameters = new GXBaseCollection[1] ;
      GXv_records = new Sdtgxpl_SDTStructCol[1] ;
      GXv_char = new String [1] ;
   }

   private String staticFolder ;
   private String privateFolder ;
   private String postInfoJson ;
   private boolean readFromDisk ;
   private boolean saveToDisk ;
   private String response ;
   private Sdtgxpl_PostInfo[] GXv_postInfo ;
   private Sdtgxpl_ObjectInfo[] GXv_objectInfo ;
   private Sdtgxpl_DataproviderInfo[] GXv_dataproviderInfo ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] GXv_parameters ;
   private Sdtgxpl_SDTStructCol[] GXv_records ;
   private String[] GXv_char ;
}
