/*
 * Forwards each connection operation to a server-side stored procedure through JDBC callable
 * statements, then turns the results and any server-reported errors back into Java values and
 * exceptions. The constructor prepares eighteen call statements once per JDBC connection. It
 * stores them, in a fixed order, in a static map that every stub on that connection shares. Each
 * method fetches its statement by position, binds this object's remote pointer first, executes
 * while holding a lock on the connection, and then reads the OUT parameters. Every method has two
 * nearly identical branches, chosen by comparing the server version string with ORAOLAP9.2.0.1.0;
 * they differ in the SQL type names of the exception and structured OUT parameters and in the
 * helper that converts them. A non-null exception OUT value is mapped to the matching Java
 * exception and thrown, and database openings return new DatabaseInterfaceStub objects built on
 * the same connection.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.InterruptableInterfaceStub;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper;
import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.jpubgen.GenConnectionStruct;
import oracle.express.idl.jpubgen.GenExpressException;
import oracle.express.idl.jpubgen.GenOlapiException;
import oracle.express.idl.jpubgen.GenRemoteAuthenticationExcepti;
import oracle.express.idl.jpubgen.GenRemoteObjectClosedException;
import oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept;
import oracle.express.idl.sqlcommon.SQLConnectionStruct;
import oracle.express.idl.sqlcommon.SQLExpressException;
import oracle.express.idl.sqlcommon.SQLOLAPIException;
import oracle.express.idl.sqlcommon.SQLRemoteAuthenticationExcepti;
import oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException;
import oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept;
import oracle.express.idl.util.BooleanHolder;
import oracle.express.idl.util.OlapiException;
import oracle.express.idl.util.OlapiExceptionHelper;
import oracle.express.idl.util.StringHelper;
import oracle.express.idl.util.WstringHelper;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;

/**
 * Relies on InterruptableInterfaceStub for the connection, version string, remote object pointer
 * and interface name passed to its constructor, and for currentStmtMap. Every call here puts its
 * statement into currentStmtMap just before execute and puts null just after, so the map holds a
 * statement for a connection only while a call here is running on it.
 */
public class ConnectionInterfaceStub extends InterruptableInterfaceStub
  implements ConnectionInterface
{

  // Prepared statements per JDBC connection, shared by all stubs on that connection
  protected static Map stmtListMap = java.util.Collections.synchronizedMap(new HashMap());

  /**
   * Hands all four arguments to the superclass, then makes sure the connection has its statement
   * list. The list is built once per connection object. Every later stub on the same connection
   * reuses those statement objects, whatever its own remote object pointer, and only the bind
   * values differ from call to call.
   */
  public ConnectionInterfaceStub(OracleConnection conn, String serverVsnnum, long remoteObjectPointer, String realInterfaceName)
  {
    super(conn, serverVsnnum, remoteObjectPointer, realInterfaceName);
      // Locking on the connection makes the look-up and the build one step for that connection, so
      // two stubs constructed at the same time cannot both prepare a list with one overwriting the
      // other. The methods below lock on the connection returned by getOlapiConnection for their
      // bind, execute and read sequence, so they find this list only if that call returns the
      // object passed here.
      synchronized(conn) {
        List stmtList = (List)stmtListMap.get(conn);
        // A missing entry means either this is the first stub on the connection, or a method found
        // the connection closed and removed its entry. In the second case a new list is prepared
        // for the same connection object.
        if (stmtList == null) {
          // The methods below look up their statement by its position in this list
          stmtList = new ArrayList();
          // The order of these adds fixes each position: 0 getConnectionStruct, 1
          // getModuleEVersion, 2 shareSession, 3 hasBeenShared, 4 executeCommand, 5 to 12 the
          // eight evaluate calls in the order listed, 13 getConnectionParameterInfo, 14
          // openDatabase, 15 getDefaultDatabase, 16 close, 17 respond. Inserting, removing or
          // reordering an add shifts every later index that the methods use.
          stmtList.add(prepareCall("{ call ", ".getConnectionStruct(?, ?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".getModuleEVersion(?, ?, ?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".shareSession(?, ?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".hasBeenShared(?, ?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".executeCommand(?, ?, ?, ?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".evaluateIntegerExpression(?, ?, ?, ?, ?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".evaluateShortIntegerExpression(?, ?, ?, ?, ?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".evaluateDecimalExpression(?, ?, ?, ?, ?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".evaluateShortDecimalExpression(?, ?, ?, ?, ?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".evaluateStringExpression(?, ?, ?, ?, ?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".evaluateStringListExpression(?, ?, ?, ?, ?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".evaluateBooleanExpression(?, ?, ?, ?, ?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".evaluateDateExpression(?, ?, ?, ?, ?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".getConnectionParameterInfo(?, ?, ?, ?, ?) }"));
          // These two use the function-call form, so the first placeholder is the return value and
          // every procedure argument moves one position right. That is why openDatabase and
          // getDefaultDatabase bind the remote object pointer at index 2 and not 1.
          stmtList.add(prepareCall("{ ? = call ", ".openDatabase(?, ?, ?, ?, ?) }"));
          stmtList.add(prepareCall("{ ? = call ", ".getDefaultDatabase(?, ?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".close(?, ?) }"));
          stmtList.add(prepareCall("{ call ", ".respond(?, ?, ?) }"));
          // The list goes into the map only after all eighteen prepareCall calls have returned. If
          // one of them throws, no entry is stored, and the next constructor on this connection
          // tries the whole build again.
          stmtListMap.put(conn, stmtList);
        }
      }
  }

  /**
   * Runs the server close procedure for this remote object with statement 16 and turns any
   * exception the server reports into a Java exception. It changes no local state: the shared
   * statement list stays mapped for other stubs on the connection, and this stub keeps its
   * pointer.
   */
  public void close()
    throws ExpressException
  {
    // Holds the exception OUT value. It is examined only after the try block ends, so the Java
    // exceptions built from it are thrown straight to the caller and are not rewrapped by the
    // catch below.
    Object exception = null;
    try {
      Connection olapiConn = super.getOlapiConnection();
      // When the connection is closed, both map entries for it are dropped, so a later constructor
      // on that connection object rebuilds the list. The SQLException thrown here is caught below
      // and wrapped as an OlapiException.
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // If no list is mapped for the connection, the chained get throws a NullPointerException,
        // and the catch wraps it like any other failure.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(16);
        if (stmt == null) {
          // This OlapiException is thrown inside the try, so the catch below rewraps it. The
          // caller therefore sees the original exception's toString as the first argument rather
          // than NO_SUPPORTED, and the same holds in every method of this class.
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        // Both branches bind the same values and differ only in the SQL type name registered for
        // the exception OUT parameter. The conversion after the try expects the SQL-prefixed
        // classes for this version and the Gen-prefixed classes for all others.
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
            stmt.registerOutParameter(2, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          // Recording the statement only for the span of execute lets code that reads
          // currentStmtMap see which call is in progress on the connection. The entry is set back
          // to null as soon as execute returns.
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          // A null value here means the server reported no error, and the method then ends without
          // throwing.
          exception = stmt.getObject(2);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
            stmt.registerOutParameter(2, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(2);
        }
      }
    } catch(Exception e) {
      // close has no vendor-code test, so every failure becomes an OlapiException carrying the
      // cause's toString and getMessage, including the closed-connection SQLException and a
      // cancelled call.
      throw new OlapiException(e.toString(), e.getMessage());
    }
    // Only the ExpressException and OLAPI exception classes are mapped here. A non-null object of
    // any other class matches no test, and close returns normally.
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
  }

  /**
   * Evaluates an expression on the server with statement 11 and returns its boolean answer, while
   * result.value receives the flag from OUT parameter 3. All eight evaluate methods share the
   * layout 1 pointer, 2 expression, 3 flag, 4 max lines, 5 answer, 6 exception. They differ only
   * in statement index, the JDBC type of parameter 5 and the read call used for it.
   */
  public boolean evaluateBooleanExpression(String expression, BooleanHolder result, int maxReturnLines)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    // Each branch fills only its own answer variable, and the version test at the end returns the
    // variable that branch set.
    boolean answerGen = false;
    boolean answer92010 = false;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(11);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        // Converting the expression with WstringHelper.Java2SQL before binding is required in both
        // branches. The boolean answer needs no conversion on the way back.
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            // The flag and the answer are both registered as SMALLINT and read with getBoolean, so
            // a stored 0 reads as false and 1 as true.
            stmt.registerOutParameter(3, Types.SMALLINT);
          // The int is widened by setLong and not range-checked. A value of 0 or a negative value
          // reaches the server exactly as given.
          stmt.setLong(4, maxReturnLines);
            stmt.registerOutParameter(5, Types.SMALLINT);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          // OUT values are read only after execute returns normally. If it throws, result.value
          // keeps whatever the caller put in it.
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          answer92010 = stmt.getBoolean(5);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            stmt.registerOutParameter(5, Types.SMALLINT);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          answerGen = stmt.getBoolean(5);
        }
      }
    } catch(Exception e) {
      // ORA-01013: the running call was cancelled
      if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1013) {
        // The new exception is built with no arguments, so the SQLException's message is not
        // passed on. The closed-connection SQLException raised above has vendor code 0, so it
        // never takes this path.
        throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
      }
      throw new OlapiException(e.toString(), e.getMessage());
    }
    // The conversions run outside the try, so the exceptions thrown here reach the caller
    // unwrapped. Each test throws on a match, so the order decides which helper runs. A non-null
    // object that matches none of the four classes is ignored, and the answer is returned as if no
    // error had occurred.
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010((SQLRemoteTaskInterruptedExcept)exception);
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept)exception);
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // Example: on a server reporting ORAOLAP9.2.0.1.0, a SMALLINT answer of 1 was stored in
    // answer92010 as true and is returned here, while answerGen stays at its initial false.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return answer92010;
    return answerGen;
  }

  /**
   * Follows the boolean evaluator's flow with statement 12, but parameter 5 is registered as
   * INTEGER and returned as an int. The date arrives in whatever integer form the server procedure
   * writes to that parameter, and no conversion to a Java date type happens here.
   */
  public int evaluateDateExpression(String expression, BooleanHolder result, int maxReturnLines)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    int answerGen = 0;
    int answer92010 = 0;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 12 is the last of the eight evaluate statements, the evaluateDateExpression call
        // in the constructor.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(12);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            // getInt returns 0 for an SQL NULL, which is the same as this method's initial answer
            // values.
            stmt.registerOutParameter(5, Types.INTEGER);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          // result.value comes from the SMALLINT flag in parameter 3, read with getBoolean after
          // execute, the same as in every other evaluator.
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          answer92010 = stmt.getInt(5);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            stmt.registerOutParameter(5, Types.INTEGER);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          answerGen = stmt.getInt(5);
        }
      }
    } catch(Exception e) {
      // Only a SQLException with this vendor code becomes a RemoteTaskInterruptedException. An
      // OlapiException raised inside the try, such as NO_SUPPORTED, is not a SQLException, so it
      // always falls to the generic wrap.
      if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1013) {
        throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
      }
      throw new OlapiException(e.toString(), e.getMessage());
    }
    // The classes are tested in the same order as in the other evaluators: interrupted,
    // ExpressException, object closed, then the OLAPI exception last.
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010((SQLRemoteTaskInterruptedExcept)exception);
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept)exception);
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // Returns the integer unchanged. For example, a server answer of 20240 stored in parameter 5
    // comes back as the int 20240 with no interpretation.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return answer92010;
    return answerGen;
  }

  /**
   * Evaluates the expression with statement 7 and returns the answer from parameter 5 as a double.
   * Apart from the index and the DOUBLE registration, it follows the same bind, execute and
   * conversion flow as the other evaluators.
   */
  public double evaluateDecimalExpression(String expression, BooleanHolder result, int maxReturnLines)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    double answerGen = 0.0D;
    double answer92010 = 0.0D;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 7 is the evaluateDecimalExpression statement, the eighth add in the constructor.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(7);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            // DOUBLE with getDouble keeps the full double value, and an SQL NULL reads as 0.0, the
            // same as the initial values.
            stmt.registerOutParameter(5, Types.DOUBLE);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          // The exception is read before the answer, but both are read regardless. If an exception
          // is then thrown, answer92010 is simply never returned.
          answer92010 = stmt.getDouble(5);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            stmt.registerOutParameter(5, Types.DOUBLE);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          answerGen = stmt.getDouble(5);
        }
      }
    } catch(Exception e) {
      // Same cancellation mapping as in the other evaluators. Every other exception, including a
      // NullPointerException from a missing statement list, becomes an OlapiException.
      if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1013) {
        throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
      }
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010((SQLRemoteTaskInterruptedExcept)exception);
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept)exception);
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // Returns whichever of the two doubles its branch filled; the other keeps its initial 0.0.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return answer92010;
    return answerGen;
  }

  /**
   * Evaluates the expression with statement 5 and returns an int. Example: with maxReturnLines 10
   * and an expression the server evaluates to 42, the call binds the pointer, the converted
   * expression and 10L, reads 42 from parameter 5 and returns it.
   */
  public int evaluateIntegerExpression(String expression, BooleanHolder result, int maxReturnLines)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    int answerGen = 0;
    int answer92010 = 0;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 5 is the first evaluate statement in the constructor's list, the
        // evaluateIntegerExpression call.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(5);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            // Registered as INTEGER and read with getInt, so the answer arrives in Java int range.
            stmt.registerOutParameter(5, Types.INTEGER);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          // answer92010 is set only in this branch. The version test at the end has to pick this
          // variable for the value to reach the caller.
          answer92010 = stmt.getInt(5);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            stmt.registerOutParameter(5, Types.INTEGER);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          answerGen = stmt.getInt(5);
        }
      }
    } catch(Exception e) {
      // Same cancellation mapping as in the boolean evaluator, so the caller can tell a cancelled
      // evaluation from other failures.
      if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1013) {
        throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
      }
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010((SQLRemoteTaskInterruptedExcept)exception);
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept)exception);
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // The version comparison here repeats the one inside the try to choose between the two answer
    // variables.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return answer92010;
    return answerGen;
  }

  /**
   * Evaluates the expression with statement 8 and returns a float. Parameter 5 is registered as
   * Types.FLOAT, which JDBC defines as double precision, and is read with getFloat, so the value
   * is narrowed. For example, a server answer of 0.1 comes back as the nearest float,
   * 0.100000001490116...
   */
  public float evaluateShortDecimalExpression(String expression, BooleanHolder result, int maxReturnLines)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    float answerGen = 0.0F;
    float answer92010 = 0.0F;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 8 is the evaluateShortDecimalExpression statement in the constructor's list.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(8);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            // The registered type stays Types.FLOAT in both branches, and only the exception type
            // name differs between them.
            stmt.registerOutParameter(5, Types.FLOAT);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          // getFloat returns 0.0F for an SQL NULL, matching the initial value.
          answer92010 = stmt.getFloat(5);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            stmt.registerOutParameter(5, Types.FLOAT);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          answerGen = stmt.getFloat(5);
        }
      }
    } catch(Exception e) {
      if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1013) {
        throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
      }
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010((SQLRemoteTaskInterruptedExcept)exception);
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept)exception);
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // Returns the narrowed float from whichever branch ran.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return answer92010;
    return answerGen;
  }

  /**
   * Evaluates the expression with statement 6 and returns a short. Parameter 5 is registered as
   * SMALLINT, like the boolean answer, but is read with getShort, so the numeric value is kept
   * instead of being reduced to true or false.
   */
  public short evaluateShortIntegerExpression(String expression, BooleanHolder result, int maxReturnLines)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    short answerGen = 0;
    short answer92010 = 0;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 6 is the evaluateShortIntegerExpression statement, added right after the integer
        // one.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(6);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            // The same SMALLINT registration that the boolean evaluator uses for its answer; here
            // the read call keeps the number.
            stmt.registerOutParameter(5, Types.SMALLINT);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          // getShort returns 0 for an SQL NULL, the same as the initial value.
          answer92010 = stmt.getShort(5);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            stmt.registerOutParameter(5, Types.SMALLINT);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          answerGen = stmt.getShort(5);
        }
      }
    } catch(Exception e) {
      if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1013) {
        throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
      }
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010((SQLRemoteTaskInterruptedExcept)exception);
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept)exception);
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // Returns the short from whichever branch ran.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return answer92010;
    return answerGen;
  }

  /**
   * Evaluates the expression with statement 9 and returns a string. Parameter 5 is registered as
   * CHAR, read through getObject and cast to String. It is passed through WstringHelper.SQL2Java
   * only at the very end, after the exception checks, so a server error never reaches that
   * conversion.
   */
  public String evaluateStringExpression(String expression, BooleanHolder result, int maxReturnLines)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    String answerGen = null;
    String answer92010 = null;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 9 is the evaluateStringExpression statement in the constructor's list.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(9);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            // CHAR is used for the string answer in both branches. Only the exception type name
            // changes with the server version.
            stmt.registerOutParameter(5, Types.CHAR);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          // The cast expects getObject to return a String for this CHAR OUT parameter. A null
          // answer stays null through the cast and is handed to SQL2Java as null.
          answer92010 = (String)stmt.getObject(5);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            stmt.registerOutParameter(5, Types.CHAR);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          answerGen = (String)stmt.getObject(5);
        }
      }
    } catch(Exception e) {
      // Cancellation is mapped the same way as in the numeric evaluators.
      if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1013) {
        throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
      }
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010((SQLRemoteTaskInterruptedExcept)exception);
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept)exception);
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // Each branch's raw string goes through the same WstringHelper.SQL2Java conversion. The two
    // branches differ only in which variable holds the string.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return WstringHelper.SQL2Java(answer92010);
    return WstringHelper.SQL2Java(answerGen);
  }

  /**
   * Evaluates the expression with statement 10 and returns an array of strings. The branches hold
   * differently shaped raw values. For ORAOLAP9.2.0.1.0 the sequence is registered as a STRUCT and
   * kept as one Object for WstringSequenceHelper.SQL2Java92010. For other servers it is registered
   * as an Oracle ARRAY, whose elements getArray copies into an Object[] for
   * WstringSequenceHelper.SQL2Java.
   */
  public String[] evaluateStringListExpression(String expression, BooleanHolder result, int maxReturnLines)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    // Object[] on the ARRAY path and a plain Object on the STRUCT path, matching the argument each
    // conversion helper takes.
    Object answerGen[] = null;
    Object answer92010 = null;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(10);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            // Unlike every other sequence here, the 9.2.0.1.0 branch registers this collection as
            // a STRUCT and not an ARRAY, and the 92010 helper receives it undecoded.
            stmt.registerOutParameter(5, Types.STRUCT, "SYS.SQLWSTRINGSEQUENCE");
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          answer92010 = stmt.getObject(5);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(expression));
            stmt.registerOutParameter(3, Types.SMALLINT);
          stmt.setLong(4, maxReturnLines);
            // OracleTypes.ARRAY with the collection type name lets the driver return an
            // oracle.sql.ARRAY from getObject, which the read below relies on.
            stmt.registerOutParameter(5, OracleTypes.ARRAY, "SYS.GENWSTRINGSEQUENCE");
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          result.value = stmt.getBoolean(3);
          exception = stmt.getObject(6);
          // getArray copies every element to the client, so the whole list is in memory as soon as
          // this line has run. A null OUT value, as an error leaves it, stays null.
          answerGen = (stmt.getObject(5) == null) ? null : (Object[])((ARRAY)stmt.getObject(5)).getArray();
        }
      }
    } catch(Exception e) {
      if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1013) {
        throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
      }
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010((SQLRemoteTaskInterruptedExcept)exception);
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept)exception);
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // The array is converted only after the exception checks, using the helper that matches the
    // raw value's shape in each branch.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return WstringSequenceHelper.SQL2Java92010(answer92010);
    return WstringSequenceHelper.SQL2Java(answerGen);
  }

  /**
   * Runs a command string with statement 4 and returns the server's text output. It has no flag
   * parameter, so the layout is 1 pointer, 2 command, 3 max lines as a long, 4 output as CHAR, 5
   * exception. The output is converted with WstringHelper.SQL2Java after the exception checks.
   */
  public String executeCommand(String commandString, int maxReturnLines)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    String answerGen = null;
    String answer92010 = null;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 4 is the executeCommand statement in the constructor's list.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(4);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
          // The command text is converted with WstringHelper.Java2SQL, the same as the evaluators'
          // expressions.
          stmt.setString(2, WstringHelper.Java2SQL(commandString));
          stmt.setLong(3, maxReturnLines);
            stmt.registerOutParameter(4, Types.CHAR);
            stmt.registerOutParameter(5, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          // The exception is read first, but the output is read in every case. When an exception
          // is then thrown, the output is discarded.
          exception = stmt.getObject(5);
          answer92010 = (String)stmt.getObject(4);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(commandString));
          stmt.setLong(3, maxReturnLines);
            stmt.registerOutParameter(4, Types.CHAR);
            stmt.registerOutParameter(5, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(5);
          answerGen = (String)stmt.getObject(4);
        }
      }
    } catch(Exception e) {
      // A cancelled command is reported as RemoteTaskInterruptedException, which the throws clause
      // declares for this method.
      if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1013) {
        throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
      }
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010((SQLRemoteTaskInterruptedExcept)exception);
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept)exception);
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // The output string goes through the same conversion in both branches, so a null output is
    // passed to SQL2Java as null.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return WstringHelper.SQL2Java(answer92010);
    return WstringHelper.SQL2Java(answerGen);
  }

  /**
   * Fetches parameter descriptions at the given level with statement 13, sending the caller's
   * property array as an IN object built by PropertySequenceHelper. The raw result comes back as a
   * STRUCT for ORAOLAP9.2.0.1.0 and as an ARRAY otherwise, and
   * ConnectionParameterInfoSequenceHelper converts it. There is no vendor-code test in the catch,
   * so a cancelled call surfaces as OlapiException.
   */
  public ConnectionParameterInfoStruct[] getConnectionParameterInfo(String level, PropertyStruct parameters[])
    throws ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    Object answerGen[] = null;
    Object answer92010 = null;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 13 is the getConnectionParameterInfo statement in the constructor's list.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(13);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(level));
          // Each branch must use its own converter variant, so that the bound object matches the
          // SQL type names that branch registers.
          stmt.setObject(3, PropertySequenceHelper.Java2SQL92010INARG(parameters));
            // As in evaluateStringListExpression, the 9.2.0.1.0 branch registers the sequence as a
            // STRUCT and the other branch as an ARRAY.
            stmt.registerOutParameter(4, Types.STRUCT, "SYS.SQLCONNECTIONPARAMETERINFOSEQU");
            stmt.registerOutParameter(5, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(5);
          answer92010 = stmt.getObject(4);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(level));
          stmt.setObject(3, PropertySequenceHelper.Java2SQL(parameters));
            // The ARRAY result is unwrapped with getArray below unless the server left it null.
            stmt.registerOutParameter(4, OracleTypes.ARRAY, "SYS.GENCONNECTIONPARAMETERINFOSEQU");
            stmt.registerOutParameter(5, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(5);
          answerGen = (stmt.getObject(4) == null) ? null : (Object[])((ARRAY)stmt.getObject(4)).getArray();
        }
      }
    } catch(Exception e) {
      // Every failure, including NO_SUPPORTED and the closed-connection SQLException, becomes an
      // OlapiException here.
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // The raw sequence goes to the helper matching its shape: a single Object for
    // ORAOLAP9.2.0.1.0, an Object[] otherwise.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return ConnectionParameterInfoSequenceHelper.SQL2Java92010(answer92010);
    return ConnectionParameterInfoSequenceHelper.SQL2Java(answerGen);
  }

  /**
   * Fetches the connection's descriptive structure with statement 0 and converts it with
   * ConnectionStructHelper. The raw OUT object is cast to SQLConnectionStruct or
   * GenConnectionStruct according to the branch, so the registered type name and the class the
   * cast expects have to stay in step.
   */
  public ConnectionStruct getConnectionStruct()
    throws ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    Object answerGen = null;
    Object answer92010 = null;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 0 is the first statement the constructor prepares, the getConnectionStruct call.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(0);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
            // The struct is registered by type name in both branches; only the name prefix changes
            // with the server version.
            stmt.registerOutParameter(2, Types.STRUCT, "SYS.SQLCONNECTIONSTRUCT");
            stmt.registerOutParameter(3, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(3);
          answer92010 = stmt.getObject(2);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
            stmt.registerOutParameter(2, Types.STRUCT, "SYS.GENCONNECTIONSTRUCT");
            stmt.registerOutParameter(3, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(3);
          answerGen = stmt.getObject(2);
        }
      }
    } catch(Exception e) {
      // No vendor-code test here, which matches a throws clause without
      // RemoteTaskInterruptedException.
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // The casts run outside the try, so a ClassCastException here is not wrapped as
    // OlapiException; it reaches the caller as an unchecked exception.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return ConnectionStructHelper.SQL2Java92010((SQLConnectionStruct)answer92010);
    return ConnectionStructHelper.SQL2Java((GenConnectionStruct)answerGen);
  }

  /**
   * Fetches the default database with the function-form statement 15. Parameter 1 returns the new
   * remote object pointer as BIGINT, parameter 2 carries this object's pointer, and parameter 3
   * returns the new object's interface name. The result is wrapped in a new DatabaseInterfaceStub that shares
   * this stub's connection and version string, so its calls take the same connection lock.
   */
  public DatabaseInterface getDefaultDatabase()
    throws ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    long retGen = 0;
    long ret92010 = 0;
    // One variable serves both branches, because both read the interface name the same way with
    // getString.
    String interfaceName = null;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 15 is the getDefaultDatabase statement in the constructor's list.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(15);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
            // The return placeholder is registered first, so the remote object pointer takes
            // position 2.
            stmt.registerOutParameter(1, Types.BIGINT);
          stmt.setLong(2, getRemoteObjectPointer());
            stmt.registerOutParameter(3, Types.CHAR);
            stmt.registerOutParameter(4, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(4);
          // getLong returns 0 for an SQL NULL, in which case the new stub is created with pointer
          // 0.
          ret92010 = stmt.getLong(1);
          interfaceName = stmt.getString(3);
        } else {
            stmt.registerOutParameter(1, Types.BIGINT);
          stmt.setLong(2, getRemoteObjectPointer());
            stmt.registerOutParameter(3, Types.CHAR);
            stmt.registerOutParameter(4, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(4);
          retGen = stmt.getLong(1);
          interfaceName = stmt.getString(3);
        }
      }
    } catch(Exception e) {
      // Every failure becomes an OlapiException, and no database stub is created.
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // The stub is created only after the exception checks pass, so a server error never produces
    // one. The pointer and interface name go to its constructor unchanged.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return new DatabaseInterfaceStub(super.getOlapiConnection(), super.getServerVsnnum(), ret92010, interfaceName);
    return new DatabaseInterfaceStub(super.getOlapiConnection(), super.getServerVsnnum(), retGen, interfaceName);
  }

  /**
   * Fetches a version string for the named module with statement 1. The name is bound as a
   * converted wstring, the answer comes back as CHAR in parameter 3, and WstringHelper.SQL2Java
   * converts it after the exception checks.
   */
  public String getModuleEVersion(String moduleName)
    throws ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    String answerGen = null;
    String answer92010 = null;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 1 is the getModuleEVersion statement in the constructor's list.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(1);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
          // The module name goes through WstringHelper.Java2SQL in both branches before binding.
          stmt.setString(2, WstringHelper.Java2SQL(moduleName));
            stmt.registerOutParameter(3, Types.CHAR);
            stmt.registerOutParameter(4, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(4);
          answer92010 = (String)stmt.getObject(3);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, WstringHelper.Java2SQL(moduleName));
            stmt.registerOutParameter(3, Types.CHAR);
            stmt.registerOutParameter(4, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(4);
          answerGen = (String)stmt.getObject(3);
        }
      }
    } catch(Exception e) {
      // Any failure, including a cancelled call, becomes an OlapiException, because there is no
      // vendor-code test here.
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // A null CHAR answer is passed to SQL2Java as null.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return WstringHelper.SQL2Java(answer92010);
    return WstringHelper.SQL2Java(answerGen);
  }

  /**
   * Asks the server, with statement 3, whether the session has been shared. The SMALLINT in
   * parameter 2 is read with getBoolean. Nothing is cached on the client, so every call goes to
   * the server, and the answer can change after shareSession runs.
   */
  public boolean hasBeenShared()
    throws ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    boolean answerGen = false;
    boolean answer92010 = false;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 3 is the hasBeenShared statement, added right after shareSession.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(3);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
            // SMALLINT read with getBoolean, so 0 is false and 1 is true, the same as in
            // evaluateBooleanExpression.
            stmt.registerOutParameter(2, Types.SMALLINT);
            stmt.registerOutParameter(3, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(3);
          answer92010 = stmt.getBoolean(2);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
            stmt.registerOutParameter(2, Types.SMALLINT);
            stmt.registerOutParameter(3, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(3);
          answerGen = stmt.getBoolean(2);
        }
      }
    } catch(Exception e) {
      // Wraps every failure as OlapiException, as in the other methods whose throws clause lacks
      // RemoteTaskInterruptedException.
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // Returns the flag from whichever branch ran; the other keeps its initial false.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return answer92010;
    return answerGen;
  }

  /**
   * Opens a database by id with statement 14 and wraps the returned pointer in a new
   * DatabaseInterfaceStub, like getDefaultDatabase. Here the id and the open specifications are
   * bound at positions 3 and 4, and the interface name comes back at position 5. It is one of two
   * methods that also map an authentication exception, tested between the object-closed and OLAPI
   * cases.
   */
  public DatabaseInterface openDatabase(String id, PropertyStruct openSpecifications[])
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException, RemoteAuthenticationException
  {
    Object exception = null;
    long retGen = 0;
    long ret92010 = 0;
    String interfaceName = null;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 14 is the openDatabase statement, the first of the two function-form calls.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(14);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
            // The return placeholder is registered first, so the remote object pointer takes
            // position 2 and every argument after it shifts by one.
            stmt.registerOutParameter(1, Types.BIGINT);
          stmt.setLong(2, getRemoteObjectPointer());
          stmt.setString(3, WstringHelper.Java2SQL(id));
          // The specifications are converted with the same variant pair used in
          // getConnectionParameterInfo: the INARG variant for ORAOLAP9.2.0.1.0 and the plain one
          // otherwise.
          stmt.setObject(4, PropertySequenceHelper.Java2SQL92010INARG(openSpecifications));
            stmt.registerOutParameter(5, Types.CHAR);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(6);
          ret92010 = stmt.getLong(1);
          // The interface name is read in both branches into the one shared variable, and it goes
          // to the new stub as returned.
          interfaceName = stmt.getString(5);
        } else {
            stmt.registerOutParameter(1, Types.BIGINT);
          stmt.setLong(2, getRemoteObjectPointer());
          stmt.setString(3, WstringHelper.Java2SQL(id));
          stmt.setObject(4, PropertySequenceHelper.Java2SQL(openSpecifications));
            stmt.registerOutParameter(5, Types.CHAR);
            stmt.registerOutParameter(6, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(6);
          retGen = stmt.getLong(1);
          interfaceName = stmt.getString(5);
        }
      }
    } catch(Exception e) {
      // Cancellation is mapped here as well, since the throws clause declares
      // RemoteTaskInterruptedException.
      if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1013) {
        throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
      }
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010((SQLRemoteTaskInterruptedExcept)exception);
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        // The authentication case comes before the OLAPI case, so an authentication error is
        // reported as RemoteAuthenticationException.
        if (exception instanceof SQLRemoteAuthenticationExcepti)
          throw RemoteAuthenticationExceptionHelper.SQL2Java92010((SQLRemoteAuthenticationExcepti)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept)exception);
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenRemoteAuthenticationExcepti)
          throw RemoteAuthenticationExceptionHelper.SQL2Java((GenRemoteAuthenticationExcepti)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // Creates the stub only after no exception was thrown, handing over the same connection and
    // version string with the new pointer and interface name.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return new DatabaseInterfaceStub(super.getOlapiConnection(), super.getServerVsnnum(), ret92010, interfaceName);
    return new DatabaseInterfaceStub(super.getOlapiConnection(), super.getServerVsnnum(), retGen, interfaceName);
  }

  /**
   * Sends a response string to the remote object with statement 17. It returns nothing and only
   * reports failures. The string is converted with StringHelper instead of WstringHelper. The
   * exception mapping covers interruption, ExpressException, authentication and OLAPI errors but
   * not object closed, which matches the throws clause.
   */
  public void respond(String response)
    throws RemoteTaskInterruptedException, ExpressException, RemoteAuthenticationException
  {
    Object exception = null;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 17 is the last statement the constructor prepares, the respond call.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(17);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
          // StringHelper.Java2SQL is used here, where every other method converts its text
          // arguments with WstringHelper.Java2SQL.
          stmt.setString(2, StringHelper.Java2SQL(response));
            stmt.registerOutParameter(3, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(3);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
          stmt.setString(2, StringHelper.Java2SQL(response));
            stmt.registerOutParameter(3, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(3);
        }
      }
    } catch(Exception e) {
      // A cancelled call is still reported as RemoteTaskInterruptedException, because the throws
      // clause declares it.
      if (e instanceof SQLException && ((SQLException) e).getErrorCode() == 1013) {
        throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
      }
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010((SQLRemoteTaskInterruptedExcept)exception);
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        // The authentication case sits between ExpressException and the OLAPI case; there is no
        // object-closed test in this chain.
        if (exception instanceof SQLRemoteAuthenticationExcepti)
          throw RemoteAuthenticationExceptionHelper.SQL2Java92010((SQLRemoteAuthenticationExcepti)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenRemoteTaskInterruptedExcept)
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept)exception);
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteAuthenticationExcepti)
          throw RemoteAuthenticationExceptionHelper.SQL2Java((GenRemoteAuthenticationExcepti)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
  }

  /**
   * Shares the session on the server with statement 2 and returns the INTEGER from parameter 2
   * unchanged. getInt reads an SQL NULL as 0, the same as the initial value.
   */
  public int shareSession()
    throws ExpressException, RemoteObjectClosedException
  {
    Object exception = null;
    int answerGen = 0;
    int answer92010 = 0;
    try {
      Connection olapiConn = super.getOlapiConnection();
      if (olapiConn.isClosed()) {
        currentStmtMap.remove(olapiConn);
        stmtListMap.remove(olapiConn);
        throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConn) {
        // Index 2 is the shareSession statement in the constructor's list.
        OracleCallableStatement stmt = (OracleCallableStatement)((List)stmtListMap.get(olapiConn)).get(2);
        if (stmt == null) {
          throw new OlapiException("NO_SUPPORTED", new StringBuffer().append("No supported by server version").append(getServerVsnnum()).toString());
        }
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          stmt.setLong(1, getRemoteObjectPointer());
            // INTEGER read with getInt, so the result is returned in int range exactly as the
            // server wrote it.
            stmt.registerOutParameter(2, Types.INTEGER);
            stmt.registerOutParameter(3, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(3);
          answer92010 = stmt.getInt(2);
        } else {
          stmt.setLong(1, getRemoteObjectPointer());
            stmt.registerOutParameter(2, Types.INTEGER);
            stmt.registerOutParameter(3, Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
          currentStmtMap.put(olapiConn, stmt);
          stmt.execute();
          currentStmtMap.put(olapiConn, null);
          exception = stmt.getObject(3);
          answerGen = stmt.getInt(2);
        }
      }
    } catch(Exception e) {
      // Every failure becomes OlapiException, including a cancelled call, because there is no
      // vendor-code test here.
      throw new OlapiException(e.toString(), e.getMessage());
    }
    if (exception != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (exception instanceof SQLExpressException)
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException)exception);
        if (exception instanceof SQLRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException)exception);
        if (exception instanceof SQLOLAPIException)
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException)exception);
      }
      else {
        if (exception instanceof GenExpressException)
          throw ExpressExceptionHelper.SQL2Java((GenExpressException)exception);
        if (exception instanceof GenRemoteObjectClosedException)
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException)exception);
        if (exception instanceof GenOlapiException)
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException)exception);
      }
    }
    // Returns the int from whichever branch ran, after the exception checks have passed.
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return answer92010;
    return answerGen;
  }
}
