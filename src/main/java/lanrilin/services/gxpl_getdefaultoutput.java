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
      new gxpl_runobject(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, "defaultoutput", false, false, GXv_postInfo, GXv_objectInfo, GXv_dataproviderInfo, GXv_parameters, GXv_records, GXv_char );
      response = GXv_char[0] ;
      if ( GXutil.strcmp("", response) == 0 )
      {
         xmlWriter.openToString();
         xmlWriter.writeStartElement("DefaultOutput");
         xmlWriter.writeAttribute("OutputType", GXv_objectInfo[0].getgxTv_Sdtgxpl_ObjectInfo_Outputtype());
         xmlWriter.writeAttribute("ChartType", GXv_objectInfo[0].getgxTv_Sdtgxpl_ObjectInfo_Charttype());
         xmlWriter.writeEndElement();
         response = xmlWriter.getResultingString() ;
      }
      new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml" );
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
      GXv_postInfo = new Sdtgxpl_PostInfo[1] ;
      GXv_objectInfo = new Sdtgxpl_ObjectInfo[1] ;
      GXv_dataproviderInfo = new Sdtgxpl_DataproviderInfo[1] ;
      GXv_parameters = new GXBaseCollection[1] ;
      GXv_records = new Sdtgxpl_SDTStructCol[1] ;
      GXv_char = new String [1] ;
      xmlWriter = new XMLWriter() ;
   }

   private String staticFolder ;
   private String privateFolder ;
   private String postInfoJson ;
   private String response ;
   private Sdtgxpl_PostInfo[] GXv_postInfo ;
   private Sdtgxpl_ObjectInfo[] GXv_objectInfo ;
   private Sdtgxpl_DataproviderInfo[] GXv_dataproviderInfo ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] GXv_parameters ;
   private Sdtgxpl_SDTStructCol[] GXv_records ;
   private String[] GXv_char ;
   private XMLWriter xmlWriter ;
}
