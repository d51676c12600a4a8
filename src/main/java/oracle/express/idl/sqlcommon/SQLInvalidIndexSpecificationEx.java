/*
 * The sqlcommon form of InvalidIndexSpecificationException used with the 9.2.0.1.0 server: the
 * error object, which carries no field, read and written through the 92010 methods of
 * InvalidIndexSpecificationExceptionHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLInvalidIndexSpecificationEx
{
   public SQLInvalidIndexSpecificationEx()
   {
   }
}
