/*
 * Converts an UnmatchedInputsException, whose only field is the ids sequence, to and from
 * GenUnmatchedInputsException and SQLUnmatchedInputsException. The whole sequence is handed to
 * WstringSequenceHelper, using its plain or 92010 method to match the target class. The parameter
 * is named e, so the catch clauses use ex. Exceptions are swallowed, and each method returns
 * whatever it had built by then.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.lang.reflect.Method;

import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.jpubgen.GenUnmatchedInputsException;
import oracle.express.idl.sqlcommon.SQLUnmatchedInputsException;
import oracle.express.idl.sqlcommon.SQLWstringSequence;

//-------------------------------------------------------------------------
//      ExceptionHelper:  SQL to Java and the reverse conversion for the typed 
//      struct "UnmatchedInputsException". 
//-------------------------------------------------------------------------

public class UnmatchedInputsExceptionHelper
{  
   /**
     * This class contains only static methods.
     * Therefore, its constructor is private.
     */
   private UnmatchedInputsExceptionHelper() {}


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
   //    Java2SQL:  UnmatchedInputsException ---> SQL descriptor for type
   //                                      GenUnmatchedInputsException
   //--------------------------------------------------------------------------
   public static GenUnmatchedInputsException Java2SQL (UnmatchedInputsException e)
   {
      // Stays null only if the constructor throws; a null argument or a failing sequence
      // conversion returns a new object with no ids set.
      GenUnmatchedInputsException result = null;

      try
      {
         // Obtain the typed struct
 
         result = new GenUnmatchedInputsException();

         result.setIds(WstringSequenceHelper.Java2SQL(e.ids));
      }
      catch (Exception ex) {}

      return result;
   }

   //--------------------------------------------------------------------------
   //    Java2SQL92010:  UnmatchedInputsException ---> SQL descriptor for type
   //                                      SQLUnmatchedInputsException
   //--------------------------------------------------------------------------
   public static SQLUnmatchedInputsException Java2SQL92010 (UnmatchedInputsException e)
   {
      SQLUnmatchedInputsException result = null;

      try
      {
         // Obtain the typed struct
 
         result = new SQLUnmatchedInputsException();

         // The result of WstringSequenceHelper.Java2SQL92010 is cast to SQLWstringSequence before
         // setIds. If the returned object is of another type, the ClassCastException is swallowed
         // and the result has no ids.
         result.setIds((SQLWstringSequence)WstringSequenceHelper.Java2SQL92010(e.ids));
      }
      catch (Exception ex) {}

      return result;
   }

   //--------------------------------------------------------------------------
   //    SQL2Java:     SQL descriptor for type
   //             GenUnmatchedInputsException ---> UnmatchedInputsException
   //--------------------------------------------------------------------------
   public static UnmatchedInputsException SQL2Java (GenUnmatchedInputsException e)
   {
      // Stays null only if the constructor throws; a null argument returns an
      // UnmatchedInputsException whose ids were never assigned.
      UnmatchedInputsException result = null;

      try
      {
         // Obtain the conventional struct
 
         result = new UnmatchedInputsException();

         // The Gen class's ids go through the plain SQL2Java, and the SQL class's ids go through
         // SQL2Java92010 below, so each sequence type is decoded by its own method.
         result.ids = WstringSequenceHelper.SQL2Java(e.getIds());
      }
      catch (Exception ex) {}

      return result;
   }

   //--------------------------------------------------------------------------
   //    SQL2Java92010:     SQL descriptor for type SQLUnmatchedInputsException
   //             SQLUnmatchedInputsException ---> UnmatchedInputsException
   //--------------------------------------------------------------------------
   public static UnmatchedInputsException SQL2Java92010 (SQLUnmatchedInputsException e)
   {
      UnmatchedInputsException result = null;

      try
      {
         // Obtain the conventional struct
 
         result = new UnmatchedInputsException();

         // Pairs the SQLUnmatchedInputsException getter with WstringSequenceHelper.SQL2Java92010.
         result.ids = WstringSequenceHelper.SQL2Java92010(e.getIds());
      }
      catch (Exception ex) {}

      return result;
   }
} // UnmatchedInputsExceptionHelper
