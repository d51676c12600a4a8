/*
 * Converts a single ErrorDescriptionStruct field by field to and from GenErrorDescriptionStruct
 * (jpubgen) and SQLErrorDescriptionStruct (sqlcommon). message goes through WstringHelper, source
 * through StringHelper, and domain and errorType through the matching enum helpers. Each direction
 * uses the plain or the 92010 enum helper to match the target type. ErrorDescriptionSequenceHelper
 * calls these once per array element.
 */
package oracle.express.idl.ExpressModule;

public class ErrorDescriptionStructHelper
{
  private static java.lang.reflect.Method getValuesMethod = null;
  private static java.lang.reflect.Method setValuesMethod = null;
  private static java.lang.reflect.Method   getLiteralsMethod = null;
  private static java.lang.reflect.Method   setLiteralsMethod = null;

  private ErrorDescriptionStructHelper()
    {
    }
  // Java to SQL convert //
  public static  oracle.express.idl.jpubgen.GenErrorDescriptionStruct Java2SQL (final oracle.express.idl.ExpressModule.ErrorDescriptionStruct arg)
    {
      // Stays null only if the constructor throws. A null arg, or a failure in a later setter,
      // returns the object with only the fields set before the throw.
      oracle.express.idl.jpubgen.GenErrorDescriptionStruct sqlarg = null;
      try
        {
          sqlarg = new oracle.express.idl.jpubgen.GenErrorDescriptionStruct ();
          sqlarg.setMessage (oracle.express.idl.util.WstringHelper.Java2SQL(arg.message));
          sqlarg.setSource (oracle.express.idl.util.StringHelper.Java2SQL(arg.source));
          sqlarg.setDomain (oracle.express.idl.ExpressModule.DomainEnumHelper.Java2SQL(arg.domain));
          sqlarg.setErrortype (oracle.express.idl.ExpressModule.ErrorTypeEnumHelper.Java2SQL(arg.errorType));
        }
      catch (Exception e)
        {
        }
      return sqlarg;
    }

  public static  oracle.express.idl.sqlcommon.SQLErrorDescriptionStruct Java2SQL92010 (final oracle.express.idl.ExpressModule.ErrorDescriptionStruct arg)
    {
      oracle.express.idl.sqlcommon.SQLErrorDescriptionStruct sqlarg = null;
      try
        {
          sqlarg = new oracle.express.idl.sqlcommon.SQLErrorDescriptionStruct ();
          // Same steps as Java2SQL, except the enum fields use the 92010 helpers, so their types
          // match the setters of SQLErrorDescriptionStruct.
          sqlarg.setMessage (oracle.express.idl.util.WstringHelper.Java2SQL(arg.message));
          sqlarg.setSource (oracle.express.idl.util.StringHelper.Java2SQL(arg.source));
          sqlarg.setDomain (oracle.express.idl.ExpressModule.DomainEnumHelper.Java2SQL92010(arg.domain));
          sqlarg.setErrortype (oracle.express.idl.ExpressModule.ErrorTypeEnumHelper.Java2SQL92010(arg.errorType));
        }
      catch (Exception e)
        {
        }
      return sqlarg;
    }

  // SQL to Java convert //
  public static  oracle.express.idl.ExpressModule.ErrorDescriptionStruct SQL2Java (final oracle.express.idl.jpubgen.GenErrorDescriptionStruct sqlarg)
    {
      // On failure the struct keeps only the fields copied before the throw. A null sqlarg yields
      // an empty struct with default fields.
      oracle.express.idl.ExpressModule.ErrorDescriptionStruct arg = null;
      try
        {
          arg = new oracle.express.idl.ExpressModule.ErrorDescriptionStruct ();
          arg.message = oracle.express.idl.util.WstringHelper.SQL2Java(sqlarg.getMessage ());
          arg.source = oracle.express.idl.util.StringHelper.SQL2Java(sqlarg.getSource ());
          arg.domain = oracle.express.idl.ExpressModule.DomainEnumHelper.SQL2Java(sqlarg.getDomain ());
          arg.errorType = oracle.express.idl.ExpressModule.ErrorTypeEnumHelper.SQL2Java(sqlarg.getErrortype ());
        }
      catch (Exception ex)
        {
        }
      return arg;
    }

  public static  oracle.express.idl.ExpressModule.ErrorDescriptionStruct SQL2Java92010 (final oracle.express.idl.sqlcommon.SQLErrorDescriptionStruct sqlarg)
    {
      oracle.express.idl.ExpressModule.ErrorDescriptionStruct arg = null;
      try
        {
          arg = new oracle.express.idl.ExpressModule.ErrorDescriptionStruct ();
          // Fields are copied in order, so if one conversion throws, every field after it keeps
          // its default value.
          arg.message = oracle.express.idl.util.WstringHelper.SQL2Java(sqlarg.getMessage ());
          arg.source = oracle.express.idl.util.StringHelper.SQL2Java(sqlarg.getSource ());
          arg.domain = oracle.express.idl.ExpressModule.DomainEnumHelper.SQL2Java92010(sqlarg.getDomain ());
          arg.errorType = oracle.express.idl.ExpressModule.ErrorTypeEnumHelper.SQL2Java92010(sqlarg.getErrortype ());
        }
      catch (Exception ex)
        {
        }
      return arg;
    }
}
