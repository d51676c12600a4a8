/*
 * Out-parameter holder for a boolean: a remote call stores its result in the public value field.
 */
package oracle.express.idl.util;

public final class BooleanHolder
{
   public boolean value;

   public BooleanHolder()
   {
   }
}
