/*
 * The sqlcommon form of MetadataPropertyBagUnion used with the 9.2.0.1.0 server: a discriminator
 * picking the properties (0) or a not-found flag held as 1 or 0 (1), with one slot per branch,
 * read and written through the 92010 methods of MetadataPropertyBagUnionHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLMetadataPropertyBagUnion
{
   private Integer _discriminator;
   private SQLMetadataPropertySequence _properties;
   private Integer _notfound;

   public SQLMetadataPropertyBagUnion()
   {
   }
   public Integer getDiscriminator()
   {
      return _discriminator;
   }
   public void setDiscriminator(Integer x)
   {
      _discriminator = x;
   }
   public SQLMetadataPropertySequence getProperties()
   {
      return _properties;
   }
   public void setProperties(SQLMetadataPropertySequence x)
   {
      _properties = x;
   }
   public Integer getNotfound()
   {
      return _notfound;
   }
   public void setNotfound(Integer x)
   {
      _notfound = x;
   }
}
