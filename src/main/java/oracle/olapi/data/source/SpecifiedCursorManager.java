/*
 * A cursor manager opened for a cursor manager specification; closing it releases what it holds.
 */
package oracle.olapi.data.source;

public interface SpecifiedCursorManager
{
  void close();
}
