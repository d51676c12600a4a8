/*
 * Converts the connection parameter type between its Java enum and the two SQL wrapper forms, Gen
 * and SQL. Writing copies the integer from value() into the wrapper, and reading passes the
 * wrapper's integer to from_int. The Gen and 92010 variants use the same logic on different
 * wrapper types.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.jpubgen.GenConnectionParameterTypeEnum;
import oracle.express.idl.sqlcommon.SQLConnectionParameterTypeEnum;

public class ConnectionParameterTypeEnumHelper
{

  private ConnectionParameterTypeEnumHelper() { }


  /**
   * Prepare Java object for transfer to SQL
   * @param javaConnectionParameterTypeEnum
   * @return
   */
  public static GenConnectionParameterTypeEnum Java2SQL(ConnectionParameterTypeEnum javaConnectionParameterTypeEnum)
  {
    GenConnectionParameterTypeEnum sqlConnectionParameterTypeEnum = null;
    try
    {
      sqlConnectionParameterTypeEnum = new GenConnectionParameterTypeEnum();
      // A null argument throws after the wrapper is built, so the caught exception returns a
      // wrapper with no value set rather than null.
      sqlConnectionParameterTypeEnum.setValue(new Integer(javaConnectionParameterTypeEnum.value()));
    }
    catch (Exception e)
    {
    }
    return sqlConnectionParameterTypeEnum;
  }
  
  public static SQLConnectionParameterTypeEnum Java2SQL92010(ConnectionParameterTypeEnum
                                                             javaConnectionParameterTypeEnum)
  {
    SQLConnectionParameterTypeEnum sqlConnectionParameterTypeEnum = null;
    try
    {
      sqlConnectionParameterTypeEnum = new SQLConnectionParameterTypeEnum();
      sqlConnectionParameterTypeEnum.setValue(new Integer(javaConnectionParameterTypeEnum.value()));
    }
    catch (Exception e)
    {
    }
    return sqlConnectionParameterTypeEnum;
  }

  /**
   * Prepare SQL object for transfer to Java
   * @param sqlConnectionParameterTypeEnum
   * @return
   */
  public static ConnectionParameterTypeEnum SQL2Java(GenConnectionParameterTypeEnum sqlConnectionParameterTypeEnum)
  {
    int javaConnectionParameterTypeEnum = 0;
    try
    {
      // If the wrapper is null or reading it fails, the value stays 0 and the result is whatever
      // from_int(0) returns.
      javaConnectionParameterTypeEnum = sqlConnectionParameterTypeEnum.getValue();
    }
    catch (Exception e)
    {
    }
    return ConnectionParameterTypeEnum.from_int(javaConnectionParameterTypeEnum);
  }
  
  public static ConnectionParameterTypeEnum SQL2Java92010(SQLConnectionParameterTypeEnum
                                                          sqlConnectionParameterTypeEnum)
  {
    int javaConnectionParameterTypeEnum = 0;
    try
    {
      // Same fallback as the Gen reader: a null or failing wrapper leaves 0 for from_int.
      javaConnectionParameterTypeEnum = sqlConnectionParameterTypeEnum.getValue();
    }
    catch (Exception e)
    {
    }
    return ConnectionParameterTypeEnum.from_int(javaConnectionParameterTypeEnum);
  }
}
