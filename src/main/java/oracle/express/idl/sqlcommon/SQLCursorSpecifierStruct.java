/*
 * The sqlcommon form of CursorSpecifierStruct used with the 9.2.0.1.0 server: a cursor specifier,
 * with no field any caller reads, read and written through the 92010 methods of
 * CursorSpecifierSequenceHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLCursorSpecifierStruct
{
   public SQLCursorSpecifierStruct()
   {
   }
}
