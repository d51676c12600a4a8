/*
 * The sqlcommon form of RangeDefinitionStruct used with the 9.2.0.1.0 server: an id with a start
 * and an end index, read and written through the 92010 methods of RangeDefinitionStructHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLRangeDefinitionStruct
{
   private String _id;
   private Integer _startindex;
   private Integer _endindex;

   public SQLRangeDefinitionStruct()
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
   public Integer getStartindex()
   {
      return _startindex;
   }
   public void setStartindex(Integer x)
   {
      _startindex = x;
   }
   public Integer getEndindex()
   {
      return _endindex;
   }
   public void setEndindex(Integer x)
   {
      _endindex = x;
   }
}
