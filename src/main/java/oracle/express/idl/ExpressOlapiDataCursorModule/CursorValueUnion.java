/*
 * A cursor value sent to the server's cursor manager when fetching blocks. No caller reads a
 * branch of it, so it has none; CursorValueUnionSequenceHelper converts arrays of it.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorValueUnion
{
  public CursorValueUnion()
  {
  }
}
