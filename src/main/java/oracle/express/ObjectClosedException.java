/*
 * Thrown when a call reaches an object, or a connection, that is closed.
 */
package oracle.express;

public class ObjectClosedException extends RuntimeException
{
  public ObjectClosedException()
  {
  }

  public ObjectClosedException(String message)
  {
    super(message);
  }
}
