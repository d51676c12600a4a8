/*
 * Converts ComparisonRuleEnum to and from its Gen and SQL database forms, which carry only the int
 * code; the 92010-suffixed methods use the SQL form.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.jpubgen.GenComparisonRuleEnum;
import oracle.express.idl.sqlcommon.SQLComparisonRuleEnum;

/**
 *
 * ComparisonRuleEnumHelper -- type definition class
 *
 **/

public class ComparisonRuleEnumHelper
{

  /**
   * Default constructor.
   */

  private ComparisonRuleEnumHelper()
  {
  }

  public static GenComparisonRuleEnum Java2SQL
    (ComparisonRuleEnum java)
  {
    GenComparisonRuleEnum gen =  null;
    try
    {
      gen = new GenComparisonRuleEnum();
      gen.setValue(new Integer(java.value()));
    }
    catch (Exception e) {}
    return gen;
  }

  public static SQLComparisonRuleEnum Java2SQL92010
    (ComparisonRuleEnum java)
  {
    SQLComparisonRuleEnum sql =  null;
    try
    {
      sql = new SQLComparisonRuleEnum();
      sql.setValue(new Integer(java.value()));
    }
    catch (Exception e) {}
    return sql;
  }

  public static ComparisonRuleEnum SQL2Java
    (GenComparisonRuleEnum gen)
  {
    // Stays 0 if reading the code fails, such as for a null argument, so the result is then
    // SELECT. A code that is read but lies outside 0..3 makes from_int throw outside the try, so
    // that exception reaches the caller.
    int temp = 0;
    try
    {
      temp = gen.getValue();
    }
    catch (Exception ex) {}
    return ComparisonRuleEnum.from_int(temp);
  }

  public static ComparisonRuleEnum SQL2Java92010
    (SQLComparisonRuleEnum sql)
  {
    int temp = 0;
    try
    {
      temp = sql.getValue();
    }
    catch (Exception ex) {}
    return ComparisonRuleEnum.from_int(temp);
  }
}
