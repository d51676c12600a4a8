/*
 * Thrown when a request cannot be carried out, for example when a join would match an extraction
 * input.
 */
package oracle.olapi;

public class UnsupportedOperationException extends RuntimeException
{
   public UnsupportedOperationException(String message)
   {
      super(message);
   }
}
