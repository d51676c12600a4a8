/*
 * Maps the SQL collection type SYS.GENLONGSEQUENCE, a list of ints, each an Integer, to Java
 * through the Oracle ORAData interfaces, keeping the elements in an array. toDatum turns them into
 * an ARRAY under the fixed type name; create, on the static factory instance, makes a sequence
 * from an ARRAY.
 */
package oracle.express.idl.jpubgen;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class GenLongSequence implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENLONGSEQUENCE";
   public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
   private Integer[] _array;
   protected static final GenLongSequence _GenLongSequenceFactory = new GenLongSequence();

   public static ORADataFactory getORADataFactory() { return _GenLongSequenceFactory; }
   public GenLongSequence()
   {
   }
   public Datum toDatum(Connection c) throws SQLException {
      return new ARRAY(_SQL_NAME, _array);
   }
   /**
    * A null Datum gives null.
    */
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      Object[] values = (Object[]) ((ARRAY) d).getArray();
      GenLongSequence o = new GenLongSequence();
      o._array = new Integer[values.length];
      for (int i = 0; i < values.length; i++)
         o._array[i] = (Integer) values[i];
      return o;
   }
   public Integer[] getArray() throws SQLException {
      return _array;
   }
   public void setArray(Integer[] a) throws SQLException {
      _array = a;
   }
   public int length() throws SQLException {
      return _array.length;
   }
   public Integer getElement(long index) throws SQLException {
      return _array[(int) index];
   }
}
