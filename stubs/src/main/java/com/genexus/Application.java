// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus;

import com.genexus.db.Namespace;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The application: its configuration class, its main program and the handles of its connections. */
public final class Application
{
   public static Object realMainProgram;
   private static final ConnectionManager connectionManager = new ConnectionManager();

   /** Loads the configuration class, whose static part reads the settings; a missing setting fails here. */
   public static void init( Class<?> gxCfg )
   {
      try
      {
         Class.forName(gxCfg.getName(), true, gxCfg.getClassLoader());
      }
      catch ( ClassNotFoundException e )
      {
         throw new IllegalStateException(e);
      }
   }

   public static ConnectionManager getConnectionManager( )
   {
      return connectionManager;
   }

   public static final class ConnectionManager
   {
      private final AtomicInteger lastHandle = new AtomicInteger();
      private final Map<Integer, Namespace> open = new ConcurrentHashMap<>();

      public UserInformation createUserInformation( Namespace namespace )
      {
         int handle = lastHandle.incrementAndGet();
         open.put(handle, namespace);
         return new UserInformation(handle);
      }

      public void disconnect( int handle )
      {
         open.remove(handle);
      }
   }

   public static final class UserInformation
   {
      private final int handle;

      UserInformation( int handle )
      {
         this.handle = handle;
      }

      public int getHandle( )
      {
         return handle;
      }
   }
}
