/*
 * Widens a byte to an Integer for SQL; the reverse keeps only the low eight bits, so 300 becomes
 * 44.
 */
package oracle.express.idl.util;

public class ByteHelper
{
   private ByteHelper()
   {
   }
   public static Integer Java2SQL(byte b)
   {
      return new Integer(b);
   }
   public static byte SQL2Java(Integer v)
   {
      return v.byteValue();
   }
}
