/*
 * Maps five fixed message keys to English texts and returns the result through a one-element
 * array.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

/**
 * Gives the message text for a key; an unknown key is its own text.
 */
public final class gxpl_getmessage extends GXProcedure
{
   public gxpl_getmessage( int remoteHandle ,
                           ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String[] aP1 )
   {
      execute_int(aP0, aP1);
   }

   private void execute_int( String aP0 ,
                             String[] aP1 )
   {
      gxpl_getmessage.this.key = aP0;
      gxpl_getmessage.this.messageOut = aP1;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // Keys are compared with GXutil.strcmp in turn, and the first match decides the text.
      if ( GXutil.strcmp(key, "UserNotAuthorized") == 0 )
      {
         message = "User not authorized" ;
      }
      else if ( GXutil.strcmp(key, "SecurityInfoNotFound") == 0 )
      {
         message = "Security information not found" ;
      }
      else if ( GXutil.strcmp(key, "ObjectNotFound") == 0 )
      {
         message = "Object definition not found" ;
      }
      else if ( GXutil.strcmp(key, "ParameterNotFound") == 0 )
      {
         message = "Unknown parameter" ;
      }
      else if ( GXutil.strcmp(key, "ObjectExecutionError") == 0 )
      {
         message = "Error running the object" ;
      }
      else
      {
         // Any other key is returned unchanged, so 'Timeout' gives 'Timeout' and an empty key
         // gives an empty message.
         message = key ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.messageOut[0] = message;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      message = "" ;
   }

   private String key ;
   private String message ;
   private String[] messageOut ;
}
