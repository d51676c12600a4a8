/*
 * The 9.2.0.1.0 SQL form of one named property: name and value, read and written through getters
 * and setters.
 */
package oracle.express.idl.sqlcommon;

public class SQLPropertyStruct
{
   private String _name;
   private String _value;

   public SQLPropertyStruct()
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

   public String getValue()
   {
      return _value;
   }
   public void setValue(String x)
   {
      _value = x;
   }
}
