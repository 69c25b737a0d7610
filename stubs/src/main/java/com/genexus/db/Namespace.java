// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus.db;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One object per application namespace name. */
public final class Namespace
{
   private static final Map<String, Namespace> namespaces = new ConcurrentHashMap<>();
   private final String name;

   private Namespace( String name )
   {
      this.name = name;
   }

   public static Namespace getNamespace( String name )
   {
      return namespaces.computeIfAbsent(name, Namespace::new);
   }
}
