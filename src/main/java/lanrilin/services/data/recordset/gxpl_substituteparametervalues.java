/*
 * Runs as a GXProcedure. execute stores the four arguments, initialize clears the error text,
 * privateExecute does the work, and then cleanup writes both results into the one-slot out arrays.
 * For each runtime parameter in order, the code scans every declared parameter and copies the
 * value into each one whose name matches, so duplicate declared names all receive it. The outer
 * loop stops after the first runtime parameter that has no match, so later runtime parameters are
 * not applied. The declared collection is changed in place, and that same collection is what comes
 * back in aP2[0].
 */
package lanrilin.services.data.recordset;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Parameter;
import lanrilin.services.gxpl_getmessage;

/**
 * Gives the object's declared parameters with the runtime values put in by name; the others keep
 * their default. A runtime parameter that the object does not declare is an error text.
 */
public final class gxpl_substituteparametervalues extends GXProcedure
{
   public gxpl_substituteparametervalues( int remoteHandle ,
                                          ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( GXBaseCollection<Sdtgxpl_Parameter> aP0 ,
                        GXBaseCollection<Sdtgxpl_Parameter> aP1 ,
                        GXBaseCollection<Sdtgxpl_Parameter>[] aP2 ,
                        String[] aP3 )
   {
      execute_int(aP0, aP1, aP2, aP3);
   }

   private void execute_int( GXBaseCollection<Sdtgxpl_Parameter> aP0 ,
                             GXBaseCollection<Sdtgxpl_Parameter> aP1 ,
                             GXBaseCollection<Sdtgxpl_Parameter>[] aP2 ,
                             String[] aP3 )
   {
      gxpl_substituteparametervalues.this.parameters = aP0;
      gxpl_substituteparametervalues.this.runtimeParameters = aP1;
      gxpl_substituteparametervalues.this.substitutedParametersOut = aP2;
      gxpl_substituteparametervalues.this.errorDescriptionOut = aP3;
      // initialize must run before privateExecute. The loop condition needs errorDescription to be
      // "", and the error path writes into errorHolder.
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // Indexes start at 1. With runtime parameters A and B where A is not declared, A sets the
      // error and B is never examined.
      for ( int i = 1 ; ( i <= runtimeParameters.size() ) && ( GXutil.strcmp("", errorDescription) == 0 ) ; i++ )
      {
         runtimeParameter = runtimeParameters.item(i) ;
         found = false ;
         for ( int j = 1 ; j <= parameters.size() ; j++ )
         {
            // There is no break after a match, so every later declared parameter with the same
            // name is set too.
            if ( GXutil.strcmp(parameters.item(j).getgxTv_Sdtgxpl_Parameter_Name(), runtimeParameter.getgxTv_Sdtgxpl_Parameter_Name()) == 0 )
            {
               parameters.item(j).setgxTv_Sdtgxpl_Parameter_Value( runtimeParameter.getgxTv_Sdtgxpl_Parameter_Value() );
               found = true ;
            }
         }
         if ( ! found )
         {
            // The message text for the ParameterNotFound key comes back in errorHolder[0]. The
            // missing name is appended, giving for example "<message>: Year".
            new gxpl_getmessage(remoteHandle, context).execute( "ParameterNotFound", errorHolder) ;
            errorDescription = errorHolder[0] + ": " + runtimeParameter.getgxTv_Sdtgxpl_Parameter_Name() ;
         }
      }
      // This is the same collection that came in as aP0. It is returned even after an error, with
      // any values substituted before the error still in place.
      substitutedParameters = parameters ;
      cleanup();
   }

   protected void cleanup( )
   {
      // Each out array needs at least one slot, because the results are written here rather than
      // returned.
      this.substitutedParametersOut[0] = substitutedParameters;
      this.errorDescriptionOut[0] = errorDescription;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      errorDescription = "" ;
      errorHolder = new String [1] ;
   }

   private GXBaseCollection<Sdtgxpl_Parameter> parameters ;
   private GXBaseCollection<Sdtgxpl_Parameter> runtimeParameters ;
   private GXBaseCollection<Sdtgxpl_Parameter> substitutedParameters ;
   private String errorDescription ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] substitutedParametersOut ;
   private String[] errorDescriptionOut ;
   /**
    * Reset for each runtime parameter and set by any name match. If it is still false after the
    * inner loop, the error is set.
    */
   private boolean found ;
   private Sdtgxpl_Parameter runtimeParameter ;
   private String[] errorHolder ;
}
