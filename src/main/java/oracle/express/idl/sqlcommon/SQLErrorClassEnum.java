/*
 * The 9.2.0.1.0 SQL form of the int code of an ErrorClassEnum, read and written through getters
 * and setters.
 */
package oracle.express.idl.sqlcommon;

public class SQLErrorClassEnum
{
   private Integer _value;

   public SQLErrorClassEnum()
   {
   }

   public Integer getValue()
   {
      return _value;
   }
   public void setValue(Integer x)
   {
      _value = x;
   }
}
