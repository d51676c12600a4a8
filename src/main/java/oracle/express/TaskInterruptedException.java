/*
 * Thrown when a running server call was interrupted.
 */
package oracle.express;

public class TaskInterruptedException extends RuntimeException
{
  public TaskInterruptedException(String message)
  {
    super(message);
  }
}
