/*
 * Answers the defaultoutput request with one DefaultOutput element. Its OutputType and ChartType
 * attributes are taken from the object info that gxpl_runobject fills. The run gets false for both
 * flags, including readFromDisk, and the answer is never saved to disk. As in the other services,
 * a non-empty response from the run replaces the built XML, and the content type is text/xml.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

/**
 * The object's default output: <DefaultOutput OutputType="Chart" ChartType="Bar"/>.
 */
public final class gxpl_getdefaultoutput extends GXProcedure
{
   public gxpl_getdefaultoutput( int remoteHandle ,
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
      gxpl_getdefaultoutput.this.staticFolder = aP0;
      gxpl_getdefaultoutput.this.privateFolder = aP1;
      gxpl_getdefaultoutput.this.postInfoJson = aP2;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // This run passes false where the data services pass true, and only objectInfoHolder is read
      // afterwards.
      new gxpl_runobject(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, "defaultoutput", false, false, postInfoHolder, objectInfoHolder, dataproviderInfoHolder, parametersHolder, recordsHolder, responseHolder );
      response = responseHolder[0] ;
      if ( GXutil.strcmp("", response) == 0 )
      {
         xmlWriter.openToString();
         xmlWriter.writeStartElement("DefaultOutput");
         // Both attribute values are copied straight from the object info, and the element has no
         // child content.
         xmlWriter.writeAttribute("OutputType", objectInfoHolder[0].getgxTv_Sdtgxpl_ObjectInfo_Outputtype());
         xmlWriter.writeAttribute("ChartType", objectInfoHolder[0].getgxTv_Sdtgxpl_ObjectInfo_Charttype());
         xmlWriter.writeEndElement();
         response = xmlWriter.getResultingString() ;
      }
      new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml" );
      // No disk copy is made: the save flag is false, and folder, service, name and extension are
      // empty.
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
