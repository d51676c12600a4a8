/*
 * Replaces null with "" in both directions and leaves all other strings unchanged.
 */
package oracle.express.idl.util;

public class WstringHelper
{
   private WstringHelper()
   {
   }
   public static String SQL2Java(String s)
   {
       return s == null ? "" : s;
   }
   public static String Java2SQL(String s)
   {
       return s == null ? "" : s;
   }
}
