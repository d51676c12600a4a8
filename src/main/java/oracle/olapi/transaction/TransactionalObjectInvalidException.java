/*
 * Thrown when a transactional object is used in a transaction where it does not exist: one it was
 * rolled back from, or one that is not its own transaction or below it.
 */
package oracle.olapi.transaction;

public class TransactionalObjectInvalidException extends RuntimeException
{
  public TransactionalObjectInvalidException()
  {
  }
}
