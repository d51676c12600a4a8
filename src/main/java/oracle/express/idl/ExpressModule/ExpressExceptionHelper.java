/*
 * Converts ExpressException to and from its SQL object forms, GenExpressException and
 * SQLExpressException. Each form has two parts: errorDescriptions, an array of
 * ErrorDescriptionStruct handled by ErrorDescriptionSequenceHelper, and errorClass, handled by
 * ErrorClassEnumHelper. The plain methods pair with the jpubgen types and the 92010 methods with
 * the sqlcommon ones, and the two families are never mixed.
 */
package oracle.express.idl.ExpressModule;

public class ExpressExceptionHelper
{
  private static java.lang.reflect.Method getValuesMethod = null;
  private static java.lang.reflect.Method setValuesMethod = null;
  private static java.lang.reflect.Method   getLiteralsMethod = null;
  private static java.lang.reflect.Method   setLiteralsMethod = null;

  private ExpressExceptionHelper()
    {
    }
  // Java to SQL convert //
  public static  oracle.express.idl.jpubgen.GenExpressException Java2SQL (final oracle.express.idl.ExpressModule.ExpressException arg)
    {
      // Null only if construction fails. If converting errorDescriptions throws, errorclass is
      // left unset.
      oracle.express.idl.jpubgen.GenExpressException sqlarg = null;
      try
        {
          sqlarg = new oracle.express.idl.jpubgen.GenExpressException ();
          sqlarg.setErrordescriptions (oracle.express.idl.ExpressModule.ErrorDescriptionSequenceHelper.Java2SQL(arg.errorDescriptions));
          sqlarg.setErrorclass (oracle.express.idl.ExpressModule.ErrorClassEnumHelper.Java2SQL(arg.errorClass));
        }
      catch (Exception e)
        {
        }
      return sqlarg;
    }

  public static  oracle.express.idl.sqlcommon.SQLExpressException Java2SQL92010 (final oracle.express.idl.ExpressModule.ExpressException arg)
    {
      oracle.express.idl.sqlcommon.SQLExpressException sqlarg = null;
      try
        {
          sqlarg = new oracle.express.idl.sqlcommon.SQLExpressException ();
	  // The cast succeeds only when Java2SQL92010 returned a wrapped SQLErrorDescriptionSequence,
	  // that is, when a class with getSeq was found. Otherwise the ClassCastException is caught
	  // and errorclass stays unset.
	  sqlarg.setErrordescriptions (
	    (oracle.express.idl.sqlcommon.SQLErrorDescriptionSequence)
	    oracle.express.idl.ExpressModule.ErrorDescriptionSequenceHelper.Java2SQL92010(arg.errorDescriptions));
          sqlarg.setErrorclass (oracle.express.idl.ExpressModule.ErrorClassEnumHelper.Java2SQL92010(arg.errorClass));
        }
      catch (Exception e)
        {
        }
      return sqlarg;
    }

  // SQL to Java convert //
  public static  oracle.express.idl.ExpressModule.ExpressException SQL2Java (final oracle.express.idl.jpubgen.GenExpressException sqlarg)
    {
      oracle.express.idl.ExpressModule.ExpressException arg = null;
      try
        {
          arg = new oracle.express.idl.ExpressModule.ExpressException ();
          // errorDescriptions is filled first, so if its conversion throws, errorClass keeps its
          // default.
          arg.errorDescriptions = oracle.express.idl.ExpressModule.ErrorDescriptionSequenceHelper.SQL2Java(sqlarg.getErrordescriptions ());
          arg.errorClass = oracle.express.idl.ExpressModule.ErrorClassEnumHelper.SQL2Java(sqlarg.getErrorclass ());
        }
      catch (Exception ex)
        {
        }
      return arg;
    }

  public static  oracle.express.idl.ExpressModule.ExpressException SQL2Java92010 (final oracle.express.idl.sqlcommon.SQLExpressException sqlarg)
    {
      oracle.express.idl.ExpressModule.ExpressException arg = null;
      try
        {
          arg = new oracle.express.idl.ExpressModule.ExpressException ();
          // SQL2Java92010 accepts any Object and works out at runtime whether it got a wrapper or
          // the bare array.
          arg.errorDescriptions = oracle.express.idl.ExpressModule.ErrorDescriptionSequenceHelper.SQL2Java92010(sqlarg.getErrordescriptions ());
          arg.errorClass = oracle.express.idl.ExpressModule.ErrorClassEnumHelper.SQL2Java92010(sqlarg.getErrorclass ());
        }
      catch (Exception ex)
        {
        }
      return arg;
    }
}
