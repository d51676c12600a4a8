/*
 * Maps the SQL collection type SYS.GENCURSORSPECIFIERSEQUENCE, a sequence of
 * GenCursorSpecifierStruct, to Java: it holds the element array, which
 * CursorSpecifierSequenceHelper sets and reads by index, and toDatum turns it into an ARRAY under
 * the fixed type name.
 */
package oracle.express.idl.jpubgen;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class GenCursorSpecifierSequence implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENCURSORSPECIFIERSEQUENCE";
   public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
   private GenCursorSpecifierStruct[] _array;

   protected static final GenCursorSpecifierSequence _GenCursorSpecifierSequenceFactory = new GenCursorSpecifierSequence();

   public static ORADataFactory getORADataFactory() { return _GenCursorSpecifierSequenceFactory; }
   public GenCursorSpecifierSequence()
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
    * Elements that are SQL values are made into GenCursorSpecifierStruct objects by its factory.
    */
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      Object[] elements = (Object[]) ((ARRAY) d).getArray();
      GenCursorSpecifierStruct[] array = new GenCursorSpecifierStruct[elements.length];
      for (int i = 0; i < elements.length; i++)
         array[i] = (GenCursorSpecifierStruct) (elements[i] instanceof Datum
            ? GenCursorSpecifierStruct.getORADataFactory().create((Datum) elements[i], GenCursorSpecifierStruct._SQL_TYPECODE)
            : elements[i]);
      GenCursorSpecifierSequence o = new GenCursorSpecifierSequence();
      o._array = array;
      return o;
   }
   public int length() throws SQLException {
      return _array.length;
   }
   public GenCursorSpecifierStruct[] getArray() throws SQLException {
      return _array;
   }
   public void setArray(GenCursorSpecifierStruct[] a) throws SQLException {
      _array = a;
   }
   public GenCursorSpecifierStruct getElement(long index) throws SQLException {
      return _array[(int) index];
   }
}
