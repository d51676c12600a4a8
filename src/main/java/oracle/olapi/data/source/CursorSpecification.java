/*
 * Specifies the cursor of one source within a cursor manager specification.
 */
package oracle.olapi.data.source;

public class CursorSpecification
{
  private Source _source;

  CursorSpecification(Source source)
  {
    _source = source;
  }

  public final Source getSource()
  {
    return _source;
  }
}
