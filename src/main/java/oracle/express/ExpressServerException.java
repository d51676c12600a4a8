/*
 * Reports a failure the server answered with: wraps the remote ExpressException and keeps its
 * error descriptions.
 */
package oracle.express;

import oracle.express.idl.ExpressModule.ErrorDescriptionStruct;
import oracle.express.idl.ExpressModule.ExpressException;

public class ExpressServerException extends RuntimeException
{
  private final ErrorDescriptionStruct[] _errorDescriptions;

  public ExpressServerException(ExpressException cause)
  {
    super(cause);
    _errorDescriptions = cause.errorDescriptions;
  }

  public ErrorDescriptionStruct[] getErrorDescriptions()
  {
    return _errorDescriptions;
  }
}
