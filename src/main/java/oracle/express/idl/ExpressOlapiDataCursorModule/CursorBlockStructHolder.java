/*
 * Out-parameter holder for one CursorBlockStruct: the cursor manager stub stores the block it
 * reads back in value.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorBlockStructHolder
{
  public CursorBlockStruct value;

  public CursorBlockStructHolder()
  {
  }
}
