// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus;

import org.json.JSONObject;

import java.lang.reflect.Method;

/** Base of the structured types: each JSON key reaches the type's setgxTv_<Class>_<Prop> setter. */
public abstract class GxUserType
{
   protected ModelContext context;
   protected int remoteHandle;
   private final JSONObject jsonProperties = new JSONObject();

   public GxUserType( ModelContext context , String type )
   {
      this(-1, context, type);
   }

   public GxUserType( int remoteHandle , ModelContext context , String type )
   {
      this.remoteHandle = remoteHandle;
      this.context = context;
      initialize();
   }

   public abstract void initialize( );

   public void AddObjectProperty( String name , Object value , boolean includeState , boolean includeNonInitialized )
   {
      jsonProperties.put(name, value);
   }

   public boolean fromJSonString( String json )
   {
      return fromJSonString(json, null);
   }

   /** The second argument, a list for messages, is left as it is. */
   public boolean fromJSonString( String json , Object messages )
   {
      String prefix = "setgxTv_" + getClass().getSimpleName() + "_";
      try
      {
         JSONObject properties = new JSONObject(json);
         for ( Method setter : getClass().getMethods() )
         {
            for ( String key : properties.keySet() )
            {
               if ( setter.getParameterCount() == 1 && setter.getName().equalsIgnoreCase(prefix + key) )
               {
                  setter.invoke(this, GXSimpleCollection.fromJson(properties.get(key), setter.getParameterTypes()[0], setter.getGenericParameterTypes()[0]));
               }
            }
         }
         return true;
      }
      catch ( RuntimeException | ReflectiveOperationException e )
      {
         return false;
      }
   }
}
