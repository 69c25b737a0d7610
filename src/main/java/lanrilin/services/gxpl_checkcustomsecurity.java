/*
 * Asks a data-provider access object whether a security object, identified by name and namespace
 * and given a parameter collection, passes its check. When the check fails, the error text is
 * filled through gxpl_getmessage with the key "UserNotAuthorized". Both the result and the message
 * go back to the caller through one-slot arrays, which are written only in cleanup. executeUdp
 * wraps the same flow so that the boolean comes back as the return value.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_checkcustomsecurity extends GXProcedure
{
   public gxpl_checkcustomsecurity( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_checkcustomsecurity.class ), "" );
   }

   public gxpl_checkcustomsecurity( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public boolean executeUdp( String aP0 ,
                              String aP1 ,
                              GXBaseCollection<Sdtgxpl_Parameter> aP2 ,
                              String[] aP3 )
   {
      // executeUdp makes its own one-slot result array, which execute_int then stores back into
      // the same field. The error output still comes from the caller's aP3, so aP3 needs at least
      // one slot, because cleanup writes index 0.
      gxpl_checkcustomsecurity.this.securityLevelOkOut = new boolean[] {false};
      execute_int(aP0, aP1, aP2, aP3, securityLevelOkOut);
      return securityLevelOkOut[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        GXBaseCollection<Sdtgxpl_Parameter> aP2 ,
                        String[] aP3 ,
                        boolean[] aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             GXBaseCollection<Sdtgxpl_Parameter> aP2 ,
                             String[] aP3 ,
                             boolean[] aP4 )
   {
      gxpl_checkcustomsecurity.this.securityObjectName = aP0;
      gxpl_checkcustomsecurity.this.securityObjectNamespace = aP1;
      gxpl_checkcustomsecurity.this.parameters = aP2;
      gxpl_checkcustomsecurity.this.errDscOut = aP3;
      gxpl_checkcustomsecurity.this.securityLevelOkOut = aP4;
      // initialize has to run before privateExecute because it creates dpAccess and errDscHolder;
      // without it, privateExecute would dereference null fields.
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      securityLevelOk = dpAccess.executesecurityobject( securityObjectName, securityObjectNamespace, parameters) ;
      if ( ! securityLevelOk )
      {
         // The message goes through a one-slot holder because gxpl_getmessage returns its text by
         // writing index 0. On success this block is skipped and errDsc stays the empty string set
         // in initialize.
         errDscHolder[0] = errDsc;
         new gxpl_getmessage(remoteHandle, context).execute( "UserNotAuthorized", errDscHolder) ;
         errDsc = errDscHolder[0];
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // Outputs are copied to the caller's arrays only here, after privateExecute has decided the
      // result, so the caller sees both values together.
      this.errDscOut[0] = errDsc;
      this.securityLevelOkOut[0] = securityLevelOk;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      errDsc = "" ;
      dpAccess = new Sdtgxpl_DPAccess(remoteHandle, context);
      errDscHolder = new String [1] ;
   }

   private boolean securityLevelOk ;
   private String securityObjectName ;
   private String securityObjectNamespace ;
   private String errDsc ;
   private String[] errDscHolder ;
   private boolean[] securityLevelOkOut ;
   private GXBaseCollection<Sdtgxpl_Parameter> parameters ;
   private String[] errDscOut ;
   private Sdtgxpl_DPAccess dpAccess ;
}
