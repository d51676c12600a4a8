/*
 * The sqlcommon form of DynamicDefinitionStruct used with the 9.2.0.1.0 server: an id and a
 * current index, read and written through the 92010 methods of DynamicDefinitionStructHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLDynamicDefinitionStruct
{
   private String _id;
   private Integer _currentindex;

   public SQLDynamicDefinitionStruct()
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
   public Integer getCurrentindex()
   {
      return _currentindex;
   }
   public void setCurrentindex(Integer x)
   {
      _currentindex = x;
   }
}
