/*
 * The sqlcommon form of ValueDefinitionStruct used with the 9.2.0.1.0 server: an id with a base
 * and an input index, read and written through the 92010 methods of ValueDefinitionStructHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLValueDefinitionStruct
{
   private String _id;
   private Integer _baseindex;
   private Integer _inputindex;

   public SQLValueDefinitionStruct()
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
   public Integer getInputindex()
   {
      return _inputindex;
   }
   public void setInputindex(Integer x)
   {
      _inputindex = x;
   }
}
