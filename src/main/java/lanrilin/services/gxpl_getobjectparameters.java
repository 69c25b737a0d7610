/*
 * Looks up the parameter list of a named object. If the object type is exactly "Query", it asks
 * gxpl_getqueryinfo using the namespace, parent panel, private folder and name, then drops an item
 * from the returned list. Any other type is treated as a data provider and looked up through
 * gxpl_getdataproviderinfo using only the private folder and name. The collection and a found flag
 * go back through the caller's one-slot arrays, which are written in cleanup.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.metadata.gxpl_getdataproviderinfo;
import lanrilin.services.metadata.gxpl_getqueryinfo;

public final  class gxpl_getobjectparameters extends GXProcedure
{
   public gxpl_getobjectparameters( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_getobjectparameters.class ), "" );
   }

   public gxpl_getobjectparameters( int remoteHandle ,
                                    ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public boolean executeUdp( String aP0 ,
                              String aP1 ,
                              String aP2 ,
                              String aP3 ,
                              String aP4 ,
                              GXBaseCollection<Sdtgxpl_Parameter>[] aP5 )
   {
      // executeUdp returns the found flag. The parameter collection is still delivered through the
      // caller's aP5, which needs at least one slot.
      gxpl_getobjectparameters.this.foundOut = new boolean[] {false};
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, foundOut);
      return foundOut[0] ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String aP3 ,
                        String aP4 ,
                        GXBaseCollection<Sdtgxpl_Parameter>[] aP5 ,
                        boolean[] aP6 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             String aP3 ,
                             String aP4 ,
                             GXBaseCollection<Sdtgxpl_Parameter>[] aP5 ,
                             boolean[] aP6 )
   {
      gxpl_getobjectparameters.this.appNamespace = aP0;
      gxpl_getobjectparameters.this.parentPanel = aP1;
      gxpl_getobjectparameters.this.privateFolder = aP2;
      gxpl_getobjectparameters.this.objectType = aP3;
      gxpl_getobjectparameters.this.objectName = aP4;
      gxpl_getobjectparameters.this.parametersOut = aP5;
      gxpl_getobjectparameters.this.foundOut = aP6;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // Every type other than "Query", including an empty string, goes to the data-provider
      // branch, where appNamespace and parentPanel are not used.
      if ( GXutil.strcmp(objectType, "Query") == 0 )
      {
         // The callee returns its results through index 0, so the current values are put into the
         // holders before the call and copied back after it.
         queryInfoHolder[0] = queryInfo;
         foundHolder[0] = found;
         new gxpl_getqueryinfo(remoteHandle, context).execute( appNamespace, parentPanel, privateFolder, objectName, queryInfoHolder, foundHolder) ;
         queryInfo = queryInfoHolder[0];
         found = foundHolder[0];
         if ( found )
         {
            parameters = queryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters();
            // Drop the last parameter of the query
            parameters.removeItem(queryInfo.getgxTv_Sdtgxpl_QueryInfo_Parameters().size());
         }
      }
      else
      {
         dataproviderInfoHolder[0] = dataproviderInfo;
         foundHolder[0] = found;
         new gxpl_getdataproviderinfo(remoteHandle, context).execute( privateFolder, objectName, dataproviderInfoHolder, foundHolder) ;
         dataproviderInfo = dataproviderInfoHolder[0];
         found = foundHolder[0];
         if ( found )
         {
            // Data-provider parameters are returned unchanged, with no item removed, unlike the
            // query branch.
            parameters = dataproviderInfo.getgxTv_Sdtgxpl_DataproviderInfo_Parameters();
         }
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // When the lookup fails, parameters still holds the empty collection built in initialize, so
      // the caller gets an empty collection rather than null.
      this.parametersOut[0] = parameters;
      this.foundOut[0] = found;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // This empty collection is the default result that stays in place when the object is not
      // found.
      parameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle);
      queryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context);
      queryInfoHolder = new Sdtgxpl_QueryInfo [1] ;
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context);
      dataproviderInfoHolder = new Sdtgxpl_DataproviderInfo [1] ;
      // found is not reset here; it starts as Java's default false and is overwritten only by the
      // value read back from foundHolder.
      foundHolder = new boolean [1] ;
   }

   private boolean found ;
   private String appNamespace ;
   private String parentPanel ;
   private String privateFolder ;
   private String objectType ;
   private String objectName ;
   private boolean[] foundHolder ;
   private boolean[] foundOut ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] parametersOut ;
   private GXBaseCollection<Sdtgxpl_Parameter> parameters ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private Sdtgxpl_QueryInfo[] queryInfoHolder ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoHolder ;
}
