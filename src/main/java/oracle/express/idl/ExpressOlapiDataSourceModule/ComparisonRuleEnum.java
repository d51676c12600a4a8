/*
 * Typed enumeration of four comparison rules, each paired with an int code from 0 to 3. from_int
 * maps a code to one of four shared instances, so rules can be compared by identity. toString
 * takes the name from members, indexed by that code.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.io.Serializable;

import oracle.express.idl.util.OlapiException;

public class ComparisonRuleEnum
    implements Serializable
{
  public static final int _SELECT = 0;
  public static final int _ASC = 1;
  public static final int _DESC = 2;
  public static final int _REMOVE = 3;

  public static final ComparisonRuleEnum SELECT = new ComparisonRuleEnum(_SELECT);
  public static final ComparisonRuleEnum ASC = new ComparisonRuleEnum(_ASC);
  public static final ComparisonRuleEnum DESC = new ComparisonRuleEnum(_DESC);
  public static final ComparisonRuleEnum REMOVE = new ComparisonRuleEnum(_REMOVE);

  private int __value;
  private static final String[] members = {"SELECT", "ASC", "DESC", "REMOVE"};

  protected ComparisonRuleEnum(int value)
  {
    __value = value;
  }

  /**
   * Any code outside 0..3, such as 4, throws OlapiException of kind BAD_PARAM whose message ends
   * with ": 4".
   */
  public static ComparisonRuleEnum from_int(int value)
  {
    switch (value)
    {
      case _SELECT:
        return SELECT;
      case _ASC:
        return ASC;
      case _DESC:
        return DESC;
      case _REMOVE:
        return REMOVE;
    }
    throw new OlapiException("BAD_PARAM", "Enum out of range: [0..3] : " + value);
  }

  public String toString()
  {
    return members[__value];
  }

  public int value()
  {
    return __value;
  }
}
