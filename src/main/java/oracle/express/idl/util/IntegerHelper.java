/*
 * Boxes an int into an Integer for SQL and unboxes it again, without loss.
 */
package oracle.express.idl.util;

public class IntegerHelper
{
   private IntegerHelper()
   {
   }
   public static Integer Java2SQL(int i)
   {
      return new Integer(i);
   }
   public static int SQL2Java(Integer v)
   {
      return v.intValue();
   }
}
