/*
 * Maps true to Integer 1 and false to 0; reading back, any nonzero value counts as true.
 */
package oracle.express.idl.util;

public class BooleanHelper
{
   private BooleanHelper()
   {
   }
   public static Integer Java2SQL(boolean f)
   {
      return new Integer(f ? 1 : 0);
   }
   public static boolean SQL2Java(Integer v)
   {
      return v.intValue()!=0;
   }
}
