/*
 * Maps the SQL object type SYS.GENREMOTEOBJECTCLOSEDEXCEPTION, a subtype of SYS.GENOLAPIEXCEPTION
 * for a call on a closed remote object, with no attributes of its own, to Java. Name and
 * description stay at the first two attribute positions, as GenOlapiException reads them.
 * GenOlapiException's create finds this class's factory under the type name and calls its
 * createExact, and toDatum turns the object back into a STRUCT under this type name.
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

public class GenRemoteObjectClosedException extends GenOlapiException implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENREMOTEOBJECTCLOSEDEXCEPTION";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 12,12 };
   private static ORADataFactory[] _factory = new ORADataFactory[2];
   protected static final GenRemoteObjectClosedException _GenRemoteObjectClosedExceptionFactory = new GenRemoteObjectClosedException(false);

   public static ORADataFactory getORADataFactory() { return _GenRemoteObjectClosedExceptionFactory; }
   public GenRemoteObjectClosedException()
   {
      this(true);
   }
   protected GenRemoteObjectClosedException(boolean init)
   {
      super(false);
      if (init)
         _struct = new MutableStruct(new Object[2], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   protected ORAData createExact(Datum d, int sqlType) throws SQLException {
      GenRemoteObjectClosedException o = new GenRemoteObjectClosedException(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
}
