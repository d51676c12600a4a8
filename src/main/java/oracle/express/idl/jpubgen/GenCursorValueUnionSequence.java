/*
 * Maps the SQL collection type SYS.GENCURSORVALUEUNIONSEQUENCE, a sequence of
 * GenCursorValueUnion, to Java: it holds the element array, which CursorValueUnionSequenceHelper
 * sets and reads by index, and toDatum turns it into an ARRAY under the fixed type name.
 */
package oracle.express.idl.jpubgen;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class GenCursorValueUnionSequence implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENCURSORVALUEUNIONSEQUENCE";
   public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
   private GenCursorValueUnion[] _array;

   protected static final GenCursorValueUnionSequence _GenCursorValueUnionSequenceFactory = new GenCursorValueUnionSequence();

   public static ORADataFactory getORADataFactory() { return _GenCursorValueUnionSequenceFactory; }
   public GenCursorValueUnionSequence()
   {
   }
   /**
    * Each element becomes its SQL value; the collection carries the fixed type name.
    */
   public Datum toDatum(Connection c) throws SQLException {
      Object[] elements = new Object[_array.length];
      for (int i = 0; i < elements.length; i++)
         elements[i] = _array[i].toDatum(c);
      return new ARRAY(_SQL_NAME, elements);
   }
   /**
    * Elements that are SQL values are made into GenCursorValueUnion objects by its factory.
    */
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      Object[] elements = (Object[]) ((ARRAY) d).getArray();
      GenCursorValueUnion[] array = new GenCursorValueUnion[elements.length];
      for (int i = 0; i < elements.length; i++)
         array[i] = (GenCursorValueUnion) (elements[i] instanceof Datum
            ? GenCursorValueUnion.getORADataFactory().create((Datum) elements[i], GenCursorValueUnion._SQL_TYPECODE)
            : elements[i]);
      GenCursorValueUnionSequence o = new GenCursorValueUnionSequence();
      o._array = array;
      return o;
   }
   public int length() throws SQLException {
      return _array.length;
   }
   public GenCursorValueUnion[] getArray() throws SQLException {
      return _array;
   }
   public void setArray(GenCursorValueUnion[] a) throws SQLException {
      _array = a;
   }
   public GenCursorValueUnion getElement(long index) throws SQLException {
      return _array[(int) index];
   }
}
