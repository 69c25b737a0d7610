/*
 * Lists the posted object's parameters as XML, with the runtime values already put in.
 * gxpl_runobject is called with running and disk reading both off, so it only decodes the request,
 * finds the object and fills the parameter collection. If it returns error XML, that is sent
 * instead of the list. The answer always goes out as text/xml and is never saved to disk.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

/**
 * The object's parameters with their values (the default where none was posted):
 * <Parameters><Parameter Name=".." Type=".." IsCollection="false" Value=".."/>..</Parameters>.
 */
public final class gxpl_getqueryparameters extends GXProcedure
{
   public gxpl_getqueryparameters( int remoteHandle ,
                                   ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 )
   {
      gxpl_getqueryparameters.this.staticFolder = aP0;
      gxpl_getqueryparameters.this.privateFolder = aP1;
      gxpl_getqueryparameters.this.postInfoJson = aP2;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // With runObject and readFromDisk both false, the only non-empty answer gxpl_runobject can
      // give here is its error XML.
      new gxpl_runobject(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, "queryparameters", false, false, postInfoHolder, objectInfoHolder, dataproviderInfoHolder, parametersHolder, recordsHolder, responseHolder );
      response = responseHolder[0] ;
      if ( GXutil.strcmp("", response) == 0 )
      {
         xmlWriter.openToString();
         xmlWriter.writeStartElement("Parameters");
         // The collection is 1-based, so items run from 1 to size(); with no parameters the loop
         // is skipped and the answer is a Parameters element with no children.
         for ( int i = 1 ; i <= parametersHolder[0].size() ; i++ )
         {
            xmlWriter.writeStartElement("Parameter");
            xmlWriter.writeAttribute("Name", parametersHolder[0].item(i).getgxTv_Sdtgxpl_Parameter_Name());
            xmlWriter.writeAttribute("Type", parametersHolder[0].item(i).getgxTv_Sdtgxpl_Parameter_Type());
            // String.valueOf writes the flag as "true" or "false".
            xmlWriter.writeAttribute("IsCollection", String.valueOf(parametersHolder[0].item(i).getgxTv_Sdtgxpl_Parameter_Iscollection()));
            xmlWriter.writeAttribute("Value", parametersHolder[0].item(i).getgxTv_Sdtgxpl_Parameter_Value());
            xmlWriter.writeEndElement();
         }
         xmlWriter.writeEndElement();
         // The writer is created in initialize, so each call starts from an empty document before
         // openToString.
         response = xmlWriter.getResultingString() ;
      }
      new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml" );
      // Saving is off, so the folder, service, name and extension are passed empty.
      new gxpl_sendresponse(remoteHandle, context).execute( response, false, "", "", "", "" );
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

   /**
    * Holders and the XML writer are made fresh on each call; response starts empty because the
    * check after gxpl_runobject treats an empty text as success.
    */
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
   private String response ;
   private Sdtgxpl_PostInfo[] postInfoHolder ;
   private Sdtgxpl_ObjectInfo[] objectInfoHolder ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoHolder ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] parametersHolder ;
   private Sdtgxpl_SDTStructCol[] recordsHolder ;
   private String[] responseHolder ;
   private XMLWriter xmlWriter ;
}
