/*
 * Copies a server's name and description between the Java ServerStruct and its two database-side
 * forms: the jpubgen GenServerStruct and the sqlcommon SQLServerStruct used by the 9.2.0.1.0
 * calls. Each of the four static conversions builds a new object and passes both fields through
 * WstringHelper in the matching direction. Every conversion swallows any exception, so a caller
 * gets a partly filled object, or null if construction itself failed, instead of an error.
 */
package oracle.express.idl.ExpressConnectionModule;

/**
 * Converts a ServerStruct between its Java and Oracle representations.
 */
public class ServerStructHelper
{
  private static java.lang.reflect.Method getValuesMethod = null;
  private static java.lang.reflect.Method setValuesMethod = null;
  private static java.lang.reflect.Method getLiteralsMethod = null;
  private static java.lang.reflect.Method setLiteralsMethod = null;

  /**
   * Only static conversions are offered, so no instances can be made.
   */
  private ServerStructHelper(){}

  /**
   * Convert a ServerStruct from Java to Oracle representation
   * @param a_struct the ServerStruct in Java representation
   * @return corresponding Oracle JPubGen representation
   */
  public static oracle.express.idl.jpubgen.GenServerStruct Java2SQL(oracle.express.idl.ExpressConnectionModule.ServerStruct a_struct)
  {
    oracle.express.idl.jpubgen.GenServerStruct serverStruct = null;

    try
    {
      // With a null a_struct the first field read throws, the exception is swallowed, and an empty
      // GenServerStruct is returned.
      serverStruct = new oracle.express.idl.jpubgen.GenServerStruct();
      serverStruct.setName(oracle.express.idl.util.WstringHelper.Java2SQL(a_struct.name));
      serverStruct.setDescription(oracle.express.idl.util.WstringHelper.Java2SQL(a_struct.description));
    }
    catch(Exception ex)
    {}
    return serverStruct;
  }

  /**
   * Convert a ServerStruct from Java to Oracle representation
   * @param a_struct the ServerStruct in Java representation
   * @return corresponding Oracle JPub representation
   */
  public static oracle.express.idl.sqlcommon.SQLServerStruct Java2SQL92010(oracle.express.idl.ExpressConnectionModule.ServerStruct a_struct)
  {
    oracle.express.idl.sqlcommon.SQLServerStruct serverStruct = null;

    try
    {
      // Same two-field copy as Java2SQL, building the sqlcommon form instead.
      serverStruct = new oracle.express.idl.sqlcommon.SQLServerStruct();
      serverStruct.setName(oracle.express.idl.util.WstringHelper.Java2SQL(a_struct.name));
      serverStruct.setDescription(oracle.express.idl.util.WstringHelper.Java2SQL(a_struct.description));
    }
    catch(Exception ex)
    {}
    return serverStruct;
  }

 /**
   * Convert a ServerStruct from Oracle representation to Java representation
   * @param a_struct the ServerStruct in Oracle JPubGen representation
   * @return the corresponding Java representation
   */
  public static oracle.express.idl.ExpressConnectionModule.ServerStruct SQL2Java(oracle.express.idl.jpubgen.GenServerStruct a_struct)
  {
    oracle.express.idl.ExpressConnectionModule.ServerStruct serverStruct = null;
    try
    {
      // For example, with a null a_struct, which getServerStruct passes when the server sent no
      // struct, getName throws and a ServerStruct with name and description still unset is
      // returned.
      serverStruct = new oracle.express.idl.ExpressConnectionModule.ServerStruct();
      serverStruct.name = oracle.express.idl.util.WstringHelper.SQL2Java(a_struct.getName());
      serverStruct.description = oracle.express.idl.util.WstringHelper.SQL2Java(a_struct.getDescription());
    }
    catch(Exception ex)
    {}
    return serverStruct;
  }

  /**
   * Convert a ServerStruct from Oracle representation to Java representation
   * @param a_struct the ServerStruct in Oracle JPub representation
   * @return the corresponding Java representation
   */
  public static oracle.express.idl.ExpressConnectionModule.ServerStruct SQL2Java92010(oracle.express.idl.sqlcommon.SQLServerStruct a_struct)
  {
    oracle.express.idl.ExpressConnectionModule.ServerStruct serverStruct = null;
    try
    {
      // Same field copy as SQL2Java, reading from the sqlcommon form instead.
      serverStruct = new oracle.express.idl.ExpressConnectionModule.ServerStruct();
      serverStruct.name = oracle.express.idl.util.WstringHelper.SQL2Java(a_struct.getName());
      serverStruct.description = oracle.express.idl.util.WstringHelper.SQL2Java(a_struct.getDescription());
    }
    catch(Exception ex)
    {}
    return serverStruct;
  }
}
