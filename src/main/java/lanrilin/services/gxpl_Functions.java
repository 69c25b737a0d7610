package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXutil;
import com.genexus.xml.XMLWriter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HexFormat;

public class gxpl_Functions
{
	/** A value of type C, I, R, B, D, T, G or P as text, in the form that gxpl_DPAccess.parseParameter reads back; callers pass the flag as false. */
	public static String ValueToStr(Object value, String type, boolean flag)
	{
		if (value == null || (value instanceof Date && value.equals(GXutil.nullDate())))
		{
			return "";
		}
		else if (type.equals("D"))
		{
			return new SimpleDateFormat("yyyy-MM-dd").format((Date)value);
		}
		else if (type.equals("T"))
		{
			return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format((Date)value);
		}
		else if (type.equals("R"))
		{
			return new BigDecimal(value.toString()).toPlainString();
		}
		return value.toString();
	}

	public static boolean IsNumeric(String type)
	{
		return type.equals("I") || type.equals("R");
	}

	/** The records as <Recordset><Record>..</Record></Recordset>; with a page number, only that page, and the page attributes. */
	public static String RecordsToXml(GXBaseCollection<Sdtgxpl_SDTStruct> records, int pageNumber, int pageSize)
	{
		XMLWriter writer = new XMLWriter();
		writer.openToString();
		writer.writeStartElement("Recordset");
		int first = 1;
		int last = records.size();
		if (pageNumber > 0)
		{
			writer.writeAttribute("PageNumber", String.valueOf(pageNumber));
			writer.writeAttribute("PagesCount", String.valueOf(pageSize == 0 ? 1 : (records.size() + pageSize - 1) / pageSize));
			if (pageSize > 0)
			{
				first = (pageNumber - 1) * pageSize + 1;
				last = Math.min(last, pageNumber * pageSize);
			}
		}
		for (int i = first; i <= last; i++)
		{
			writer.writeStartElement("Record");
			WriteItems(writer, records.item(i));
			writer.writeEndElement();
		}
		writer.writeEndElement();
		return writer.getResultingString();
	}

	/** A simple item is an element per value; a structure is an element per structure, with its items inside. */
	private static void WriteItems(XMLWriter writer, Sdtgxpl_SDTStruct record)
	{
		for (int i = 1; i <= record.gxTv_Sdtgxpl_SDTStruct_Items.size(); i++)
		{
			Sdtgxpl_SDTItem item = record.gxTv_Sdtgxpl_SDTStruct_Items.item(i);
			for (int j = 1; item.gxTv_Sdtgxpl_SDTItem_Issimpleitem && j <= item.gxTv_Sdtgxpl_SDTItem_Simplecol.size(); j++)
			{
				writer.writeElement(item.gxTv_Sdtgxpl_SDTItem_Name, item.gxTv_Sdtgxpl_SDTItem_Simplecol.item(j));
			}
			for (int j = 1; !item.gxTv_Sdtgxpl_SDTItem_Issimpleitem && j <= item.gxTv_Sdtgxpl_SDTItem_Structcol.size(); j++)
			{
				writer.writeStartElement(item.gxTv_Sdtgxpl_SDTItem_Name);
				WriteItems(writer, item.gxTv_Sdtgxpl_SDTItem_Structcol.item(j));
				writer.writeEndElement();
			}
		}
	}

	public static String Digest(String text)
	{
		try
		{
			return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** The debug file of a service's answer for an object: <folder><service>_<object>.<extension>. */
	private static String DebugFileName(String folder, String service, String objectName, String extension)
	{
		return folder + service + "_" + objectName + "." + extension;
	}

	/** The answer saved before, or "" when there is none. */
	public static String ReadDebugFile(String folder, String service, String objectName, String extension)
	{
		try
		{
			return Files.readString(Paths.get(DebugFileName(folder, service, objectName, extension)));
		}
		catch (IOException e)
		{
			return "";
		}
	}

	public static void SaveDebugFile(String text, String folder, String service, String objectName, String extension)
	{
		try
		{
			Files.writeString(Paths.get(DebugFileName(folder, service, objectName, extension)), text);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
