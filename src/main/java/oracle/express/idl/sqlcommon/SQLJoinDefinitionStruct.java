/*
 * The sqlcommon form of JoinDefinitionStruct used with the 9.2.0.1.0 server: an id, the base,
 * joinee and comparison indexes, the comparison rule and a visible flag held as 1 or 0, read and
 * written through the 92010 methods of JoinDefinitionStructHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLJoinDefinitionStruct
{
   private String _id;
   private Integer _baseindex;
   private Integer _joineeindex;
   private Integer _comparisonindex;
   private SQLComparisonRuleEnum _comparisonrule;
   private Integer _visible;

   public SQLJoinDefinitionStruct()
   {
   }
   public String getId()
   {
      return _id;
   }
   public void setId(String x)
   {
      _id = x;
   }
   public Integer getBaseindex()
   {
      return _baseindex;
   }
   public void setBaseindex(Integer x)
   {
      _baseindex = x;
   }
   public Integer getJoineeindex()
   {
      return _joineeindex;
   }
   public void setJoineeindex(Integer x)
   {
      _joineeindex = x;
   }
   public Integer getComparisonindex()
   {
      return _comparisonindex;
   }
   public void setComparisonindex(Integer x)
   {
      _comparisonindex = x;
   }
   public SQLComparisonRuleEnum getComparisonrule()
   {
      return _comparisonrule;
   }
   public void setComparisonrule(SQLComparisonRuleEnum x)
   {
      _comparisonrule = x;
   }
   public Integer getVisible()
   {
      return _visible;
   }
   public void setVisible(Integer x)
   {
      _visible = x;
   }
}
