// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus.internet;

import com.genexus.GXutil;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * One request and its response, or, from the command line, the program's arguments and standard
 * output. A parameter comes by name (?Service=data) or by position (?data,123).
 */
public class HttpContext
{
   public String wjLoc = "";
   private final HttpServletRequest request;
   private final HttpServletResponse response;
   private final String[] positionalParameters;
   private int nextParameter;

   public HttpContext( HttpServletRequest request , HttpServletResponse response )
   {
      this.request = request;
      this.response = response;
      String query = request.getQueryString();
      positionalParameters = query == null || query.contains("=") ? new String[0] :
            Arrays.stream(query.split(",")).map(p -> URLDecoder.decode(p, StandardCharsets.UTF_8)).toArray(String[]::new);
      response.setCharacterEncoding("UTF-8");
   }

   public HttpContext( String[] arguments )
   {
      this.request = null;
      this.response = null;
      this.positionalParameters = arguments;
   }

   public String getCookie( String name )
   {
      Cookie[] cookies = request.getCookies();
      for ( int i = 0; cookies != null && i < cookies.length; i++ )
      {
         if ( cookies[i].getName().equals(name) )
         {
            return cookies[i].getValue();
         }
      }
      return "";
   }

   /** The null date as expiry makes a cookie that ends with the browser session. */
   public int setCookie( String name , String value , String path , Date expires , String domain , short secure )
   {
      Cookie cookie = new Cookie(name, value);
      if ( ! path.isEmpty() )
      {
         cookie.setPath(path);
      }
      if ( ! domain.isEmpty() )
      {
         cookie.setDomain(domain);
      }
      if ( ! expires.equals(GXutil.nullDate()) )
      {
         cookie.setMaxAge((int) Math.max(0, (expires.getTime() - System.currentTimeMillis()) / 1000));
      }
      cookie.setSecure(secure != 0);
      response.addCookie(cookie);
      return 0;
   }

   public String encrypt64( String value , String key )
   {
      try
      {
         return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes(StandardCharsets.UTF_8)));
      }
      catch ( GeneralSecurityException | IllegalArgumentException e )
      {
         return "";
      }
   }

   /** Text that was not made by encrypt64 with this key gives "". */
   public String decrypt64( String value , String key )
   {
      try
      {
         return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
      }
      catch ( GeneralSecurityException | IllegalArgumentException e )
      {
         return "";
      }
   }

   private static Cipher cipher( int mode , String key ) throws GeneralSecurityException
   {
      // This stub encrypts with AES, unlike the GeneXus runtime, whose Encrypt64 and Decrypt64 use
      // Twofish, so text encrypted by one does not decrypt in the other.
      Cipher cipher = Cipher.getInstance("AES");
      cipher.init(mode, new SecretKeySpec(HexFormat.of().parseHex(key), "AES"));
      return cipher;
   }

   public int getHttpSecure( )
   {
      return request.isSecure() ? 1 : 0;
   }

   public String GetFirstPar( String name )
   {
      nextParameter = 0;
      return GetPar(name);
   }

   public String GetPar( String name )
   {
      String value = request == null ? null : request.getParameter(name);
      if ( value != null )
      {
         return value;
      }
      return nextParameter < positionalParameters.length ? positionalParameters[nextParameter++] : "";
   }

   public boolean willRedirect( )
   {
      return ! wjLoc.isEmpty();
   }

   public void redirect( String url )
   {
      try
      {
         response.sendRedirect(url);
      }
      catch ( IOException e )
      {
         throw new UncheckedIOException(e);
      }
   }

   public HttpRequest getHttpRequest( )
   {
      return new HttpRequest(request);
   }

   public HttpServletResponse getResponse( )
   {
      return response;
   }

   /** The folder on disk of a path of the web application. */
   public String getRealPath( String path )
   {
      return request.getServletContext().getRealPath(path);
   }

   /** Writes to the response, or to standard output from the command line. */
   public void writeText( String text )
   {
      try
      {
         if ( response == null )
         {
            System.out.print(text);
            System.out.flush();
         }
         else
         {
            response.getWriter().write(text);
         }
      }
      catch ( IOException e )
      {
         throw new UncheckedIOException(e);
      }
   }
}
