/*
 * Takes a post-info object in a one-slot array and passes its runtime parameter collection through
 * gxpl_decodeparameters. The decoded collection is stored back on the same object, which is then
 * written into slot 0 of the caller's array in cleanup. executeUdp runs this on a freshly
 * constructed post-info object and returns it.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

public final  class gxpl_decodepostinfo extends GXProcedure
{
   public gxpl_decodepostinfo( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_decodepostinfo.class ), "" );
   }

   public gxpl_decodepostinfo( int remoteHandle ,
                               ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public Sdtgxpl_PostInfo executeUdp( )
   {
      // The default-constructed post info is what gets decoded here; callers with real request
      // data use execute with their own array.
      gxpl_decodepostinfo.this.postInfoOut = new Sdtgxpl_PostInfo[] {new Sdtgxpl_PostInfo()};
      execute_int(postInfoOut);
      return postInfoOut[0] ;
   }

   public void execute( Sdtgxpl_PostInfo[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( Sdtgxpl_PostInfo[] aP0 )
   {
      gxpl_decodepostinfo.this.postInfo = aP0[0];
      gxpl_decodepostinfo.this.postInfoOut = aP0;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // gxpl_decodeparameters hands back its result through index 0, so the collection is read
      // back from the holder rather than kept from the original reference.
      parameterListHolder[0] = postInfo.getgxTv_Sdtgxpl_PostInfo_Runtimeparameters();
      new gxpl_decodeparameters(remoteHandle, context).execute( parameterListHolder) ;
      postInfo.setgxTv_Sdtgxpl_PostInfo_Runtimeparameters(parameterListHolder[0]);
      cleanup();
   }

   protected void cleanup( )
   {
      this.postInfoOut[0] = postInfo;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      initializeGenerics();
   }

   private void initializeGenerics( )
   {
      // The holder is created here, so initialize must run before privateExecute touches index 0.
      parameterListHolder = new GXBaseCollection[1] ;
   }

   private Sdtgxpl_PostInfo[] postInfoOut ;
   private Sdtgxpl_PostInfo postInfo ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] parameterListHolder ;
}
