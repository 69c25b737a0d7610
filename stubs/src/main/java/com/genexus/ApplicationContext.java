// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus;

/** The one application context: where the application runs from. */
public final class ApplicationContext
{
   private static final ApplicationContext instance = new ApplicationContext();
   private String currentLocation = "";

   public static ApplicationContext getInstance( )
   {
      return instance;
   }

   public void setCurrentLocation( String currentLocation )
   {
      this.currentLocation = currentLocation;
   }
}
