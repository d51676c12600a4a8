/*
 * The 9.2.0.1.0 SQL form of a list of error descriptions. It is the array class itself, with no
 * getSeq: the sequence helpers build it through the constructor taking the element array and read
 * it through length() and getElement(long).
 */
package oracle.express.idl.sqlcommon;

public class SQLErrorDescriptionSequence
{
   private final SQLErrorDescriptionStruct[] _array;

   public SQLErrorDescriptionSequence(SQLErrorDescriptionStruct[] array)
   {
      _array = array;
   }

   public int length()
   {
      return _array.length;
   }

   public SQLErrorDescriptionStruct getElement(long index)
   {
      return _array[(int) index];
   }
}
