/*
 * Answers the metadata request. gxpl_runobject is called with false where the record-based
 * services pass true, and the fields are read from the data provider's output structure. One Field
 * element with Name and Type attributes is written inside Metadata for each simple, non-collection
 * item of the first structure in that output. A non-empty response from the run is sent unchanged
 * instead. The answer goes out as text/xml and is handed to sendresponse under the service name
 * 'metadata' with the saveToDisk flag.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

/**
 * The metadata service: <Metadata><Field Name=".." Type=".."/>..</Metadata>, the simple items of
 * the object's output structure.
 */
public final class gxpl_getmetadata extends GXProcedure
{
   public gxpl_getmetadata( int remoteHandle ,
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
      gxpl_getmetadata.this.staticFolder = aP0;
      gxpl_getmetadata.this.privateFolder = aP1;
      gxpl_getmetadata.this.postInfoJson = aP2;
      gxpl_getmetadata.this.readFromDisk = aP3;
      gxpl_getmetadata.this.saveToDisk = aP4;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // Only postInfo, objectInfo and dataproviderInfo matter to this service afterwards, and
      // recordsHolder is never read.
      new gxpl_runobject(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, "metadata", false, readFromDisk, postInfoHolder, objectInfoHolder, dataproviderInfoHolder, parametersHolder, recordsHolder, responseHolder );
      response = responseHolder[0] ;
      if ( GXutil.strcmp("", response) == 0 )
      {
         // Only the first structure of the output's struct collection is read, so that collection
         // must hold at least one structure.
         items = dataproviderInfoHolder[0].getgxTv_Sdtgxpl_DataproviderInfo_Outputsdt().getgxTv_Sdtgxpl_SDTItem_Structcol().item(1).getgxTv_Sdtgxpl_SDTStruct_Items() ;
         xmlWriter.openToString();
         xmlWriter.writeStartElement("Metadata");
         for ( int i = 1 ; i <= items.size() ; i++ )
         {
            // An item that is itself a structure or a collection writes no Field, so the Metadata
            // element lists only the flat fields.
            if ( items.item(i).getgxTv_Sdtgxpl_SDTItem_Issimpleitem() && ! items.item(i).getgxTv_Sdtgxpl_SDTItem_Iscollection() )
            {
               xmlWriter.writeStartElement("Field");
               xmlWriter.writeAttribute("Name", items.item(i).getgxTv_Sdtgxpl_SDTItem_Name());
               // The Type is written exactly as the item holds it.
               xmlWriter.writeAttribute("Type", items.item(i).getgxTv_Sdtgxpl_SDTItem_Type());
               xmlWriter.writeEndElement();
            }
         }
         xmlWriter.writeEndElement();
         response = xmlWriter.getResultingString() ;
      }
      new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml" );
      // Both the built XML and a response text from the run go through here, with the object's
      // name taken from objectInfoHolder.
      new gxpl_sendresponse(remoteHandle, context).execute( response, saveToDisk, staticFolder, "metadata", objectInfoHolder[0].getgxTv_Sdtgxpl_ObjectInfo_Name(), "xml" );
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
      xmlWriter = new XMLWriter() ;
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
   private XMLWriter xmlWriter ;
   private GXBaseCollection<Sdtgxpl_SDTItem> items ;
}
