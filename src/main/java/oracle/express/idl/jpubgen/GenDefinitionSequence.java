/*
 * Maps the SQL collection type SYS.GENDEFINITIONSEQUENCE, a sequence of GenDefinitionUnion, to
 * Java: it holds the element array, which DefinitionSequenceHelper sets and reads by index, and
 * toDatum turns it into an ARRAY under the fixed type name.
 */
package oracle.express.idl.jpubgen;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class GenDefinitionSequence implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENDEFINITIONSEQUENCE";
   public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
   private GenDefinitionUnion[] _array;

   protected static final GenDefinitionSequence _GenDefinitionSequenceFactory = new GenDefinitionSequence();

   public static ORADataFactory getORADataFactory() { return _GenDefinitionSequenceFactory; }
   public GenDefinitionSequence()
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
    * Elements that are SQL values are made into GenDefinitionUnion objects by its factory.
    */
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      Object[] elements = (Object[]) ((ARRAY) d).getArray();
      GenDefinitionUnion[] array = new GenDefinitionUnion[elements.length];
      for (int i = 0; i < elements.length; i++)
         array[i] = (GenDefinitionUnion) (elements[i] instanceof Datum
            ? GenDefinitionUnion.getORADataFactory().create((Datum) elements[i], GenDefinitionUnion._SQL_TYPECODE)
            : elements[i]);
      GenDefinitionSequence o = new GenDefinitionSequence();
      o._array = array;
      return o;
   }
   public int length() throws SQLException {
      return _array.length;
   }
   public GenDefinitionUnion[] getArray() throws SQLException {
      return _array;
   }
   public void setArray(GenDefinitionUnion[] a) throws SQLException {
      _array = a;
   }
   public GenDefinitionUnion getElement(long index) throws SQLException {
      return _array[(int) index];
   }
}
