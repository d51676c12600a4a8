/*
 * Maps the SQL object type SYS.GENUNMATCHEDINPUTSEXCEPTION, the name and description of
 * GenOlapiException followed by the ids of the unmatched inputs, to Java through the Oracle
 * ORAData interfaces, keeping the attribute values in a MutableStruct. A static instance built
 * without a struct acts as the factory. UnmatchedInputsExceptionHelper reads and writes it.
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

public class GenUnmatchedInputsException extends GenOlapiException {
   public static final String _SQL_NAME = "SYS.GENUNMATCHEDINPUTSEXCEPTION";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 12,12,2003 };
   private static ORADataFactory[] _factory = { null, null, GenWstringSequence.getORADataFactory() };
   protected static final GenUnmatchedInputsException _GenUnmatchedInputsExceptionFactory = new GenUnmatchedInputsException(false);

   public static ORADataFactory getORADataFactory() { return _GenUnmatchedInputsExceptionFactory; }
   public GenUnmatchedInputsException()
   {
      this(true);
   }
   protected GenUnmatchedInputsException(boolean init)
   {
      super(false);
      if (init)
         _struct = new MutableStruct(new Object[3], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   protected ORAData createExact(Datum d, int sqlType) throws SQLException {
      GenUnmatchedInputsException o = new GenUnmatchedInputsException(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   public GenWstringSequence getIds() throws SQLException {
      return (GenWstringSequence) _struct.getAttribute(2);
   }
   public void setIds(GenWstringSequence x) throws SQLException {
      _struct.setAttribute(2, x);
   }
}
