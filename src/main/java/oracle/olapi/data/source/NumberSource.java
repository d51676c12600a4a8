/*
 * A source of numeric values, such as positions, lengths or indexes.
 */
package oracle.olapi.data.source;

public final class NumberSource extends Source
{
  NumberSource(SourceDefinition definition)
  {
    super(definition);
  }

  Source _createInstance(SourceDefinition definition)
  {
    return new NumberSource(definition);
  }
}
