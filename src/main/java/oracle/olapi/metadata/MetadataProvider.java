/*
 * A source of metadata objects, known by its id; a data provider keeps its metadata providers
 * under that id.
 */
package oracle.olapi.metadata;

public interface MetadataProvider
{
  String getID();
}
