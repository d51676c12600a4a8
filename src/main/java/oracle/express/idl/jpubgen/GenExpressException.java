/*
 * Maps the SQL object type SYS.GENEXPRESSEXCEPTION, a subtype of SYS.GENOLAPIEXCEPTION that adds
 * the error descriptions and the error class of an ExpressException, to Java. Name and description
 * stay at the first two attribute positions, as GenOlapiException reads them. GenOlapiException's
 * create finds this class's factory under the type name and calls its createExact, and toDatum
 * turns the object back into a STRUCT under this type name.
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

public class GenExpressException extends GenOlapiException implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENEXPRESSEXCEPTION";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 12,12,2003,2002 };
   private static ORADataFactory[] _factory = new ORADataFactory[4];
   static
   {
      _factory[2] = GenErrorDescriptionSequence.getORADataFactory();
      _factory[3] = GenErrorClassEnum.getORADataFactory();
   }
   protected static final GenExpressException _GenExpressExceptionFactory = new GenExpressException(false);

   public static ORADataFactory getORADataFactory() { return _GenExpressExceptionFactory; }
   public GenExpressException()
   {
      this(true);
   }
   protected GenExpressException(boolean init)
   {
      super(false);
      if (init)
         _struct = new MutableStruct(new Object[4], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   protected ORAData createExact(Datum d, int sqlType) throws SQLException {
      GenExpressException o = new GenExpressException(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   public GenErrorDescriptionSequence getErrordescriptions() throws SQLException {
      return (GenErrorDescriptionSequence) _struct.getAttribute(2);
   }
   public void setErrordescriptions(GenErrorDescriptionSequence x) throws SQLException {
      _struct.setAttribute(2, x);
   }
   public GenErrorClassEnum getErrorclass() throws SQLException {
      return (GenErrorClassEnum) _struct.getAttribute(3);
   }
   public void setErrorclass(GenErrorClassEnum x) throws SQLException {
      _struct.setAttribute(3, x);
   }
}
