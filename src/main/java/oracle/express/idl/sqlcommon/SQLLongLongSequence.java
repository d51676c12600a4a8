/*
 * The 9.2.0.1.0 SQL form of a list of longs, each a BigDecimal. It is the array class itself, with
 * no getSeq: the sequence helpers build it through the constructor taking the element array and
 * read it through length() and getElement(long).
 */
package oracle.express.idl.sqlcommon;

public class SQLLongLongSequence
{
   private final java.math.BigDecimal[] _array;

   public SQLLongLongSequence(java.math.BigDecimal[] array)
   {
      _array = array;
   }

   public int length()
   {
      return _array.length;
   }

   public java.math.BigDecimal getElement(long index)
   {
      return _array[(int) index];
   }
}
