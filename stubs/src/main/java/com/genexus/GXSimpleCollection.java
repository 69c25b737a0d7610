// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/** A list whose items are counted from 1, filled from a JSON array. */
public class GXSimpleCollection<T> extends ArrayList<T>
{
   private final Class<T> itemClass;

   /**
    * This stub ignores type and namespace, unlike the GeneXus runtime, which keeps them as the
    * item element name and XML namespace for serializing the collection.
    */
   public GXSimpleCollection( Class<T> itemClass , String type , String namespace )
   {
      this.itemClass = itemClass;
   }

   public T item( int index )
   {
      return get(index - 1);
   }

   public T elementAt( int index )
   {
      return get(index);
   }

   public void removeItem( int index )
   {
      remove(index - 1);
   }

   /** Index 0 appends; any other index inserts before that item. */
   public void add( T item , int index )
   {
      if ( index == 0 )
      {
         add(item);
      }
      else
      {
         add(index - 1, item);
      }
   }

   public int getItemCount( )
   {
      return size();
   }

   @SuppressWarnings("unchecked")
   public boolean fromJSonString( String json )
   {
      clear();
      try
      {
         JSONArray items = new JSONArray(json);
         for ( int i = 0; i < items.length(); i++ )
         {
            add((T) fromJson(items.get(i), itemClass, null));
         }
         return true;
      }
      catch ( RuntimeException | ReflectiveOperationException e )
      {
         return false;
      }
   }

   /** A JSON value as the given Java type; a collection takes its item type from the generic type. */
   @SuppressWarnings({"rawtypes", "unchecked"})
   static Object fromJson( Object value , Class<?> type , Type genericType ) throws ReflectiveOperationException
   {
      if ( value == JSONObject.NULL )
      {
         return null;
      }
      String text = value.toString();
      if ( GxUserType.class.isAssignableFrom(type) )
      {
         GxUserType sdt = (GxUserType) type.getConstructor().newInstance();
         sdt.fromJSonString(text);
         return sdt;
      }
      if ( GXSimpleCollection.class.isAssignableFrom(type) )
      {
         Class itemType = (Class) ((ParameterizedType) genericType).getActualTypeArguments()[0];
         GXSimpleCollection collection = (GXSimpleCollection) type.getConstructor(Class.class, String.class, String.class).newInstance(itemType, "", "");
         collection.fromJSonString(text);
         return collection;
      }
      if ( type == boolean.class || type == Boolean.class )
      {
         return Boolean.valueOf(text);
      }
      if ( type == int.class || type == Integer.class )
      {
         return Integer.valueOf(text);
      }
      if ( type == long.class || type == Long.class )
      {
         return Long.valueOf(text);
      }
      if ( type == short.class || type == Short.class )
      {
         return Short.valueOf(text);
      }
      if ( type == double.class || type == Double.class )
      {
         return Double.valueOf(text);
      }
      if ( type == BigDecimal.class || type == Number.class )
      {
         return new BigDecimal(text);
      }
      if ( type == UUID.class )
      {
         return UUID.fromString(text);
      }
      if ( type == GXGeospatial.class )
      {
         return new GXGeospatial(text);
      }
      if ( type == Date.class )
      {
         if ( text.isEmpty() )
         {
            return GXutil.nullDate();
         }
         LocalDateTime time = text.length() > 10 ? LocalDateTime.parse(text) : LocalDate.parse(text).atStartOfDay();
         return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
      }
      return text;
   }
}
