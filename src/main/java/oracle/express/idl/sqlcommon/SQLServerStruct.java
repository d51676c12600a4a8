/*
 * The 9.2.0.1.0 SQL form of a server's name and description, read and written through getters and
 * setters.
 */
package oracle.express.idl.sqlcommon;

public class SQLServerStruct
{
   private String _name;
   private String _description;

   public SQLServerStruct()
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
}
