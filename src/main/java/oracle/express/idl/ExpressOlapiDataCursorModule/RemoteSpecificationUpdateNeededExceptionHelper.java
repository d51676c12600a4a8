/*
 * Converts RemoteSpecificationUpdateNeededException to and from GenRemoteSpecificationUpdateNe and
 * SQLRemoteSpecificationUpdateNe. No field is copied in either direction, so each method only
 * constructs a fresh instance of the target type and never reads its argument. The plain methods
 * produce or accept the jpubgen form, and the 92010 methods the sqlcommon form.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public class RemoteSpecificationUpdateNeededExceptionHelper
{
  private RemoteSpecificationUpdateNeededExceptionHelper()
    {
    }
  public static  oracle.express.idl.jpubgen.GenRemoteSpecificationUpdateNe Java2SQL (final oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException arg)
    {
      oracle.express.idl.jpubgen.GenRemoteSpecificationUpdateNe sqlarg = null;
      try
        {
          sqlarg = new oracle.express.idl.jpubgen.GenRemoteSpecificationUpdateNe ();
        }
      catch (Exception e)
        {
        }
      return sqlarg;
    }

  public static  oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe Java2SQL92010 (final oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException arg)
    {
      oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe sqlarg = null;
      try
        {
          sqlarg = new oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe ();
        }
      catch (Exception e)
        {
        }
      return sqlarg;
    }

  public static  oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException SQL2Java (final oracle.express.idl.jpubgen.GenRemoteSpecificationUpdateNe sqlarg)
    {
      oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException arg = null;
      try
        {
          arg = new oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException ();
        }
      catch (Exception ex)
        {
        }
      return arg;
    }

  public static  oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException SQL2Java92010 (final oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe sqlarg)
    {
      oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException arg = null;
      try
        {
          arg = new oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException ();
        }
      catch (Exception ex)
        {
        }
      return arg;
    }
}
