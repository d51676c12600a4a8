/*
 * An object that a metadata provider describes, known by its id.
 */
package oracle.olapi.metadata;

public interface MetadataObject
{
  String getID();
}
