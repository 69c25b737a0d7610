/*
 * Returns, as text/plain, a digest that identifies the posted object together with its resolved
 * parameter values. gxpl_runobject only resolves the request here, with running and disk reading
 * off. If it returns error XML, that is sent instead of a key. Otherwise one string made from the
 * name and each Name=Value pair goes to gxpl_Functions.Digest.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

/**
 * The key under which the records of the object and its parameter values may be cached: a hex
 * digest of the object's name and the values (text/plain).
 */
public final class gxpl_getrecordsetcachekey extends GXProcedure
{
   public gxpl_getrecordsetcachekey( int remoteHandle ,
                                     ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 )
   {
      execute_int(aP0, aP1, aP2);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 )
   {
      gxpl_getrecordsetcachekey.this.staticFolder = aP0;
      gxpl_getrecordsetcachekey.this.privateFolder = aP1;
      gxpl_getrecordsetcachekey.this.postInfoJson = aP2;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      new gxpl_runobject(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, "recordsetcachekey", false, false, postInfoHolder, objectInfoHolder, dataproviderInfoHolder, parametersHolder, recordsHolder, responseHolder );
      response = responseHolder[0] ;
      if ( GXutil.strcmp("", response) == 0 )
      {
         // The name comes first, so two objects with equal parameter values get different keys.
         // Example: object Sales with Year=2020 and Region=North gives
         // "Sales\nYear=2020\nRegion=North" before digesting. The pairs follow the collection's
         // 1-based order, so the same values in another order give another string.
         cacheKey = objectInfoHolder[0].getgxTv_Sdtgxpl_ObjectInfo_Name() ;
         for ( int i = 1 ; i <= parametersHolder[0].size() ; i++ )
         {
            cacheKey = cacheKey + "\n" + parametersHolder[0].item(i).getgxTv_Sdtgxpl_Parameter_Name() + "=" + parametersHolder[0].item(i).getgxTv_Sdtgxpl_Parameter_Value() ;
         }
         response = gxpl_Functions.Digest(cacheKey) ;
      }
      // The content type is set before the body is written; the key is not saved to disk, so the
      // save arguments are empty.
      new gxpl_addcontenttype(remoteHandle, context).execute( "text/plain" );
      new gxpl_sendresponse(remoteHandle, context).execute( response, false, "", "", "", "" );
      cleanup();
   }

   protected void cleanup( )
   {
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // cacheKey starts empty on each call and is built only when gxpl_runobject returned no
      // answer.
      response = "" ;
      postInfoHolder = new Sdtgxpl_PostInfo[1] ;
      objectInfoHolder = new Sdtgxpl_ObjectInfo[1] ;
      dataproviderInfoHolder = new Sdtgxpl_DataproviderInfo[1] ;
      parametersHolder = new GXBaseCollection[1] ;
      recordsHolder = new Sdtgxpl_SDTStructCol[1] ;
      responseHolder = new String [1] ;
      cacheKey = "" ;
   }

   private String staticFolder ;
   private String privateFolder ;
   private String postInfoJson ;
   private String response ;
   private Sdtgxpl_PostInfo[] postInfoHolder ;
   private Sdtgxpl_ObjectInfo[] objectInfoHolder ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoHolder ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] parametersHolder ;
   private Sdtgxpl_SDTStructCol[] recordsHolder ;
   private String[] responseHolder ;
   private String cacheKey ;
}
