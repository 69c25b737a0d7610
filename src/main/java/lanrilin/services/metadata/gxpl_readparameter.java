/*
 * Reads one Parameter element from an XML reader that is positioned on its start tag, and builds a
 * parameter object from the element's name, its collection flag and its nested Field elements. The
 * reader moves forward node by node until the Parameter end tag. Each Field start element is
 * expanded by gxpl_xmlfieldtofields into a field list and an SDT item, and gxpl_makeparameter
 * turns these into the parameter. Results come back through single-element arrays, which the
 * helper procedures also use for their out values.
 */
package lanrilin.services.metadata;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLReader;

import lanrilin.services.Sdtgxpl_Parameter;
import lanrilin.services.Sdtgxpl_SDTItem;
import lanrilin.services.Sdtgxpl_xmlField;

public final class gxpl_readparameter extends GXProcedure {
   public gxpl_readparameter(int remoteHandle) {
      super(remoteHandle, new ModelContext( gxpl_readparameter.class ), "");
   }

   public gxpl_readparameter(int remoteHandle,
                      ModelContext context) {
      super(remoteHandle, context, "");
   }

   /**
    * The returned value is the string that cleanup writes into the throwaway third-argument array,
    * because execute_int stores that array as errorDescriptionOut.
    */
   public String executeUdp( XMLReader aP0 ,
                           Sdtgxpl_Parameter[] aP1 )
   {
      execute(aP0, aP1, new String[] {""} );
      return errorDescriptionOut[0] ;
   }

   public void execute( XMLReader aP0 ,
                        Sdtgxpl_Parameter[] aP1 ,
                        String[] aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( XMLReader aP0 ,
                             Sdtgxpl_Parameter[] aP1 ,
                             String[] aP2 )
   {
      // The out arrays are kept in fields so that cleanup can fill slot 0. initialize must run
      // before privateExecute because it creates the parameter and the collections that the loop
      // uses.
      this.xmlReader = aP0;
      this.parameterOut = aP1;
      this.errorDescriptionOut = aP2;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // Attributes are read before the loop, while the reader is still on the Parameter start
      // element.
      name = xmlReader.getAttributeByName("name") ;
      // Only the exact string "true" marks a collection. A missing attribute or "True" leaves it
      // false.
      isCollection = GXutil.strcmp(xmlReader.getAttributeByName("collection"), "true")==0 ;
      done = false ;
      /* Reads nodes until the closing Parameter tag */
      while ( ! done )
      {
         readResult = xmlReader.read() ;
         if ( ( GXutil.strcmp(xmlReader.getName(), "Field") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getElementType() ) )
         {
            // One collection is reused for every Field, so clearing it keeps fields from an
            // earlier Field out of the size check below.
            xmlFields.clear();
            xmlFieldsHolder[0] = xmlFields ;
            sdtItemHolder[0] = sdtItem ;
            new gxpl_xmlfieldtofields(remoteHandle, context).execute( xmlReader , 0, "", xmlFieldsHolder , sdtItemHolder );
            // Values are copied back from the holders because the called procedure may replace the
            // objects.
            xmlFields = xmlFieldsHolder[0] ;
            sdtItem = sdtItemHolder[0] ;
            // Exactly one field gives a scalar parameter, built from that field's type and default
            // value.
            if ( xmlFields.size() == 1 )
            {
               xmlField = xmlFields.elementAt(0) ;
               parameterHolder[0] = parameter ;
               new gxpl_makeparameter(remoteHandle, context).execute( name, xmlField.getgxTv_Sdtgxpl_xmlField_Type() , "", xmlField.getgxTv_Sdtgxpl_xmlField_Defvalue() , isCollection , parameterHolder );
               parameter = parameterHolder[0] ;
            }
            else
            {
               parameterHolder[0] = parameter ;
               // With any other field count, the parameter gets type "S" and the SDT item's name.
               // If either the item or this Parameter is a collection, it is a collection with
               // default "[]"; otherwise the default is "{}".
               new gxpl_makeparameter(remoteHandle, context).execute( name, "S", sdtItem.getgxTv_Sdtgxpl_SDTItem_Name() , (sdtItem.getgxTv_Sdtgxpl_SDTItem_Iscollection() || isCollection) ? "[]" : "{}" , sdtItem.getgxTv_Sdtgxpl_SDTItem_Iscollection() || isCollection , parameterHolder );
               parameter = parameterHolder[0] ;
            }
         }
         else if ( ( GXutil.strcmp(xmlReader.getName(), "Parameter") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getEndTagType() ) )
         {
            // Only the Parameter end tag stops the loop. Other nodes are read past without being
            // used.
            done = true ;
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Each Field replaces the parameter, so when there are several Field elements, the last one
      // decides the result.
      parameterOut[0] = parameter ;
      errorDescriptionOut[0] = errorDescription ;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      parameter = new Sdtgxpl_Parameter(remoteHandle, context);
      errorDescription = "" ;
      name = "" ;
      xmlFields = new GXBaseCollection<Sdtgxpl_xmlField>(Sdtgxpl_xmlField.class, "gxpl_xmlField", "QueryViewerServices", remoteHandle);
      sdtItem = new Sdtgxpl_SDTItem(remoteHandle, context);
      sdtItemHolder = new Sdtgxpl_SDTItem[1] ;
      xmlField = new Sdtgxpl_xmlField(remoteHandle, context);
      parameterHolder = new Sdtgxpl_Parameter [1] ;
      initializeGenerics();
   }

   private void initializeGenerics( )
   {
      // The array is created with a raw type because Java cannot create an array of a
      // parameterized type.
      xmlFieldsHolder = new GXBaseCollection[1] ;
   }

   private long readResult ;
   private String errorDescription ;
   private String name ;
   private boolean isCollection ;
   private boolean done ;
   private XMLReader xmlReader ;
   private String[] errorDescriptionOut ;
   private Sdtgxpl_Parameter[] parameterOut ;
   private Sdtgxpl_Parameter parameter ;
   private GXBaseCollection<Sdtgxpl_xmlField> xmlFields ;
   private GXBaseCollection<Sdtgxpl_xmlField>[] xmlFieldsHolder ;
   private Sdtgxpl_SDTItem sdtItem ;
   private Sdtgxpl_SDTItem[] sdtItemHolder ;
   private Sdtgxpl_xmlField xmlField ;
   private Sdtgxpl_Parameter[] parameterHolder ;
}
