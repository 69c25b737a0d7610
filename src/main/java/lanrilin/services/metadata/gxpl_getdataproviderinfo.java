/*
 * Builds a data-provider description from its definition file in one forward pass over the XML.
 * The file's existence is checked first; if it is missing, an empty description goes out with
 * found false. Otherwise the name is taken from aP1 and each start element is dispatched.
 * Namespace sets the namespace, each Parameter is parsed by gxpl_readparameter and added, and
 * Output is handed to gxpl_xmlfieldtofields, which builds the output structure.
 */
package lanrilin.services.metadata;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.util.GXFile;
import com.genexus.xml.XMLReader;

import lanrilin.services.Sdtgxpl_DataproviderInfo;
import lanrilin.services.Sdtgxpl_Parameter;
import lanrilin.services.Sdtgxpl_SDTItem;
import lanrilin.services.Sdtgxpl_xmlField;

/**
 * Reads the definition file <private folder><ObjectName>.xml of a data provider (a query's has the
 * same form): <Namespace>, the <Parameter> elements and the output structure <Output Name=".."
 * Collection=".."> with its <Field> elements. aP3 is false when there is no such file.
 */
public final class gxpl_getdataproviderinfo extends GXProcedure
{
   public gxpl_getdataproviderinfo( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        Sdtgxpl_DataproviderInfo[] aP2 ,
                        boolean[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             Sdtgxpl_DataproviderInfo[] aP2 ,
                             boolean[] aP3 )
   {
      gxpl_getdataproviderinfo.this.privateFolder = aP0;
      gxpl_getdataproviderinfo.this.objectName = aP1;
      gxpl_getdataproviderinfo.this.dataproviderInfoOut = aP2;
      gxpl_getdataproviderinfo.this.foundOut = aP3;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // The same path is used for the existence check and for opening, so the reader is opened
      // only when the file exists.
      file.setSource( privateFolder + objectName + ".xml" );
      found = file.exists() ;
      if ( found )
      {
         // The name comes from the request, not from the file.
         dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Name( objectName );
         xmlReader.open( privateFolder + objectName + ".xml" );
         while ( xmlReader.read() > 0 )
         {
            if ( ( GXutil.strcmp(xmlReader.getName(), "Namespace") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getElementType() ) )
            {
               // If Namespace occurs more than once, the last value wins.
               dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Namespace( xmlReader.getValue() );
            }
            else if ( ( GXutil.strcmp(xmlReader.getName(), "Parameter") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getElementType() ) )
            {
               // gxpl_readparameter reads the element at the reader's current position into
               // parameterHolder[0], which is then added to the description's parameters.
               new gxpl_readparameter(remoteHandle, context).execute( xmlReader, parameterHolder, errorDescriptionHolder );
               dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Parameters().add(parameterHolder[0], 0);
            }
            else if ( ( GXutil.strcmp(xmlReader.getName(), "Output") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getElementType() ) )
            {
               // A new empty field collection is made for each Output element, so the fields of
               // one Output never carry into another. If several Output elements occur, the last
               // one sets the output structure.
               xmlFieldsHolder[0] = new GXBaseCollection<Sdtgxpl_xmlField>(Sdtgxpl_xmlField.class, "gxpl_xmlField", "QueryViewerServices", remoteHandle) ;
               new gxpl_xmlfieldtofields(remoteHandle, context).execute( xmlReader, 0, "", xmlFieldsHolder, sdtItemHolder );
               dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Outputsdt( sdtItemHolder[0] );
            }
         }
         xmlReader.close();
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.dataproviderInfoOut[0] = dataproviderInfo;
      this.foundOut[0] = found;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // found starts false and is set only by the existence check, so a missing file still sends
      // an empty description out through cleanup.
      found = false ;
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context) ;
      file = new GXFile() ;
      xmlReader = new XMLReader() ;
      parameterHolder = new Sdtgxpl_Parameter[1] ;
      errorDescriptionHolder = new String [1] ;
      xmlFieldsHolder = new GXBaseCollection[1] ;
      sdtItemHolder = new Sdtgxpl_SDTItem[1] ;
   }

   private String privateFolder ;
   private String objectName ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private boolean found ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoOut ;
   private boolean[] foundOut ;
   private GXFile file ;
   private XMLReader xmlReader ;
   private Sdtgxpl_Parameter[] parameterHolder ;
   private String[] errorDescriptionHolder ;
   private GXBaseCollection<Sdtgxpl_xmlField>[] xmlFieldsHolder ;
   private Sdtgxpl_SDTItem[] sdtItemHolder ;
}
