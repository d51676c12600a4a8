/*
 * Holds the string IDs that name the parameter slots of expression operators, grouped by
 * expression kind. Each value is the operator word in mixed case followed by the role of the slot:
 * Lhs and Rhs for two operands, Arg for a single operand, List for a collection, or a role word
 * such as Index or Length. It declares no methods. ParameterIdConstantsStub implements it, so the
 * stub and its subclasses see every constant unqualified. The strings are compared as exact,
 * case-sensitive text.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * As interface fields these are implicitly public static final, and as string literals they are
 * compile-time constants that javac copies into every class that uses them, so a changed value
 * reaches already-compiled callers only when they are rebuilt.
 */
public interface ParameterIdConstants
{
 
   //-----------------------------------------------------
   //-----------------------------------------------------
   //    Prefix constant for parameter IDs       
   //-----------------------------------------------------
   //-----------------------------------------------------
   
   public static final String PREFIX = "Parameter";


   //-----------------------------------------------------
   //-----------------------------------------------------
   //    Constants encapsulating IDs for BinaryExpression    
   //-----------------------------------------------------
   //-----------------------------------------------------
   
   public static final String GT_LHS = "GtLhs";
   /**
    * Each binary operator gets two IDs, one per operand, for example GT_LHS is "GtLhs" and GT_RHS
    * is "GtRhs"; code that fills a slot must use the ID for the matching side.
    */
   public static final String GT_RHS = "GtRhs";

   public static final String GE_LHS = "GeLhs";
   public static final String GE_RHS = "GeRhs";

   public static final String LT_LHS = "LtLhs";
   public static final String LT_RHS = "LtRhs";

   public static final String LE_LHS = "LeLhs";
   public static final String LE_RHS = "LeRhs";

   /**
    * The arithmetic operators follow the same Lhs/Rhs pairing as the comparisons above.
    */
   public static final String PLUS_LHS = "PlusLhs";
   public static final String PLUS_RHS = "PlusRhs";

   public static final String MINUS_LHS = "MinusLhs";
   public static final String MINUS_RHS = "MinusRhs";

   public static final String TIMES_LHS = "TimesLhs";
   public static final String TIMES_RHS = "TimesRhs";

   public static final String DIV_LHS = "DivLhs";
   public static final String DIV_RHS = "DivRhs";


   /**
    * REM and POW complete the binary set with the same two-slot pattern.
    */
   public static final String REM_LHS = "RemLhs";
   public static final String REM_RHS = "RemRhs";

   public static final String POW_LHS = "PowLhs";
   public static final String POW_RHS = "PowRhs";

   //-----------------------------------------------------
   //-----------------------------------------------------
   //    Constants encapsulating IDs for UnaryExpression   
   //-----------------------------------------------------
   //-----------------------------------------------------

   public static final String ABS_ARG = "AbsArg"; 

   /**
    * The unary operators take one operand and so have a single Arg ID, for example SIN_ARG is
    * "SinArg".
    */
   public static final String SIN_ARG = "SinArg" ;
   public static final String COS_ARG = "CosArg" ;
   public static final String TAN_ARG = "TanArg" ;

   public static final String ARCSIN_ARG = "ArcsinArg" ;
   public static final String ARCCOS_ARG = "ArccosArg" ;
   public static final String ARCTAN_ARG = "ArctanArg" ;

   public static final String SINH_ARG = "SinhArg" ;
   public static final String COSH_ARG = "CoshArg" ;
   public static final String TANH_ARG = "TanhArg" ;

   /**
    * Digits in the operator name are kept as written: LOG10_ARG is "Log10Arg".
    */
   public static final String LOG_ARG = "LogArg" ;
   public static final String LOG10_ARG = "Log10Arg" ;

   public static final String INTPART_ARG = "IntpartArg" ;

   public static final String SQRT_ARG = "SqrtArg" ;

   public static final String ROUND_ARG = "RoundArg" ;
   /**
    * ROUND is the only entry in the unary group with a second slot: ROUND_ARG holds the value and
    * ROUND_MULTIPLE the multiple it is rounded to.
    */
   public static final String ROUND_MULTIPLE = "RoundMultiple" ;

   public static final String NEGATE_ARG = "NegateArg" ;

   //-----------------------------------------------------
   //-----------------------------------------------------
   //    Constants encapsulating IDs for BooleanExpression  
   //-----------------------------------------------------
   //-----------------------------------------------------
   
   public static final String AND_LHS = "AndLhs" ;
   /**
    * AND and OR take two operands and use Lhs/Rhs; NOT, below, takes one and uses Arg.
    */
   public static final String AND_RHS = "AndRhs" ;

   public static final String OR_LHS = "OrLhs" ;
   public static final String OR_RHS = "OrRhs" ;

   public static final String NOT_ARG = "NotArg" ;

   //-----------------------------------------------------
   //-----------------------------------------------------
   //    Constants encapsulating IDs for StringExpression
   //-----------------------------------------------------
   //-----------------------------------------------------

   public static final String SUBSTRING_ARG = "SubstringArg" ;
   /**
    * SUBSTRING has three slots: the source string (SUBSTRING_ARG), a start index and a length.
    */
   public static final String SUBSTRING_INDEX = "SubstringIndex" ;
   public static final String SUBSTRING_LENGTH = "SubstringLength" ;

   /**
    * Multi-word operator names drop the underscores and capitalise each word, so
    * INDEX_OF_FROM_INDEX becomes "IndexOfFromIndex".
    */
   public static final String INDEX_OF_ARG = "IndexOfArg" ;
   public static final String INDEX_OF_SUBSTRING = "IndexOfSubstring" ;
   public static final String INDEX_OF_FROM_INDEX = "IndexOfFromIndex" ;

   /**
    * INSERT, REMOVE and REPLACE each have three slots: the string being changed, plus two
    * role-specific inputs.
    */
   public static final String INSERT_ARG = "InsertArg" ;
   public static final String INSERT_STRING = "InsertString" ;
   public static final String INSERT_INDEX = "InsertIndex" ;

   public static final String REMOVE_ARG = "RemoveArg" ;
   public static final String REMOVE_INDEX = "RemoveIndex" ;
   public static final String REMOVE_LENGTH = "RemoveLength" ;

   public static final String REPLACE_ARG = "ReplaceArg" ;
   public static final String REPLACE_OLD = "ReplaceOld" ;
   public static final String REPLACE_NEW = "ReplaceNew" ;

   /**
    * The three trim variants each take only the string, under their own Arg IDs.
    */
   public static final String TRIM_ARG = "TrimArg" ;
   public static final String TRIM_LEADING_ARG = "TrimLeadingArg" ;
   public static final String TRIM_TRAILING_ARG = "TrimTrailingArg" ;

   /**
    * TEXT_FILL takes the string and a width.
    */
   public static final String TEXT_FILL_ARG = "TextFillArg" ;
   public static final String TEXT_FILL_WIDTH = "TextFillWidth" ;

   public static final String TO_LOWERCASE_ARG = "ToLowercaseArg" ;

   public static final String TO_UPPERCASE_ARG = "ToUppercaseArg" ;

   public static final String LENGTH_ARG = "LengthArg" ;

   public static final String LINE_COUNT_ARG = "LineCountArg" ;

   //-----------------------------------------------------
   //-----------------------------------------------------
   //    Constants encapsulating IDs for EqualityExpression
   //-----------------------------------------------------
   //-----------------------------------------------------

   public static final String EQ_LHS = "EqLhs" ;
   /**
    * Equality and inequality use the same Lhs/Rhs pairing as the binary operators.
    */
   public static final String EQ_RHS = "EqRhs" ;

   public static final String NE_LHS = "NeLhs" ;
   public static final String NE_RHS = "NeRhs" ;

   /**
    * HAS_VALUE tests a single operand, so it has only an Arg ID.
    */
   public static final String HAS_VALUE_ARG = "HasValueArg" ;

   //-----------------------------------------------------
   //-----------------------------------------------------
   //    Constants encapsulating IDs for CategorizedExpression     
   //-----------------------------------------------------
   //-----------------------------------------------------
   
   public static final String IN_ARG = "InArg" ;
   /**
    * IN takes the value to test (IN_ARG) and the list to search (IN_LIST).
    */
   public static final String IN_LIST = "InList" ;

   /**
    * The quantifier and aggregate operators each take one collection, named with a List suffix.
    */
   public static final String FOR_ANY_LIST = "ForAnyList" ;
   public static final String FOR_ALL_LIST = "ForAllList" ;
   public static final String FOR_NONE_LIST = "ForNoneList" ;

   public static final String TOTAL_LIST = "TotalList" ;
   public static final String MAXIMUM_LIST = "MaximumList" ;
   public static final String MINIMUM_LIST = "MinimumList" ;
   public static final String AVERAGE_LIST = "AverageList" ;

   public static final String MEDIAN_LIST = "MedianList" ;
   public static final String STDEV_LIST = "StdevList" ;
   public static final String COUNT_LIST = "CountList" ;

   public static final String FOR_ANY_IGNORE_LIST = "ForAnyIgnoreList" ;
   public static final String FOR_ALL_IGNORE_LIST = "ForAllIgnoreList" ;
   public static final String FOR_NONE_IGNORE_LIST = "ForNoneIgnoreList" ;

   /**
    * Each ID in this run inserts Ignore before List in the matching ID above, for example
    * TOTAL_LIST is "TotalList" and TOTAL_IGNORE_LIST is "TotalIgnoreList".
    */
   public static final String TOTAL_IGNORE_LIST = "TotalIgnoreList" ;
   public static final String MAXIMUM_IGNORE_LIST = "MaximumIgnoreList" ;
   public static final String MINIMUM_IGNORE_LIST = "MinimumIgnoreList" ;
   public static final String AVERAGE_IGNORE_LIST = "AverageIgnoreList" ;

   public static final String MEDIAN_IGNORE_LIST = "MedianIgnoreList" ;
   public static final String STDEV_IGNORE_LIST = "StdevIgnoreList" ;
   public static final String COUNT_IGNORE_LIST = "CountIgnoreList" ;
   
   //-----------------------------------------------------
   //-----------------------------------------------------
   //    Constants encapsulating IDs for RegularExpression     
   //-----------------------------------------------------
   //-----------------------------------------------------
   
   public static final String LIKE_LHS = "LikeLhs" ;
   /**
    * LIKE pairs the tested value (LIKE_LHS) with the pattern (LIKE_RHS).
    */
   public static final String LIKE_RHS = "LikeRhs" ;

   
   //-----------------------------------------------------
   //-----------------------------------------------------
   //    Constants encapsulating IDs for ConversionExpression     
   //-----------------------------------------------------
   //-----------------------------------------------------
   
   public static final String TO_STRING_ARG = "ToStringArg" ;
   /**
    * Each conversion target has its own single-operand ID, named ToXxxArg.
    */
   public static final String TO_SHORT_ARG = "ToShortArg" ;
   public static final String TO_INTEGER_ARG = "ToIntegerArg" ;
   public static final String TO_FLOAT_ARG = "ToFloatArg" ;
   public static final String TO_DOUBLE_ARG = "ToDoubleArg" ;

   
   //-----------------------------------------------------
   //-----------------------------------------------------
   //    Constants encapsulating IDs for DateTimeExpression     
   //-----------------------------------------------------
   //-----------------------------------------------------
   
   public static final String PLUS_DAYS_LHS = "PlusDaysLhs" ;
   /**
    * Date arithmetic keeps the Lhs/Rhs pattern, with the unit (Days or Months) as part of the
    * operator word.
    */
   public static final String PLUS_DAYS_RHS = "PlusDaysRhs" ;
   public static final String PLUS_MONTHS_LHS = "PlusMonthsLhs" ;
   public static final String PLUS_MONTHS_RHS = "PlusMonthsRhs" ;

   
   //-----------------------------------------------------
   //-----------------------------------------------------
   //    Constants encapsulating IDs for
   //    ImplicationExpression variants     
   //-----------------------------------------------------
   //-----------------------------------------------------
  
   public static final String IMPLIES_STRING_CONDITION = "ImpliesStringCondition" ;
   /**
    * Each implication variant has three slots: a condition and a value for each outcome. In the
    * outcome IDs True or False comes before the type word ("ImpliesTrueString"), unlike the
    * condition ID ("ImpliesStringCondition"), so these values cannot be built by joining the parts
    * of the constant name.
    */
   public static final String IMPLIES_STRING_TRUE = "ImpliesTrueString" ;
   public static final String IMPLIES_STRING_FALSE = "ImpliesFalseString" ;

   public static final String IMPLIES_NUMBER_CONDITION = "ImpliesNumberCondition" ;
   public static final String IMPLIES_NUMBER_TRUE = "ImpliesTrueNumber" ;
   /**
    * The number variant uses the same three-slot layout and word order as the string one.
    */
   public static final String IMPLIES_NUMBER_FALSE = "ImpliesFalseNumber" ;

   public static final String IMPLIES_DATE_CONDITION = "ImpliesDateCondition" ;
   public static final String IMPLIES_DATE_TRUE = "ImpliesTrueDate" ;
   /**
    * The date variant completes the same three-slot layout.
    */
   public static final String IMPLIES_DATE_FALSE = "ImpliesFalseDate" ;
}
