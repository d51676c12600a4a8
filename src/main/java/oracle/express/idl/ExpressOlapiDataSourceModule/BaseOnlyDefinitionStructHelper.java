/*
 * Converts BaseOnlyDefinitionStruct, an id string plus a short base index, to and from two
 * database struct forms: the jpubgen Gen struct and the sqlcommon SQL struct. The 92010-suffixed
 * methods handle the SQL form. Each field goes through WstringHelper or ShortHelper in both
 * directions. Every exception is caught. The result is null if the target could not be created;
 * otherwise it is the target as far as it was filled. A null argument therefore yields a new
 * target with no field setter called.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenBaseOnlyDefinitionStruct;
import oracle.express.idl.sqlcommon.SQLBaseOnlyDefinitionStruct;
import oracle.express.idl.util.ShortHelper;
import oracle.express.idl.util.WstringHelper;

/**
 *
 * BaseOnlyDefinitionStructHelper -- type definition class
 *
 **/

public class BaseOnlyDefinitionStructHelper
{
  private static Method getValuesMethod = null;
  private static Method setValuesMethod = null;
  private static Method getLiteralsMethod = null;
  private static Method setLiteralsMethod = null;
  
  /**
   * Default constructor.
   */

  private BaseOnlyDefinitionStructHelper()
  {
  }

  public static GenBaseOnlyDefinitionStruct Java2SQL
    (BaseOnlyDefinitionStruct java)
  {
    // Starts null so that a failing constructor leaves null as the result instead of escaping as
    // an exception.
    GenBaseOnlyDefinitionStruct gen = null;
    try
    {
      gen = new GenBaseOnlyDefinitionStruct();
      gen.setId(WstringHelper.Java2SQL(java.id));
      gen.setBaseindex(ShortHelper.Java2SQL(java.baseIndex));
    }
    catch (Exception e) {}
    return gen;
  }

  public static SQLBaseOnlyDefinitionStruct Java2SQL92010
    (BaseOnlyDefinitionStruct java)
  {
    SQLBaseOnlyDefinitionStruct sql = null;
    try
    {
      sql = new SQLBaseOnlyDefinitionStruct();
      sql.setId(WstringHelper.Java2SQL(java.id));
      sql.setBaseindex(ShortHelper.Java2SQL(java.baseIndex));
    }
    catch (Exception e) {}
    return sql;
  }

  public static BaseOnlyDefinitionStruct SQL2Java
    (GenBaseOnlyDefinitionStruct gen)
   {
     BaseOnlyDefinitionStruct java = null;
     try
     {
       java = new BaseOnlyDefinitionStruct();
       java.id = WstringHelper.SQL2Java(gen.getId());
       java.baseIndex = ShortHelper.SQL2Java(gen.getBaseindex());
     }
     catch (Exception ex) {}
     return java;
   }

  public static BaseOnlyDefinitionStruct SQL2Java92010
    (SQLBaseOnlyDefinitionStruct sql)
  {
    BaseOnlyDefinitionStruct java = null;
    try
    {
      java = new BaseOnlyDefinitionStruct();
      java.id = WstringHelper.SQL2Java(sql.getId());
      java.baseIndex = ShortHelper.SQL2Java(sql.getBaseindex());
    }
    catch (Exception ex) {}
    return java;
  }
}
