/*
 * Converts CursorBlockStruct to and from GenCursorBlockStruct and SQLCursorBlockStruct. The block
 * has no fields, so each method only constructs a fresh instance of the target type and never
 * reads its argument. The plain methods produce or accept the jpubgen form, and the 92010 methods
 * the sqlcommon form.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public class CursorBlockStructHelper
{
  private CursorBlockStructHelper()
    {
    }
  public static  oracle.express.idl.jpubgen.GenCursorBlockStruct Java2SQL (final oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct arg)
    {
      oracle.express.idl.jpubgen.GenCursorBlockStruct sqlarg = null;
      try
        {
          sqlarg = new oracle.express.idl.jpubgen.GenCursorBlockStruct ();
        }
      catch (Exception e)
        {
        }
      return sqlarg;
    }

  public static  oracle.express.idl.sqlcommon.SQLCursorBlockStruct Java2SQL92010 (final oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct arg)
    {
      oracle.express.idl.sqlcommon.SQLCursorBlockStruct sqlarg = null;
      try
        {
          sqlarg = new oracle.express.idl.sqlcommon.SQLCursorBlockStruct ();
        }
      catch (Exception e)
        {
        }
      return sqlarg;
    }

  public static  oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct SQL2Java (final oracle.express.idl.jpubgen.GenCursorBlockStruct sqlarg)
    {
      oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct arg = null;
      try
        {
          arg = new oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct ();
        }
      catch (Exception ex)
        {
        }
      return arg;
    }

  public static  oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct SQL2Java92010 (final oracle.express.idl.sqlcommon.SQLCursorBlockStruct sqlarg)
    {
      oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct arg = null;
      try
        {
          arg = new oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct ();
        }
      catch (Exception ex)
        {
        }
      return arg;
    }
}
