/*
 * The base of the sources: a source holds no values, only its definition. Making a source
 * registers it as its definition's source, which is how the definitions' _createInstance calls
 * fill their source slot. The accessors read the definition.
 */
package oracle.olapi.data.source;

import oracle.olapi.metadata.MetadataProvider;

/**
 * A Source describes data through its {@link SourceDefinition}; the
 * data itself is fetched through a cursor.
 */
public abstract class Source
{
  private SourceDefinition _definition;

  Source(SourceDefinition definition)
  {
    _definition = definition;
    definition._setSource(this);
  }

  /**
   * Makes a source of this source's class over the given definition, which then holds it.
   */
  abstract Source _createInstance(SourceDefinition definition);

  final SourceDefinition _getSourceDefinition()
  {
    return _definition;
  }

  public final SourceDefinition getDefinition()
  {
    return _definition;
  }

  public final DataProvider getDataProvider()
  {
    return _definition._getDataProvider();
  }

  /**
   * The metadata provider of the definition's persistent info, or null when it has none.
   */
  public final MetadataProvider getMetadataProvider()
  {
    return _definition._getMetadataProvider();
  }

  /**
   * The opaque string of the definition's persistent info, or null when it has none.
   */
  public final String getPersistentID()
  {
    return _definition._getPersistentID();
  }
}
