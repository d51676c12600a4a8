/*
 * The sqlcommon form of ComparisonRuleEnum used with the 9.2.0.1.0 server: the rule's int code,
 * read and written through the 92010 methods of ComparisonRuleEnumHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLComparisonRuleEnum
{
   private Integer _value;

   public SQLComparisonRuleEnum()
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
