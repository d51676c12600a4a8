/*
 * Maps the SQL collection type SYS.GENWSTRINGSEQUENCE, a list of wide strings, to Java through the
 * Oracle ORAData interfaces, keeping the elements in an array. toDatum turns them into an ARRAY
 * under the fixed type name; create, on the static factory instance, makes a sequence from an
 * ARRAY.
 */
package oracle.express.idl.jpubgen;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class GenWstringSequence implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENWSTRINGSEQUENCE";
   public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
   private String[] _array;
   protected static final GenWstringSequence _GenWstringSequenceFactory = new GenWstringSequence();

   public static ORADataFactory getORADataFactory() { return _GenWstringSequenceFactory; }
   public GenWstringSequence()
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
      GenWstringSequence o = new GenWstringSequence();
      o._array = new String[values.length];
      for (int i = 0; i < values.length; i++)
         o._array[i] = (String) values[i];
      return o;
   }
   public String[] getArray() throws SQLException {
      return _array;
   }
   public void setArray(String[] a) throws SQLException {
      _array = a;
   }
   public int length() throws SQLException {
      return _array.length;
   }
   public String getElement(long index) throws SQLException {
      return _array[(int) index];
   }
}
