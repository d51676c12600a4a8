/*
 * Java2SQL sends null or "" as a single space, and SQL2Java passes values through unchanged, so ""
 * comes back as " ".
 */
package oracle.express.idl.util;

public class StringHelper
{
   private StringHelper()
   {
   }
   public static String SQL2Java(String v)
   {
     return v;
   }
   public static String Java2SQL(String v)
   {
      return (v == null || v.equals("")) ? " " : v;
   }
}
