/*
 * The sqlcommon form of BaseOnlyDefinitionStruct used with the 9.2.0.1.0 server: an id and a base
 * index, read and written through the 92010 methods of BaseOnlyDefinitionStructHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLBaseOnlyDefinitionStruct
{
   private String _id;
   private Integer _baseindex;

   public SQLBaseOnlyDefinitionStruct()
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
}
