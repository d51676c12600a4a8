/*
 * The sqlcommon sequence of SQLMetadataPropertyStruct used with the 9.2.0.1.0 server. It is the
 * array class itself: MetadataPropertySequenceHelper.init92010 finds no getSeq, builds it from an
 * element array and reads it through length() and getElement(long).
 */
package oracle.express.idl.sqlcommon;

public class SQLMetadataPropertySequence
{
   private final SQLMetadataPropertyStruct[] _array;

   public SQLMetadataPropertySequence(SQLMetadataPropertyStruct[] array)
   {
      _array = array;
   }
   public int length()
   {
      return _array.length;
   }
   public SQLMetadataPropertyStruct getElement(long index)
   {
      return _array[(int) index];
   }
}
