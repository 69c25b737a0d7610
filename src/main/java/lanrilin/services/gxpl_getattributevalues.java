/*
 * Answers the attributevalues request. gxpl_runobject runs the requested object, and the value of
 * the posted DataField is collected from each returned record. The distinct values are then sent
 * in ascending order as Values XML. If the run hands back a non-empty response, that text is sent
 * unchanged instead. Either way the content type is set to text/xml before gxpl_sendresponse,
 * which also gets the saveToDisk flag and the object name from the run.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLWriter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.TreeSet;

/**
 * The distinct values of the field DataField, ascending (numbers by their value):
 * <Values><Value>AR</Value>..</Values>.
 */
public final class gxpl_getattributevalues extends GXProcedure
{
   public gxpl_getattributevalues( int remoteHandle ,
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
      gxpl_getattributevalues.this.staticFolder = aP0;
      gxpl_getattributevalues.this.privateFolder = aP1;
      gxpl_getattributevalues.this.postInfoJson = aP2;
      gxpl_getattributevalues.this.readFromDisk = aP3;
      gxpl_getattributevalues.this.saveToDisk = aP4;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // The holder arrays are one-element output slots that gxpl_runobject fills and that are read
      // back from slot 0 afterwards, so initialize must create them first.
      new gxpl_runobject(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, "attributevalues", true, readFromDisk, postInfoHolder, objectInfoHolder, dataproviderInfoHolder, parametersHolder, recordsHolder, responseHolder );
      response = responseHolder[0] ;
      // An empty response means records were produced, and the XML is built from them; any other
      // text skips this block and is sent as it is.
      if ( GXutil.strcmp("", response) == 0 )
      {
         records = recordsHolder[0].getgxTv_Sdtgxpl_SDTStructCol_Sdtstructs() ;
         for ( int r = 1 ; r <= records.size() ; r++ )
         {
            items = records.item(r).getgxTv_Sdtgxpl_SDTStruct_Items() ;
            for ( int i = 1 ; i <= items.size() ; i++ )
            {
               // Only a simple, non-collection item whose name equals DataField takes part, and
               // only its first simple value is taken.
               if ( items.item(i).getgxTv_Sdtgxpl_SDTItem_Issimpleitem() && ! items.item(i).getgxTv_Sdtgxpl_SDTItem_Iscollection() && ( GXutil.strcmp(items.item(i).getgxTv_Sdtgxpl_SDTItem_Name(), postInfoHolder[0].getgxTv_Sdtgxpl_PostInfo_Datafield()) == 0 ) )
               {
                  // Example: records with Country AR, UY, AR add [AR, UY, AR] here, and the
                  // TreeSet below reduces them to AR, UY.
                  values.add(items.item(i).getgxTv_Sdtgxpl_SDTItem_Simplecol().item(1));
                  // Each match overwrites the flag, so with several matches the type of the last
                  // one decides the ordering.
                  numeric = gxpl_Functions.IsNumeric(items.item(i).getgxTv_Sdtgxpl_SDTItem_Type()) ;
               }
            }
         }
         // With numeric fields the set compares BigDecimal values, so '9' comes before '10'
         // instead of after it as in string order, and '1.0' and '1' count as one value because
         // they compare equal.
         distinctValues = new TreeSet<String>(numeric ? Comparator.comparing(BigDecimal::new) : Comparator.naturalOrder()) ;
         distinctValues.addAll(values);
         xmlWriter.openToString();
         xmlWriter.writeStartElement("Values");
         for ( String value : distinctValues )
         {
            xmlWriter.writeElement("Value", value);
         }
         xmlWriter.writeEndElement();
         response = xmlWriter.getResultingString() ;
      }
      new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml" );
      // The response is sent whether it was built here or came back from gxpl_runobject.
      new gxpl_sendresponse(remoteHandle, context).execute( response, saveToDisk, staticFolder, "attributevalues", objectInfoHolder[0].getgxTv_Sdtgxpl_ObjectInfo_Name(), "xml" );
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
      values = new ArrayList<String>() ;
      numeric = false ;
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
   private boolean numeric ;
   private ArrayList<String> values ;
   private TreeSet<String> distinctValues ;
   private GXBaseCollection<Sdtgxpl_SDTStruct> records ;
   private GXBaseCollection<Sdtgxpl_SDTItem> items ;
}
