/*
 * Out-parameter holder for a wide string: a remote call stores its result in the public value field.
 */
package oracle.express.idl.util;

public final class WstringHolder
{
   public String value;

   public WstringHolder()
   {
   }
}
