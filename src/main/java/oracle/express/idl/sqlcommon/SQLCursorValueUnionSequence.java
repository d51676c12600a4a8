/*
 * The sqlcommon sequence of SQLCursorValueUnion used with the 9.2.0.1.0 server. It is the array
 * class itself: CursorValueUnionSequenceHelper.init92010 finds no getSeq, builds it from an
 * element array and reads it through length() and getElement(long).
 */
package oracle.express.idl.sqlcommon;

public class SQLCursorValueUnionSequence
{
   private final SQLCursorValueUnion[] _array;

   public SQLCursorValueUnionSequence(SQLCursorValueUnion[] array)
   {
      _array = array;
   }
   public int length()
   {
      return _array.length;
   }
   public SQLCursorValueUnion getElement(long index)
   {
      return _array[(int) index];
   }
}
