/*
 * Maps the SQL collection type SYS.GENLONGLONGSEQUENCE, a list of longs, each a BigDecimal, to
 * Java through the Oracle ORAData interfaces, keeping the elements in an array. toDatum turns them
 * into an ARRAY under the fixed type name; create, on the static factory instance, makes a
 * sequence from an ARRAY.
 */
package oracle.express.idl.jpubgen;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class GenLongLongSequence implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENLONGLONGSEQUENCE";
   public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
   private java.math.BigDecimal[] _array;
   protected static final GenLongLongSequence _GenLongLongSequenceFactory = new GenLongLongSequence();

   public static ORADataFactory getORADataFactory() { return _GenLongLongSequenceFactory; }
   public GenLongLongSequence()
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
      GenLongLongSequence o = new GenLongLongSequence();
      o._array = new java.math.BigDecimal[values.length];
      for (int i = 0; i < values.length; i++)
         o._array[i] = (java.math.BigDecimal) values[i];
      return o;
   }
   public java.math.BigDecimal[] getArray() throws SQLException {
      return _array;
   }
   public void setArray(java.math.BigDecimal[] a) throws SQLException {
      _array = a;
   }
   public int length() throws SQLException {
      return _array.length;
   }
   public java.math.BigDecimal getElement(long index) throws SQLException {
      return _array[(int) index];
   }
}
