/*
 * Converts a ValueDefinitionStruct, holding an id, a base index and an input index, to and from
 * the SQL-side classes GenValueDefinitionStruct and SQLValueDefinitionStruct. The id goes through
 * WstringHelper and both indexes through ShortHelper, the same way for both targets. All methods
 * are static and stateless, and each one swallows exceptions, returning whatever it had built by
 * then.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenValueDefinitionStruct;
import oracle.express.idl.sqlcommon.SQLValueDefinitionStruct;
import oracle.express.idl.util.ShortHelper;
import oracle.express.idl.util.WstringHelper;

//-------------------------------------------------------------------------
//      StructHelper:  SQL to Java and the reverse conversion for the typed 
//      struct "ValueDefinitionStruct". 
//-------------------------------------------------------------------------

public class ValueDefinitionStructHelper
{  
   /**
     * This class contains only static methods.
     * Therefore, its constructor is private.
     */
   private ValueDefinitionStructHelper() {}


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
   //    Java2SQL:  ValueDefinitionStruct   ---> SQL descriptor for type
   //                                      GenValueDefinitionStruct
   //--------------------------------------------------------------------------
   public static GenValueDefinitionStruct Java2SQL (ValueDefinitionStruct struct)
   {
      // Stays null only if the constructor throws; any later failure still returns the new object.
      GenValueDefinitionStruct result = null;

      try
      {
         // Obtain the typed struct
 
         result = new GenValueDefinitionStruct();

         // Order matters only on failure. If the inputIndex conversion throws, id and baseIndex
         // are set and inputIndex keeps the constructor's value. A null struct throws at struct.id
         // and returns an empty GenValueDefinitionStruct.
         result.setId(WstringHelper.Java2SQL(struct.id));
         result.setBaseindex(ShortHelper.Java2SQL(struct.baseIndex));
         result.setInputindex(ShortHelper.Java2SQL(struct.inputIndex));
      }
      catch (Exception e) {}

      return result;
   }

   //--------------------------------------------------------------------------
   //    Java2SQL92010:  ValueDefinitionStruct   ---> SQL descriptor for type
   //                                      SQLValueDefinitionStruct
   //--------------------------------------------------------------------------
   public static SQLValueDefinitionStruct Java2SQL92010 (ValueDefinitionStruct struct)
   {
      SQLValueDefinitionStruct result = null;

      try
      {
         // Obtain the typed struct
 
         result = new SQLValueDefinitionStruct();

         // These are the same three calls as in Java2SQL, aimed at SQLValueDefinitionStruct, so a
         // change to field handling belongs in both methods.
         result.setId(WstringHelper.Java2SQL(struct.id));
         result.setBaseindex(ShortHelper.Java2SQL(struct.baseIndex));
         result.setInputindex(ShortHelper.Java2SQL(struct.inputIndex));
      }
      catch (Exception e) {}

      return result;
   }

   //--------------------------------------------------------------------------
   //    SQL2Java:     SQL descriptor for type
   //                  GenValueDefinitionStruct ---> ValueDefinitionStruct
   //--------------------------------------------------------------------------
   public static ValueDefinitionStruct SQL2Java (GenValueDefinitionStruct struct)
   {
      ValueDefinitionStruct result = null;

      try
      {
         // Obtain the conventional struct
 
         result = new ValueDefinitionStruct();

         // The Java fields are camel case (baseIndex) while the getters are lower case after the
         // first letter (getBaseindex), so each line pairs them by hand. A null argument returns
         // an empty ValueDefinitionStruct.
         result.id = WstringHelper.SQL2Java(struct.getId());
         result.baseIndex = ShortHelper.SQL2Java(struct.getBaseindex());
         result.inputIndex = ShortHelper.SQL2Java(struct.getInputindex());
      }
      catch (Exception e) {}

      return result;
   }

   //--------------------------------------------------------------------------
   //    SQL2Java92010:     SQL descriptor for type SQLValueDefinitionStruct
   //                  SQLValueDefinitionStruct ---> ValueDefinitionStruct
   //--------------------------------------------------------------------------
   public static ValueDefinitionStruct SQL2Java92010 (SQLValueDefinitionStruct struct)
   {
      ValueDefinitionStruct result = null;

      try
      {
         // Obtain the conventional struct
 
         result = new ValueDefinitionStruct();

         // Decodes the SQLValueDefinitionStruct getters with the same ShortHelper and
         // WstringHelper calls as SQL2Java.
         result.id = WstringHelper.SQL2Java(struct.getId());
         result.baseIndex = ShortHelper.SQL2Java(struct.getBaseindex());
         result.inputIndex = ShortHelper.SQL2Java(struct.getInputindex());
      }
      catch (Exception e) {}

      return result;
   }
} // ValueDefinitionStructHelper
