// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus.xml;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads a document node by node: read() moves to the next start or end tag. An element without
 * child elements is simple: one node that holds its text, with no end tag of its own.
 */
public final class XMLReader
{
   private static final class Node
   {
      int type;
      String name = "";
      String localName = "";
      boolean simple = true;
      StringBuilder value = new StringBuilder();
      Map<String, String> attributes = new HashMap<>();
   }

   private static final Node NONE = new Node();
   private final List<Node> nodes = new ArrayList<>();
   private int current = -1;

   public void open( String fileName )
   {
      try ( InputStream in = new FileInputStream(fileName) )
      {
         load(in);
      }
      catch ( IOException e )
      {
         // A file that can't be opened likewise reads as an empty document here, with no error
         // code set, unlike the runtime reader.
         close();
      }
   }

   public void openFromString( String xml )
   {
      load(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
   }

   public void close( )
   {
      nodes.clear();
      current = -1;
   }

   /** A document that can't be parsed reads as an empty one. */
   private void load( InputStream in )
   {
      close();
      try
      {
         XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(in);
         Deque<Node> open = new ArrayDeque<>();
         while ( reader.hasNext() )
         {
            int event = reader.next();
            if ( event == XMLStreamConstants.START_ELEMENT )
            {
               Node node = new Node();
               node.type = getElementType();
               node.name = prefixedName(reader);
               node.localName = reader.getLocalName();
               for ( int i = 0; i < reader.getAttributeCount(); i++ )
               {
                  node.attributes.put(reader.getAttributeLocalName(i), reader.getAttributeValue(i));
               }
               if ( ! open.isEmpty() )
               {
                  open.peek().simple = false;
               }
               open.push(node);
               nodes.add(node);
            }
            else if ( ( event == XMLStreamConstants.CHARACTERS || event == XMLStreamConstants.CDATA ) && ! open.isEmpty() )
            {
               open.peek().value.append(reader.getText());
            }
            else if ( event == XMLStreamConstants.END_ELEMENT && ! open.pop().simple )
            {
               Node end = new Node();
               end.type = getEndTagType();
               end.name = prefixedName(reader);
               end.localName = reader.getLocalName();
               nodes.add(end);
            }
         }
      }
      catch ( XMLStreamException e )
      {
         // Unlike the GeneXus runtime reader, which reports a failed parse through its error code,
         // this stub discards every node it has already read and reports nothing, so the caller
         // sees an empty document.
         close();
      }
   }

   private static String prefixedName( XMLStreamReader reader )
   {
      String prefix = reader.getPrefix();
      return prefix == null || prefix.isEmpty() ? reader.getLocalName() : prefix + ":" + reader.getLocalName();
   }

   private Node node( )
   {
      return current >= 0 && current < nodes.size() ? nodes.get(current) : NONE;
   }

   /** 1 on a node, 0 past the end of the document. */
   public int read( )
   {
      current = Math.min(current + 1, nodes.size());
      return current < nodes.size() ? 1 : 0;
   }

   public String getName( )
   {
      return node().name;
   }

   public String getLocalName( )
   {
      return node().localName;
   }

   public String getValue( )
   {
      return node().value.toString();
   }

   public short getIsSimple( )
   {
      return (short) (node().type == getElementType() && node().simple ? 1 : 0);
   }

   public int getNodeType( )
   {
      return node().type;
   }

   public int getElementType( )
   {
      return 1;
   }

   public int getEndTagType( )
   {
      return 2;
   }

   public String getAttributeByName( String name )
   {
      return node().attributes.getOrDefault(name, "");
   }

   /** The current node as text, for messages. */
   public String readRawXML( )
   {
      Node node = node();
      return node.simple ? "<" + node.name + ">" + node.value + "</" + node.name + ">" : "<" + node.name + ">";
   }
}
