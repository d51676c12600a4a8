/*
 * A block of cursor values as the server's cursor manager answers it. No caller reads a field of
 * it, so it has none; CursorBlockStructHelper converts it.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorBlockStruct
{
  public CursorBlockStruct()
  {
  }
}
