/*
 * Checked exception the server's cursor manager raises when a fetch names an invalid index. It
 * carries no fields; InvalidIndexSpecificationExceptionHelper converts it.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class InvalidIndexSpecificationException
  extends java.lang.Exception
{
  public InvalidIndexSpecificationException()
  {
    super();
  }
}
