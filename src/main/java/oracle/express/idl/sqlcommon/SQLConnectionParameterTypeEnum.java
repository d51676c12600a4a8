/*
 * The 9.2.0.1.0 SQL form of the int code of a ConnectionParameterTypeEnum, read and written
 * through getters and setters.
 */
package oracle.express.idl.sqlcommon;

public class SQLConnectionParameterTypeEnum
{
   private Integer _value;

   public SQLConnectionParameterTypeEnum()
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
