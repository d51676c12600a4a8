/*
 * The sqlcommon form of MetadataDefinitionStruct used with the 9.2.0.1.0 server: an id, a
 * metadata provider id and a persistent id, read and written through the 92010 methods of
 * MetadataDefinitionStructHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLMetadataDefinitionStruct
{
   private String _id;
   private String _metadataproviderid;
   private String _persistentid;

   public SQLMetadataDefinitionStruct()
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
   public String getMetadataproviderid()
   {
      return _metadataproviderid;
   }
   public void setMetadataproviderid(String x)
   {
      _metadataproviderid = x;
   }
   public String getPersistentid()
   {
      return _persistentid;
   }
   public void setPersistentid(String x)
   {
      _persistentid = x;
   }
}
