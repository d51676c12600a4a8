/*
 * Maps the SQL object type SYS.GENDYNAMICDEFINITIONSTRUCT, an id and a current index, to Java
 * through the Oracle ORAData interfaces, keeping the attribute values in a MutableStruct. A
 * static instance built without a struct acts as the factory. DynamicDefinitionStructHelper reads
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

public class GenDynamicDefinitionStruct implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENDYNAMICDEFINITIONSTRUCT";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
   protected MutableStruct _struct;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 12,4 };
   private static ORADataFactory[] _factory = new ORADataFactory[2];
   protected static final GenDynamicDefinitionStruct _GenDynamicDefinitionStructFactory = new GenDynamicDefinitionStruct(false);

   public static ORADataFactory getORADataFactory() { return _GenDynamicDefinitionStructFactory; }
   public GenDynamicDefinitionStruct()
   {
      this(true);
   }
   protected GenDynamicDefinitionStruct(boolean init)
   {
      if (init)
         _struct = new MutableStruct(new Object[2], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      GenDynamicDefinitionStruct o = new GenDynamicDefinitionStruct(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   public String getId() throws SQLException {
      return (String) _struct.getAttribute(0);
   }
   public void setId(String x) throws SQLException {
      _struct.setAttribute(0, x);
   }
   public Integer getCurrentindex() throws SQLException {
      return (Integer) _struct.getAttribute(1);
   }
   public void setCurrentindex(Integer x) throws SQLException {
      _struct.setAttribute(1, x);
   }
}
