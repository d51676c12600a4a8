/*
 * Maps the SQL collection type SYS.GENCONNECTIONPARAMETERINFOSEQU, a list of connection parameter
 * descriptions, to Java through the Oracle ORAData interfaces, keeping the elements in an array.
 * toDatum turns them into an ARRAY under the fixed type name, each element as its STRUCT; create,
 * on the static factory instance, makes a sequence from an ARRAY.
 */
package oracle.express.idl.jpubgen;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class GenConnectionParameterInfoSequ implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENCONNECTIONPARAMETERINFOSEQU";
   public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
   private GenConnectionParameterInfoStru[] _array;
   protected static final GenConnectionParameterInfoSequ _GenConnectionParameterInfoSequFactory = new GenConnectionParameterInfoSequ();

   public static ORADataFactory getORADataFactory() { return _GenConnectionParameterInfoSequFactory; }
   public GenConnectionParameterInfoSequ()
   {
   }
   public Datum toDatum(Connection c) throws SQLException {
      Object[] values = new Object[_array.length];
      for (int i = 0; i < values.length; i++)
         values[i] = _array[i].toDatum(c);
      return new ARRAY(_SQL_NAME, values);
   }
   /**
    * A null Datum gives null. Elements that are SQL values are made into
    * GenConnectionParameterInfoStru objects by its factory; the others are taken as they are.
    */
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      Object[] values = (Object[]) ((ARRAY) d).getArray();
      GenConnectionParameterInfoSequ o = new GenConnectionParameterInfoSequ();
      o._array = new GenConnectionParameterInfoStru[values.length];
      for (int i = 0; i < values.length; i++)
         o._array[i] = (GenConnectionParameterInfoStru) (values[i] instanceof Datum
            ? GenConnectionParameterInfoStru.getORADataFactory().create((Datum) values[i], OracleTypes.STRUCT)
            : values[i]);
      return o;
   }
   public GenConnectionParameterInfoStru[] getArray() throws SQLException {
      return _array;
   }
   public void setArray(GenConnectionParameterInfoStru[] a) throws SQLException {
      _array = a;
   }
   public int length() throws SQLException {
      return _array.length;
   }
   public GenConnectionParameterInfoStru getElement(long index) throws SQLException {
      return _array[(int) index];
   }
}
