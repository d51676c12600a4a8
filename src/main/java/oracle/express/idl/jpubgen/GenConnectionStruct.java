/*
 * Maps the SQL object type SYS.GENCONNECTIONSTRUCT, the description of a server session, to Java
 * through the Oracle ORAData interfaces, keeping the attribute values in a MutableStruct in the
 * order of the accessors below. A static instance built without a struct acts as the factory:
 * create makes an object from a STRUCT, and toDatum turns the object back into a STRUCT under the
 * fixed type name.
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

public class GenConnectionStruct implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENCONNECTIONSTRUCT";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
   protected MutableStruct _struct;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 12,12,12,12,12,12,12,4,12,12,2003,12,12,12 };
   private static ORADataFactory[] _factory = new ORADataFactory[14];
   static
   {
      _factory[10] = GenWstringSequence.getORADataFactory();
   }
   protected static final GenConnectionStruct _GenConnectionStructFactory = new GenConnectionStruct(false);

   public static ORADataFactory getORADataFactory() { return _GenConnectionStructFactory; }
   public GenConnectionStruct()
   {
      this(true);
   }
   protected GenConnectionStruct(boolean init)
   {
      if (init)
         _struct = new MutableStruct(new Object[14], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   /**
    * A null Datum gives null.
    */
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      GenConnectionStruct o = new GenConnectionStruct(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   public String getHostname() throws SQLException {
      return (String) _struct.getAttribute(0);
   }
   public void setHostname(String x) throws SQLException {
      _struct.setAttribute(0, x);
   }
   public String getServicename() throws SQLException {
      return (String) _struct.getAttribute(1);
   }
   public void setServicename(String x) throws SQLException {
      _struct.setAttribute(1, x);
   }
   public String getLanguage() throws SQLException {
      return (String) _struct.getAttribute(2);
   }
   public void setLanguage(String x) throws SQLException {
      _struct.setAttribute(2, x);
   }
   public String getCountry() throws SQLException {
      return (String) _struct.getAttribute(3);
   }
   public void setCountry(String x) throws SQLException {
      _struct.setAttribute(3, x);
   }
   public String getVariant() throws SQLException {
      return (String) _struct.getAttribute(4);
   }
   public void setVariant(String x) throws SQLException {
      _struct.setAttribute(4, x);
   }
   public String getUserid() throws SQLException {
      return (String) _struct.getAttribute(5);
   }
   public void setUserid(String x) throws SQLException {
      _struct.setAttribute(5, x);
   }
   public String getProcessortype() throws SQLException {
      return (String) _struct.getAttribute(6);
   }
   public void setProcessortype(String x) throws SQLException {
      _struct.setAttribute(6, x);
   }
   public Integer getSharingallowed() throws SQLException {
      return (Integer) _struct.getAttribute(7);
   }
   public void setSharingallowed(Integer x) throws SQLException {
      _struct.setAttribute(7, x);
   }
   public String getSystem() throws SQLException {
      return (String) _struct.getAttribute(8);
   }
   public void setSystem(String x) throws SQLException {
      _struct.setAttribute(8, x);
   }
   public String getOsversion() throws SQLException {
      return (String) _struct.getAttribute(9);
   }
   public void setOsversion(String x) throws SQLException {
      _struct.setAttribute(9, x);
   }
   public GenWstringSequence getGroupnames() throws SQLException {
      return (GenWstringSequence) _struct.getAttribute(10);
   }
   public void setGroupnames(GenWstringSequence x) throws SQLException {
      _struct.setAttribute(10, x);
   }
   public String getEproduct() throws SQLException {
      return (String) _struct.getAttribute(11);
   }
   public void setEproduct(String x) throws SQLException {
      _struct.setAttribute(11, x);
   }
   public String getErelease() throws SQLException {
      return (String) _struct.getAttribute(12);
   }
   public void setErelease(String x) throws SQLException {
      _struct.setAttribute(12, x);
   }
   public String getEversions() throws SQLException {
      return (String) _struct.getAttribute(13);
   }
   public void setEversions(String x) throws SQLException {
      _struct.setAttribute(13, x);
   }
}
