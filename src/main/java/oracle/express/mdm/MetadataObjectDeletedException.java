/*
 * Thrown when the data of a metadata object is asked for but the object no longer has it, as
 * MdmObject.getMetadataPropertyBag does. Unchecked, like MetadataNotFoundException.
 */
package oracle.express.mdm;

public class MetadataObjectDeletedException extends RuntimeException
{
  public MetadataObjectDeletedException()
  {
  }
}
