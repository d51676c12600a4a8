/*
 * Widens a short to an Integer for SQL; the reverse keeps the low sixteen bits, so 70000 becomes
 * 4464.
 */
package oracle.express.idl.util;

public class ShortHelper
{
   private ShortHelper()
   {
   }
   public static Integer Java2SQL(short b)
   {
      return new Integer(b);
   }
   public static short SQL2Java(Integer v)
   {
      return v.shortValue();
   }
}
