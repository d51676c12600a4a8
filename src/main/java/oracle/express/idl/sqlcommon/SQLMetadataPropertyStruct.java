/*
 * The sqlcommon form of MetadataPropertyStruct used with the 9.2.0.1.0 server: a property id and
 * the union of its values, read and written through the 92010 methods of
 * MetadataPropertyStructHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLMetadataPropertyStruct
{
   private String _id;
   private SQLMetadataPropertyValuesUnion _propvalues;

   public SQLMetadataPropertyStruct()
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
   public SQLMetadataPropertyValuesUnion getPropvalues()
   {
      return _propvalues;
   }
   public void setPropvalues(SQLMetadataPropertyValuesUnion x)
   {
      _propvalues = x;
   }
}
