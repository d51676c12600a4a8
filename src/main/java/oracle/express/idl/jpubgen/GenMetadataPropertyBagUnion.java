/*
 * Maps the SQL object type SYS.GENMETADATAPROPERTYBAGUNION, a union whose discriminator picks the
 * properties (0) or a not-found flag held as 1 or 0 (1), to Java through the Oracle ORAData
 * interfaces, keeping the attribute values in a MutableStruct. A static instance built without a
 * struct acts as the factory. MetadataPropertyBagUnionHelper reads and writes it.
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

public class GenMetadataPropertyBagUnion implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENMETADATAPROPERTYBAGUNION";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
   protected MutableStruct _struct;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 4,2003,4 };
   private static ORADataFactory[] _factory = { null, GenMetadataPropertySequence.getORADataFactory(), null };
   protected static final GenMetadataPropertyBagUnion _GenMetadataPropertyBagUnionFactory = new GenMetadataPropertyBagUnion(false);

   public static ORADataFactory getORADataFactory() { return _GenMetadataPropertyBagUnionFactory; }
   public GenMetadataPropertyBagUnion()
   {
      this(true);
   }
   protected GenMetadataPropertyBagUnion(boolean init)
   {
      if (init)
         _struct = new MutableStruct(new Object[3], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      GenMetadataPropertyBagUnion o = new GenMetadataPropertyBagUnion(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   public Integer getDiscriminator() throws SQLException {
      return (Integer) _struct.getAttribute(0);
   }
   public void setDiscriminator(Integer x) throws SQLException {
      _struct.setAttribute(0, x);
   }
   public GenMetadataPropertySequence getProperties() throws SQLException {
      return (GenMetadataPropertySequence) _struct.getAttribute(1);
   }
   public void setProperties(GenMetadataPropertySequence x) throws SQLException {
      _struct.setAttribute(1, x);
   }
   public Integer getNotfound() throws SQLException {
      return (Integer) _struct.getAttribute(2);
   }
   public void setNotfound(Integer x) throws SQLException {
      _struct.setAttribute(2, x);
   }
}
