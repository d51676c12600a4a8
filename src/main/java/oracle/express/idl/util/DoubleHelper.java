/*
 * Boxes a double into a Double for SQL and unboxes it again with doubleValue.
 */
package oracle.express.idl.util;

public class DoubleHelper
{
   private DoubleHelper()
   {
   }
   public static Double Java2SQL(double d)
   {
      return new Double(d);
   }
   public static double SQL2Java(Double v)
   {
      return v.doubleValue();
   }
}
