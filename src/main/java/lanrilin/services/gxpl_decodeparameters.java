/*
 * URL-decodes, as UTF-8, the Value of each parameter in the collection held in slot 0 of the given
 * array. The change is made on the parameter objects themselves, and the same collection is then
 * written back to that slot.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Decodes the URL-encoded values of the runtime parameters, in place.
 */
public final class gxpl_decodeparameters extends GXProcedure
{
   public gxpl_decodeparameters( int remoteHandle ,
                                 ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( GXBaseCollection<Sdtgxpl_Parameter>[] aP0 )
   {
      execute_int(aP0);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_Parameter>[] aP0 )
   {
      gxpl_decodeparameters.this.parameters = aP0[0];
      gxpl_decodeparameters.this.parametersOut = aP0;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // item() is addressed from 1 through size(), the 1-based indexing used across these
      // procedures; an empty collection passes through unchanged.
      for ( int i = 1 ; i <= parameters.size() ; i++ )
      {
         parameter = parameters.item(i) ;
         // URLDecoder turns '+' into a space and %XX sequences into UTF-8 bytes, so 'a%20b+c'
         // becomes 'a b c'.
         parameter.setgxTv_Sdtgxpl_Parameter_Value( URLDecoder.decode(parameter.getgxTv_Sdtgxpl_Parameter_Value(), StandardCharsets.UTF_8) );
      }
      cleanup();
   }

   protected void cleanup( )
   {
      this.parametersOut[0] = parameters;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
   }

   private GXBaseCollection<Sdtgxpl_Parameter> parameters ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] parametersOut ;
   private Sdtgxpl_Parameter parameter ;
}
