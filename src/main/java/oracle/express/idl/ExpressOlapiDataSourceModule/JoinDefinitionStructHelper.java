/*
 * Converts a JoinDefinitionStruct between its plain Java form, whose fields are read and written
 * directly, and two SQL-side struct classes, GenJoinDefinitionStruct and SQLJoinDefinitionStruct.
 * Each direction copies the six fields one by one in the same order. The id goes through
 * WstringHelper, the three indexes through ShortHelper, the rule through ComparisonRuleEnumHelper
 * and the flag through BooleanHelper. The two SQL targets differ only in which
 * ComparisonRuleEnumHelper method converts the rule. All four methods are static, keep no state
 * between calls and report failures only through the object they return.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenJoinDefinitionStruct;
import oracle.express.idl.sqlcommon.SQLJoinDefinitionStruct;
import oracle.express.idl.util.BooleanHelper;
import oracle.express.idl.util.ShortHelper;
import oracle.express.idl.util.WstringHelper;

//-------------------------------------------------------------------------
//      StructHelper:  SQL to Java and the reverse conversion for the typed 
//      struct "JoinDefinitionStruct". 
//-------------------------------------------------------------------------

public class JoinDefinitionStructHelper
{  
   /**
     * This class contains only static methods.
     * Therefore, its constructor is private.
     */
   private JoinDefinitionStructHelper() {}


   //----------------------------------------------------------
   //    Local references to setValues and getValues methods.
   //----------------------------------------------------------
   private static Method getValuesMethod = null;
   private static Method setValuesMethod = null;
   
   //------------------------------------------------------------
   //    Local references to setLiterals and getLiterals methods.
   //------------------------------------------------------------
   private static Method getLiteralsMethod = null;
   private static Method setLiteralsMethod = null;
                                                             
   //--------------------------------------------------------------------------
   //    Java2SQL:  JoinDefinitionStruct   ---> SQL descriptor for type
   //                                      GenJoinDefinitionStruct
   //--------------------------------------------------------------------------
   public static GenJoinDefinitionStruct Java2SQL (JoinDefinitionStruct struct)
   {
      // Starts as null so that a failure in the constructor below leaves null to return; once the
      // object exists, any later failure still returns that object, partly filled.
      GenJoinDefinitionStruct result = null;

      try
      {
         // Obtain the typed struct
 
         result = new GenJoinDefinitionStruct();

         // Fields are set in declaration order, which matters only on failure. If, say, the
         // ComparisonRuleEnumHelper call throws, id and the three indexes are already set and
         // visible stays as the constructor left it. A null struct throws at struct.id, so the
         // caller gets a new, empty GenJoinDefinitionStruct rather than null.
         result.setId(WstringHelper.Java2SQL(struct.id));
         result.setBaseindex(ShortHelper.Java2SQL(struct.baseIndex));
         result.setJoineeindex(ShortHelper.Java2SQL(struct.joineeIndex));
         result.setComparisonindex(ShortHelper.Java2SQL(struct.comparisonIndex));
         result.setComparisonrule(ComparisonRuleEnumHelper.Java2SQL(struct.comparisonRule));
         result.setVisible(BooleanHelper.Java2SQL(struct.visible));
      }
      catch (Exception e) {}

      // An exception inside the try is swallowed, so a caller cannot tell a full conversion from a
      // partial one by checking for null alone.
      return result;
   }

   //--------------------------------------------------------------------------
   //    Java2SQL92010:  JoinDefinitionStruct   ---> SQL descriptor for type
   //                                      SQLJoinDefinitionStruct
   //--------------------------------------------------------------------------
   public static SQLJoinDefinitionStruct Java2SQL92010 (JoinDefinitionStruct struct)
   {
      SQLJoinDefinitionStruct result = null;

      try
      {
         // Obtain the typed struct
 
         result = new SQLJoinDefinitionStruct();

         result.setId(WstringHelper.Java2SQL(struct.id));
         result.setBaseindex(ShortHelper.Java2SQL(struct.baseIndex));
         result.setJoineeindex(ShortHelper.Java2SQL(struct.joineeIndex));
         result.setComparisonindex(ShortHelper.Java2SQL(struct.comparisonIndex));
         // This is the only line that differs from Java2SQL: the rule goes through Java2SQL92010,
         // which matches the SQLJoinDefinitionStruct target.
         result.setComparisonrule(ComparisonRuleEnumHelper.Java2SQL92010(struct.comparisonRule));
         result.setVisible(BooleanHelper.Java2SQL(struct.visible));
      }
      catch (Exception e) {}

      return result;
   }

   //--------------------------------------------------------------------------
   //    SQL2Java:     SQL descriptor for type
   //                  GenJoinDefinitionStruct ---> JoinDefinitionStruct
   //--------------------------------------------------------------------------
   public static JoinDefinitionStruct SQL2Java (GenJoinDefinitionStruct struct)
   {
      JoinDefinitionStruct result = null;

      try
      {
         // Obtain the conventional struct
 
         result = new JoinDefinitionStruct();

         // The reverse copy reads each value through the SQL struct's getter and assigns the
         // public field. A null argument throws here and yields an empty JoinDefinitionStruct, not
         // null.
         result.id = WstringHelper.SQL2Java(struct.getId());
         result.baseIndex = ShortHelper.SQL2Java(struct.getBaseindex());
         result.joineeIndex = ShortHelper.SQL2Java(struct.getJoineeindex());
         result.comparisonIndex = ShortHelper.SQL2Java(struct.getComparisonindex());
         result.comparisonRule = ComparisonRuleEnumHelper.SQL2Java(struct.getComparisonrule());
         result.visible = BooleanHelper.SQL2Java(struct.getVisible());
      }
      catch (Exception e) {}

      return result;
   }

   //--------------------------------------------------------------------------
   //    SQL2Java92010:     SQL descriptor for type
   //                  SQLJoinDefinitionStruct ---> JoinDefinitionStruct
   //--------------------------------------------------------------------------
   public static JoinDefinitionStruct SQL2Java92010 (SQLJoinDefinitionStruct struct)
   {
      JoinDefinitionStruct result = null;

      try
      {
         // Obtain the conventional struct
 
         result = new JoinDefinitionStruct();

         result.id = WstringHelper.SQL2Java(struct.getId());
         result.baseIndex = ShortHelper.SQL2Java(struct.getBaseindex());
         result.joineeIndex = ShortHelper.SQL2Java(struct.getJoineeindex());
         result.comparisonIndex = ShortHelper.SQL2Java(struct.getComparisonindex());
         // Same as SQL2Java except that the rule is decoded with SQL2Java92010, so each SQL class
         // must be decoded by its own method.
         result.comparisonRule = ComparisonRuleEnumHelper.SQL2Java92010(struct.getComparisonrule());
         result.visible = BooleanHelper.SQL2Java(struct.getVisible());
      }
      catch (Exception e) {}

      return result;
   }
} // JoinDefinitionStructHelper
