/*
 * Converts InvalidIndexSpecificationException to and from GenInvalidIndexSpecificationEx and
 * SQLInvalidIndexSpecificationEx. No field is copied in either direction, so each method only
 * constructs a fresh instance of the target type and never reads its argument. The plain methods
 * produce or accept the jpubgen form, and the 92010 methods the sqlcommon form.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public class InvalidIndexSpecificationExceptionHelper
{
  private InvalidIndexSpecificationExceptionHelper()
    {
    }
  public static  oracle.express.idl.jpubgen.GenInvalidIndexSpecificationEx Java2SQL (final oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException arg)
    {
      oracle.express.idl.jpubgen.GenInvalidIndexSpecificationEx sqlarg = null;
      try
        {
          sqlarg = new oracle.express.idl.jpubgen.GenInvalidIndexSpecificationEx ();
        }
      catch (Exception e)
        {
        }
      return sqlarg;
    }

  public static  oracle.express.idl.sqlcommon.SQLInvalidIndexSpecificationEx Java2SQL92010 (final oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException arg)
    {
      oracle.express.idl.sqlcommon.SQLInvalidIndexSpecificationEx sqlarg = null;
      try
        {
          sqlarg = new oracle.express.idl.sqlcommon.SQLInvalidIndexSpecificationEx ();
        }
      catch (Exception e)
        {
        }
      return sqlarg;
    }

  public static  oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException SQL2Java (final oracle.express.idl.jpubgen.GenInvalidIndexSpecificationEx sqlarg)
    {
      oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException arg = null;
      try
        {
          arg = new oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException ();
        }
      catch (Exception ex)
        {
        }
      return arg;
    }

  public static  oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException SQL2Java92010 (final oracle.express.idl.sqlcommon.SQLInvalidIndexSpecificationEx sqlarg)
    {
      oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException arg = null;
      try
        {
          arg = new oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException ();
        }
      catch (Exception ex)
        {
        }
      return arg;
    }
}
