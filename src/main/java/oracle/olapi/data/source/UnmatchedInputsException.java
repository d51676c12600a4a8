/*
 * Thrown when the server finds inputs of the sent definitions that nothing matches; holds the ids
 * of those inputs.
 */
package oracle.olapi.data.source;

import com.sun.java.util.collections.List;

public class UnmatchedInputsException extends RuntimeException
{
  private List _inputIds;

  public UnmatchedInputsException(List inputIds)
  {
    _inputIds = inputIds;
  }

  public final List getInputIds()
  {
    return _inputIds;
  }
}
