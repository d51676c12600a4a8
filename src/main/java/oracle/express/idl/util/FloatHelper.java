/*
 * Widens a float to a Double for SQL and narrows it back with floatValue.
 */
package oracle.express.idl.util;

public class FloatHelper
{
   private FloatHelper()
   {
   }
   public static Double Java2SQL(float d)
   {
      return new Double(d);
   }
   public static float SQL2Java(Double v)
   {
      return v.floatValue();
   }
}
