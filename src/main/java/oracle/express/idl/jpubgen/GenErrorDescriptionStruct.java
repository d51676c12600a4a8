/*
 * Maps the SQL object type SYS.GENERRORDESCRIPTIONSTRUCT, one error description, to Java through
 * the Oracle ORAData interfaces, keeping the attribute values in a MutableStruct in the order of
 * the accessors below. A static instance built without a struct acts as the factory: create makes
 * an object from a STRUCT, and toDatum turns the object back into a STRUCT under the fixed type
 * name.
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

public class GenErrorDescriptionStruct implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENERRORDESCRIPTIONSTRUCT";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
   protected MutableStruct _struct;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 12,12,2002,2002 };
   private static ORADataFactory[] _factory = new ORADataFactory[4];
   static
   {
      _factory[2] = GenDomainEnum.getORADataFactory();
      _factory[3] = GenErrorTypeEnum.getORADataFactory();
   }
   protected static final GenErrorDescriptionStruct _GenErrorDescriptionStructFactory = new GenErrorDescriptionStruct(false);

   public static ORADataFactory getORADataFactory() { return _GenErrorDescriptionStructFactory; }
   public GenErrorDescriptionStruct()
   {
      this(true);
   }
   protected GenErrorDescriptionStruct(boolean init)
   {
      if (init)
         _struct = new MutableStruct(new Object[4], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   /**
    * A null Datum gives null.
    */
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      GenErrorDescriptionStruct o = new GenErrorDescriptionStruct(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   public String getMessage() throws SQLException {
      return (String) _struct.getAttribute(0);
   }
   public void setMessage(String x) throws SQLException {
      _struct.setAttribute(0, x);
   }
   public String getSource() throws SQLException {
      return (String) _struct.getAttribute(1);
   }
   public void setSource(String x) throws SQLException {
      _struct.setAttribute(1, x);
   }
   public GenDomainEnum getDomain() throws SQLException {
      return (GenDomainEnum) _struct.getAttribute(2);
   }
   public void setDomain(GenDomainEnum x) throws SQLException {
      _struct.setAttribute(2, x);
   }
   public GenErrorTypeEnum getErrortype() throws SQLException {
      return (GenErrorTypeEnum) _struct.getAttribute(3);
   }
   public void setErrortype(GenErrorTypeEnum x) throws SQLException {
      _struct.setAttribute(3, x);
   }
}
