/*
 * Converts a RangeDefinitionStruct, holding an id and a start and end index, to and from the
 * SQL-side classes GenRangeDefinitionStruct and SQLRangeDefinitionStruct. The id goes through
 * WstringHelper and both indexes through ShortHelper, the same way for both SQL targets. All
 * methods are static and stateless, and each one swallows exceptions, returning whatever it had
 * built by then.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenRangeDefinitionStruct;
import oracle.express.idl.sqlcommon.SQLRangeDefinitionStruct;
import oracle.express.idl.util.ShortHelper;
import oracle.express.idl.util.WstringHelper;

//-------------------------------------------------------------------------
//      StructHelper:  SQL to Java and the reverse conversion for the typed 
//      struct "RangeDefinitionStruct". 
//-------------------------------------------------------------------------

public class RangeDefinitionStructHelper
{  
   /**
     * This class contains only static methods.
     * Therefore, its constructor is private.
     */
   private RangeDefinitionStructHelper() {}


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
   //    Java2SQL:  RangeDefinitionStruct   ---> SQL descriptor for type
   //                                      GenRangeDefinitionStruct
   //--------------------------------------------------------------------------
   public static GenRangeDefinitionStruct Java2SQL (RangeDefinitionStruct struct)
   {
      // Stays null only if the constructor throws; any later failure still returns the new object.
      GenRangeDefinitionStruct result = null;

      try
      {
         // Obtain the typed struct
 
         result = new GenRangeDefinitionStruct();

         // Order matters only on failure. If the endIndex conversion throws, id and startIndex are
         // set and endIndex keeps the constructor's value. Nothing here checks that startIndex is
         // at most endIndex; a range such as 5 to 2 is copied unchanged.
         result.setId(WstringHelper.Java2SQL(struct.id));
         result.setStartindex(ShortHelper.Java2SQL(struct.startIndex));
         result.setEndindex(ShortHelper.Java2SQL(struct.endIndex));
      }
      catch (Exception e) {}

      return result;
   }

   //--------------------------------------------------------------------------
   //    Java2SQL92010:  RangeDefinitionStruct   ---> SQL descriptor for type
   //                                      SQLRangeDefinitionStruct
   //--------------------------------------------------------------------------
   public static SQLRangeDefinitionStruct Java2SQL92010 (RangeDefinitionStruct struct)
   {
      SQLRangeDefinitionStruct result = null;

      try
      {
         // Obtain the typed struct
 
         result = new SQLRangeDefinitionStruct();

         // These are the same three calls as in Java2SQL, aimed at SQLRangeDefinitionStruct, so a
         // change to field handling belongs in both methods.
         result.setId(WstringHelper.Java2SQL(struct.id));
         result.setStartindex(ShortHelper.Java2SQL(struct.startIndex));
         result.setEndindex(ShortHelper.Java2SQL(struct.endIndex));
      }
      catch (Exception e) {}

      return result;
   }

   //--------------------------------------------------------------------------
   //    SQL2Java:     SQL descriptor for type
   //                  GenRangeDefinitionStruct ---> RangeDefinitionStruct
   //--------------------------------------------------------------------------
   public static RangeDefinitionStruct SQL2Java (GenRangeDefinitionStruct struct)
   {
      RangeDefinitionStruct result = null;

      try
      {
         // Obtain the conventional struct
 
         result = new RangeDefinitionStruct();

         // Each getter value is decoded and stored in the public field. A null argument throws at
         // the first getter and returns an empty RangeDefinitionStruct rather than null.
         result.id = WstringHelper.SQL2Java(struct.getId());
         result.startIndex = ShortHelper.SQL2Java(struct.getStartindex());
         result.endIndex = ShortHelper.SQL2Java(struct.getEndindex());
      }
      catch (Exception e) {}

      return result;
   }

   //--------------------------------------------------------------------------
   //    SQL2Java92010:     SQL descriptor for type SQLRangeDefinitionStruct
   //                  SQLRangeDefinitionStruct ---> RangeDefinitionStruct
   //--------------------------------------------------------------------------
   public static RangeDefinitionStruct SQL2Java92010 (SQLRangeDefinitionStruct struct)
   {
      RangeDefinitionStruct result = null;

      try
      {
         // Obtain the conventional struct
 
         result = new RangeDefinitionStruct();

         // Decodes the SQLRangeDefinitionStruct getters with the same ShortHelper and
         // WstringHelper calls as SQL2Java.
         result.id = WstringHelper.SQL2Java(struct.getId());
         result.startIndex = ShortHelper.SQL2Java(struct.getStartindex());
         result.endIndex = ShortHelper.SQL2Java(struct.getEndindex());
      }
      catch (Exception e) {}

      return result;
   }
} // RangeDefinitionStructHelper
