/*
 * Maps the SQL object type SYS.GENCONSTANTLISTVALUESUNION, a union whose discriminator picks the
 * literals (0) or the sequence indices (1), to Java through the Oracle ORAData interfaces,
 * keeping the attribute values in a MutableStruct. A static instance built without a struct acts
 * as the factory. ConstantListValuesUnionHelper reads and writes it.
 */
package oracle.express.idl.jpubgen;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class GenConstantListValuesUnion implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENCONSTANTLISTVALUESUNION";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
   protected MutableStruct _struct;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 4,2002,2003 };
   private static ORADataFactory[] _factory = { null, GenDataSequenceUnion.getORADataFactory(), GenShortSequence.getORADataFactory() };
   protected static final GenConstantListValuesUnion _GenConstantListValuesUnionFactory = new GenConstantListValuesUnion(false);

   public static ORADataFactory getORADataFactory() { return _GenConstantListValuesUnionFactory; }
   public GenConstantListValuesUnion()
   {
      this(true);
   }
   protected GenConstantListValuesUnion(boolean init)
   {
      if (init)
         _struct = new MutableStruct(new Object[3], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      GenConstantListValuesUnion o = new GenConstantListValuesUnion(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   public Integer getDiscriminator() throws SQLException {
      return (Integer) _struct.getAttribute(0);
   }
   public void setDiscriminator(Integer x) throws SQLException {
      _struct.setAttribute(0, x);
   }
   public GenDataSequenceUnion getLiterals() throws SQLException {
      return (GenDataSequenceUnion) _struct.getAttribute(1);
   }
   public void setLiterals(GenDataSequenceUnion x) throws SQLException {
      _struct.setAttribute(1, x);
   }
   public GenShortSequence getSequenceindices() throws SQLException {
      return (GenShortSequence) _struct.getAttribute(2);
   }
   public void setSequenceindices(GenShortSequence x) throws SQLException {
      _struct.setAttribute(2, x);
   }
}
