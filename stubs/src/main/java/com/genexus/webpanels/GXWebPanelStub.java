// Stand-in for the runtime that the project imports and no registry here serves; written from the project's calls alone.
package com.genexus.webpanels;

import com.genexus.ModelContext;

/** The servlet of a web panel; it runs as any servlet of the project does. */
public abstract class GXWebPanelStub extends GXWebObjectStub
{
   public GXWebPanelStub( )
   {
   }

   public GXWebPanelStub( int remoteHandle , ModelContext context )
   {
      super(remoteHandle, context);
   }
}
