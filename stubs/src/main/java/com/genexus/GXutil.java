// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.GregorianCalendar;

/** String, number and date helpers that the project calls. */
public final class GXutil
{
   private static final long NULL_DATE = new GregorianCalendar(1, 0, 1).getTimeInMillis();

   public static int strcmp( String left , String right )
   {
      return (left == null ? "" : left).compareTo(right == null ? "" : right);
   }

   public static boolean strcmp2( String left , String right )
   {
      return strcmp(left, right) == 0;
   }

   public static Date nullDate( )
   {
      return new Date(NULL_DATE);
   }

   public static String newLine( )
   {
      return System.lineSeparator();
   }

   public static String left( String text , int length )
   {
      return text.substring(0, Math.max(0, Math.min(length, text.length())));
   }

   public static String right( String text , int length )
   {
      return text.substring(text.length() - Math.max(0, Math.min(length, text.length())));
   }

   public static int len( String text )
   {
      return text.length();
   }

   public static String trim( String text )
   {
      return text.trim();
   }

   /** The number with the given decimals, right-aligned in a field of the given length. */
   public static String str( double value , int length , int decimals )
   {
      String text = BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
      return " ".repeat(Math.max(0, length - text.length())) + text;
   }

   public static boolean notNumeric( String text )
   {
      try
      {
         new BigDecimal(text.trim());
         return false;
      }
      catch ( NumberFormatException e )
      {
         return true;
      }
   }

   public static long lval( String text )
   {
      return notNumeric(text) ? 0 : new BigDecimal(text.trim()).longValue();
   }
}
