/*
 * Stores the caller's short code, then writes it to the current request's HTTP response and ends
 * the procedure through cleanup.
 */
package lanrilin.services;

import com.genexus.GXProcedure;
import com.genexus.ModelContext;

/**
 * Sets the HTTP status code of the response currently being handled.
 */
public final class gxpl_setresponsestatuscode extends GXProcedure {
  public void execute(short aP0) {
    execute_int(aP0);
  }

  private void execute_int(short aP0) {
    this.statusCode = aP0;
    initialize();
    privateExecute();
  }

  protected void privateExecute() {
    // The value is passed on with no range check, so whatever short the caller gives reaches the
    // response unchanged.
    context.getHttpContext().getResponse().
    setStatus(statusCode);
    cleanup();
  }

  protected void cleanup() {
    CloseOpenCursors();
    exitApp();
  }

  protected void CloseOpenCursors() {
  }

  /**
   * Empty because this procedure keeps no state to reset besides statusCode.
   */
  public void initialize() {
  }

  public gxpl_setresponsestatuscode(int remoteHandle) {
    super(remoteHandle, new ModelContext(gxpl_setresponsestatuscode.class),"");
  }

  public gxpl_setresponsestatuscode(int remoteHandle,
                                    ModelContext context) {
    super(remoteHandle, context, "");
  }

  private short statusCode ;
}
