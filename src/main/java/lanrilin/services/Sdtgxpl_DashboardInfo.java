/*
 * Holds one dashboard record, a numeric Id and six strings, and converts it between XML, JSON and
 * a plain struct. readxml walks the child elements until the closing tag of the element it started
 * on and stores each recognised value. writexml emits the fields in a fixed order under a default
 * element name and namespace, tojson adds them as object properties, and setStruct and getStruct
 * copy them field by field through the setters and getters. initialize sets sdtIsNull to 1 and
 * each setter clears it, while readxml writes fields directly and leaves it unchanged.
 */
package lanrilin.services;

import com.genexus.GXutil;
import com.genexus.GxUserType;
import com.genexus.ModelContext;
import com.genexus.xml.XMLReader;
import com.genexus.xml.XMLWriter;

import java.util.HashMap;

public  final  class Sdtgxpl_DashboardInfo extends GxUserType
{
	public Sdtgxpl_DashboardInfo( )
	{
		this( new ModelContext( Sdtgxpl_DashboardInfo.class ) ) ;
	}
	public Sdtgxpl_DashboardInfo(ModelContext context )
	{
		super( context, "Sdtgxpl_DashboardInfo");
	}
	public Sdtgxpl_DashboardInfo(int remoteHandle , ModelContext context )
	{
		super( remoteHandle, context, "Sdtgxpl_DashboardInfo");
	}
	/**
	 * Chains to the no-arg constructor first so a context exists, then copies through the setters,
	 * which sets sdtIsNull to 0 whenever struct is non-null.
	 */
	public Sdtgxpl_DashboardInfo(StructSdtgxpl_DashboardInfo struct )
	{
		this();
		setStruct(struct);
	}
	/**
	 * A raw static map shared by all instances; getJsonMap casts whatever it holds for the key,
	 * and an absent key yields null.
	 */
	private static HashMap mapper = new HashMap ();
	public String getJsonMap(
	   String value)
	{
		return( String )mapper.get(value) ;
	}
	/**
	 * Returns a positive value on success, or minus the number of loop passes made when a pass
	 * fails; for example a non-numeric Id in the first pass returns -1. A simple (childless)
	 * element is not read at all and the result is 1.
	 */
	public short readxml(
	   XMLReader oReader,
	   String sName)
	{
		short GXSoapError = 1;
		formatError = false;
		sTagName = oReader.getName();
		if ( oReader.getIsSimple() == 0 )
		{
			// If the reader is not already on the Id element, one read moves it past the wrapper's
			// start tag onto the first child.
			if ( ! GXutil.strcmp2( oReader.getLocalName(), "Id") )
			{
				GXSoapError = (short)(oReader.read());
			}
			nOutParmCount = 0;
			// Stops once the reader reaches a node with the starting tag's name that is not an
			// element start, which is the wrapper's end tag, or once a read or format error makes
			// GXSoapError non-positive.
			while ( ( (GXutil.strcmp(oReader.getName(), sTagName) != 0) || ( oReader.getNodeType() == oReader.getElementType() ) ) && ( GXSoapError > 0 ) )
			{
				readOk = 0;
				readElement = false;
				// These checks are independent ifs, not else-ifs, so after one element is consumed
				// the next check can match the following sibling in the same pass. Id followed by
				// Name is therefore read in a single pass, and nOutParmCount counts passes rather
				// than elements.
				if ( GXutil.strcmp2( oReader.getLocalName(), "Id") )
				{
					// A non-numeric text still stores GXutil.lval's result here, but
					// getnumericvalue sets formatError, and the check at the end of the pass turns
					// that into a failure.
					gxTv_Sdtgxpl_DashboardInfo_Id  = (long)(getnumericvalue(oReader.getValue()));
					readElement = true;
					if ( GXSoapError > 0 )
					{
						readOk = 1;
					}
					GXSoapError = (short)(oReader.read());
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "Name") )
				{
					gxTv_Sdtgxpl_DashboardInfo_Name  = oReader.getValue() ;
					readElement = true;
					if ( GXSoapError > 0 )
					{
						readOk = 1;
					}
					GXSoapError = (short)(oReader.read());
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "Spec") )
				{
					gxTv_Sdtgxpl_DashboardInfo_Spec  = oReader.getValue() ;
					readElement = true;
					if ( GXSoapError > 0 )
					{
						readOk = 1;
					}
					GXSoapError = (short)(oReader.read());
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "IntegratedSecurityLevel") )
				{
					gxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel  = oReader.getValue() ;
					readElement = true;
					if ( GXSoapError > 0 )
					{
						readOk = 1;
					}
					GXSoapError = (short)(oReader.read());
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "PermissionPrefix") )
				{
					gxTv_Sdtgxpl_DashboardInfo_Permissionprefix  = oReader.getValue() ;
					readElement = true;
					if ( GXSoapError > 0 )
					{
						readOk = 1;
					}
					GXSoapError = (short)(oReader.read());
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "SecurityObjectName") )
				{
					gxTv_Sdtgxpl_DashboardInfo_Securityobjectname  = oReader.getValue() ;
					readElement = true;
					if ( GXSoapError > 0 )
					{
						readOk = 1;
					}
					GXSoapError = (short)(oReader.read());
				}
				if ( GXutil.strcmp2( oReader.getLocalName(), "SecurityObjectNamespace") )
				{
					gxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace  = oReader.getValue() ;
					readElement = true;
					if ( GXSoapError > 0 )
					{
						readOk = 1;
					}
					GXSoapError = (short)(oReader.read());
				}
				// An unrecognised node is skipped with one read and counts as read successfully,
				// so unknown tags never fail the parse.
				if ( ! readElement )
				{
					readOk = 1;
					GXSoapError = (short)(oReader.read());
				}
				nOutParmCount = (short)(nOutParmCount+1);
				if ( ( readOk == 0 ) || ( formatError ) )
				{
					// The error text accumulates in the context's shared globals rather than on
					// this object, followed by the raw XML from the reader's current position.
					context.globals.sSOAPErrMsg += "Error reading "+sTagName+GXutil.newLine() ;
					context.globals.sSOAPErrMsg += "Message: "+oReader.readRawXML() ;
					GXSoapError = (short)(nOutParmCount*-1);
				}
			}
		}
		return GXSoapError ;
	}

	public void writexml(
	   XMLWriter oWriter,
	   String sName,
	   String sNameSpace)
	{
		// Delegates with sIncludeState set to true.
		writexml(oWriter, sName, sNameSpace, true);
	}

	public void writexml(
	   XMLWriter oWriter,
	   String sName,
	   String sNameSpace,
	   boolean sIncludeState)
	{
		// An empty element name or namespace falls back to the defaults.
		if ( GXutil.strcmp("", sName) == 0 )
		{
			sName = "gxpl_DashboardInfo";
		}
		if ( GXutil.strcmp("", sNameSpace) == 0 )
		{
			sNameSpace = "QueryViewerServices";
		}
		oWriter.writeStartElement(sName);
		// A namespace starting with the 10-character marker "[*:nosend]" suppresses the xmlns
		// attribute on the wrapper, and the marker is stripped. For example
		// "[*:nosend]QueryViewerServices" becomes "QueryViewerServices", so the later comparisons
		// match and no child gets an xmlns either.
		if ( GXutil.strcmp(GXutil.left( sNameSpace, 10), "[*:nosend]") != 0 )
		{
			oWriter.writeAttribute("xmlns", sNameSpace);
		}
		else
		{
			sNameSpace = GXutil.right( sNameSpace, GXutil.len( sNameSpace)-10);
		}
		// The long is formatted to width 12 with 0 decimals and then trimmed, so 42 is written as
		// "42".
		oWriter.writeElement("Id", GXutil.trim( GXutil.str( gxTv_Sdtgxpl_DashboardInfo_Id, 12, 0)));
		// Whenever the effective namespace differs from QueryViewerServices, an xmlns attribute
		// for it is written after each child element.
		if ( GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QueryViewerServices");
		}
		oWriter.writeElement("Name", gxTv_Sdtgxpl_DashboardInfo_Name);
		if ( GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QueryViewerServices");
		}
		oWriter.writeElement("Spec", gxTv_Sdtgxpl_DashboardInfo_Spec);
		if ( GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QueryViewerServices");
		}
		oWriter.writeElement("IntegratedSecurityLevel", gxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel);
		if ( GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QueryViewerServices");
		}
		oWriter.writeElement("PermissionPrefix", gxTv_Sdtgxpl_DashboardInfo_Permissionprefix);
		if ( GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QueryViewerServices");
		}
		oWriter.writeElement("SecurityObjectName", gxTv_Sdtgxpl_DashboardInfo_Securityobjectname);
		if ( GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QueryViewerServices");
		}
		oWriter.writeElement("SecurityObjectNamespace", gxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace);
		if ( GXutil.strcmp(sNameSpace, "QueryViewerServices") != 0 )
		{
			oWriter.writeAttribute("xmlns", "QueryViewerServices");
		}
		oWriter.writeEndElement();
	}

	/**
	 * Sets formatError as a side channel and still returns GXutil.lval's conversion; readxml
	 * inspects the flag only at the end of the current pass.
	 */
	public long getnumericvalue(
	   String value)
	{
		if ( GXutil.notNumeric(value) )
		{
			formatError = true;
		}
		return GXutil.lval(value) ;
	}

	public void tojson( )
	{
		tojson(true) ;
	}

	public void tojson(
	   boolean includeState)
	{
		tojson(includeState, true) ;
	}

	public void tojson(
	   boolean includeState,
	   boolean includeNonInitialized)
	{
		// Every property is added with the same two false flags, in the same order that writexml
		// uses.
		AddObjectProperty("Id", gxTv_Sdtgxpl_DashboardInfo_Id, false, false);
		AddObjectProperty("Name", gxTv_Sdtgxpl_DashboardInfo_Name, false, false);
		AddObjectProperty("Spec", gxTv_Sdtgxpl_DashboardInfo_Spec, false, false);
		AddObjectProperty("IntegratedSecurityLevel", gxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel, false, false);
		AddObjectProperty("PermissionPrefix", gxTv_Sdtgxpl_DashboardInfo_Permissionprefix, false, false);
		AddObjectProperty("SecurityObjectName", gxTv_Sdtgxpl_DashboardInfo_Securityobjectname, false, false);
		AddObjectProperty("SecurityObjectNamespace", gxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace, false, false);
	}

	public long getgxTv_Sdtgxpl_DashboardInfo_Id( )
	{
		return gxTv_Sdtgxpl_DashboardInfo_Id ;
	}

	/**
	 * Every setter clears sdtIsNull, so assigning any single field marks the whole record as
	 * non-null.
	 */
	public void setgxTv_Sdtgxpl_DashboardInfo_Id(long value )
	{
		sdtIsNull = 0 ;
		gxTv_Sdtgxpl_DashboardInfo_Id = value ;
	}

	public String getgxTv_Sdtgxpl_DashboardInfo_Name( )
	{
		return gxTv_Sdtgxpl_DashboardInfo_Name ;
	}

	public void setgxTv_Sdtgxpl_DashboardInfo_Name(String value )
	{
		sdtIsNull = 0 ;
		gxTv_Sdtgxpl_DashboardInfo_Name = value ;
	}

	public String getgxTv_Sdtgxpl_DashboardInfo_Spec( )
	{
		return gxTv_Sdtgxpl_DashboardInfo_Spec ;
	}

	public void setgxTv_Sdtgxpl_DashboardInfo_Spec(String value )
	{
		sdtIsNull = 0 ;
		gxTv_Sdtgxpl_DashboardInfo_Spec = value ;
	}

	public String getgxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel( )
	{
		return gxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel ;
	}

	public void setgxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel(String value )
	{
		sdtIsNull = 0 ;
		gxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel = value ;
	}

	public String getgxTv_Sdtgxpl_DashboardInfo_Permissionprefix( )
	{
		return gxTv_Sdtgxpl_DashboardInfo_Permissionprefix ;
	}

	public void setgxTv_Sdtgxpl_DashboardInfo_Permissionprefix(String value )
	{
		sdtIsNull = 0 ;
		gxTv_Sdtgxpl_DashboardInfo_Permissionprefix = value ;
	}

	public String getgxTv_Sdtgxpl_DashboardInfo_Securityobjectname( )
	{
		return gxTv_Sdtgxpl_DashboardInfo_Securityobjectname ;
	}

	public void setgxTv_Sdtgxpl_DashboardInfo_Securityobjectname(String value )
	{
		sdtIsNull = 0 ;
		gxTv_Sdtgxpl_DashboardInfo_Securityobjectname = value ;
	}

	public String getgxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace( )
	{
		return gxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace ;
	}

	public void setgxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace(String value )
	{
		sdtIsNull = 0 ;
		gxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace = value ;
	}

	public void initialize(
	   int remoteHandle)
	{
		// Delegates to the parameterless initialize.
		this.initialize();
	}

	public void initialize( )
	{
		// Only the string fields and sTagName are reset; the long Id keeps its current value.
		sdtIsNull = 1 ;
		gxTv_Sdtgxpl_DashboardInfo_Name = "" ;
		gxTv_Sdtgxpl_DashboardInfo_Spec = "" ;
		gxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel = "" ;
		gxTv_Sdtgxpl_DashboardInfo_Permissionprefix = "" ;
		gxTv_Sdtgxpl_DashboardInfo_Securityobjectname = "" ;
		gxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace = "" ;
		sTagName = "" ;
		return  ;
	}

	/**
	 * Returns 1 after initialize until some setter runs, and 0 after that.
	 */
	public byte isNull( )
	{
		return sdtIsNull ;
	}

	public Sdtgxpl_DashboardInfo Clone( )
	{
		try
		{
			// Any throwable from clone() propagates unchecked through rethrow rather than being
			// wrapped.
			return (Sdtgxpl_DashboardInfo)(clone()) ;
		}
		catch ( Throwable thrown )
		{
			throw rethrow(thrown) ;
		}
	}

	public void setStruct(StructSdtgxpl_DashboardInfo struct)
	{
		// A null struct is ignored and the current field values are kept.
		if ( struct != null )
		{
			setgxTv_Sdtgxpl_DashboardInfo_Id(struct.getId());
			setgxTv_Sdtgxpl_DashboardInfo_Name(struct.getName());
			setgxTv_Sdtgxpl_DashboardInfo_Spec(struct.getSpec());
			setgxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel(struct.getIntegratedsecuritylevel());
			setgxTv_Sdtgxpl_DashboardInfo_Permissionprefix(struct.getPermissionprefix());
			setgxTv_Sdtgxpl_DashboardInfo_Securityobjectname(struct.getSecurityobjectname());
			setgxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace(struct.getSecurityobjectnamespace());
		}
	}

	public StructSdtgxpl_DashboardInfo getStruct()
	{
		// Builds a new struct on each call, so later changes to this object do not alter a struct
		// already returned.
		StructSdtgxpl_DashboardInfo struct = new StructSdtgxpl_DashboardInfo ();
		struct.setId(getgxTv_Sdtgxpl_DashboardInfo_Id());
		struct.setName(getgxTv_Sdtgxpl_DashboardInfo_Name());
		struct.setSpec(getgxTv_Sdtgxpl_DashboardInfo_Spec());
		struct.setIntegratedsecuritylevel(getgxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel());
		struct.setPermissionprefix(getgxTv_Sdtgxpl_DashboardInfo_Permissionprefix());
		struct.setSecurityobjectname(getgxTv_Sdtgxpl_DashboardInfo_Securityobjectname());
		struct.setSecurityobjectnamespace(getgxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace());
		return struct ;
	}

	// Rethrows any throwable unchecked, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased at run time, so a checked exception passes through without
		// callers declaring it.
		throw (T) thrown ;
	}

	/**
	 * Set to 1 by initialize and to 0 by each setter.
	 */
	protected byte sdtIsNull ;
	/**
	 * readOk and nOutParmCount are per-call scratch values for readxml; they are reset at the
	 * start of each pass and each call.
	 */
	protected short readOk ;
	protected short nOutParmCount ;
	protected long gxTv_Sdtgxpl_DashboardInfo_Id ;
	protected String gxTv_Sdtgxpl_DashboardInfo_Name ;
	protected String gxTv_Sdtgxpl_DashboardInfo_Spec ;
	protected String gxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel ;
	protected String gxTv_Sdtgxpl_DashboardInfo_Permissionprefix ;
	protected String gxTv_Sdtgxpl_DashboardInfo_Securityobjectname ;
	protected String gxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace ;
	/**
	 * The wrapper's tag name as captured at the start of readxml; the loop uses it to recognise
	 * the matching end tag and names it in error messages.
	 */
	protected String sTagName ;
	protected boolean readElement ;
	/**
	 * Cleared at the start of readxml and set only by getnumericvalue.
	 */
	protected boolean formatError ;
}
