/*
 * Checked exception the server's cursor manager raises when its specification must be updated
 * before the call can run. It carries no fields; RemoteSpecificationUpdateNeededExceptionHelper
 * converts it.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class RemoteSpecificationUpdateNeededException
  extends java.lang.Exception
{
  public RemoteSpecificationUpdateNeededException()
  {
    super();
  }
}
