/*
 * The sqlcommon form of UnmatchedInputsException used with the 9.2.0.1.0 server: the ids of the
 * unmatched inputs, read and written through the 92010 methods of UnmatchedInputsExceptionHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLUnmatchedInputsException
{
   private SQLWstringSequence _ids;

   public SQLUnmatchedInputsException()
   {
   }
   public SQLWstringSequence getIds()
   {
      return _ids;
   }
   public void setIds(SQLWstringSequence x)
   {
      _ids = x;
   }
}
