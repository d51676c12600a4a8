package oracle.express.mdm;

import oracle.olapi.metadata.MetadataObject;

/**
 * MetadataObjectHolder interface
 *  
 */
public interface MetadataObjectHolder
{
  /**
   * Get the id of MetadataObject referenced by the holder
   *
   * @return Id of referenced MetadataObject
   */
  String getId();

  /**
   * Return the MetadataObject referenced by the holder
   *
   * @return MetadataObject
   */
  MetadataObject getMetadataObject();

  /**
   * Return true iff getMetadataObject() would return a non-null
   * value.
   *
   * @return boolean
   */
  boolean isResolved();
}
