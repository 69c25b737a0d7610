/*
 * Decides whether the request described by a post-info object passes security, and writes a
 * boolean verdict and an error text into one-element arrays that the caller supplies. It first
 * loads security metadata: from the dashboard lookup when the service is "dashboardspec", and from
 * the object lookup otherwise. When the configuration enables integrated security, it then checks
 * the loaded level and permission prefix. If a security object name is set and the service is one
 * of five data services, it fetches the object's parameters, substitutes runtime values and runs a
 * custom check. The verdict is true only when both checks pass, and cleanup copies the verdict and
 * error text to the caller.
 */
package lanrilin.services;

import com.genexus.GXBaseCollection;
import com.genexus.GXProcedure;
import com.genexus.GXutil;
import com.genexus.ModelContext;

import lanrilin.services.data.recordset.gxpl_substituteparametervalues;
import lanrilin.services.metadata.gxpl_getdashboardinfo;
import lanrilin.services.metadata.gxpl_getobjectinfo;

public final class gxpl_securitylevelok extends GXProcedure {
  /**
   * Entry point that allocates its own error holder and returns the error text, while the verdict
   * still goes into aP3[0], so aP3 must have at least one element.
   */
  public String executeUdp(Sdtgxpl_PostInfo aP0,
                           String aP1,
                           String aP2,
                           boolean[] aP3) {
    // execute_int assigns this same array back to errorDescriptionOut, so the element returned
    // here is the one cleanup writes.
    this.errorDescriptionOut = new String[] {""};
    execute_int(aP0, aP1, aP2, aP3, errorDescriptionOut);
    return errorDescriptionOut[0];
  }

  public void execute(Sdtgxpl_PostInfo aP0,
                      String aP1,
                      String aP2,
                      boolean[] aP3,
                      String[] aP4) {
    execute_int(aP0, aP1, aP2, aP3, aP4);
  }

  /**
   * Stores the arguments in fields shared by privateExecute and cleanup. initialize must run
   * before privateExecute because it creates the holder arrays that every nested call uses.
   */
  private void execute_int(Sdtgxpl_PostInfo aP0,
                           String aP1,
                           String aP2,
                           boolean[] aP3,
                           String[] aP4) {
    this.postInfo = aP0;
    this.privateFolder = aP1;
    this.service = aP2;
    this.securityLevelOkOut = aP3;
    this.errorDescriptionOut = aP4;
    initialize();
    privateExecute();
  }

  protected void privateExecute() {
    // strcmp returning 0 means an exact match, so only "dashboardspec" takes the dashboard lookup
    // and every other service name uses the object lookup.
    if (GXutil.strcmp(service, "dashboardspec") == 0) {
      // One-element arrays act as in/out parameters: the current value is copied in and the result
      // is read back after the call.
      dashboardInfoHolder[0] = dashboardInfo;
      booleanHolder[0] = found;
      new gxpl_getdashboardinfo(remoteHandle, context).execute(postInfo.getgxTv_Sdtgxpl_PostInfo_Applicationnamespace() ,
                                                               privateFolder ,
                                                               postInfo.getgxTv_Sdtgxpl_PostInfo_Objectname() ,
                                                               postInfo.getgxTv_Sdtgxpl_PostInfo_Alt_objectid() ,
                                                               dashboardInfoHolder ,
                                                               booleanHolder );
      dashboardInfo = dashboardInfoHolder[0];
      found = booleanHolder[0];
      if (found) {
        integratedSecurityLevel = dashboardInfo.getgxTv_Sdtgxpl_DashboardInfo_Integratedsecuritylevel();
        permissionPrefix = dashboardInfo.getgxTv_Sdtgxpl_DashboardInfo_Permissionprefix();
        securityObjectName = dashboardInfo.getgxTv_Sdtgxpl_DashboardInfo_Securityobjectname();
        securityObjectNamespace = dashboardInfo.getgxTv_Sdtgxpl_DashboardInfo_Securityobjectnamespace();
        // The dashboard path never reaches the parameter substitution below, because
        // "dashboardspec" is not one of the services tested there, so the substituted collection
        // is just emptied.
        substitutedParameters.clear();
      }
    } else {
      objectInfoHolder[0] = objectInfo;
      booleanHolder[0] = found;
      new gxpl_getobjectinfo(remoteHandle, context).execute(postInfo.getgxTv_Sdtgxpl_PostInfo_Applicationnamespace() ,
                                                            postInfo.getgxTv_Sdtgxpl_PostInfo_Parentpanel() ,
                                                            privateFolder ,
                                                            postInfo.getgxTv_Sdtgxpl_PostInfo_Objectname() ,
                                                            postInfo.getgxTv_Sdtgxpl_PostInfo_Alt_objecttype() ,
                                                            postInfo.getgxTv_Sdtgxpl_PostInfo_Alt_objectid() ,
                                                            objectInfoHolder ,
                                                            booleanHolder );
      objectInfo = objectInfoHolder[0];
      found = booleanHolder[0];
      if (found) {
        integratedSecurityLevel = objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Integratedsecuritylevel();
        permissionPrefix = objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Permissionprefix();
        securityObjectName = objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Securityobjectname();
        securityObjectNamespace = objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Securityobjectnamespace();
      }
    }
    // found is false when the chosen lookup did not locate the object; the verdict is then false
    // and the error text comes from the "SecurityInfoNotFound" message.
    if (found) {
      enableIntegratedSecurity = config.getenableintegratedsecurity();
      if (enableIntegratedSecurity) {
        // A level of "SecurityNone", like disabled integrated security, skips the check and counts
        // as passed.
        if (GXutil.strcmp(integratedSecurityLevel, "SecurityNone") != 0) {
          errorDescriptionHolder[0] = errorDescription;
          booleanHolder[0] = gamSecurityLevelOK;
          // The checker gets the loaded level and permission prefix and can fill the error text
          // when it denies access.
          new lanrilin.services.gxpl_checkgamsecurity(remoteHandle, context).execute(integratedSecurityLevel ,
                                                                                    permissionPrefix ,
                                                                                    errorDescriptionHolder ,
                                                                                    booleanHolder );
          errorDescription = errorDescriptionHolder[0];
          gamSecurityLevelOK = booleanHolder[0];
        } else {
          gamSecurityLevelOK = true;
        }
      } else {
        gamSecurityLevelOK = true;
      }
      // When this check fails, customSecurityLevelOK is left unchanged, but the conjunction below
      // still yields false.
      if (gamSecurityLevelOK) {
        // An empty security object name means no custom check is defined, so that check counts as
        // passed.
        if ((GXutil.strcmp("", securityObjectName) != 0)) {
          // Only these five services run the custom check. For example, service "metadata" with a
          // named security object goes through parameter lookup, while any other service with the
          // same object passes at once.
          if ((GXutil.strcmp(service, "metadata") == 0) || (GXutil.strcmp(service, "data") == 0) || (GXutil.strcmp(service, "attributevalues") == 0) || (GXutil.strcmp(service, "pagedatafortable") == 0) || (GXutil.strcmp(service, "pagedataforpivottable") == 0)) {
            parametersHolder[0] = parameters;
            booleanHolder[0] = found;
            // found is reused for the result of the parameter lookup, and the type and name come
            // from the earlier object lookup.
            new lanrilin.services.gxpl_getobjectparameters(remoteHandle, context).execute(postInfo.getgxTv_Sdtgxpl_PostInfo_Applicationnamespace() ,
                                                                                         postInfo.getgxTv_Sdtgxpl_PostInfo_Parentpanel() ,
                                                                                         privateFolder ,
                                                                                         objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Type() ,
                                                                                         objectInfo.getgxTv_Sdtgxpl_ObjectInfo_Name() ,
                                                                                         parametersHolder ,
                                                                                         booleanHolder );
            parameters = parametersHolder[0];
            found = booleanHolder[0];
            if (found) {
              parametersHolder[0] = substitutedParameters;
              errorDescriptionHolder[0] = errorDescription;
              new gxpl_substituteparametervalues(remoteHandle, context).execute(parameters ,
                                                                                postInfo.getgxTv_Sdtgxpl_PostInfo_Runtimeparameters() ,
                                                                                parametersHolder ,
                                                                                errorDescriptionHolder );
              substitutedParameters = parametersHolder[0];
              errorDescription = errorDescriptionHolder[0];
              // An empty error text after substitution means the runtime values were applied; any
              // text means denial, and that text is replaced by the "UserNotAuthorized" message.
              if (GXutil.strcmp("", errorDescription) == 0) {
                errorDescriptionHolder[0] = errorDescription;
                booleanHolder[0] = customSecurityLevelOK;
                // The custom check receives the substituted parameters, so its verdict can depend
                // on the runtime values in the request.
                new lanrilin.services.gxpl_checkcustomsecurity(remoteHandle, context).execute(securityObjectName ,
                                                                                             securityObjectNamespace ,
                                                                                             substitutedParameters ,
                                                                                             errorDescriptionHolder ,
                                                                                             booleanHolder );
                errorDescription = errorDescriptionHolder[0];
                customSecurityLevelOK = booleanHolder[0];
              } else {
                customSecurityLevelOK = false;
                errorDescriptionHolder[0] = errorDescription;
                new lanrilin.services.gxpl_getmessage(remoteHandle, context).execute("UserNotAuthorized", errorDescriptionHolder);
                errorDescription = errorDescriptionHolder[0];
              }
            } else {
              // When the object's parameters cannot be found, access is denied with the same
              // "UserNotAuthorized" message.
              customSecurityLevelOK = false;
              errorDescriptionHolder[0] = errorDescription;
              new lanrilin.services.gxpl_getmessage(remoteHandle, context).execute("UserNotAuthorized", errorDescriptionHolder);
              errorDescription = errorDescriptionHolder[0];
            }
          } else {
            customSecurityLevelOK = true;
          }
        } else {
          customSecurityLevelOK = true;
        }
      }
      // Example: a passing GAM check (true) with a denied custom check (false) gives false, and so
      // does a failed GAM check whatever the custom flag holds.
      securityLevelOK = gamSecurityLevelOK && customSecurityLevelOK;
    } else {
      securityLevelOK = false;
      errorDescriptionHolder[0] = errorDescription;
      new lanrilin.services.gxpl_getmessage(remoteHandle, context).execute("SecurityInfoNotFound", errorDescriptionHolder);
      errorDescription = errorDescriptionHolder[0];
    }
    cleanup();
  }

  /**
   * Runs at the end of privateExecute on every path, so the caller's arrays receive a verdict and
   * error text each time; it then closes cursors and calls the base class exitApp.
   */
  protected void cleanup() {
    this.securityLevelOkOut[0] = gxpl_securitylevelok.this.securityLevelOK;
    this.errorDescriptionOut[0] = gxpl_securitylevelok.this.errorDescription;
    CloseOpenCursors();
    exitApp();
  }

  protected void CloseOpenCursors() {
  }

  /**
   * Resets the strings, metadata objects, collections and holder arrays before each run. The
   * boolean flags are not set here and start as false by Java default on a new instance.
   */
  public void initialize() {
    errorDescription = "";
    dashboardInfo = new Sdtgxpl_DashboardInfo(remoteHandle, context);
    dashboardInfoHolder = new Sdtgxpl_DashboardInfo[1];
    integratedSecurityLevel = "";
    permissionPrefix = "";
    securityObjectName = "";
    securityObjectNamespace = "";
    // Both parameter collections start empty and share the same item type and name labels.
    substitutedParameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle);
    objectInfo = new Sdtgxpl_ObjectInfo(remoteHandle, context);
    objectInfoHolder = new Sdtgxpl_ObjectInfo[1];
    config = new Sdtgxpl_Config(remoteHandle, context);
    parameters = new GXBaseCollection<Sdtgxpl_Parameter>(Sdtgxpl_Parameter.class, "gxpl_Parameter", "QueryViewerServices", remoteHandle);
    booleanHolder = new boolean[1];
    errorDescriptionHolder = new String[1];
    initializeGenerics();
  }

  /**
   * Java cannot create an array of a parameterized type, so a raw GXBaseCollection array is
   * created and assigned to the generic field.
   */
  private void initializeGenerics() {
    parametersHolder = new GXBaseCollection[1] ;
  }

  /**
   * Without a supplied context, a new one is built from this class.
   */
  public gxpl_securitylevelok(int remoteHandle) {
    super(remoteHandle, new ModelContext(gxpl_securitylevelok.class),"");
  }

  public gxpl_securitylevelok(int remoteHandle,
                              ModelContext context) {
    super(remoteHandle, context, "");
  }

  private String privateFolder ;
  private String service ;
  private String errorDescription ;
  private String integratedSecurityLevel ;
  private String permissionPrefix ;
  private String securityObjectName ;
  private String securityObjectNamespace ;
  /**
   * Shared holder for error text passed to and read back from every nested procedure.
   */
  private String[] errorDescriptionHolder ;
  private boolean securityLevelOK ;
  private boolean found ;
  private boolean enableIntegratedSecurity ;
  private boolean gamSecurityLevelOK ;
  private boolean customSecurityLevelOK ;
  /**
   * Single holder reused for every boolean out-parameter, so each call copies a value in right
   * before it and reads it back right after.
   */
  private boolean[] booleanHolder ;
  /**
   * Caller-owned output array that receives the error text in cleanup.
   */
  private String[] errorDescriptionOut ;
  private Sdtgxpl_PostInfo postInfo ;
  /**
   * Caller-owned output array that receives the final verdict in cleanup.
   */
  private boolean[] securityLevelOkOut ;
  private Sdtgxpl_DashboardInfo dashboardInfo ;
  private Sdtgxpl_DashboardInfo[] dashboardInfoHolder ;
  private GXBaseCollection<Sdtgxpl_Parameter> substitutedParameters ;
  private Sdtgxpl_ObjectInfo objectInfo ;
  private Sdtgxpl_ObjectInfo[] objectInfoHolder ;
  private Sdtgxpl_Config config ;
  private GXBaseCollection<Sdtgxpl_Parameter> parameters ;
  private GXBaseCollection<Sdtgxpl_Parameter>[] parametersHolder ;
}
