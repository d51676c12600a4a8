/*
 * Converts RemoteObjectClosedException to and from GenRemoteObjectClosedException and
 * SQLRemoteObjectClosedException. No field is copied in either direction, so each method only
 * constructs a fresh instance of the target type and never reads its argument, which may therefore
 * be null. The plain methods produce or accept the jpubgen form, and the 92010 methods the
 * sqlcommon form.
 */
package oracle.express.idl.ExpressModule;

public class RemoteObjectClosedExceptionHelper
{
  private static java.lang.reflect.Method getValuesMethod = null;
  private static java.lang.reflect.Method setValuesMethod = null;
  private static java.lang.reflect.Method   getLiteralsMethod = null;
  private static java.lang.reflect.Method   setLiteralsMethod = null;

  private RemoteObjectClosedExceptionHelper()
    {
    }
  // Java to SQL convert //
  public static  oracle.express.idl.jpubgen.GenRemoteObjectClosedException Java2SQL (final oracle.express.idl.ExpressModule.RemoteObjectClosedException arg)
    {
      oracle.express.idl.jpubgen.GenRemoteObjectClosedException sqlarg = null;
      try
        {
          // The result is null only if this constructor throws; arg is never touched.
          sqlarg = new oracle.express.idl.jpubgen.GenRemoteObjectClosedException ();
        }
      catch (Exception e)
        {
        }
      return sqlarg;
    }

  public static  oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException Java2SQL92010 (final oracle.express.idl.ExpressModule.RemoteObjectClosedException arg)
    {
      oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException sqlarg = null;
      try
        {
          // The same construction as Java2SQL, but with the sqlcommon type.
          sqlarg = new oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException ();
        }
      catch (Exception e)
        {
        }
      return sqlarg;
    }

  // SQL to Java convert //
  public static  oracle.express.idl.ExpressModule.RemoteObjectClosedException SQL2Java (final oracle.express.idl.jpubgen.GenRemoteObjectClosedException sqlarg)
    {
      oracle.express.idl.ExpressModule.RemoteObjectClosedException arg = null;
      try
        {
          // Nothing is read from sqlarg, so whatever the SQL object holds is dropped, and the Java
          // exception comes back with its default state.
          arg = new oracle.express.idl.ExpressModule.RemoteObjectClosedException ();
        }
      catch (Exception ex)
        {
        }
      return arg;
    }

  public static  oracle.express.idl.ExpressModule.RemoteObjectClosedException SQL2Java92010 (final oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException sqlarg)
    {
      oracle.express.idl.ExpressModule.RemoteObjectClosedException arg = null;
      try
        {
          // A null sqlarg makes no difference here, because only the constructor runs.
          arg = new oracle.express.idl.ExpressModule.RemoteObjectClosedException ();
        }
      catch (Exception ex)
        {
        }
      return arg;
    }
}
