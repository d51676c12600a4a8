/*
 * Maps the SQL object type SYS.GENRANGEDEFINITIONSTRUCT, an id with a start and an end index, to
 * Java through the Oracle ORAData interfaces, keeping the attribute values in a MutableStruct. A
 * static instance built without a struct acts as the factory. RangeDefinitionStructHelper reads
 * and writes it.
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

public class GenRangeDefinitionStruct implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENRANGEDEFINITIONSTRUCT";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
   protected MutableStruct _struct;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 12,4,4 };
   private static ORADataFactory[] _factory = new ORADataFactory[3];
   protected static final GenRangeDefinitionStruct _GenRangeDefinitionStructFactory = new GenRangeDefinitionStruct(false);

   public static ORADataFactory getORADataFactory() { return _GenRangeDefinitionStructFactory; }
   public GenRangeDefinitionStruct()
   {
      this(true);
   }
   protected GenRangeDefinitionStruct(boolean init)
   {
      if (init)
         _struct = new MutableStruct(new Object[3], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      GenRangeDefinitionStruct o = new GenRangeDefinitionStruct(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   public String getId() throws SQLException {
      return (String) _struct.getAttribute(0);
   }
   public void setId(String x) throws SQLException {
      _struct.setAttribute(0, x);
   }
   public Integer getStartindex() throws SQLException {
      return (Integer) _struct.getAttribute(1);
   }
   public void setStartindex(Integer x) throws SQLException {
      _struct.setAttribute(1, x);
   }
   public Integer getEndindex() throws SQLException {
      return (Integer) _struct.getAttribute(2);
   }
   public void setEndindex(Integer x) throws SQLException {
      _struct.setAttribute(2, x);
   }
}
