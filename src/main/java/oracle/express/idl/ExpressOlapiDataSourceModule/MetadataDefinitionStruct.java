/*
 * A definition backed by metadata: its id, the id of its metadata provider and its persistent id.
 * The hidden and metadata property branches of DefinitionUnion use it;
 * MetadataDefinitionStructHelper converts it.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class MetadataDefinitionStruct
{
  public String id;
  public String metadataProviderId;
  public String persistentId;

  public MetadataDefinitionStruct()
  {
  }
}
