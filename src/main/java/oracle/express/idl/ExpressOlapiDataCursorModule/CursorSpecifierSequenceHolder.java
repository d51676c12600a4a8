/*
 * Out-parameter holder for an array of CursorSpecifierStruct: the cursor manager stub stores the
 * specifiers it reads back in value.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorSpecifierSequenceHolder
{
  public CursorSpecifierStruct[] value;

  public CursorSpecifierSequenceHolder()
  {
  }
}
