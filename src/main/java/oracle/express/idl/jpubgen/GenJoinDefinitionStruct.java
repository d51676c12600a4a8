/*
 * Maps the SQL object type SYS.GENJOINDEFINITIONSTRUCT, an id, the base, joinee and comparison
 * indexes, the comparison rule and a visible flag held as 1 or 0, to Java through the Oracle
 * ORAData interfaces, keeping the attribute values in a MutableStruct. A static instance built
 * without a struct acts as the factory. JoinDefinitionStructHelper reads and writes it.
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

public class GenJoinDefinitionStruct implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENJOINDEFINITIONSTRUCT";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
   protected MutableStruct _struct;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 12,4,4,4,2002,4 };
   private static ORADataFactory[] _factory = { null, null, null, null, GenComparisonRuleEnum.getORADataFactory(), null };
   protected static final GenJoinDefinitionStruct _GenJoinDefinitionStructFactory = new GenJoinDefinitionStruct(false);

   public static ORADataFactory getORADataFactory() { return _GenJoinDefinitionStructFactory; }
   public GenJoinDefinitionStruct()
   {
      this(true);
   }
   protected GenJoinDefinitionStruct(boolean init)
   {
      if (init)
         _struct = new MutableStruct(new Object[6], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      GenJoinDefinitionStruct o = new GenJoinDefinitionStruct(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   public String getId() throws SQLException {
      return (String) _struct.getAttribute(0);
   }
   public void setId(String x) throws SQLException {
      _struct.setAttribute(0, x);
   }
   public Integer getBaseindex() throws SQLException {
      return (Integer) _struct.getAttribute(1);
   }
   public void setBaseindex(Integer x) throws SQLException {
      _struct.setAttribute(1, x);
   }
   public Integer getJoineeindex() throws SQLException {
      return (Integer) _struct.getAttribute(2);
   }
   public void setJoineeindex(Integer x) throws SQLException {
      _struct.setAttribute(2, x);
   }
   public Integer getComparisonindex() throws SQLException {
      return (Integer) _struct.getAttribute(3);
   }
   public void setComparisonindex(Integer x) throws SQLException {
      _struct.setAttribute(3, x);
   }
   public GenComparisonRuleEnum getComparisonrule() throws SQLException {
      return (GenComparisonRuleEnum) _struct.getAttribute(4);
   }
   public void setComparisonrule(GenComparisonRuleEnum x) throws SQLException {
      _struct.setAttribute(4, x);
   }
   public Integer getVisible() throws SQLException {
      return (Integer) _struct.getAttribute(5);
   }
   public void setVisible(Integer x) throws SQLException {
      _struct.setAttribute(5, x);
   }
}
