/*
 * Copies a DynamicDefinitionStruct's two fields, a wide-string id and a short currentIndex, to and
 * from its jpubgen GenDynamicDefinitionStruct and sqlcommon SQLDynamicDefinitionStruct forms. Each
 * field is converted with WstringHelper or ShortHelper. DefinitionUnionHelper calls these methods
 * for discriminator 11. Each method catches any exception and returns what it has built.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public class DynamicDefinitionStructHelper
{
  private static java.lang.reflect.Method getValuesMethod = null;
  private static java.lang.reflect.Method setValuesMethod = null;
  private static java.lang.reflect.Method getLiteralsMethod = null;
  private static java.lang.reflect.Method setLiteralsMethod = null;

  private DynamicDefinitionStructHelper()
  {
  }

  // Java to *SQL* conversion
  public static oracle.express.idl.jpubgen.GenDynamicDefinitionStruct Java2SQL(oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStruct data)
  {
    oracle.express.idl.jpubgen.GenDynamicDefinitionStruct rc = null;

    try
    {
      // rc is created first, so a null data throws only when data.id is read, and an empty
      // GenDynamicDefinitionStruct is returned rather than null.
      rc = new oracle.express.idl.jpubgen.GenDynamicDefinitionStruct();

      // id is set before currentIndex. If id conversion throws, the returned object has neither
      // field set; if currentIndex conversion throws, only id is set.
      rc.setId( oracle.express.idl.util.WstringHelper.Java2SQL(data.id) );
      rc.setCurrentindex( oracle.express.idl.util.ShortHelper.Java2SQL(data.currentIndex) );
    }
    catch (Exception e) { }

    return rc;
  }

  // Java to *SQL*10G conversion
  public static oracle.express.idl.sqlcommon.SQLDynamicDefinitionStruct Java2SQL92010(oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStruct data)
  {
    oracle.express.idl.sqlcommon.SQLDynamicDefinitionStruct rc = null;

    try
    {
      rc = new oracle.express.idl.sqlcommon.SQLDynamicDefinitionStruct();

      rc.setId( oracle.express.idl.util.WstringHelper.Java2SQL(data.id) );
      rc.setCurrentindex( oracle.express.idl.util.ShortHelper.Java2SQL(data.currentIndex) );
    }
    catch (Exception e) { }

    return rc;
  }

  // *SQL* to Java conversion
  public static oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStruct SQL2Java(oracle.express.idl.jpubgen.GenDynamicDefinitionStruct data)
  {
    oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStruct rc = null;

    try
    {
      // A null data fails at getId(), and a DynamicDefinitionStruct with its default field values
      // is returned.
      rc = new oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStruct();

      rc.id = oracle.express.idl.util.WstringHelper.SQL2Java( data.getId() );
      rc.currentIndex = oracle.express.idl.util.ShortHelper.SQL2Java( data.getCurrentindex() );
    }
    catch (Exception e) { }

    return rc;
  }

  // *SQL*10G to Java conversion
  public static oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStruct SQL2Java92010(oracle.express.idl.sqlcommon.SQLDynamicDefinitionStruct data)
  {
    oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStruct rc = null;

    try
    {
      // Uses the same field order and failure behaviour as SQL2Java, for the sqlcommon struct.
      rc = new oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStruct();

      rc.id = oracle.express.idl.util.WstringHelper.SQL2Java( data.getId() );
      rc.currentIndex = oracle.express.idl.util.ShortHelper.SQL2Java( data.getCurrentindex() );
    }
    catch (Exception e) { }

    return rc;
  }
}
