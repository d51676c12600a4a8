/*
 * The sqlcommon sequence of SQLDefinitionUnion used with the 9.2.0.1.0 server. It is the array
 * class itself: DefinitionSequenceHelper.init92010 finds no getSeq, builds it from an element
 * array and reads it through length() and getElement(long).
 */
package oracle.express.idl.sqlcommon;

public class SQLDefinitionSequence
{
   private final SQLDefinitionUnion[] _array;

   public SQLDefinitionSequence(SQLDefinitionUnion[] array)
   {
      _array = array;
   }
   public int length()
   {
      return _array.length;
   }
   public SQLDefinitionUnion getElement(long index)
   {
      return _array[(int) index];
   }
}
