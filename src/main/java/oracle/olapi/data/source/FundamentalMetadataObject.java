/*
 * A built-in metadata object: a data type, a function or a function's parameter. Its source is
 * the source of the hidden definition the FundamentalMetadataProvider made for it.
 */
package oracle.olapi.data.source;

import oracle.olapi.metadata.MetadataObject;

public final class FundamentalMetadataObject
  implements MetadataObject
{
  private String _id;
  private SourceDefinition _definition;

  FundamentalMetadataObject(String id, SourceDefinition definition)
  {
    _id = id;
    _definition = definition;
  }

  final SourceDefinition _getSourceDefinition()
  {
    return _definition;
  }

  public final String getID()
  {
    return _id;
  }

  public final Source getSource()
  {
    return _definition.getSource();
  }
}
