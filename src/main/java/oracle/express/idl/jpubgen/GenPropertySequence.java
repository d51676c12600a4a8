/*
 * Maps the SQL collection type SYS.GENPROPERTYSEQUENCE, a list of property structs, to Java
 * through the Oracle ORAData interfaces, keeping the elements in an array. toDatum turns them into
 * an ARRAY under the fixed type name, each element as its STRUCT; create, on the static factory
 * instance, makes a sequence from an ARRAY.
 */
package oracle.express.idl.jpubgen;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class GenPropertySequence implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENPROPERTYSEQUENCE";
   public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
   private GenPropertyStruct[] _array;
   protected static final GenPropertySequence _GenPropertySequenceFactory = new GenPropertySequence();

   public static ORADataFactory getORADataFactory() { return _GenPropertySequenceFactory; }
   public GenPropertySequence()
   {
   }
   public Datum toDatum(Connection c) throws SQLException {
      Object[] values = new Object[_array.length];
      for (int i = 0; i < values.length; i++)
         values[i] = _array[i].toDatum(c);
      return new ARRAY(_SQL_NAME, values);
   }
   /**
    * A null Datum gives null. Elements that are SQL values are made into GenPropertyStruct objects
    * by its factory; the others are taken as they are.
    */
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      Object[] values = (Object[]) ((ARRAY) d).getArray();
      GenPropertySequence o = new GenPropertySequence();
      o._array = new GenPropertyStruct[values.length];
      for (int i = 0; i < values.length; i++)
         o._array[i] = (GenPropertyStruct) (values[i] instanceof Datum
            ? GenPropertyStruct.getORADataFactory().create((Datum) values[i], OracleTypes.STRUCT)
            : values[i]);
      return o;
   }
   public GenPropertyStruct[] getArray() throws SQLException {
      return _array;
   }
   public void setArray(GenPropertyStruct[] a) throws SQLException {
      _array = a;
   }
   public int length() throws SQLException {
      return _array.length;
   }
   public GenPropertyStruct getElement(long index) throws SQLException {
      return _array[(int) index];
   }
}
