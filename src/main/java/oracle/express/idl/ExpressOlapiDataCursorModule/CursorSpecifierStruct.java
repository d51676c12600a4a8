/*
 * A cursor specifier sent to create or update a server cursor manager, or handed back by it. No
 * caller reads a field of it, so it has none; CursorSpecifierSequenceHelper converts arrays of
 * it.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorSpecifierStruct
{
  public CursorSpecifierStruct()
  {
  }
}
