/*
 * Maps the SQL collection type SYS.GENMETADATAPROPERTYBAGSEQUENCE, a sequence of
 * GenMetadataPropertyBagUnion, to Java: it holds the element array, which
 * MetadataPropertyBagSequenceHelper sets and reads by index, and toDatum turns it into an ARRAY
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

public class GenMetadataPropertyBagSequence implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENMETADATAPROPERTYBAGSEQUENCE";
   public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
   private GenMetadataPropertyBagUnion[] _array;

   protected static final GenMetadataPropertyBagSequence _GenMetadataPropertyBagSequenceFactory = new GenMetadataPropertyBagSequence();

   public static ORADataFactory getORADataFactory() { return _GenMetadataPropertyBagSequenceFactory; }
   public GenMetadataPropertyBagSequence()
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
    * Elements that are SQL values are made into GenMetadataPropertyBagUnion objects by its factory.
    */
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      Object[] elements = (Object[]) ((ARRAY) d).getArray();
      GenMetadataPropertyBagUnion[] array = new GenMetadataPropertyBagUnion[elements.length];
      for (int i = 0; i < elements.length; i++)
         array[i] = (GenMetadataPropertyBagUnion) (elements[i] instanceof Datum
            ? GenMetadataPropertyBagUnion.getORADataFactory().create((Datum) elements[i], GenMetadataPropertyBagUnion._SQL_TYPECODE)
            : elements[i]);
      GenMetadataPropertyBagSequence o = new GenMetadataPropertyBagSequence();
      o._array = array;
      return o;
   }
   public int length() throws SQLException {
      return _array.length;
   }
   public GenMetadataPropertyBagUnion[] getArray() throws SQLException {
      return _array;
   }
   public void setArray(GenMetadataPropertyBagUnion[] a) throws SQLException {
      _array = a;
   }
   public GenMetadataPropertyBagUnion getElement(long index) throws SQLException {
      return _array[(int) index];
   }
}
