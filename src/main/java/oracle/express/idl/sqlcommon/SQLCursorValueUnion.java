/*
 * The sqlcommon form of CursorValueUnion used with the 9.2.0.1.0 server: a cursor value, with no
 * field any caller reads, read and written through the 92010 methods of
 * CursorValueUnionSequenceHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLCursorValueUnion
{
   public SQLCursorValueUnion()
   {
   }
}
