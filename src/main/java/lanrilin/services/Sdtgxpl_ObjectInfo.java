/*
 * Holds eight string properties that describe an object: name, type, output type, chart type,
 * integrated security level, permission prefix, security object name and security object
 * namespace. It moves these values to and from XML, JSON and a plain struct. readxml walks the
 * reader's child elements, matches each one by local name and stores its text. writexml writes the
 * same eight elements in a fixed order under a namespace. Every setter clears sdtIsNull and
 * initialize sets it again, so that flag shows whether any property has been assigned since the
 * last reset.
 */
package lanrilin.services;

import com.genexus.GxUserType;
import com.genexus.ModelContext;

import java.util.HashMap;

public final class Sdtgxpl_ObjectInfo extends GxUserType
{
   public Sdtgxpl_ObjectInfo( )
   {
      // Builds a context tied to this class and hands it to the context constructor, so every
      // constructor ends up in the base class with the type name "Sdtgxpl_ObjectInfo".
      this(  new ModelContext(Sdtgxpl_ObjectInfo.class));
   }

   public Sdtgxpl_ObjectInfo( ModelContext context )
   {
      super( context, "Sdtgxpl_ObjectInfo");
   }

   public Sdtgxpl_ObjectInfo( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle, context, "Sdtgxpl_ObjectInfo");
   }

   public Sdtgxpl_ObjectInfo( StructSdtgxpl_ObjectInfo struct )
   {
      // this() must run first so the base object exists before the struct values are copied in;
      // with a null struct, setStruct copies nothing.
      this();
      setStruct(struct);
   }

   public String getJsonMap( String value )
   {
      // Looks the key up in the static mapper and casts the result, so a key with no entry yields
      // null.
      return (String)mapper.get(value);
   }

   public short readxml( com.genexus.xml.XMLReader oReader ,
                         String sName )
   {
      // Starts at 1 (success), so a simple element returns 1 without reading any children.
      short GXSoapError = 1;
      formatError = false ;
      sTagName = oReader.getName() ;
      if ( oReader.getIsSimple() == 0 )
      {
         // Advances one node unless the reader already sits on a Name element, so the first child
         // is not skipped.
         if ( ! com.genexus.GXutil.strcmp2(oReader.getLocalName(), "Name") )
         {
            GXSoapError = (short)(oReader.read());
         }
         // Counts loop passes; on failure the pass count becomes the negative return value.
         nOutParmCount = 0 ;
         // Loops until the reader reaches the closing tag named sTagName, or until a read returns
         // zero or less. A node with the same name that is an element start does not stop the
         // loop.
         while ( ( ( com.genexus.GXutil.strcmp(oReader.getName(), sTagName) != 0 ) || ( oReader.getNodeType() == oReader.getElementType() ) ) && ( GXSoapError > 0 ) )
         {
            // Both flags are reset on each pass so that the outcome of one pass does not carry
            // into the next.
            readOk = 0 ;
            readElement = false ;
            // The eight if blocks run one after another without else. After one match advances the
            // reader, a later block in the same pass can match the next sibling. For example, a
            // Name followed by a Type are both consumed in a single pass.
            if ( com.genexus.GXutil.strcmp2(oReader.getLocalName(), "Name") )
            {
               // Stores the current node's value, then reads on; readOk records whether the last
               // read before this one succeeded.
               gxTv_Sdtgxpl_ObjectInfo_Name = oReader.getValue() ;
               readElement = true ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = (short)(oReader.read()) ;
            }
            if ( com.genexus.GXutil.strcmp2(oReader.getLocalName(), "Type") )
            {
               gxTv_Sdtgxpl_ObjectInfo_Type = oReader.getValue() ;
               readElement = true ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = (short)(oReader.read()) ;
            }
            if ( com.genexus.GXutil.strcmp2(oReader.getLocalName(), "OutputType") )
            {
               gxTv_Sdtgxpl_ObjectInfo_Outputtype = oReader.getValue() ;
               readElement = true ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = (short)(oReader.read()) ;
            }
            if ( com.genexus.GXutil.strcmp2(oReader.getLocalName(), "ChartType") )
            {
               gxTv_Sdtgxpl_ObjectInfo_Charttype = oReader.getValue() ;
               readElement = true ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = (short)(oReader.read()) ;
            }
            if ( com.genexus.GXutil.strcmp2(oReader.getLocalName(), "IntegratedSecurityLevel") )
            {
               gxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel = oReader.getValue() ;
               readElement = true ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = (short)(oReader.read()) ;
            }
            if ( com.genexus.GXutil.strcmp2(oReader.getLocalName(), "PermissionPrefix") )
            {
               gxTv_Sdtgxpl_ObjectInfo_Permissionprefix = oReader.getValue() ;
               readElement = true ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = (short)(oReader.read()) ;
            }
            if ( com.genexus.GXutil.strcmp2(oReader.getLocalName(), "SecurityObjectName") )
            {
               gxTv_Sdtgxpl_ObjectInfo_Securityobjectname = oReader.getValue() ;
               readElement = true ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = (short)(oReader.read()) ;
            }
            if ( com.genexus.GXutil.strcmp2(oReader.getLocalName(), "SecurityObjectNamespace") )
            {
               gxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace = oReader.getValue() ;
               readElement = true ;
               if ( GXSoapError > 0 )
               {
                  readOk = 1 ;
               }
               GXSoapError = (short)(oReader.read()) ;
            }
            // An element that matches none of the names is skipped with one read and counted as
            // read correctly, so unknown elements do not cause an error.
            if ( ! readElement )
            {
               readOk = 1 ;
               GXSoapError = (short)(oReader.read()) ;
            }
            nOutParmCount = (short)(nOutParmCount+1) ;
            // Within this class formatError is only ever set to false, so only readOk == 0 reaches
            // this branch.
            if ( ( readOk == 0 ) || formatError )
            {
               // Appends to the shared SOAP error text in context.globals rather than replacing
               // it, so messages from several elements pile up.
               context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg+"Error reading "+sTagName+com.genexus.GXutil.newLine( ) ;
               context.globals.sSOAPErrMsg = context.globals.sSOAPErrMsg+"Message: "+oReader.readRawXML() ;
               // Ends the loop with a negative count: a failure on the third pass returns -3.
               GXSoapError = (short)(nOutParmCount*-1) ;
            }
         }
         return GXSoapError ;
      }
      return GXSoapError ;
   }

   public void writexml( com.genexus.xml.XMLWriter oWriter ,
                         String sName ,
                         String sNameSpace )
   {
      // Delegates with the include-state flag set to true; the four-argument overload never reads
      // that flag.
      writexml(oWriter, sName, sNameSpace, true);
   }

   public void writexml( com.genexus.xml.XMLWriter oWriter ,
                         String sName ,
                         String sNameSpace ,
                         boolean sIncludeState )
   {
      // An empty element name falls back to "gxpl_ObjectInfo", and an empty namespace falls back
      // to "QueryViewerServices".
      if ( (com.genexus.GXutil.strcmp("", sName)==0) )
      {
         sName = "gxpl_ObjectInfo" ;
      }
      if ( (com.genexus.GXutil.strcmp("", sNameSpace)==0) )
      {
         sNameSpace = "QueryViewerServices" ;
      }
      oWriter.writeStartElement(sName);
      // A namespace that begins with the 10-character marker "[*:nosend]" suppresses the xmlns
      // attribute on the start element. The marker is then cut off, and the rest is used in the
      // checks below. For example, "[*:nosend]QueryViewerServices" (29 characters) keeps its last
      // 19 characters, "QueryViewerServices". That value matches, so no xmlns attributes are
      // written at all.
      if ( com.genexus.GXutil.strcmp(com.genexus.GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
      {
         oWriter.writeAttribute("xmlns", sNameSpace);
      }
      else
      {
         sNameSpace = com.genexus.GXutil.right( sNameSpace, com.genexus.GXutil.len( sNameSpace)-10);
      }
      oWriter.writeElement("Name", gxTv_Sdtgxpl_ObjectInfo_Name);
      // After each child element, an xmlns attribute of "QueryViewerServices" is written whenever
      // the outer namespace differs from it. The same check follows all eight elements.
      if ( com.genexus.GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QueryViewerServices");
      }
      oWriter.writeElement("Type", gxTv_Sdtgxpl_ObjectInfo_Type);
      if ( com.genexus.GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QueryViewerServices");
      }
      oWriter.writeElement("OutputType", gxTv_Sdtgxpl_ObjectInfo_Outputtype);
      if ( com.genexus.GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QueryViewerServices");
      }
      oWriter.writeElement("ChartType", gxTv_Sdtgxpl_ObjectInfo_Charttype);
      if ( com.genexus.GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QueryViewerServices");
      }
      oWriter.writeElement("IntegratedSecurityLevel", gxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel);
      if ( com.genexus.GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QueryViewerServices");
      }
      oWriter.writeElement("PermissionPrefix", gxTv_Sdtgxpl_ObjectInfo_Permissionprefix);
      if ( com.genexus.GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QueryViewerServices");
      }
      oWriter.writeElement("SecurityObjectName", gxTv_Sdtgxpl_ObjectInfo_Securityobjectname);
      if ( com.genexus.GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QueryViewerServices");
      }
      oWriter.writeElement("SecurityObjectNamespace", gxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace);
      if ( com.genexus.GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
      {
         oWriter.writeAttribute("xmlns", "QueryViewerServices");
      }
      // Closes the element opened by writeStartElement, so each call writes one balanced element.
      oWriter.writeEndElement();
   }

   public void tojson( )
   {
      tojson(true) ;
   }

   public void tojson( boolean includeState )
   {
      tojson(includeState, true);
   }

   /**
    * Neither flag is read here. All eight properties are always added, empty ones included, each
    * with the same two false arguments.
    */
   public void tojson( boolean includeState ,
                       boolean includeNonInitialized )
   {
      AddObjectProperty("Name", gxTv_Sdtgxpl_ObjectInfo_Name, false, false);
      AddObjectProperty("Type", gxTv_Sdtgxpl_ObjectInfo_Type, false, false);
      AddObjectProperty("OutputType", gxTv_Sdtgxpl_ObjectInfo_Outputtype, false, false);
      AddObjectProperty("ChartType", gxTv_Sdtgxpl_ObjectInfo_Charttype, false, false);
      AddObjectProperty("IntegratedSecurityLevel", gxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel, false, false);
      AddObjectProperty("PermissionPrefix", gxTv_Sdtgxpl_ObjectInfo_Permissionprefix, false, false);
      AddObjectProperty("SecurityObjectName", gxTv_Sdtgxpl_ObjectInfo_Securityobjectname, false, false);
      AddObjectProperty("SecurityObjectNamespace", gxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace, false, false);
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Name( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Name ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Name( String value )
   {
      // Any setter call marks the object as not null, even when it sets an empty string.
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_ObjectInfo_Name = value ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Type( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Type ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Type( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_ObjectInfo_Type = value ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Outputtype( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Outputtype ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Outputtype( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_ObjectInfo_Outputtype = value ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Charttype( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Charttype ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Charttype( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_ObjectInfo_Charttype = value ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel = value ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Permissionprefix( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Permissionprefix ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Permissionprefix( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_ObjectInfo_Permissionprefix = value ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Securityobjectname( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Securityobjectname ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Securityobjectname( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_ObjectInfo_Securityobjectname = value ;
   }

   public String getgxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace( )
   {
      return gxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace ;
   }

   public void setgxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace( String value )
   {
      sdtIsNull = 0 ;
      gxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace = value ;
   }

   /**
    * The remote handle is ignored; this delegates to the plain reset.
    */
   public void initialize( int remoteHandle )
   {
      initialize( ) ;
   }

   public void initialize( )
   {
      gxTv_Sdtgxpl_ObjectInfo_Name = "" ;
      // Marks the object as null, so isNull() returns 1 until a setter or setStruct assigns a
      // value.
      sdtIsNull = 1 ;
      gxTv_Sdtgxpl_ObjectInfo_Type = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Outputtype = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Charttype = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Permissionprefix = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Securityobjectname = "" ;
      gxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace = "" ;
      // Clears the tag name left over from a previous readxml call.
      sTagName = "" ;
   }

   public byte isNull( )
   {
      // Returns 1 after initialize() and 0 once any setter has run.
      return sdtIsNull ;
   }

   public Sdtgxpl_ObjectInfo Clone( )
   {
      try
      {
         // Relies on the clone() inherited through GxUserType. Any throwable it raises, including
         // a checked one, is rethrown through rethrow without being wrapped.
         return (Sdtgxpl_ObjectInfo)(clone()) ;
      }
      catch ( Throwable thrown )
      {
         throw rethrow(thrown) ;
      }
   }

   public void setStruct( StructSdtgxpl_ObjectInfo struct )
   {
      // Each value goes through its setter, so loading a non-null struct also clears sdtIsNull.
      if ( struct != null )
      {
         setgxTv_Sdtgxpl_ObjectInfo_Name(struct.getName());
         setgxTv_Sdtgxpl_ObjectInfo_Type(struct.getType());
         setgxTv_Sdtgxpl_ObjectInfo_Outputtype(struct.getOutputtype());
         setgxTv_Sdtgxpl_ObjectInfo_Charttype(struct.getCharttype());
         setgxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel(struct.getIntegratedsecuritylevel());
         setgxTv_Sdtgxpl_ObjectInfo_Permissionprefix(struct.getPermissionprefix());
         setgxTv_Sdtgxpl_ObjectInfo_Securityobjectname(struct.getSecurityobjectname());
         setgxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace(struct.getSecurityobjectnamespace());
      }
   }

   public StructSdtgxpl_ObjectInfo getStruct( )
   {
      // Builds a new struct on every call and fills it through the getters.
      StructSdtgxpl_ObjectInfo struct = new StructSdtgxpl_ObjectInfo ();
      struct.setName(getgxTv_Sdtgxpl_ObjectInfo_Name());
      struct.setType(getgxTv_Sdtgxpl_ObjectInfo_Type());
      struct.setOutputtype(getgxTv_Sdtgxpl_ObjectInfo_Outputtype());
      struct.setCharttype(getgxTv_Sdtgxpl_ObjectInfo_Charttype());
      struct.setIntegratedsecuritylevel(getgxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel());
      struct.setPermissionprefix(getgxTv_Sdtgxpl_ObjectInfo_Permissionprefix());
      struct.setSecurityobjectname(getgxTv_Sdtgxpl_ObjectInfo_Securityobjectname());
      struct.setSecurityobjectnamespace(getgxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace());
      return struct ;
   }

   // Rethrows any throwable unchecked, so checked exceptions from clone() pass through unchanged
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
   {
      // The cast to the type parameter is unchecked, so the compiler accepts throwing the
      // throwable without a throws clause on callers. The RuntimeException return type lets
      // callers write throw rethrow(...), although the method never returns normally.
      throw (T) thrown ;
   }

   /**
    * Static, so a single map is shared by every instance; getJsonMap reads from it.
    */
   private static HashMap mapper = new HashMap() ;
   /**
    * Holds 1 after initialize() and 0 after any setter; isNull() returns it.
    */
   protected byte sdtIsNull ;
   /**
    * Set to 1 when a readxml pass stores a value after a successful read, or skips an unknown
    * element; 0 otherwise.
    */
   protected short readOk ;
   protected short nOutParmCount ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Name ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Type ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Outputtype ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Charttype ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Permissionprefix ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Securityobjectname ;
   protected String gxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace ;
   /**
    * Holds the name of the element being read. readxml uses it both to detect the closing tag and
    * in the error message.
    */
   protected String sTagName ;
   /**
    * True when the current readxml pass matched at least one known element name.
    */
   protected boolean readElement ;
   protected boolean formatError ;
}
