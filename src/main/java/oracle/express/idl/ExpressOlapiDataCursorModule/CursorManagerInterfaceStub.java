/*
 * Calls a server-side cursor manager through JDBC stored-procedure calls. Each call is bound to
 * one remote object by passing its pointer as the first parameter. The first stub built on a
 * connection prepares seven callable statements and stores them in a static per-connection list;
 * every later stub on that connection reuses them. Each public method follows the same path. It
 * checks the connection, locks it, picks its statement by a fixed index, and binds arguments using
 * either the SQL* or the GEN* object types, chosen by comparing the server version with verString.
 * It then executes the statement, reads the out parameters and converts any server-reported
 * exception object into a thrown Java exception.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

import oracle.express.idl.ExpressOlapiModule.ShortSequenceHolder;
import oracle.express.idl.util.InterfaceStub;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;

/**
 * Statements are shared by every stub on a connection, so a call's identity comes only from the
 * remote object pointer bound at parameter 1; all other state lives in the two static maps.
 */
public class CursorManagerInterfaceStub extends InterfaceStub
  implements CursorManagerInterface
{
 /**
  * Maps each connection to its list of seven prepared statements, at fixed positions set by the
  * constructor. A method that finds its connection closed removes that connection's entry here and
  * from currentStmtMap.
  */
 protected static Map stmtListMap = java.util.Collections.synchronizedMap(new java.util.HashMap());

 // Server version that uses the SQL* object types instead of the GEN* ones
 private static final String verString = "ORAOLAP9.2.0.1.0";

 /**
  * Hands the connection, server version, remote pointer and interface name to the base class
  * first, because the statement list built below is prepared through the inherited prepareCall.
  */
 public CursorManagerInterfaceStub(OracleConnection con,
                                      String serverVsnnum,
                                      long remoteObjectPointer,
                                      String realInfName
                                     )
 {
   super(con,
         serverVsnnum,
         remoteObjectPointer,
         realInfName
        );
   // Locking on the connection stops two stubs built at the same moment from each preparing a list
   // and overwriting each other's entry. The call methods lock on the same object, so they never
   // see a half-built list.
   synchronized(con)
   {
    java.util.List stmtlist =
         (java.util.List) stmtListMap.get(con);
   // Only the first stub on a connection prepares statements; later stubs find the list already
   // present and add nothing.
   if(stmtlist == null)
   {
    stmtlist = new java.util.ArrayList();
    // Insertion order fixes the indexes the methods read: 0 fetchBlocks, 1 fetchInitialBlocks, 2
    // updateSpecification, 3 fetchBlocksAndSpecifiers, 4 synchronize, 5 close, 6
    // synchronizeWithoutFetch. Reordering or inserting here breaks every get(n) below. Each
    // placeholder count must equal the highest position its method binds, for example nine for
    // fetchBlocksAndSpecifiers.
    stmtlist.add( prepareCall("{ call ", ".fetchBlocks(?, ?, ?, ?, ?, ?) }"));
    stmtlist.add(prepareCall("{ call ", ".fetchInitialBlocks(?, ?, ?, ?) }"));
    stmtlist.add( prepareCall("{ call ", ".updateSpecification(?, ?, ?) }"));
    stmtlist.add(prepareCall("{ call ", ".fetchBlocksAndSpecifiers(?, ?, ?, ?, ?, ?, ?, ?, ?) }"));
    stmtlist.add(prepareCall("{ call ", ".synchronize(?, ?, ?, ?, ?, ?, ?, ?) }"));
    stmtlist.add(prepareCall("{ call ", ".close(?, ?) }"));
    stmtlist.add(prepareCall("{ call ", ".synchronizeWithoutFetch(?, ?, ?, ?, ?, ?) }"));

    // Stored under the connection lock so that the check for null and the put act as one step for
    // this connection.
    stmtListMap.put(con,stmtlist);
   }
  }

 }

 /**
  * Runs statement 5, binding only the remote pointer and reading the exception object from
  * parameter 2. Unlike the other methods, its catch does not turn error code 1013 into
  * RemoteTaskInterruptedException, so every JDBC failure here becomes an OlapiException.
  */
 public void close() throws oracle.express.idl.ExpressModule.ExpressException
 {
  java.sql.SQLException ex = null;
  Object exception = null;
  try {
  Connection conn = getOlapiConnection();
  // A closed connection makes its cached statements unusable, so both maps drop it. The
  // SQLException raised next has error code 0, so the catch below always turns it into an
  // OlapiException.
  if(conn.isClosed())
   {
   currentStmtMap.remove(conn);
   stmtListMap.remove(conn);
   throw new SQLException("invalid JDBC connection");
   }
  // Binding, executing and reading out parameters must all happen under one lock. The statement
  // objects are shared, and another thread binding between setLong and execute would mix its
  // arguments into this call.
  synchronized(conn)
  {
   // Index 5 is the close statement, per the constructor's insertion order.
   OracleCallableStatement stmt =
    (OracleCallableStatement) ((java.util.List)
          stmtListMap.get(conn)).get(5);
   // A null slot in the list is reported as NO_SUPPORTED, with the server version appended to the
   // message.
   if(stmt == null)
   {
   throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED",
                                                    "No supported by server version" + getServerVsnnum() );
   }
   // Both branches bind the same positions and differ only in the SQL type names and converter
   // helpers. The SQL* names go with the 92010 helpers, the GEN* names with the plain ones.
   if(getServerVsnnum().equals(verString))
    {
    stmt.setLong(1,getRemoteObjectPointer());
    // Server-side failures come back as an object in this out parameter rather than as a
    // SQLException. The call completes normally, and a null value means no error.
    stmt.registerOutParameter(2,Types.STRUCT,"SYS.SQLOLAPIEXCEPTION");
    // Records this statement as the one running on the connection while execute blocks, then sets
    // the entry back to null once execute returns.
    currentStmtMap.put(conn,stmt);
    stmt.execute();
    currentStmtMap.put(conn,null);
    exception = stmt.getObject(2);
   }
   else
   {
    stmt.setLong(1,getRemoteObjectPointer());
    stmt.registerOutParameter(2,Types.STRUCT,"SYS.GENOLAPIEXCEPTION");
    currentStmtMap.put(conn,stmt);
    stmt.execute();
    currentStmtMap.put(conn,null);
    exception = stmt.getObject(2);
   }
  }
}
 catch(Exception otherEx)
 {
  // Every failure in the try is rethrown as OlapiException, including the closed-connection
  // SQLException and any exception raised by the helpers. It carries the original's toString() and
  // getMessage().
  throw new oracle.express.idl.util.OlapiException(otherEx.toString(),
                                                   otherEx.getMessage());
 }

 {
  // This block runs after the lock is released and outside the try, so the exceptions thrown here
  // reach the caller directly instead of being rewrapped by the catch above.
  if(exception != null)
  {
   // The version is tested again to decide which family of exception types the out object can
   // belong to.
   if(getServerVsnnum().equals(verString))
   {
    // close recognises only the express and general OLAPI types. An object of any other type
    // matches nothing, and close then returns normally.
    if(exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
    {
     throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException) exception);
    }
    
    if(exception instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
    {
     throw oracle.express.idl.util.OlapiExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException) exception);
    }
   }
   else
   {
    // The GEN* branch mirrors the SQL* checks, using the plain SQL2Java converters.
    if(exception instanceof oracle.express.idl.jpubgen.GenExpressException)
    {
     throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenExpressException) exception);
    }
    
    if(exception instanceof oracle.express.idl.jpubgen.GenOlapiException)
    {
     throw oracle.express.idl.util.OlapiExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenOlapiException) exception);
    }
   }
  }
 }

}
 /**
  * Runs statement 0 with the remote pointer and three converted input arrays. It reads a cursor
  * block struct from parameter 5 and the exception object from parameter 6, and returns the block
  * converted back to Java.
  */
 public oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct fetchBlocks(int [] arg_1, long [] arg_2, oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion [] arg_3) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException, oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException
 {
  // The GEN* branch stores its result in ret and the SQL* branch in sqlreturn. The return at the
  // end tests the version again to pick the variable that was actually filled.
  Object ret = null;
  Object sqlreturn = null;
  java.sql.SQLException ex = null;
  Object exception = null;
  try {
  Connection conn = getOlapiConnection();
  if(conn.isClosed())
   {
   currentStmtMap.remove(conn);
   stmtListMap.remove(conn);
   throw new SQLException("invalid JDBC connection");
   }
  synchronized(conn)
  {
   // Index 0 is fetchBlocks.
   OracleCallableStatement stmt =
    (OracleCallableStatement) ((java.util.List)
          stmtListMap.get(conn)).get(0);
   if(stmt == null)
   {
   throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED",
                                                    "No supported by server version" + getServerVsnnum() );
   }
   if(getServerVsnnum().equals(verString))
    {
    stmt.setLong(1,getRemoteObjectPointer());
    // The SQL* branch uses the INARG converters for input arrays; the GEN* branch below uses
    // Java2SQL. The two families are not interchangeable with the registered type names.
    stmt.setObject(2,oracle.express.idl.ExpressOlapiModule.LongSequenceHelper.Java2SQL92010INARG(arg_1));
    stmt.setObject(3,oracle.express.idl.ExpressOlapiModule.LongLongSequenceHelper.Java2SQL92010INARG(arg_2));
    stmt.setObject(4,oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnionSequenceHelper.Java2SQL92010INARG(arg_3));
    // The out type name must match the server's object type exactly, or execute fails and the
    // catch reports an OlapiException.
    stmt.registerOutParameter(5,Types.STRUCT,"SYS.SQLCURSORBLOCKSTRUCT");
    stmt.registerOutParameter(6,Types.STRUCT,"SYS.SQLOLAPIEXCEPTION");
    currentStmtMap.put(conn,stmt);
    stmt.execute();
    currentStmtMap.put(conn,null);
    exception = stmt.getObject(6);
    // The exception object is read before the result, but both are only inspected after the lock
    // is released.
    sqlreturn = stmt.getObject(5);
   }
   else
   {
    stmt.setLong(1,getRemoteObjectPointer());
    stmt.setObject(2,oracle.express.idl.ExpressOlapiModule.LongSequenceHelper.Java2SQL(arg_1));
    stmt.setObject(3,oracle.express.idl.ExpressOlapiModule.LongLongSequenceHelper.Java2SQL(arg_2));
    stmt.setObject(4,oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnionSequenceHelper.Java2SQL(arg_3));
    stmt.registerOutParameter(5,Types.STRUCT,"SYS.GENCURSORBLOCKSTRUCT");
    stmt.registerOutParameter(6,Types.STRUCT,"SYS.GENOLAPIEXCEPTION");
    currentStmtMap.put(conn,stmt);
    stmt.execute();
    currentStmtMap.put(conn,null);
    exception = stmt.getObject(6);
    ret = stmt.getObject(5);
   }
  }
}
 catch(Exception otherEx)
 {
  // Only a SQLException whose error code is 1013 becomes RemoteTaskInterruptedException, and
  // without any detail. Every other failure, including other SQLExceptions, becomes an
  // OlapiException.
  if(otherEx instanceof java.sql.SQLException)
  {
    if(((java.sql.SQLException)otherEx).getErrorCode() == 1013)
    {
       throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
     }
  }
  throw new oracle.express.idl.util.OlapiException(otherEx.toString(),
                                                   otherEx.getMessage());
 }

 {
  if(exception != null)
  {
   if(getServerVsnnum().equals(verString))
   {
    // Types are tested in a fixed order and the first match is thrown. The general OLAPI type is
    // tested last, so any more specific type that extends it is still reported as itself. An
    // object matching no type falls through to the return.
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept )
    {
     throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept ) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe)
    {
     throw oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
    {
     throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)
    {
     throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) exception);
    }
    // Invalid-index errors are checked only in fetchBlocks and fetchBlocksAndSpecifiers, matching
    // their throws clauses.
    if(exception instanceof oracle.express.idl.sqlcommon.SQLInvalidIndexSpecificationEx)
    {
     throw oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLInvalidIndexSpecificationEx) exception);
    }
    
    if(exception instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
    {
     throw oracle.express.idl.util.OlapiExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException) exception);
    }
   }
   else
   {
    // GEN* equivalents of the checks above, in the same order.
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept )
    {
     throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept ) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteSpecificationUpdateNe)
    {
     throw oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteSpecificationUpdateNe) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenExpressException)
    {
     throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenExpressException) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteObjectClosedException)
    {
     throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteObjectClosedException) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenInvalidIndexSpecificationEx)
    {
     throw oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenInvalidIndexSpecificationEx) exception);
    }
    
    if(exception instanceof oracle.express.idl.jpubgen.GenOlapiException)
    {
     throw oracle.express.idl.util.OlapiExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenOlapiException) exception);
    }
   }
  }
 }
// Reached only when no exception was thrown. The raw out object is cast to the struct type of the
// branch that filled it and then converted.
if(getServerVsnnum().equals(verString))
{
 return oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHelper.
  SQL2Java92010((oracle.express.idl.sqlcommon.SQLCursorBlockStruct)sqlreturn);
}
else
{
 return oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHelper.
   SQL2Java((oracle.express.idl.jpubgen.GenCursorBlockStruct)ret);
}
}
 /**
  * Runs statement 3 with the remote pointer, an int and three converted arrays. Parameter 6 fills
  * arg_5 with a block struct, parameter 7 fills arg_6 with specifiers, parameter 8 gives the int
  * result and parameter 9 the exception object.
  */
 public int fetchBlocksAndSpecifiers(int arg_1, int [] arg_2, long [] arg_3, oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion [] arg_4, oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHolder arg_5, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder arg_6) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException, oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException
 {
  // As in fetchBlocks, ret belongs to the GEN* branch and sqlreturn to the SQL* branch; both start
  // at 0.
  int ret = 0;
  int sqlreturn = 0;
  java.sql.SQLException ex = null;
  Object exception = null;
  try {
  Connection conn = getOlapiConnection();
  if(conn.isClosed())
   {
   currentStmtMap.remove(conn);
   stmtListMap.remove(conn);
   throw new SQLException("invalid JDBC connection");
   }
  synchronized(conn)
  {
   // Index 3 is fetchBlocksAndSpecifiers.
   OracleCallableStatement stmt =
    (OracleCallableStatement) ((java.util.List)
          stmtListMap.get(conn)).get(3);
   if(stmt == null)
   {
   throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED",
                                                    "No supported by server version" + getServerVsnnum() );
   }
   if(getServerVsnnum().equals(verString))
    {
    stmt.setLong(1,getRemoteObjectPointer());
    // The int argument is bound with setLong. Widening keeps every int value, so a negative
    // argument such as -1 is sent as -1.
    stmt.setLong(2,arg_1);                                           
    stmt.setObject(3,oracle.express.idl.ExpressOlapiModule.LongSequenceHelper.Java2SQL92010INARG(arg_2));
    stmt.setObject(4,oracle.express.idl.ExpressOlapiModule.LongLongSequenceHelper.Java2SQL92010INARG(arg_3));
    stmt.setObject(5,oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnionSequenceHelper.Java2SQL92010INARG(arg_4));
    stmt.registerOutParameter(6,Types.STRUCT,"SYS.SQLCURSORBLOCKSTRUCT");
    // In the SQL* branch the specifier sequence is a STRUCT type. The GEN* branch registers it as
    // an ARRAY and unpacks it with getArray.
    stmt.registerOutParameter(7,Types.STRUCT,"SYS.SQLCURSORSPECIFIERSEQU");
    stmt.registerOutParameter(8,Types.INTEGER);
    stmt.registerOutParameter(9,Types.STRUCT,"SYS.SQLOLAPIEXCEPTION");
    currentStmtMap.put(conn,stmt);
    stmt.execute();
    currentStmtMap.put(conn,null);
    // The holders are filled right after execute and before the exception object is examined, so
    // the caller's holders are overwritten even when the method goes on to throw.
    arg_5.value = oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLCursorBlockStruct)stmt.getObject(6));
    arg_6.value = oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLCursorSpecifierSequence)stmt.getObject(7));
    exception = stmt.getObject(9);
    // getInt yields 0 when the out value is SQL NULL, so a null result is indistinguishable from a
    // real 0.
    sqlreturn = stmt.getInt(8);
   }
   else
   {
    stmt.setLong(1,getRemoteObjectPointer());
    stmt.setLong(2,arg_1);                                           
    stmt.setObject(3,oracle.express.idl.ExpressOlapiModule.LongSequenceHelper.Java2SQL(arg_2));
    stmt.setObject(4,oracle.express.idl.ExpressOlapiModule.LongLongSequenceHelper.Java2SQL(arg_3));
    stmt.setObject(5,oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnionSequenceHelper.Java2SQL(arg_4));
    stmt.registerOutParameter(6,Types.STRUCT,"SYS.GENCURSORBLOCKSTRUCT");
    // Registered as ARRAY here, which is why parameter 7 is later cast to oracle.sql.ARRAY rather
    // than to a struct class.
    stmt.registerOutParameter(7,Types.ARRAY,"SYS.GENCURSORSPECIFIERSEQUENCE");
    stmt.registerOutParameter(8,Types.INTEGER);
    stmt.registerOutParameter(9,Types.STRUCT,"SYS.GENOLAPIEXCEPTION");
    currentStmtMap.put(conn,stmt);
    stmt.execute();
    currentStmtMap.put(conn,null);
    arg_5.value = oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHelper.SQL2Java((oracle.express.idl.jpubgen.GenCursorBlockStruct)stmt.getObject(6));
    // getArray returns the collection elements, and the cast to Object[] assumes they are objects
    // rather than primitives.
    arg_6.value = oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.SQL2Java((stmt.getObject(7) == null) ? null : (java.lang.Object[])((oracle.sql.ARRAY)stmt.getObject(7)).getArray());
    exception = stmt.getObject(9);
    ret = stmt.getInt(8);
   }
  }
}
 catch(Exception otherEx)
 {
  // Error code 1013 maps to RemoteTaskInterruptedException here as well; any other failure is
  // wrapped as OlapiException.
  if(otherEx instanceof java.sql.SQLException)
  {
    if(((java.sql.SQLException)otherEx).getErrorCode() == 1013)
    {
       throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
     }
  }
  throw new oracle.express.idl.util.OlapiException(otherEx.toString(),
                                                   otherEx.getMessage());
 }

 {
  // Same mapping as in fetchBlocks: specific types first, the general OLAPI type last, and an
  // unmatched object falls through to the return.
  if(exception != null)
  {
   if(getServerVsnnum().equals(verString))
   {
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept )
    {
     throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept ) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe)
    {
     throw oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
    {
     throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)
    {
     throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLInvalidIndexSpecificationEx)
    {
     throw oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLInvalidIndexSpecificationEx) exception);
    }
    
    if(exception instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
    {
     throw oracle.express.idl.util.OlapiExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException) exception);
    }
   }
   else
   {
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept )
    {
     throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept ) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteSpecificationUpdateNe)
    {
     throw oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteSpecificationUpdateNe) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenExpressException)
    {
     throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenExpressException) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteObjectClosedException)
    {
     throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteObjectClosedException) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenInvalidIndexSpecificationEx)
    {
     throw oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenInvalidIndexSpecificationEx) exception);
    }
    
    if(exception instanceof oracle.express.idl.jpubgen.GenOlapiException)
    {
     throw oracle.express.idl.util.OlapiExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenOlapiException) exception);
    }
   }
  }
 }
// Returns the integer that belongs to the branch that ran; the other variable is still 0.
if(getServerVsnnum().equals(verString))
{
 return sqlreturn;
}
else
{
 return ret;
}
}
 /**
  * Runs statement 1 with the remote pointer and a single converted value array. It reads a block
  * struct from parameter 3 and the exception object from parameter 4, and returns the converted
  * block.
  */
 public oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct fetchInitialBlocks(oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion [] arg_1) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException
 {
  Object ret = null;
  Object sqlreturn = null;
  java.sql.SQLException ex = null;
  Object exception = null;
  try {
  Connection conn = getOlapiConnection();
  if(conn.isClosed())
   {
   currentStmtMap.remove(conn);
   stmtListMap.remove(conn);
   throw new SQLException("invalid JDBC connection");
   }
  synchronized(conn)
  {
   // Index 1 is fetchInitialBlocks.
   OracleCallableStatement stmt =
    (OracleCallableStatement) ((java.util.List)
          stmtListMap.get(conn)).get(1);
   if(stmt == null)
   {
   throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED",
                                                    "No supported by server version" + getServerVsnnum() );
   }
   if(getServerVsnnum().equals(verString))
    {
    stmt.setLong(1,getRemoteObjectPointer());
    // Only the value array is sent; unlike fetchBlocks, there are no int or long index arrays.
    stmt.setObject(2,oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnionSequenceHelper.Java2SQL92010INARG(arg_1));
    stmt.registerOutParameter(3,Types.STRUCT,"SYS.SQLCURSORBLOCKSTRUCT");
    stmt.registerOutParameter(4,Types.STRUCT,"SYS.SQLOLAPIEXCEPTION");
    currentStmtMap.put(conn,stmt);
    stmt.execute();
    currentStmtMap.put(conn,null);
    exception = stmt.getObject(4);
    // The raw struct is kept as an Object and converted only after the exception checks pass.
    sqlreturn = stmt.getObject(3);
   }
   else
   {
    stmt.setLong(1,getRemoteObjectPointer());
    stmt.setObject(2,oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnionSequenceHelper.Java2SQL(arg_1));
    stmt.registerOutParameter(3,Types.STRUCT,"SYS.GENCURSORBLOCKSTRUCT");
    stmt.registerOutParameter(4,Types.STRUCT,"SYS.GENOLAPIEXCEPTION");
    currentStmtMap.put(conn,stmt);
    stmt.execute();
    currentStmtMap.put(conn,null);
    exception = stmt.getObject(4);
    ret = stmt.getObject(3);
   }
  }
}
 catch(Exception otherEx)
 {
  // A JDBC failure with error code 1013 surfaces as RemoteTaskInterruptedException; everything
  // else becomes an OlapiException.
  if(otherEx instanceof java.sql.SQLException)
  {
    if(((java.sql.SQLException)otherEx).getErrorCode() == 1013)
    {
       throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
     }
  }
  throw new oracle.express.idl.util.OlapiException(otherEx.toString(),
                                                   otherEx.getMessage());
 }

 {
  // This method has no invalid-index check, in line with its throws clause. Its chain is
  // interrupt, specification update, express, object closed, then general OLAPI.
  if(exception != null)
  {
   if(getServerVsnnum().equals(verString))
   {
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept )
    {
     throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept ) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe)
    {
     throw oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
    {
     throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)
    {
     throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) exception);
    }
    
    if(exception instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
    {
     throw oracle.express.idl.util.OlapiExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException) exception);
    }
   }
   else
   {
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept )
    {
     throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept ) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteSpecificationUpdateNe)
    {
     throw oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteSpecificationUpdateNe) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenExpressException)
    {
     throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenExpressException) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteObjectClosedException)
    {
     throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteObjectClosedException) exception);
    }
    
    if(exception instanceof oracle.express.idl.jpubgen.GenOlapiException)
    {
     throw oracle.express.idl.util.OlapiExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenOlapiException) exception);
    }
   }
  }
 }
// Converts the out object of the branch that ran; the two casts target different struct classes.
if(getServerVsnnum().equals(verString))
{
 return oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHelper.
  SQL2Java92010((oracle.express.idl.sqlcommon.SQLCursorBlockStruct)sqlreturn);
}
else
{
 return oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHelper.
   SQL2Java((oracle.express.idl.jpubgen.GenCursorBlockStruct)ret);
}
}
 /**
  * Runs statement 4 with the remote pointer, an int and a converted value array. It fills three
  * holders from parameters 4 to 6 and returns the int from parameter 7, with the exception object
  * in parameter 8.
  */
 public int synchronize(int arg_1, oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion [] arg_2, oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHolder arg_3, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder arg_4, ShortSequenceHolder arg_5) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException
 {
  int ret = 0;
  int sqlreturn = 0;
  java.sql.SQLException ex = null;
  Object exception = null;
  try {
  Connection conn = getOlapiConnection();
  if(conn.isClosed())
   {
   currentStmtMap.remove(conn);
   stmtListMap.remove(conn);
   throw new SQLException("invalid JDBC connection");
   }
  synchronized(conn)
  {
   // Index 4 is synchronize.
   OracleCallableStatement stmt =
    (OracleCallableStatement) ((java.util.List)
          stmtListMap.get(conn)).get(4);
   if(stmt == null)
   {
   throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED",
                                                    "No supported by server version" + getServerVsnnum() );
   }
   if(getServerVsnnum().equals(verString))
    {
    stmt.setLong(1,getRemoteObjectPointer());
    // Bound as a long, like the int arguments of the other methods.
    stmt.setLong(2,arg_1);                                           
    stmt.setObject(3,oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnionSequenceHelper.Java2SQL92010INARG(arg_2));
    stmt.registerOutParameter(4,Types.STRUCT,"SYS.SQLCURSORBLOCKSTRUCT");
    stmt.registerOutParameter(5,Types.STRUCT,"SYS.SQLCURSORSPECIFIERSEQU");
    // The short sequence is a STRUCT type under SQL*, but an ARRAY named SYS.GENSHORTSEQUENCE
    // under GEN*, which is unpacked with getArray below.
    stmt.registerOutParameter(6,Types.STRUCT,"SYS.SQLSHORTSEQU");
    stmt.registerOutParameter(7,Types.INTEGER);
    stmt.registerOutParameter(8,Types.STRUCT,"SYS.SQLOLAPIEXCEPTION");
    currentStmtMap.put(conn,stmt);
    stmt.execute();
    currentStmtMap.put(conn,null);
    // All three holders are written before the exception object is checked, so a caller that
    // catches the thrown exception may still see new values in them.
    arg_3.value = oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLCursorBlockStruct)stmt.getObject(4));
    arg_4.value = oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLCursorSpecifierSequence)stmt.getObject(5));
    arg_5.value = oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLShortSequence)stmt.getObject(6));
    exception = stmt.getObject(8);
    sqlreturn = stmt.getInt(7);
   }
   else
   {
    stmt.setLong(1,getRemoteObjectPointer());
    stmt.setLong(2,arg_1);                                           
    stmt.setObject(3,oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnionSequenceHelper.Java2SQL(arg_2));
    stmt.registerOutParameter(4,Types.STRUCT,"SYS.GENCURSORBLOCKSTRUCT");
    stmt.registerOutParameter(5,Types.ARRAY,"SYS.GENCURSORSPECIFIERSEQUENCE");
    stmt.registerOutParameter(6,Types.ARRAY,"SYS.GENSHORTSEQUENCE");
    stmt.registerOutParameter(7,Types.INTEGER);
    stmt.registerOutParameter(8,Types.STRUCT,"SYS.GENOLAPIEXCEPTION");
    currentStmtMap.put(conn,stmt);
    stmt.execute();
    currentStmtMap.put(conn,null);
    arg_3.value = oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHelper.SQL2Java((oracle.express.idl.jpubgen.GenCursorBlockStruct)stmt.getObject(4));
    arg_4.value = oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.SQL2Java((stmt.getObject(5) == null) ? null : (java.lang.Object[])((oracle.sql.ARRAY)stmt.getObject(5)).getArray());
    // Each ARRAY parameter is unpacked separately, and the casts assume the server returned the
    // registered collection types.
    arg_5.value = oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.SQL2Java((stmt.getObject(6) == null) ? null : (java.lang.Object[])((oracle.sql.ARRAY)stmt.getObject(6)).getArray());
    exception = stmt.getObject(8);
    ret = stmt.getInt(7);
   }
  }
}
 catch(Exception otherEx)
 {
  // The 1013 mapping is repeated here; any other failure is wrapped as OlapiException.
  if(otherEx instanceof java.sql.SQLException)
  {
    if(((java.sql.SQLException)otherEx).getErrorCode() == 1013)
    {
       throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
     }
  }
  throw new oracle.express.idl.util.OlapiException(otherEx.toString(),
                                                   otherEx.getMessage());
 }

 {
  // Same order as fetchInitialBlocks; an object matching none of the types lets the method return
  // its integer normally.
  if(exception != null)
  {
   if(getServerVsnnum().equals(verString))
   {
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept )
    {
     throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept ) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe)
    {
     throw oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
    {
     throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)
    {
     throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) exception);
    }
    
    if(exception instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
    {
     throw oracle.express.idl.util.OlapiExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException) exception);
    }
   }
   else
   {
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept )
    {
     throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept ) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteSpecificationUpdateNe)
    {
     throw oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteSpecificationUpdateNe) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenExpressException)
    {
     throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenExpressException) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteObjectClosedException)
    {
     throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteObjectClosedException) exception);
    }
    
    if(exception instanceof oracle.express.idl.jpubgen.GenOlapiException)
    {
     throw oracle.express.idl.util.OlapiExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenOlapiException) exception);
    }
   }
  }
 }
// The version decides which of the two integer variables holds the server's result.
if(getServerVsnnum().equals(verString))
{
 return sqlreturn;
}
else
{
 return ret;
}
}
 /**
  * Runs statement 6 with the remote pointer and an int only. It fills the specifier and
  * short-sequence holders from parameters 3 and 4, returns the int from parameter 5 and reads the
  * exception object from parameter 6; no block struct is requested.
  */
 public int synchronizeWithoutFetch(int arg_1, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder arg_2, ShortSequenceHolder arg_3) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException
 {
  int ret = 0;
  int sqlreturn = 0;
  java.sql.SQLException ex = null;
  Object exception = null;
  try {
  Connection conn = getOlapiConnection();
  if(conn.isClosed())
   {
   currentStmtMap.remove(conn);
   stmtListMap.remove(conn);
   throw new SQLException("invalid JDBC connection");
   }
  synchronized(conn)
  {
   // Index 6 is synchronizeWithoutFetch, the last entry added by the constructor.
   OracleCallableStatement stmt =
    (OracleCallableStatement) ((java.util.List)
          stmtListMap.get(conn)).get(6);
   if(stmt == null)
   {
   throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED",
                                                    "No supported by server version" + getServerVsnnum() );
   }
   if(getServerVsnnum().equals(verString))
    {
    stmt.setLong(1,getRemoteObjectPointer());
    stmt.setLong(2,arg_1);                                           
    // Output positions start at 3 here, because only two inputs are bound.
    stmt.registerOutParameter(3,Types.STRUCT,"SYS.SQLCURSORSPECIFIERSEQU");
    stmt.registerOutParameter(4,Types.STRUCT,"SYS.SQLSHORTSEQU");
    stmt.registerOutParameter(5,Types.INTEGER);
    stmt.registerOutParameter(6,Types.STRUCT,"SYS.SQLOLAPIEXCEPTION");
    currentStmtMap.put(conn,stmt);
    stmt.execute();
    currentStmtMap.put(conn,null);
    // As in synchronize, both holders are set before the exception check.
    arg_2.value = oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLCursorSpecifierSequence)stmt.getObject(3));
    arg_3.value = oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLShortSequence)stmt.getObject(4));
    exception = stmt.getObject(6);
    sqlreturn = stmt.getInt(5);
   }
   else
   {
    stmt.setLong(1,getRemoteObjectPointer());
    stmt.setLong(2,arg_1);                                           
    // The GEN* branch again uses ARRAY collection types for both sequences.
    stmt.registerOutParameter(3,Types.ARRAY,"SYS.GENCURSORSPECIFIERSEQUENCE");
    stmt.registerOutParameter(4,Types.ARRAY,"SYS.GENSHORTSEQUENCE");
    stmt.registerOutParameter(5,Types.INTEGER);
    stmt.registerOutParameter(6,Types.STRUCT,"SYS.GENOLAPIEXCEPTION");
    currentStmtMap.put(conn,stmt);
    stmt.execute();
    currentStmtMap.put(conn,null);
    arg_2.value = oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.SQL2Java((stmt.getObject(3) == null) ? null : (java.lang.Object[])((oracle.sql.ARRAY)stmt.getObject(3)).getArray());
    arg_3.value = oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.SQL2Java((stmt.getObject(4) == null) ? null : (java.lang.Object[])((oracle.sql.ARRAY)stmt.getObject(4)).getArray());
    exception = stmt.getObject(6);
    ret = stmt.getInt(5);
   }
  }
}
 catch(Exception otherEx)
 {
  // Cancellation-style failures with error code 1013 become RemoteTaskInterruptedException; all
  // others become OlapiException.
  if(otherEx instanceof java.sql.SQLException)
  {
    if(((java.sql.SQLException)otherEx).getErrorCode() == 1013)
    {
       throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
     }
  }
  throw new oracle.express.idl.util.OlapiException(otherEx.toString(),
                                                   otherEx.getMessage());
 }

 {
  // Same exception chain as synchronize, tested after the lock is released.
  if(exception != null)
  {
   if(getServerVsnnum().equals(verString))
   {
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept )
    {
     throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept ) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe)
    {
     throw oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
    {
     throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)
    {
     throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) exception);
    }
    
    if(exception instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
    {
     throw oracle.express.idl.util.OlapiExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException) exception);
    }
   }
   else
   {
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept )
    {
     throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept ) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteSpecificationUpdateNe)
    {
     throw oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteSpecificationUpdateNe) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenExpressException)
    {
     throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenExpressException) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteObjectClosedException)
    {
     throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteObjectClosedException) exception);
    }
    
    if(exception instanceof oracle.express.idl.jpubgen.GenOlapiException)
    {
     throw oracle.express.idl.util.OlapiExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenOlapiException) exception);
    }
   }
  }
 }
// Returns the int that belongs to the branch that ran.
if(getServerVsnnum().equals(verString))
{
 return sqlreturn;
}
else
{
 return ret;
}
}
 /**
  * Runs statement 2 with the remote pointer and a converted array of specifier structs. Its only
  * out parameter is the exception object at position 3, and nothing is returned.
  */
 public void updateSpecification(oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct [] arg_1) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, oracle.express.idl.ExpressModule.RemoteObjectClosedException
 {
  java.sql.SQLException ex = null;
  Object exception = null;
  try {
  Connection conn = getOlapiConnection();
  if(conn.isClosed())
   {
   currentStmtMap.remove(conn);
   stmtListMap.remove(conn);
   throw new SQLException("invalid JDBC connection");
   }
  synchronized(conn)
  {
   // Index 2 is updateSpecification.
   OracleCallableStatement stmt =
    (OracleCallableStatement) ((java.util.List)
          stmtListMap.get(conn)).get(2);
   if(stmt == null)
   {
   throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED",
                                                    "No supported by server version" + getServerVsnnum() );
   }
   if(getServerVsnnum().equals(verString))
    {
    stmt.setLong(1,getRemoteObjectPointer());
    // The same helper class converts specifiers in both directions. Here it runs Java to SQL; the
    // fetch and synchronize methods use the SQL2Java side.
    stmt.setObject(2,oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.Java2SQL92010INARG(arg_1));
    stmt.registerOutParameter(3,Types.STRUCT,"SYS.SQLOLAPIEXCEPTION");
    currentStmtMap.put(conn,stmt);
    stmt.execute();
    currentStmtMap.put(conn,null);
    // A null result means the server accepted the update.
    exception = stmt.getObject(3);
   }
   else
   {
    stmt.setLong(1,getRemoteObjectPointer());
    stmt.setObject(2,oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.Java2SQL(arg_1));
    stmt.registerOutParameter(3,Types.STRUCT,"SYS.GENOLAPIEXCEPTION");
    currentStmtMap.put(conn,stmt);
    stmt.execute();
    currentStmtMap.put(conn,null);
    exception = stmt.getObject(3);
   }
  }
}
 catch(Exception otherEx)
 {
  // The 1013 mapping also applies to updates.
  if(otherEx instanceof java.sql.SQLException)
  {
    if(((java.sql.SQLException)otherEx).getErrorCode() == 1013)
    {
       throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
     }
  }
  throw new oracle.express.idl.util.OlapiException(otherEx.toString(),
                                                   otherEx.getMessage());
 }

 {
  // The specification-update-needed type is not checked here, matching the throws clause. An
  // object of that type would therefore reach the general OLAPI check or fall through.
  if(exception != null)
  {
   if(getServerVsnnum().equals(verString))
   {
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept )
    {
     throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept ) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
    {
     throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException) exception);
    }
    if(exception instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)
    {
     throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) exception);
    }
    
    if(exception instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
    {
     throw oracle.express.idl.util.OlapiExceptionHelper
           .SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException) exception);
    }
   }
   else
   {
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept )
    {
     throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept ) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenExpressException)
    {
     throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenExpressException) exception);
    }
    if(exception instanceof oracle.express.idl.jpubgen.GenRemoteObjectClosedException)
    {
     throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenRemoteObjectClosedException) exception);
    }
    
    // Tested last in the GEN* chain; if no type matches, the method returns without reporting
    // anything.
    if(exception instanceof oracle.express.idl.jpubgen.GenOlapiException)
    {
     throw oracle.express.idl.util.OlapiExceptionHelper
           .SQL2Java( (oracle.express.idl.jpubgen.GenOlapiException) exception);
    }
   }
  }
 }

}
}
