// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus.util;

import java.security.SecureRandom;
import java.util.HexFormat;

/** Keys for HttpContext.encrypt64: 128 random bits written as hex. */
public final class Encryption
{
   private static final SecureRandom random = new SecureRandom();

   public static String getNewKey( )
   {
      byte[] key = new byte[16];
      random.nextBytes(key);
      return HexFormat.of().formatHex(key);
   }
}
