/*
 * Maps the SQL object type SYS.GENMETADATAPROPERTYVALUESUNION, a union whose discriminator picks
 * the literals (0), the Mdm object ids (1) or the fundamental object ids (3), to Java through the
 * Oracle ORAData interfaces, keeping the attribute values in a MutableStruct. A static instance
 * built without a struct acts as the factory. MetadataPropertyValuesUnionHelper reads and writes
 * it.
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

public class GenMetadataPropertyValuesUnion implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENMETADATAPROPERTYVALUESUNION";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
   protected MutableStruct _struct;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 4,2002,2003,2003 };
   private static ORADataFactory[] _factory = { null, GenDataSequenceUnion.getORADataFactory(), GenWstringSequence.getORADataFactory(), GenWstringSequence.getORADataFactory() };
   protected static final GenMetadataPropertyValuesUnion _GenMetadataPropertyValuesUnionFactory = new GenMetadataPropertyValuesUnion(false);

   public static ORADataFactory getORADataFactory() { return _GenMetadataPropertyValuesUnionFactory; }
   public GenMetadataPropertyValuesUnion()
   {
      this(true);
   }
   protected GenMetadataPropertyValuesUnion(boolean init)
   {
      if (init)
         _struct = new MutableStruct(new Object[4], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      GenMetadataPropertyValuesUnion o = new GenMetadataPropertyValuesUnion(false);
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
   public GenWstringSequence getMdmobjects() throws SQLException {
      return (GenWstringSequence) _struct.getAttribute(2);
   }
   public void setMdmobjects(GenWstringSequence x) throws SQLException {
      _struct.setAttribute(2, x);
   }
   public GenWstringSequence getFundamentalmetadataobjects() throws SQLException {
      return (GenWstringSequence) _struct.getAttribute(3);
   }
   public void setFundamentalmetadataobjects(GenWstringSequence x) throws SQLException {
      _struct.setAttribute(3, x);
   }
}
