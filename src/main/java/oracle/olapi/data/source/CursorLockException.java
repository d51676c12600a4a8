/*
 * Thrown by a template when a cursor lock and a state write are in unrelated transactions.
 */
package oracle.olapi.data.source;

public class CursorLockException extends RuntimeException
{
  public CursorLockException()
  {
  }
}
