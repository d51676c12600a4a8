/*
 * Maps the SQL collection type SYS.GENERRORDESCRIPTIONSEQUENCE, a list of error descriptions, to
 * Java through the Oracle ORAData interfaces, keeping the elements in an array. toDatum turns them
 * into an ARRAY under the fixed type name, each element as its STRUCT; create, on the static
 * factory instance, makes a sequence from an ARRAY.
 */
package oracle.express.idl.jpubgen;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class GenErrorDescriptionSequence implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENERRORDESCRIPTIONSEQUENCE";
   public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
   private GenErrorDescriptionStruct[] _array;
   protected static final GenErrorDescriptionSequence _GenErrorDescriptionSequenceFactory = new GenErrorDescriptionSequence();

   public static ORADataFactory getORADataFactory() { return _GenErrorDescriptionSequenceFactory; }
   public GenErrorDescriptionSequence()
   {
   }
   public Datum toDatum(Connection c) throws SQLException {
      Object[] values = new Object[_array.length];
      for (int i = 0; i < values.length; i++)
         values[i] = _array[i].toDatum(c);
      return new ARRAY(_SQL_NAME, values);
   }
   /**
    * A null Datum gives null. Elements that are SQL values are made into GenErrorDescriptionStruct
    * objects by its factory; the others are taken as they are.
    */
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      Object[] values = (Object[]) ((ARRAY) d).getArray();
      GenErrorDescriptionSequence o = new GenErrorDescriptionSequence();
      o._array = new GenErrorDescriptionStruct[values.length];
      for (int i = 0; i < values.length; i++)
         o._array[i] = (GenErrorDescriptionStruct) (values[i] instanceof Datum
            ? GenErrorDescriptionStruct.getORADataFactory().create((Datum) values[i], OracleTypes.STRUCT)
            : values[i]);
      return o;
   }
   public GenErrorDescriptionStruct[] getArray() throws SQLException {
      return _array;
   }
   public void setArray(GenErrorDescriptionStruct[] a) throws SQLException {
      _array = a;
   }
   public int length() throws SQLException {
      return _array.length;
   }
   public GenErrorDescriptionStruct getElement(long index) throws SQLException {
      return _array[(int) index];
   }
}
