/*
 * Handles an HTTP request that accepts only POST and reads the "Data" form variable as JSON
 * post-info. It decodes the runtime parameters and checks access with gxpl_securitylevelok, using
 * the private folder and the service name. On success it dispatches on the exact service name to
 * one of nine handler procedures, each of which receives the raw JSON text rather than the decoded
 * object. On failure the error text is turned into XML and sent with a text/xml content type. A
 * non-POST request gets status 405, and a service name that matches no branch produces no handler
 * call here.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;
import com.genexus.internet.HttpRequest;

public final  class gxpl_get_main extends GXProcedure
{
   public gxpl_get_main( int remoteHandle )
   {
      super( remoteHandle, new ModelContext( gxpl_get_main.class ), "" );
   }

   public gxpl_get_main( int remoteHandle ,
                         ModelContext context )
   {
      super( remoteHandle , context, "") ;
   }

   public void execute( String aP0 ,
                        String aP1 ,
                        String aP2 ,
                        boolean aP3 ,
                        boolean aP4 )
   {
      execute_int(aP0, aP1, aP2, aP3, aP4);
   }

   private void execute_int( String aP0 ,
                             String aP1 ,
                             String aP2 ,
                             boolean aP3 ,
                             boolean aP4 )
   {
      gxpl_get_main.this.service = aP0;
      gxpl_get_main.this.staticFolder = aP1;
      gxpl_get_main.this.privateFolder = aP2;
      gxpl_get_main.this.readFromDisk = aP3;
      gxpl_get_main.this.saveToDisk = aP4;
      initialize();
      privateExecute();
   }

   protected void privateExecute( )
   {
      // The method name is compared as a string with "POST"; every other method falls through to
      // the 405 branch.
      if ( GXutil.strcmp(httpRequest.getMethod(), "POST") == 0 )
      {
         // The raw JSON is kept in postInfoJson because the handlers below take this text. The
         // parsed postInfo is used only for decoding and for the security check.
         postInfoJson = httpRequest.getVariable("Data");
         postInfo.fromJSonString(postInfoJson, null);
         postInfoHolder[0] = postInfo;
         // Decoding runs before the security check, so gxpl_securitylevelok receives the post info
         // with its runtime parameters already decoded.
         new gxpl_decodepostinfo(remoteHandle, context).execute( postInfoHolder) ;
         postInfo = postInfoHolder[0];
         securityLevelOkHolder[0] = securityLevelOk;
         errDscHolder[0] = errDsc;
         // Results come back through one-slot holders. The current values are placed in the slots
         // first and read back afterwards.
         new gxpl_securitylevelok(remoteHandle, context).execute( postInfo, privateFolder, service, securityLevelOkHolder, errDscHolder) ;
         securityLevelOk = securityLevelOkHolder[0];
         errDsc = errDscHolder[0];
         if ( securityLevelOk )
         {
            // There is no final else, so a passing request with an unlisted service name gets no
            // body or status set by this procedure.
            if ( GXutil.strcmp(service, "defaultoutput") == 0 )
            {
               // defaultoutput, recordsetcachekey and queryparameters receive only the folders and
               // the JSON, without the readFromDisk and saveToDisk flags.
               new gxpl_getdefaultoutput(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson) ;
            }
            else if ( GXutil.strcmp(service, "recordsetcachekey") == 0 )
            {
               new gxpl_getrecordsetcachekey(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson) ;
            }
            else if ( GXutil.strcmp(service, "metadata") == 0 )
            {
               // The disk flags are forwarded only to metadata, data, attributevalues,
               // pagedatafortable and pagedataforpivottable.
               new gxpl_getmetadata(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, readFromDisk, saveToDisk) ;
            }
            else if ( GXutil.strcmp(service, "data") == 0 )
            {
               new gxpl_getdata(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, readFromDisk, saveToDisk) ;
            }
            else if ( GXutil.strcmp(service, "attributevalues") == 0 )
            {
               new gxpl_getattributevalues(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, readFromDisk, saveToDisk) ;
            }
            else if ( GXutil.strcmp(service, "pagedatafortable") == 0 )
            {
               new gxpl_getpagedatafortable(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, readFromDisk, saveToDisk) ;
            }
            else if ( GXutil.strcmp(service, "pagedataforpivottable") == 0 )
            {
               new gxpl_getpagedataforpivottable(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson, readFromDisk, saveToDisk) ;
            }
            else if ( GXutil.strcmp(service, "queryparameters") == 0 )
            {
               new gxpl_getqueryparameters(remoteHandle, context).execute( staticFolder, privateFolder, postInfoJson) ;
            }
            else if ( GXutil.strcmp(service, "dashboardspec") == 0 )
            {
               // dashboardspec is the one handler that receives no static folder.
               new gxpl_getdashboardspec(remoteHandle, context).execute( privateFolder, postInfoJson) ;
            }
         }
         else
         {
            errDscHolder[0] = errDsc;
            // gxpl_errortoxml reads errDsc and writes its XML form into the holder slot, which
            // then replaces errDsc.
            new gxpl_errortoxml(remoteHandle, context).execute( errDsc, errDscHolder) ;
            errDsc = errDscHolder[0];
            // The content type is set before the body is sent through gxpl_sendresponse.
            new gxpl_addcontenttype(remoteHandle, context).execute( "text/xml") ;
            new gxpl_sendresponse(remoteHandle, context).execute( errDsc, false, "", "", "", "") ;
         }
      }
      else
      {
         // Only POST is accepted: answer 405 Method Not Allowed
         new gxpl_setresponsestatuscode(remoteHandle, context).execute( (short)(405)) ;
      }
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
      // The request object is fetched in initialize, so initialize must run before privateExecute
      // reads the method and the variable.
      httpRequest = httpContext.getHttpRequest();
      postInfoJson = "" ;
      postInfo = new Sdtgxpl_PostInfo(remoteHandle, context);
      postInfoHolder = new Sdtgxpl_PostInfo [1] ;
      securityLevelOkHolder = new boolean [1] ;
      errDsc = "" ;
      errDscHolder = new String [1] ;
   }

   private boolean readFromDisk ;
   private boolean saveToDisk ;
   private boolean securityLevelOk ;
   private String service ;
   private String staticFolder ;
   private String privateFolder ;
   private String postInfoJson ;
   private String errDsc ;
   private String[] errDscHolder ;
   private boolean[] securityLevelOkHolder ;
   private HttpRequest httpRequest ;
   private Sdtgxpl_PostInfo postInfo ;
   private Sdtgxpl_PostInfo[] postInfoHolder ;
}
