package lanrilin.services.metadata;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.xml.XMLReader;

import lanrilin.services.Sdtgxpl_SDTItem;
import lanrilin.services.Sdtgxpl_SDTStruct;
import lanrilin.services.Sdtgxpl_xmlField;

/**
 * Reads the field element that the reader sits on: <Field Name=".." Type=".." Default=".." Collection="true">.
 * A field with inner fields is a structure. Each simple field is added to the flat list, named by
 * its path; the item describes the field, inner fields included. aP1 is the depth of the field and
 * aP2 the path of its parent ("Sale."). The reader is left on the field, or on its end tag when it has inner fields.
 */
public final class gxpl_xmlfieldtofields extends GXProcedure
{
   public gxpl_xmlfieldtofields( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( XMLReader aP0 ,
                        int aP1 ,
                        String aP2 ,
                        GXBaseCollection<Sdtgxpl_xmlField>[] aP3 ,
                        Sdtgxpl_SDTItem[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( XMLReader aP0 ,
                             int aP1 ,
                             String aP2 ,
                             GXBaseCollection<Sdtgxpl_xmlField>[] aP3 ,
                             Sdtgxpl_SDTItem[] aP4 )
   {
      gxpl_xmlfieldtofields.this.xmlReader = aP0;
      gxpl_xmlfieldtofields.this.level = aP1;
      gxpl_xmlfieldtofields.this.path = aP2;
      gxpl_xmlfieldtofields.this.xmlFields = aP3[0];
      gxpl_xmlfieldtofields.this.xmlFieldsOut = aP3;
      gxpl_xmlfieldtofields.this.sdtItemOut = aP4;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      name = xmlReader.getAttributeByName("Name") ;
      sdtItem.setgxTv_Sdtgxpl_SDTItem_Name( name );
      sdtItem.setgxTv_Sdtgxpl_SDTItem_Iscollection( GXutil.strcmp(xmlReader.getAttributeByName("Collection"), "true") == 0 );
      if ( xmlReader.getIsSimple() == 1 )
      {
         sdtItem.setgxTv_Sdtgxpl_SDTItem_Type( xmlReader.getAttributeByName("Type") );
         sdtItem.setgxTv_Sdtgxpl_SDTItem_Issimpleitem( true );
         xmlField.setgxTv_Sdtgxpl_xmlField_Name( path + name );
         xmlField.setgxTv_Sdtgxpl_xmlField_Type( xmlReader.getAttributeByName("Type") );
         xmlField.setgxTv_Sdtgxpl_xmlField_Defvalue( xmlReader.getAttributeByName("Default") );
         xmlFields.add(xmlField, 0);
      }
      else
      {
         sdtItem.setgxTv_Sdtgxpl_SDTItem_Type( "S" );
         tagName = xmlReader.getName() ;
         /* Each inner field leaves the reader on its own end tag, so the next end tag of this name is this field's */
         while ( ( xmlReader.read() > 0 ) && ! ( ( GXutil.strcmp(xmlReader.getName(), tagName) == 0 ) && ( xmlReader.getNodeType() == xmlReader.getEndTagType() ) ) )
         {
            if ( ( GXutil.strcmp(xmlReader.getName(), "Field") == 0 ) && ( xmlReader.getNodeType() == xmlReader.getElementType() ) )
            {
               xmlFieldsHolder[0] = xmlFields ;
               new gxpl_xmlfieldtofields(remoteHandle, context).execute( xmlReader, level + 1, path + name + ".", xmlFieldsHolder, sdtItemHolder );
               xmlFields = xmlFieldsHolder[0] ;
               sdtStruct.getgxTv_Sdtgxpl_SDTStruct_Items().add(sdtItemHolder[0], 0);
            }
         }
         sdtItem.getgxTv_Sdtgxpl_SDTItem_Structcol().add(sdtStruct, 0);
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.xmlFieldsOut[0] = xmlFields;
      this.sdtItemOut[0] = sdtItem;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      name = "" ;
      tagName = "" ;
      sdtItem = new Sdtgxpl_SDTItem(remoteHandle, context) ;
      sdtStruct = new Sdtgxpl_SDTStruct(remoteHandle, context) ;
      xmlField = new Sdtgxpl_xmlField(remoteHandle, context) ;
      xmlFieldsHolder = new GXBaseCollection[1] ;
      sdtItemHolder = new Sdtgxpl_SDTItem[1] ;
   }

   private XMLReader xmlReader ;
   private int level ;
   private String path ;
   private GXBaseCollection<Sdtgxpl_xmlField> xmlFields ;
   private Sdtgxpl_SDTItem sdtItem ;
   private GXBaseCollection<Sdtgxpl_xmlField>[] xmlFieldsOut ;
   private Sdtgxpl_SDTItem[] sdtItemOut ;
   private String name ;
   private String tagName ;
   private Sdtgxpl_SDTStruct sdtStruct ;
   private Sdtgxpl_xmlField xmlField ;
   private GXBaseCollection<Sdtgxpl_xmlField>[] xmlFieldsHolder ;
   private Sdtgxpl_SDTItem[] sdtItemHolder ;
}
