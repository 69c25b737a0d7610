package lanrilin.services;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The application's configuration: the settings of client.cfg on the classpath (NAME_SPACE, the
 * application namespace; ENABLE_INTEGRATED_SECURITY, true or false), read once when the class loads.
 */
public final class GXcfg
{
   static final Properties settings = new Properties();

   static
   {
      try ( InputStream in = GXcfg.class.getResourceAsStream("/client.cfg") )
      {
         settings.load(in);
      }
      catch ( IOException e )
      {
         throw new ExceptionInInitializerError(e);
      }
   }

   public static String getProperty( String name )
   {
      return settings.getProperty(name, "");
   }
}
