/*
 * Converts a long to BigDecimal by way of double, and back with longValue, which drops any
 * fraction.
 */
package oracle.express.idl.util;

import java.math.BigDecimal;

public class LongHelper
{
   private LongHelper()
   {
   }
   public static BigDecimal Java2SQL(long l)
   {
      return new BigDecimal((double) l);
   }
   public static long SQL2Java(BigDecimal v)
   {
      return v.longValue();
   }
}
