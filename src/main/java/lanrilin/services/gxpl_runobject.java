/*
 * Resolves a posted request on behalf of every service procedure and, when asked, runs the object.
 * The JSON is parsed and decoded and the object is looked up. Its data-provider description comes
 * from query info for a Query, or from its own definition file otherwise. Its parameters then get
 * the posted runtime values. Each failure along the way ends in errorDescription, which becomes
 * XML in aP11, and callers treat an empty aP11 as leave to build their own answer from aP6 to
 * aP10. cleanup copies the working fields into the out arrays, so they are written on every path.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.data.recordset.gxpl_substituteparametervalues;
import lanrilin.services.metadata.gxpl_getdataproviderinfo;
import lanrilin.services.metadata.gxpl_getobjectinfo;
import lanrilin.services.metadata.gxpl_getqueryinfo;

/**
 * What the services share: decodes the posted PostInfo, finds the object, its definition and its
 * parameters with the runtime values put in, and runs it when aP4 asks. A query runs as a data
 * provider that gives a collection. With aP5 (read from disk), the answer saved before for the
 * service aP3 and the object comes back in aP11 instead of running; so does an error, as XML.
 * Otherwise aP11 is empty.
 */
public final class gxpl_runobject extends GXProcedure
{
   public gxpl_runobject( int remoteHandle ,
                          ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        String aP3 ,
                        boolean aP4 ,
                        boolean aP5 ,
                        Sdtgxpl_PostInfo[] aP6 ,
                        Sdtgxpl_ObjectInfo[] aP7 ,
                        Sdtgxpl_DataproviderInfo[] aP8 ,
                        GXBaseCollection<Sdtgxpl_Parameter>[] aP9 ,
                        Sdtgxpl_SDTStructCol[] aP10 ,
                        String[] aP11 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4, aP5, aP6, aP7, aP8, aP9, aP10, aP11);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             String aP3 ,
                             boolean aP4 ,
                             boolean aP5 ,
                             Sdtgxpl_PostInfo[] aP6 ,
                             Sdtgxpl_ObjectInfo[] aP7 ,
                             Sdtgxpl_DataproviderInfo[] aP8 ,
                             GXBaseCollection<Sdtgxpl_Parameter>[] aP9 ,
                             Sdtgxpl_SDTStructCol[] aP10 ,
                             String[] aP11 )
   {
      gxpl_runobject.this.staticFolder = aP0;
      gxpl_runobject.this.privateFolder = aP1;
      gxpl_runobject.this.postInfoJson = aP2;
      gxpl_runobject.this.service = aP3;
      gxpl_runobject.this.runObject = aP4;
      gxpl_runobject.this.readFromDisk = aP5;
      gxpl_runobject.this.postInfoOut = aP6;
      gxpl_runobject.this.objectInfoOut = aP7;
      gxpl_runobject.this.dataproviderInfoOut = aP8;
      gxpl_runobject.this.parametersOut = aP9;
      gxpl_runobject.this.recordsOut = aP10;
      gxpl_runobject.this.responseOut = aP11;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // fromJSonString fills the fresh PostInfo from initialize; gxpl_decodepostinfo then works on
      // it through the holder, and the decoded value is read back from holder[0].
      postInfo.fromJSonString(postInfoJson, null);
      postInfoHolder[0] = postInfo ;
      new gxpl_decodepostinfo(remoteHandle, context).execute( postInfoHolder );
      postInfo = postInfoHolder[0] ;
      appNamespace = postInfo.getgxTv_Sdtgxpl_PostInfo_Applicationnamespace() ;
      parentPanel = postInfo.getgxTv_Sdtgxpl_PostInfo_Parentpanel() ;
      // The lookup gets the object name together with the posted Alt_ObjectType and Alt_ObjectId.
      // foundHolder is reused by each later lookup, so found is copied out right after each call.
      new gxpl_getobjectinfo(remoteHandle, context).execute( appNamespace, parentPanel, privateFolder, postInfo.getgxTv_Sdtgxpl_PostInfo_Objectname(), postInfo.getgxTv_Sdtgxpl_PostInfo_Alt_objecttype(), postInfo.getgxTv_Sdtgxpl_PostInfo_Alt_objectid(), objectInfoHolder, foundHolder );
      objectInfo = objectInfoHolder[0] ;
      found = foundHolder[0] ;
      objectName = objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Name() ;
      // For a Query the data-provider description is put together here from the query info: the
      // object's name, the query's namespace and output structure, and always marked as a
      // collection.
      if ( found && ( GXutil.strcmp(objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Type(), "Query") == 0 ) )
      {
         new gxpl_getqueryinfo(remoteHandle, context).execute( appNamespace, parentPanel, privateFolder, objectName, queryInfoHolder, foundHolder );
         found = foundHolder[0] ;
         dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Name( objectName );
         dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Namespace( queryInfoHolder[0].getgxTv_Sdtgxpl_QueryInfo_Namespace() );
         dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Iscollection( true );
         dataproviderInfo.setgxTv_Sdtgxpl_DataproviderInfo_Outputsdt( queryInfoHolder[0].getgxTv_Sdtgxpl_QueryInfo_Outputsdt() );
      }
      else if ( found )
      {
         // Any other type that was found is read as a data provider from its definition file in
         // the private folder.
         new gxpl_getdataproviderinfo(remoteHandle, context).execute( privateFolder, objectName, dataproviderInfoHolder, foundHolder );
         found = foundHolder[0] ;
         dataproviderInfo = dataproviderInfoHolder[0] ;
      }
      if ( found )
      {
         new gxpl_getobjectparameters(remoteHandle, context).execute( appNamespace, parentPanel, privateFolder, objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Type(), objectName, parametersHolder, foundHolder );
         // The definitions come back in parametersHolder and are replaced through the same holder
         // with the posted runtime values; textHolder returns the substitution's error text, where
         // empty means no error.
         new gxpl_substituteparametervalues(remoteHandle, context).execute( parametersHolder[0], postInfo.getgxTv_Sdtgxpl_PostInfo_Runtimeparameters(), parametersHolder, textHolder );
         parameters = parametersHolder[0] ;
         errorDescription = textHolder[0] ;
         if ( readFromDisk )
         {
            // A non-empty text read here makes response non-empty, which keeps the object from
            // running below.
            response = gxpl_Functions.ReadDebugFile(staticFolder, service, objectName, "xml") ;
         }
         // The object runs only when asked, when substitution gave no error, and when no saved
         // answer was read.
         if ( runObject && ( GXutil.strcmp("", errorDescription) == 0 ) && ( GXutil.strcmp("", response) == 0 ) )
         {
            // executedataprovider returns the records and puts its error text in textHolder, empty
            // on success.
            records = dpAccess.executedataprovider( dataproviderInfo, parameters, textHolder ) ;
            if ( GXutil.strcmp("", textHolder[0]) != 0 )
            {
               // The provider's text is kept first because gxpl_getmessage overwrites textHolder;
               // the result reads like "<ObjectExecutionError message>: <provider error>".
               errorDescription = textHolder[0] ;
               new gxpl_getmessage(remoteHandle, context).execute( "ObjectExecutionError", textHolder );
               errorDescription = textHolder[0] + ": " + errorDescription ;
            }
         }
      }
      else
      {
         // Reached when the object, its query info or its data-provider file was not found.
         new gxpl_getmessage(remoteHandle, context).execute( "ObjectNotFound", textHolder );
         errorDescription = textHolder[0] ;
      }
      // An error replaces any answer read from disk, so aP11 then holds only the error XML.
      if ( GXutil.strcmp("", errorDescription) != 0 )
      {
         new gxpl_errortoxml(remoteHandle, context).execute( errorDescription, textHolder );
         response = textHolder[0] ;
      }
      cleanup();
   }

   protected void cleanup( )
   {
      // The out arrays are written only here, so they hold the final state. Records stays the
      // empty collection from initialize unless the object ran. Parameters is null when the object
      // was not found, because it is only set once it was.
      this.postInfoOut[0] = postInfo;
      this.objectInfoOut[0] = objectInfo;
      this.dataproviderInfoOut[0] = dataproviderInfo;
      this.parametersOut[0] = parameters;
      this.recordsOut[0] = records;
      this.responseOut[0] = response;
      CloseOpenCursors();
      exitApp();
   }

   protected void CloseOpenCursors( )
   {
   }

   public void initialize( )
   {
      // Working objects and holders are made fresh on each call. response and errorDescription
      // start empty, since the checks above test for emptiness.
      postInfo = new Sdtgxpl_PostInfo(remoteHandle, context) ;
      dataproviderInfo = new Sdtgxpl_DataproviderInfo(remoteHandle, context) ;
      records = new Sdtgxpl_SDTStructCol() ;
      response = "" ;
      errorDescription = "" ;
      dpAccess = new Sdtgxpl_DPAccess(remoteHandle, context) ;
      postInfoHolder = new Sdtgxpl_PostInfo[1] ;
      objectInfoHolder = new Sdtgxpl_ObjectInfo[1] ;
      queryInfoHolder = new Sdtgxpl_QueryInfo[1] ;
      dataproviderInfoHolder = new Sdtgxpl_DataproviderInfo[1] ;
      parametersHolder = new GXBaseCollection[1] ;
      foundHolder = new boolean [1] ;
      textHolder = new String [1] ;
   }

   private String staticFolder ;
   private String privateFolder ;
   private String postInfoJson ;
   private String service ;
   private boolean runObject ;
   private boolean readFromDisk ;
   private Sdtgxpl_PostInfo postInfo ;
   private Sdtgxpl_ObjectInfo objectInfo ;
   private Sdtgxpl_DataproviderInfo dataproviderInfo ;
   private GXBaseCollection<Sdtgxpl_Parameter> parameters ;
   private Sdtgxpl_SDTStructCol records ;
   private String response ;
   private Sdtgxpl_PostInfo[] postInfoOut ;
   private Sdtgxpl_ObjectInfo[] objectInfoOut ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoOut ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] parametersOut ;
   private Sdtgxpl_SDTStructCol[] recordsOut ;
   private String[] responseOut ;
   private boolean found ;
   private String appNamespace ;
   private String parentPanel ;
   private String objectName ;
   private String errorDescription ;
   private Sdtgxpl_DPAccess dpAccess ;
   private Sdtgxpl_PostInfo[] postInfoHolder ;
   private Sdtgxpl_ObjectInfo[] objectInfoHolder ;
   private Sdtgxpl_QueryInfo[] queryInfoHolder ;
   private Sdtgxpl_DataproviderInfo[] dataproviderInfoHolder ;
   private GXBaseCollection<Sdtgxpl_Parameter>[] parametersHolder ;
   private boolean[] foundHolder ;
   private String[] textHolder ;
}
