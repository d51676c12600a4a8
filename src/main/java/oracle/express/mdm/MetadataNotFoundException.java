/*
 * Thrown when a metadata object, or a property or reference of one, cannot be found. It is
 * unchecked, because holders and getters throw it from methods that do not declare it.
 */
package oracle.express.mdm;

public class MetadataNotFoundException extends RuntimeException
{
  public MetadataNotFoundException()
  {
  }

  public MetadataNotFoundException(String message)
  {
    super(message);
  }
}
