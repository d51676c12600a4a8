/*
 * Maps the SQL object type SYS.GENCOMPARISONRULEENUM, a comparison rule as its int code, to Java
 * through the Oracle ORAData interfaces, keeping the attribute values in a MutableStruct. A
 * static instance built without a struct acts as the factory. ComparisonRuleEnumHelper reads and
 * writes it.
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

public class GenComparisonRuleEnum implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENCOMPARISONRULEENUM";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
   protected MutableStruct _struct;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 4 };
   private static ORADataFactory[] _factory = new ORADataFactory[1];
   protected static final GenComparisonRuleEnum _GenComparisonRuleEnumFactory = new GenComparisonRuleEnum(false);

   public static ORADataFactory getORADataFactory() { return _GenComparisonRuleEnumFactory; }
   public GenComparisonRuleEnum()
   {
      this(true);
   }
   protected GenComparisonRuleEnum(boolean init)
   {
      if (init)
         _struct = new MutableStruct(new Object[1], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      GenComparisonRuleEnum o = new GenComparisonRuleEnum(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   public Integer getValue() throws SQLException {
      return (Integer) _struct.getAttribute(0);
   }
   public void setValue(Integer x) throws SQLException {
      _struct.setAttribute(0, x);
   }
}
