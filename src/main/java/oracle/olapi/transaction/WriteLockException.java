/*
 * Thrown when a transaction writes a metadata state whose write lock another transaction holds, one
 * that is not an ancestor of the writer.
 */
package oracle.olapi.transaction;

public class WriteLockException extends RuntimeException
{
  public WriteLockException()
  {
  }
}
