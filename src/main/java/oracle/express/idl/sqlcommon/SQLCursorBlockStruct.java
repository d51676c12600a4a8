/*
 * The sqlcommon form of CursorBlockStruct used with the 9.2.0.1.0 server: a cursor block, with no
 * field any caller reads, read and written through the 92010 methods of CursorBlockStructHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLCursorBlockStruct
{
   public SQLCursorBlockStruct()
   {
   }
}
