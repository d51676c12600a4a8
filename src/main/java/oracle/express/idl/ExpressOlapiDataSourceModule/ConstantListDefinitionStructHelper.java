/*
 * Converts ConstantListDefinitionStruct, an id string plus a union of values, to and from the Gen
 * and SQL database structs. The id is delegated to WstringHelper, and the values union to the
 * matching Gen or 92010 method of ConstantListValuesUnionHelper. The two database forms name the
 * union field differently: propvalues in Gen and listvalues in SQL. Every exception is caught, and
 * the method returns null if the target could not be created, otherwise the target as far as it
 * was filled.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenConstantListDefinitionStruc;
import oracle.express.idl.sqlcommon.SQLConstantListDefinitionStruc;
import oracle.express.idl.util.WstringHelper;

/**
 *
 * ConstantListDefinitionStructHelper -- type definition class
 *
 **/

public class ConstantListDefinitionStructHelper
{
  private static Method getValuesMethod = null;
  private static Method setValuesMethod = null;
  private static Method getLiteralsMethod = null;
  private static Method setLiteralsMethod = null;
  
  /**
   * Default constructor.
   */

  private ConstantListDefinitionStructHelper()
  {
  }

  public static GenConstantListDefinitionStruc Java2SQL
    (ConstantListDefinitionStruct java)
  {
    GenConstantListDefinitionStruc gen = null;
    try
    {
      // The id is set before the values, so an exception raised while converting the values still
      // returns a struct carrying the id.
      gen = new GenConstantListDefinitionStruc();
      gen.setId(WstringHelper.Java2SQL(java.id));
      gen.setPropvalues(ConstantListValuesUnionHelper.Java2SQL
        (java.values));
    }
    catch (Exception e) {}
    return gen;
  }

  public static SQLConstantListDefinitionStruc Java2SQL92010
    (ConstantListDefinitionStruct java)
  {
    SQLConstantListDefinitionStruc sql = null;
    try
    {
      sql = new SQLConstantListDefinitionStruc();
      sql.setId(WstringHelper.Java2SQL(java.id));
      sql.setListvalues
        (ConstantListValuesUnionHelper.Java2SQL92010(java.values));
    }
    catch (Exception e) {}
    return sql;
  }

  public static ConstantListDefinitionStruct SQL2Java
    (GenConstantListDefinitionStruc gen)
  {
    ConstantListDefinitionStruct java = null;
    try
    {
      // Same order as the forward direction: if reading or converting the values throws, the
      // returned object already holds the id.
      java = new ConstantListDefinitionStruct();
      java.id = WstringHelper.SQL2Java(gen.getId());
      java.values = ConstantListValuesUnionHelper.SQL2Java
        (gen.getPropvalues());
    }
    catch (Exception ex) {}
    return java;
  }

  public static ConstantListDefinitionStruct SQL2Java92010
    (SQLConstantListDefinitionStruc sql)
  {
    ConstantListDefinitionStruct java = null;
    try
    {
      java = new ConstantListDefinitionStruct();
      java.id = WstringHelper.SQL2Java(sql.getId());
      java.values = ConstantListValuesUnionHelper.SQL2Java92010(sql.getListvalues());
    }
    catch (Exception ex) {}
    return java;
  }
}
