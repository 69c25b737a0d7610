// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus.xml;

import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes a document to a string. writeElement leaves its element open for attributes until the
 * next call, so writeAttribute right after it lands on that element.
 */
public final class XMLWriter
{
   private interface Step
   {
      void run( ) throws XMLStreamException;
   }

   private StringWriter out;
   private XMLStreamWriter writer;
   private String pendingValue;

   private void write( Step step )
   {
      try
      {
         step.run();
      }
      catch ( XMLStreamException e )
      {
         throw new IllegalStateException(e);
      }
   }

   public void openToString( )
   {
      out = new StringWriter();
      write(() -> writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out));
   }

   private void endPendingElement( ) throws XMLStreamException
   {
      if ( pendingValue != null )
      {
         writer.writeCharacters(pendingValue);
         writer.writeEndElement();
         pendingValue = null;
      }
   }

   public void writeStartElement( String name )
   {
      write(() -> { endPendingElement(); writer.writeStartElement(name); });
   }

   public void writeAttribute( String name , String value )
   {
      write(() -> writer.writeAttribute(name, value));
   }

   public void writeElement( String name , String value )
   {
      write(() -> { endPendingElement(); writer.writeStartElement(name); });
      pendingValue = value == null ? "" : value;
   }

   public void writeEndElement( )
   {
      write(() -> { endPendingElement(); writer.writeEndElement(); });
   }

   public String getResultingString( )
   {
      write(() -> { endPendingElement(); writer.flush(); });
      return out.toString();
   }
}
