/*
 * The 9.2.0.1.0 SQL form of the description of one connection parameter: name, description,
 * required flag as an Integer, choices, value and type, read and written through getters and
 * setters.
 */
package oracle.express.idl.sqlcommon;

public class SQLConnectionParameterInfoStru
{
   private String _name;
   private String _description;
   private Integer _required;
   private SQLWstringSequence _choices;
   private String _value;
   private SQLConnectionParameterTypeEnum _type;

   public SQLConnectionParameterInfoStru()
   {
   }

   public String getName()
   {
      return _name;
   }
   public void setName(String x)
   {
      _name = x;
   }

   public String getDescription()
   {
      return _description;
   }
   public void setDescription(String x)
   {
      _description = x;
   }

   public Integer getRequired()
   {
      return _required;
   }
   public void setRequired(Integer x)
   {
      _required = x;
   }

   public SQLWstringSequence getChoices()
   {
      return _choices;
   }
   public void setChoices(SQLWstringSequence x)
   {
      _choices = x;
   }

   public String getValue()
   {
      return _value;
   }
   public void setValue(String x)
   {
      _value = x;
   }

   public SQLConnectionParameterTypeEnum getType()
   {
      return _type;
   }
   public void setType(SQLConnectionParameterTypeEnum x)
   {
      _type = x;
   }
}
