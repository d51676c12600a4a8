/*
 * Maps the SQL collection type SYS.GENMETADATAPROPERTYSEQUENCE, a sequence of
 * GenMetadataPropertyStruct, to Java: it holds the element array, which
 * MetadataPropertySequenceHelper sets and reads by index, and toDatum turns it into an ARRAY
 * under the fixed type name.
 */
package oracle.express.idl.jpubgen;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class GenMetadataPropertySequence implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENMETADATAPROPERTYSEQUENCE";
   public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
   private GenMetadataPropertyStruct[] _array;

   protected static final GenMetadataPropertySequence _GenMetadataPropertySequenceFactory = new GenMetadataPropertySequence();

   public static ORADataFactory getORADataFactory() { return _GenMetadataPropertySequenceFactory; }
   public GenMetadataPropertySequence()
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
    * Elements that are SQL values are made into GenMetadataPropertyStruct objects by its factory.
    */
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      Object[] elements = (Object[]) ((ARRAY) d).getArray();
      GenMetadataPropertyStruct[] array = new GenMetadataPropertyStruct[elements.length];
      for (int i = 0; i < elements.length; i++)
         array[i] = (GenMetadataPropertyStruct) (elements[i] instanceof Datum
            ? GenMetadataPropertyStruct.getORADataFactory().create((Datum) elements[i], GenMetadataPropertyStruct._SQL_TYPECODE)
            : elements[i]);
      GenMetadataPropertySequence o = new GenMetadataPropertySequence();
      o._array = array;
      return o;
   }
   public int length() throws SQLException {
      return _array.length;
   }
   public GenMetadataPropertyStruct[] getArray() throws SQLException {
      return _array;
   }
   public void setArray(GenMetadataPropertyStruct[] a) throws SQLException {
      _array = a;
   }
   public GenMetadataPropertyStruct getElement(long index) throws SQLException {
      return _array[(int) index];
   }
}
