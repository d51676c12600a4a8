/*
 * Holds the string identifiers of functions, each a constant whose value is a short capitalised
 * name, plus a separate PREFIX. The groups cover comparison, arithmetic and mathematical
 * functions, logical operators, string operations, quantifiers and aggregates, type conversions,
 * date arithmetic and implications. Because it is an interface, implementing classes can use the
 * names unqualified. FunctionIdConstantsHelper.narrow can also return a FunctionIdConstantsStub
 * for it.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public interface FunctionIdConstants
{
  /**
   * PREFIX is not part of any value below; none of them starts with "Function".
   */
  public static final String PREFIX = "Function";
  /**
   * The comparison values are two-letter names: "Gt", "Ge", "Lt" and "Le" here, and "Eq" and "Ne"
   * further down.
   */
  public static final String GT = "Gt";
  public static final String GE = "Ge";
  public static final String LT = "Lt";
  public static final String LE = "Le";
  /**
   * The arithmetic values run from "Plus" to "Pow". They are followed by single-argument numeric
   * functions such as "Abs", "Sqrt" and "Round".
   */
  public static final String PLUS = "Plus";
  public static final String MINUS = "Minus";
  public static final String TIMES = "Times";
  public static final String DIV = "Div";
  public static final String REM = "Rem";
  public static final String POW = "Pow";
  public static final String ABS = "Abs";
  public static final String SIN = "Sin";
  public static final String COS = "Cos";
  public static final String TAN = "Tan";
  public static final String ARCSIN = "Arcsin";
  public static final String ARCCOS = "Arccos";
  public static final String ARCTAN = "Arctan";
  public static final String SINH = "Sinh";
  public static final String COSH = "Cosh";
  public static final String TANH = "Tanh";
  public static final String LOG = "Log";
  public static final String LOG10 = "Log10";
  public static final String INTPART = "Intpart";
  public static final String SQRT = "Sqrt";
  public static final String ROUND = "Round";
  public static final String NEGATE = "Negate";
  public static final String AND = "And";
  public static final String OR = "Or";
  public static final String NOT = "Not";
  /**
   * In the string operations, each value is the constant's name in camel case; for example,
   * TRIM_LEADING is "TrimLeading".
   */
  public static final String SUBSTRING = "Substring";
  public static final String INDEX_OF = "IndexOf";
  public static final String INSERT = "Insert";
  public static final String REMOVE = "Remove";
  public static final String REPLACE = "Replace";
  public static final String TRIM = "Trim";
  public static final String TRIM_LEADING = "TrimLeading";
  public static final String TRIM_TRAILING = "TrimTrailing";
  public static final String TEXT_FILL = "TextFill";
  public static final String TO_LOWERCASE = "ToLowercase";
  public static final String TO_UPPERCASE = "ToUppercase";
  public static final String LENGTH = "Length";
  public static final String LINE_COUNT = "LineCount";
  public static final String EQ = "Eq";
  public static final String NE = "Ne";
  public static final String HAS_VALUE = "HasValue";
  public static final String IN_ = "In";
  /**
   * The quantifier and aggregate names from "ForAny" to "Count" each have a matching *_IGNORE
   * variant below.
   */
  public static final String FOR_ANY = "ForAny";
  public static final String FOR_ALL = "ForAll";
  public static final String FOR_NONE = "ForNone";
  public static final String TOTAL = "Total";
  public static final String MAXIMUM = "Maximum";
  public static final String MINIMUM = "Minimum";
  public static final String AVERAGE = "Average";
  public static final String MEDIAN = "Median";
  public static final String STDEV = "Stdev";
  public static final String COUNT = "Count";
  /**
   * Each *_IGNORE value is its base value with "Ignore" appended; for example, TOTAL is "Total"
   * and TOTAL_IGNORE is "TotalIgnore".
   */
  public static final String FOR_ANY_IGNORE = "ForAnyIgnore";
  public static final String FOR_ALL_IGNORE = "ForAllIgnore";
  public static final String FOR_NONE_IGNORE = "ForNoneIgnore";
  public static final String TOTAL_IGNORE = "TotalIgnore";
  public static final String MAXIMUM_IGNORE = "MaximumIgnore";
  public static final String MINIMUM_IGNORE = "MinimumIgnore";
  public static final String AVERAGE_IGNORE = "AverageIgnore";
  public static final String MEDIAN_IGNORE = "MedianIgnore";
  public static final String STDEV_IGNORE = "StdevIgnore";
  public static final String COUNT_IGNORE = "CountIgnore";
  public static final String LIKE = "Like";
  public static final String TO_STRING = "ToString";
  public static final String TO_SHORT = "ToShort";
  public static final String TO_INTEGER = "ToInteger";
  public static final String TO_FLOAT = "ToFloat";
  public static final String TO_DOUBLE = "ToDouble";
  public static final String PLUS_DAYS = "PlusDays";
  public static final String PLUS_MONTHS = "PlusMonth";
  /**
   * The three implication values differ only in their String, Number or Date suffix.
   */
  public static final String IMPLIES_STRING = "ImpliesString";
  public static final String IMPLIES_NUMBER = "ImpliesNumber";
  public static final String IMPLIES_DATE = "ImpliesDate";
}
