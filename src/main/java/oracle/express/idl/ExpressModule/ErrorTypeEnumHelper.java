/*
 * Converts ErrorTypeEnum to and from GenErrorTypeEnum and SQLErrorTypeEnum by moving only its
 * integer value. ErrorDescriptionStructHelper uses it for each struct's errorType field. Outgoing
 * methods box value() into an Integer for setValue, and incoming ones read getValue() and call
 * from_int.
 */
package oracle.express.idl.ExpressModule;

public class ErrorTypeEnumHelper
{
  private ErrorTypeEnumHelper()
    {
    }
  // Java to SQL convert //
  public static  oracle.express.idl.jpubgen.GenErrorTypeEnum Java2SQL (final oracle.express.idl.ExpressModule.ErrorTypeEnum arg)
    {
      oracle.express.idl.jpubgen.GenErrorTypeEnum sqlarg = null;
      try
        {
          sqlarg = new oracle.express.idl.jpubgen.GenErrorTypeEnum ();
          // With a null arg the exception is caught, and the returned object carries no value.
          sqlarg.setValue (new Integer (arg.value ()));
        }
      catch(Exception e)
        {
        }
      return sqlarg;
    }

  public static  oracle.express.idl.sqlcommon.SQLErrorTypeEnum Java2SQL92010 (final oracle.express.idl.ExpressModule.ErrorTypeEnum arg)
    {
      oracle.express.idl.sqlcommon.SQLErrorTypeEnum sqlarg = null;
      try
        {
          sqlarg = new oracle.express.idl.sqlcommon.SQLErrorTypeEnum ();
          sqlarg.setValue (new Integer (arg.value ()));
        }
      catch(Exception e)
        {
        }
      return sqlarg;
    }

  // SQL to Java convert //
  public static  oracle.express.idl.ExpressModule.ErrorTypeEnum SQL2Java (final oracle.express.idl.jpubgen.GenErrorTypeEnum sqlarg)
    {
      // Zero is passed to from_int whenever sqlarg is null or getValue throws, so the result is
      // never a thrown exception.
      int arg = 0;
      try
        {
          arg = sqlarg.getValue ();
        }
      catch (Exception e)
        {
        }
      return oracle.express.idl.ExpressModule.ErrorTypeEnum.from_int (arg);
    }

  public static  oracle.express.idl.ExpressModule.ErrorTypeEnum SQL2Java92010 (final oracle.express.idl.sqlcommon.SQLErrorTypeEnum sqlarg)
    {
      int arg = 0;
      try
        {
          arg = sqlarg.getValue ();
        }
      catch (Exception e)
        {
        }
      return oracle.express.idl.ExpressModule.ErrorTypeEnum.from_int (arg);
    }
}
