/*
 * A property whose value for a source is another source.
 */
package oracle.olapi.data.source;

public interface Property
{
  Source value(Source source);
}
