/*
 * Copies one connection parameter description field by field between ConnectionParameterInfoStruct
 * and its SQL object forms. Each field goes to a matching helper: strings to WstringHelper, the
 * required flag to BooleanHelper, the choice list to WstringSequenceHelper and the type to
 * ConnectionParameterTypeEnumHelper. The Gen methods serve GenConnectionParameterInfoStru and the
 * 92010 methods serve SQLConnectionParameterInfoStru. The two differ only in which sequence and
 * enum helper variants they call. The array converters in ConnectionParameterInfoSequenceHelper
 * call these once per element.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.lang.reflect.Method;

import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.jpubgen.GenConnectionParameterInfoStru;
import oracle.express.idl.sqlcommon.SQLConnectionParameterInfoStru;
import oracle.express.idl.sqlcommon.SQLWstringSequence;
import oracle.express.idl.util.BooleanHelper;
import oracle.express.idl.util.WstringHelper;

public class ConnectionParameterInfoStructHelper
{
  private static Method getValuesMethod = null;
  
  private static Method setValuesMethod = null;
  
  private static Method getLiteralsMethod = null;
  
  private static Method setLiteralsMethod = null;


  private ConnectionParameterInfoStructHelper() {}


  /**
   * Prepare Java object for transfer to SQL
   * @param javaConnectionInfo
   * @return
   */
  public static GenConnectionParameterInfoStru Java2SQL(ConnectionParameterInfoStruct javaConnectionInfo)
  {
    GenConnectionParameterInfoStru sqlConnectionInfo = null;
    try
    {
      // The target is created before any field is read, and exceptions are caught, so a failing
      // field leaves later fields at their defaults. For example, a null argument fails at the
      // name read and gives an empty struct, not null.
      sqlConnectionInfo = new GenConnectionParameterInfoStru();
      sqlConnectionInfo.setName(WstringHelper.Java2SQL(javaConnectionInfo.name));
      sqlConnectionInfo.setDescription(WstringHelper.Java2SQL(javaConnectionInfo.description));
      sqlConnectionInfo.setRequired(BooleanHelper.Java2SQL(javaConnectionInfo.required));
      sqlConnectionInfo.setChoices(WstringSequenceHelper.Java2SQL(javaConnectionInfo.choices));
      sqlConnectionInfo.setValue(WstringHelper.Java2SQL(javaConnectionInfo.value));
      sqlConnectionInfo.setType(ConnectionParameterTypeEnumHelper.Java2SQL(javaConnectionInfo.type));
    }
    catch (Exception e)
    {
    }
    return sqlConnectionInfo;
  }
  
  public static SQLConnectionParameterInfoStru Java2SQL92010(ConnectionParameterInfoStruct 
                                                             javaConnectionInfo)
  {
    SQLConnectionParameterInfoStru sqlConnectionInfo = null;
    try
    {
      sqlConnectionInfo = new SQLConnectionParameterInfoStru();
      sqlConnectionInfo.setName(WstringHelper.Java2SQL(javaConnectionInfo.name));
      sqlConnectionInfo.setDescription(WstringHelper.Java2SQL(javaConnectionInfo.description));
      sqlConnectionInfo.setRequired(BooleanHelper.Java2SQL(javaConnectionInfo.required));
      // Java2SQL92010 returns Object, so its result is cast for the setter; a result of another
      // class throws ClassCastException, which is caught and leaves value and type unset.
      sqlConnectionInfo.setChoices((SQLWstringSequence)WstringSequenceHelper.Java2SQL92010(javaConnectionInfo.choices));
      sqlConnectionInfo.setValue(WstringHelper.Java2SQL(javaConnectionInfo.value));
      sqlConnectionInfo.setType(ConnectionParameterTypeEnumHelper.Java2SQL92010(javaConnectionInfo.type));
    }
    catch (Exception e)
    {
    }
    return sqlConnectionInfo;
  }
  
  
  
  /**
   * Prepare SQL object for transfer to Java
   * @param sqlConnectionInfo
   * @return
   */
  public static ConnectionParameterInfoStruct SQL2Java(GenConnectionParameterInfoStru sqlConnectionInfo)
  {
    ConnectionParameterInfoStruct javaConnectionInfo = null;
    try
    {
      // Fields are filled in the order shown, so a failure in choices leaves name, description and
      // required set but value and type at their Java defaults.
      javaConnectionInfo = new ConnectionParameterInfoStruct();
      javaConnectionInfo.name = WstringHelper.SQL2Java(sqlConnectionInfo.getName());
      javaConnectionInfo.description =
          WstringHelper.SQL2Java(sqlConnectionInfo.getDescription());
      javaConnectionInfo.required = BooleanHelper.SQL2Java(sqlConnectionInfo.getRequired());
      javaConnectionInfo.choices = WstringSequenceHelper.SQL2Java(sqlConnectionInfo.getChoices());
      javaConnectionInfo.value = WstringHelper.SQL2Java(sqlConnectionInfo.getValue());
      javaConnectionInfo.type =
          ConnectionParameterTypeEnumHelper.SQL2Java(sqlConnectionInfo.getType());
    }
    catch (Exception e)
    {
      
    }
    return javaConnectionInfo;
  }
  
  public static ConnectionParameterInfoStruct SQL2Java92010(SQLConnectionParameterInfoStru sqlConnectionInfo)
  {
    ConnectionParameterInfoStruct javaConnectionInfo = null;
    try
    {
      javaConnectionInfo = new ConnectionParameterInfoStruct();
      javaConnectionInfo.name = WstringHelper.SQL2Java(sqlConnectionInfo.getName());
      javaConnectionInfo.description =
          WstringHelper.SQL2Java(sqlConnectionInfo.getDescription());
      javaConnectionInfo.required = BooleanHelper.SQL2Java(sqlConnectionInfo.getRequired());
      // Only the choices and type conversions differ from the Gen reader; they use the 92010
      // helper variants to unwrap the SQL sequence and enum types.
      javaConnectionInfo.choices = WstringSequenceHelper.SQL2Java92010(sqlConnectionInfo.getChoices());
      javaConnectionInfo.value = WstringHelper.SQL2Java(sqlConnectionInfo.getValue());
      javaConnectionInfo.type =
          ConnectionParameterTypeEnumHelper.SQL2Java92010(sqlConnectionInfo.getType());
    }
    catch (Exception e)
    {
      
    }
    return javaConnectionInfo;
  }
}
