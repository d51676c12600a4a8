/*
 * Maps the SQL object type SYS.GENCONNECTIONPARAMETERINFOSTRU, the description of one connection
 * parameter, to Java through the Oracle ORAData interfaces, keeping the attribute values in a
 * MutableStruct in the order of the accessors below. A static instance built without a struct acts
 * as the factory: create makes an object from a STRUCT, and toDatum turns the object back into a
 * STRUCT under the fixed type name.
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

public class GenConnectionParameterInfoStru implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENCONNECTIONPARAMETERINFOSTRU";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
   protected MutableStruct _struct;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 12,12,4,2003,12,2002 };
   private static ORADataFactory[] _factory = new ORADataFactory[6];
   static
   {
      _factory[3] = GenWstringSequence.getORADataFactory();
      _factory[5] = GenConnectionParameterTypeEnum.getORADataFactory();
   }
   protected static final GenConnectionParameterInfoStru _GenConnectionParameterInfoStruFactory = new GenConnectionParameterInfoStru(false);

   public static ORADataFactory getORADataFactory() { return _GenConnectionParameterInfoStruFactory; }
   public GenConnectionParameterInfoStru()
   {
      this(true);
   }
   protected GenConnectionParameterInfoStru(boolean init)
   {
      if (init)
         _struct = new MutableStruct(new Object[6], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   /**
    * A null Datum gives null.
    */
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      GenConnectionParameterInfoStru o = new GenConnectionParameterInfoStru(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   public String getName() throws SQLException {
      return (String) _struct.getAttribute(0);
   }
   public void setName(String x) throws SQLException {
      _struct.setAttribute(0, x);
   }
   public String getDescription() throws SQLException {
      return (String) _struct.getAttribute(1);
   }
   public void setDescription(String x) throws SQLException {
      _struct.setAttribute(1, x);
   }
   public Integer getRequired() throws SQLException {
      return (Integer) _struct.getAttribute(2);
   }
   public void setRequired(Integer x) throws SQLException {
      _struct.setAttribute(2, x);
   }
   public GenWstringSequence getChoices() throws SQLException {
      return (GenWstringSequence) _struct.getAttribute(3);
   }
   public void setChoices(GenWstringSequence x) throws SQLException {
      _struct.setAttribute(3, x);
   }
   public String getValue() throws SQLException {
      return (String) _struct.getAttribute(4);
   }
   public void setValue(String x) throws SQLException {
      _struct.setAttribute(4, x);
   }
   public GenConnectionParameterTypeEnum getType() throws SQLException {
      return (GenConnectionParameterTypeEnum) _struct.getAttribute(5);
   }
   public void setType(GenConnectionParameterTypeEnum x) throws SQLException {
      _struct.setAttribute(5, x);
   }
}
