/*
 * The 9.2.0.1.0 SQL form of the int code of a DomainEnum, read and written through getters and
 * setters.
 */
package oracle.express.idl.sqlcommon;

public class SQLDomainEnum
{
   private Integer _value;

   public SQLDomainEnum()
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
