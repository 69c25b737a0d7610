/*
 * Builds a parameter object by copying its five inputs into it and returns it in aP5[0]; no value
 * is checked or converted. execute stores the arguments, initialize creates a new parameter,
 * privateExecute fills it and cleanup hands it over.
 */
package lanrilin.services.metadata;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

import lanrilin.services.Sdtgxpl_Parameter;

/**
 * Makes a parameter from its name, type, structure name, default value and collection flag.
 */
public final class gxpl_makeparameter extends GXProcedure
{
   public gxpl_makeparameter( int remoteHandle ,
                              ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String aP3 ,
                        boolean aP4 ,
                        Sdtgxpl_Parameter[] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             String aP3 ,
                             boolean aP4 ,
                             Sdtgxpl_Parameter[] aP5 )
   {
      gxpl_makeparameter.this.name = aP0;
      gxpl_makeparameter.this.type = aP1;
      gxpl_makeparameter.this.structureName = aP2;
      gxpl_makeparameter.this.defaultValue = aP3;
      gxpl_makeparameter.this.isCollection = aP4;
      gxpl_makeparameter.this.parameterOut = aP5;
      initialize();
      privateExecute();
   }

   /**
    * The default value is stored in the parameter's Value field; there is no separate default
    * field.
    */
   protected void privateExecute( )
   {
      parameter.setgxTv_Sdtgxpl_Parameter_Name( name );
      parameter.setgxTv_Sdtgxpl_Parameter_Type( type );
      parameter.setgxTv_Sdtgxpl_Parameter_Structurename( structureName );
      parameter.setgxTv_Sdtgxpl_Parameter_Value( defaultValue );
      parameter.setgxTv_Sdtgxpl_Parameter_Iscollection( isCollection );
      cleanup();
   }

   protected void cleanup( )
   {
      // Because initialize makes a new object on each call, two calls on one instance return two
      // separate objects, and a later call does not change an earlier result.
      this.parameterOut[0] = parameter;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      parameter = new Sdtgxpl_Parameter(remoteHandle, context) ;
   }

   private String name ;
   private String type ;
   private String structureName ;
   private String defaultValue ;
   private boolean isCollection ;
   private Sdtgxpl_Parameter parameter ;
   private Sdtgxpl_Parameter[] parameterOut ;
}
