/*
 * The sqlcommon sequence of SQLCursorSpecifierStruct used with the 9.2.0.1.0 server. It is the
 * array class itself: CursorSpecifierSequenceHelper.init92010 finds no getSeq, builds it from an
 * element array and reads it through length() and getElement(long).
 */
package oracle.express.idl.sqlcommon;

public class SQLCursorSpecifierSequence
{
   private final SQLCursorSpecifierStruct[] _array;

   public SQLCursorSpecifierSequence(SQLCursorSpecifierStruct[] array)
   {
      _array = array;
   }
   public int length()
   {
      return _array.length;
   }
   public SQLCursorSpecifierStruct getElement(long index)
   {
      return _array[(int) index];
   }
}
