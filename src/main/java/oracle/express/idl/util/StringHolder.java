/*
 * Out-parameter holder for a string: a remote call stores its result in the public value field.
 */
package oracle.express.idl.util;

public final class StringHolder
{
   public String value;

   public StringHolder()
   {
   }
}
