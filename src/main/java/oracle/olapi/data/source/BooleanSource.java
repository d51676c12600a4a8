/*
 * A source of boolean values, such as the result of a comparison.
 */
package oracle.olapi.data.source;

public final class BooleanSource extends Source
{
  BooleanSource(SourceDefinition definition)
  {
    super(definition);
  }

  Source _createInstance(SourceDefinition definition)
  {
    return new BooleanSource(definition);
  }
}
