/*
 * The 9.2.0.1.0 SQL form of a list of floats, each a Double. It is the array class itself, with no
 * getSeq: the sequence helpers build it through the constructor taking the element array and read
 * it through length() and getElement(long).
 */
package oracle.express.idl.sqlcommon;

public class SQLFloatSequence
{
   private final Double[] _array;

   public SQLFloatSequence(Double[] array)
   {
      _array = array;
   }

   public int length()
   {
      return _array.length;
   }

   public Double getElement(long index)
   {
      return _array[(int) index];
   }
}
