/*
 * Finds a query's definition file, hands the parsing to gxpl_getdataproviderinfo, and copies the
 * namespace, parameters and output structure it returns into a query info object. The
 * panel-qualified file is checked first and, when it exists, its name is the one passed on;
 * otherwise the plain name is used. cleanup returns the object and the found flag through aP4 and
 * aP5.
 */
package lanrilin.services.metadata;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.util.GXFile;

import lanrilin.services.Sdtgxpl_DataproviderInfo;
import lanrilin.services.Sdtgxpl_QueryInfo;

/**
 * Reads the definition file of a query, in the form that gxpl_getdataproviderinfo reads; its last
 * parameter is its output collection. A query of the panel aP1, <ParentPanel>.<ObjectName>.xml, comes
 * before a global one. Without a namespace, the query's class is in the application's namespace aP0.
 */
public final class gxpl_getqueryinfo extends GXProcedure
{
   public gxpl_getqueryinfo( int remoteHandle ,
                             ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String aP3 ,
                        Sdtgxpl_QueryInfo[] aP4 ,
                        boolean[] aP5 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             String aP3 ,
                             Sdtgxpl_QueryInfo[] aP4 ,
                             boolean[] aP5 )
   {
      gxpl_getqueryinfo.this.appNamespace = aP0;
      gxpl_getqueryinfo.this.parentPanel = aP1;
      gxpl_getqueryinfo.this.privateFolder = aP2;
      gxpl_getqueryinfo.this.objectName = aP3;
      gxpl_getqueryinfo.this.queryInfoOut = aP4;
      gxpl_getqueryinfo.this.foundOut = aP5;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // The path is built even with no panel, e.g. folder + ".Sales.xml", but the empty-panel
      // check on the next line keeps that name from being used.
      file.setSource( privateFolder + parentPanel + "." + objectName + ".xml" );
      if ( ( GXutil.strcmp("", parentPanel) != 0 ) && file.exists() )
      {
         // With panel "P1" and name "Totals", the name becomes "P1.Totals" only if P1.Totals.xml
         // is in the folder.
         objectName = parentPanel + "." + objectName ;
      }
      // The delegate fills the two holder arrays; its found flag is passed on unchanged, so a
      // missing definition also reports not found here.
      new gxpl_getdataproviderinfo(remoteHandle, context).execute( privateFolder, objectName, dataproviderInfoHolder, foundHolder );
      found = foundHolder[0] ;
      queryInfo.setgxTv_Sdtgxpl_QueryInfo_Namespace( dataproviderInfoHolder[0].getgxTv_Sdtgxpl_DataproviderInfo_Namespace() );
      // A definition with no namespace, called with aP0 "demo", ends with the namespace "demo".
      if ( GXutil.strcmp("", queryInfo.getgxTv_Sdtgxpl_QueryInfo_Namespace()) == 0 )
      {
         queryInfo.setgxTv_Sdtgxpl_QueryInfo_Namespace( appNamespace );
      }
      // Parameters and output structure are taken as the delegate read them, with nothing removed
      // or added.
      queryInfo.setgxTv_Sdtgxpl_QueryInfo_Parameters( dataproviderInfoHolder[0].getgxTv_Sdtgxpl_DataproviderInfo_Parameters() );
      queryInfo.setgxTv_Sdtgxpl_QueryInfo_Outputsdt( dataproviderInfoHolder[0].getgxTv_Sdtgxpl_DataproviderInfo_Outputsdt() );
      cleanup();
   }

   protected void cleanup( )
   {
      this.queryInfoOut[0] = queryInfo;
      this.foundOut[0] = found;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      found = false ;
      queryInfo = new Sdtgxpl_QueryInfo(remoteHandle, context) ;
      file = new GXFile() ;
      // One-element arrays are the out-parameter form that execute fills; they are made again on
      // each execute and read right after the call.
      dataproviderInfoHolder = new Sdtgxpl_DataproviderInfo[1] ;
      foundHolder = new boolean [1] ;
   }

   private String appNamespace ;
   private String parentPanel ;
   private String privateFolder ;
   private String objectName ;
   private Sdtgxpl_QueryInfo queryInfo ;
   private boolean found ;
   private Sdtgxpl_QueryInfo[] queryInfoOut ;
   private boolean[] foundOut ;
   private GXFile file ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoHolder ;
   private boolean[] foundHolder ;
}
