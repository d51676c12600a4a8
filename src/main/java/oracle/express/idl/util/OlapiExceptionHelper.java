/*
 * Copies name and description between the Java OlapiException and the SQL-side GenOlapiException,
 * or SQLOLAPIException for the 92010 variants. Every method catches all exceptions and returns
 * whatever it had built by then.
 */
package oracle.express.idl.util;

import oracle.express.idl.jpubgen.GenOlapiException;
import oracle.express.idl.sqlcommon.SQLOLAPIException;

public class OlapiExceptionHelper
{
   private OlapiExceptionHelper()
   {
   }

   /**
    * The OlapiException is created before its fields are read, so a null argument still returns
    * one, with both fields null.
    */
   public static OlapiException SQL2Java(GenOlapiException sqlException)
   {
      OlapiException javaException = null;
      try
      {
         javaException = new OlapiException();
         javaException.name = StringHelper.SQL2Java(sqlException.getName());
         javaException.description = StringHelper.SQL2Java(sqlException.getDescription());
      }
      catch (Exception e)
{}
      return javaException;
   }
   /**
    * StringHelper turns a null or empty field into a single space before it is stored. A null
    * argument returns a GenOlapiException with no attributes set.
    */
   public static GenOlapiException Java2SQL(OlapiException javaException)
   {
      GenOlapiException sqlException = null;
      try
      {
         sqlException = new GenOlapiException();
         sqlException.setName(StringHelper.Java2SQL(javaException.name));
         sqlException.setDescription(StringHelper.Java2SQL(javaException.description));
      }
      catch (Exception e)
{}
      return sqlException;
   }
   public static OlapiException SQL2Java92010(SQLOLAPIException sqlException) {
      OlapiException javaException = null;
      try
      {
         javaException = new OlapiException();
         javaException.name = StringHelper.SQL2Java(sqlException.getName());
         javaException.description = StringHelper.SQL2Java(sqlException.getDescription());
      }
      catch (Exception e)
{}
      return javaException;
    }
    public static SQLOLAPIException Java2SQL92010(OlapiException javaException) {
      SQLOLAPIException sqlException = null;
      try
      {
         sqlException = new SQLOLAPIException();
         sqlException.setName(StringHelper.Java2SQL(javaException.name));
         sqlException.setDescription(StringHelper.Java2SQL(javaException.description));
      }
      catch (Exception e)
{}
      return sqlException;
    }
}
