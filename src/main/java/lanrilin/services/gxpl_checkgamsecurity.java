/*
 * Asks SignInService.checkPermission whether the current user passes the given security level and
 * permission prefix. The answer comes back as a flag and an error text, each through a one-element
 * output array. execute stores the arguments, and initialize resets the result fields.
 * privateExecute runs the check, and cleanup copies the results into the caller's arrays.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;
import integratedsecurity.SignInService;

/**
 * Asks the integrated-security (sign-in) service whether the signed-in user has the level and
 * permission prefix; a refusal gives the service's text.
 */
public final class gxpl_checkgamsecurity extends GXProcedure
{
   public gxpl_checkgamsecurity( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String[] aP2 ,
                        boolean[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String[] aP2 ,
                             boolean[] aP3 )
   {
      gxpl_checkgamsecurity.this.integratedSecurityLevel = aP0;
      gxpl_checkgamsecurity.this.permissionPrefix = aP1;
      gxpl_checkgamsecurity.this.errorDescriptionOut = aP2;
      gxpl_checkgamsecurity.this.securityLevelOkOut = aP3;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // messageHolder is a one-element array handed to checkPermission, and its first element is
      // read back only when the check fails.
      securityLevelOk = SignInService.checkPermission(integratedSecurityLevel, permissionPrefix, messageHolder) ;
      if ( ! securityLevelOk )
      {
         // On success errorDescription stays the empty string that initialize set.
         errorDescription = messageHolder[0] ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The caller sees the results only once they are written here, so both output arrays must
      // have at least one element.
      this.errorDescriptionOut[0] = errorDescription;
      this.securityLevelOkOut[0] = securityLevelOk;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      errorDescription = "" ;
      securityLevelOk = false ;
      // A new holder on each run keeps a message from an earlier call out of this one.
      messageHolder = new String [] {""} ;
   }

   private String integratedSecurityLevel ;
   private String permissionPrefix ;
   private String errorDescription ;
   private boolean securityLevelOk ;
   private String[] errorDescriptionOut ;
   private boolean[] securityLevelOkOut ;
   private String[] messageHolder ;
}
