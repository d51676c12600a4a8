/*
 * The sqlcommon sequence of SQLMetadataPropertyBagUnion used with the 9.2.0.1.0 server. It is the
 * array class itself: MetadataPropertyBagSequenceHelper.init92010 finds no getSeq, builds it from
 * an element array and reads it through length() and getElement(long).
 */
package oracle.express.idl.sqlcommon;

public class SQLMetadataPropertyBagSequence
{
   private final SQLMetadataPropertyBagUnion[] _array;

   public SQLMetadataPropertyBagSequence(SQLMetadataPropertyBagUnion[] array)
   {
      _array = array;
   }
   public int length()
   {
      return _array.length;
   }
   public SQLMetadataPropertyBagUnion getElement(long index)
   {
      return _array[(int) index];
   }
}
