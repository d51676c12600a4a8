/*
 * Converts RemoteTaskInterruptedException to and from the jpubgen GenRemoteTaskInterruptedExcept
 * and the sqlcommon SQLRemoteTaskInterruptedExcept, whose names end in Except rather than
 * Exception. No state is carried across, so each method just builds an empty instance of the
 * target type and ignores its argument. The 92010 pair serves the sqlcommon form.
 */
package oracle.express.idl.ExpressModule;

public class RemoteTaskInterruptedExceptionHelper
{
  private static java.lang.reflect.Method getValuesMethod = null;
  private static java.lang.reflect.Method setValuesMethod = null;
  private static java.lang.reflect.Method   getLiteralsMethod = null;
  private static java.lang.reflect.Method   setLiteralsMethod = null;

  private RemoteTaskInterruptedExceptionHelper()
    {
    }
  // Java to SQL convert //
  public static  oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept Java2SQL (final oracle.express.idl.ExpressModule.RemoteTaskInterruptedException arg)
    {
      oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept sqlarg = null;
      try
        {
          // The result is null only if this constructor throws; a null arg is accepted.
          sqlarg = new oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept ();
        }
      catch (Exception e)
        {
        }
      return sqlarg;
    }

  public static  oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept Java2SQL92010 (final oracle.express.idl.ExpressModule.RemoteTaskInterruptedException arg)
    {
      oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept sqlarg = null;
      try
        {
          // Same as Java2SQL but builds the sqlcommon type.
          sqlarg = new oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept ();
        }
      catch (Exception e)
        {
        }
      return sqlarg;
    }

  // SQL to Java convert //
  public static  oracle.express.idl.ExpressModule.RemoteTaskInterruptedException SQL2Java (final oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept sqlarg)
    {
      oracle.express.idl.ExpressModule.RemoteTaskInterruptedException arg = null;
      try
        {
          // sqlarg is never read, so the returned exception always has its default state whatever
          // the SQL object contained.
          arg = new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException ();
        }
      catch (Exception ex)
        {
        }
      return arg;
    }

  public static  oracle.express.idl.ExpressModule.RemoteTaskInterruptedException SQL2Java92010 (final oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept sqlarg)
    {
      oracle.express.idl.ExpressModule.RemoteTaskInterruptedException arg = null;
      try
        {
          // A null sqlarg still yields a new exception, since only the constructor runs.
          arg = new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException ();
        }
      catch (Exception ex)
        {
        }
      return arg;
    }
}
