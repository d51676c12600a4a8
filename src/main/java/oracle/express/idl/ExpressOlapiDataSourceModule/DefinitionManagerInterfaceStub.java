/*
 * Runs remote definition-manager operations through JDBC stored-procedure calls, one Java method
 * per operation: create a cursor manager, prepare definitions with or without input types, commit,
 * rollback and close. The constructor fills a static cache with six callable statements per
 * connection. Each method takes its statement from that cache by a fixed index, locks the
 * connection, binds the remote object pointer and its arguments, executes, and reads back the
 * out-parameters. Every call also returns an error object, which is turned into a matching Java
 * exception afterward. The server version string selects one of two sets of SQL type names,
 * argument converters and exception helpers.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.util.InterfaceStub;

/** 
 *  Client stub for DefinitionManagerInterface
 */
public class DefinitionManagerInterfaceStub extends InterfaceStub
                                   implements oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface {
    /**
     * Statement cache shared by every instance of this stub and keyed by the JDBC connection
     * object. Each value is a list whose position fixes the operation: 0 createCursorManager, 1
     * prepare, 2 commit, 3 rollback, 4 close, 5 prepareWithInputTypes. The methods read these
     * positions by number, so the order of the adds in the constructor must stay in step with
     * them. A method that finds its connection closed removes that connection's entry.
     */
    protected static java.util.Map stmtListMap = java.util.Collections.synchronizedMap(new java.util.HashMap());




    /**
     * Prepares the remote call statements once per connection.
     */
    public DefinitionManagerInterfaceStub (oracle.jdbc.OracleConnection connection,
				    String serverVsnnum, 
				    long remotePointer, 
		                    String name) {
        super(connection,serverVsnnum,remotePointer,name);
        // The check and the put both happen while the connection's monitor is held, so two stubs
        // built at once on the same connection do not both build and store a list.
        synchronized(connection) {
        // Only the first stub made on a connection prepares statements; every later stub on that
        // connection reuses the stored list.
        if (stmtListMap.get(connection) == null) {
          java.util.List stmtList = new java.util.ArrayList();
          // Each prepareCall gets the fixed head and tail of one call. The form with "? =" is a
          // function call, so its result is bound as parameter 1. The order of these adds sets
          // each statement's index in the list.
          stmtList.add(prepareCall("{ ? = call ", ".createCursorManager(?, ?, ?, ?) }")); 
          stmtList.add(prepareCall("{ call ", ".prepare(?, ?, ?, ?, ?) }")); 
          stmtList.add(prepareCall("{ call ", ".commit(?, ?) }")); 
          stmtList.add(prepareCall("{ call ", ".rollback(?, ?) }")); 
          stmtList.add(prepareCall("{ call ", ".close(?, ?) }")); 
          // Index 5 takes one more parameter than prepare at index 1, because this call also
          // carries the input-types array.
          stmtList.add(prepareCall("{ call ", ".prepareWithInputTypes(?, ?, ?, ?, ?, ?) }")); 
	  // The list is stored only after all six statements have been added, so a stored list always
	  // has positions 0 to 5.
	  stmtListMap.put(connection, stmtList);
	}
      }
    }

    /**
     * Asks the remote object to close, using statement index 4. It binds only the remote object
     * pointer as input and gets back an error object. Like commit and rollback, it never maps a
     * driver error to RemoteTaskInterruptedException.
     */
    public void close () throws oracle.express.idl.ExpressModule.ExpressException {
        Object error = null;

        try {
	  java.sql.Connection conn = getOlapiConnection();
          // A closed connection has its entries removed from both shared maps, so no statements
          // stay cached for it. The SQLException thrown here is caught below and rethrown as
          // OlapiException.
          if (conn.isClosed()) {
	    (InterfaceStub.currentStmtMap).remove(conn);
	    stmtListMap.remove(conn);
	    throw new java.sql.SQLException("invalid JDBC connection");
	  }
	  // The cached statement is shared by every stub on this connection. Binding, executing and
	  // reading out-parameters therefore happen under one lock, so two threads cannot overwrite
	  // each other's bound values or read each other's results.
	  synchronized (conn) {
            // Index 4 is the close statement from the constructor's list.
            oracle.jdbc.OracleCallableStatement callableStatement = 
                    (oracle.jdbc.OracleCallableStatement)((java.util.List)stmtListMap.get(conn)).get(4);
            // A null slot is treated as an operation the server version does not support. The
            // method stops here, before anything is bound.
            if (callableStatement == null) {
                throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED",
                                "No supported by server version" + getServerVsnnum());
            }

            // The test uses equals, so only the exact string ORAOLAP9.2.0.1.0 takes this branch;
            // every other version value takes the else branch.
            if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
              callableStatement.setLong(1, getRemoteObjectPointer());
              // Position 2 is the out-parameter for the remote error object. Its SQL type name is
              // SYS.SQLOLAPIEXCEPTION in this branch and SYS.GENOLAPIEXCEPTION in the else branch.
              callableStatement.registerOutParameter(2, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
	      (InterfaceStub.currentStmtMap).put(conn,callableStatement);
              callableStatement.execute();
	      (InterfaceStub.currentStmtMap).put(conn,null); 
              // currentStmtMap holds this statement for the connection only while execute runs and
              // is reset to null right after. The error out-parameter is read only after execute
              // returns.
              error = callableStatement.getObject(2); 
            } else {
              callableStatement.setLong(1, getRemoteObjectPointer());
              // For any other version string, the error parameter uses the other struct type name,
              // and the result is later matched against the jpubgen classes.
              callableStatement.registerOutParameter(2, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
	      (InterfaceStub.currentStmtMap).put(conn,callableStatement);
              callableStatement.execute();
	      (InterfaceStub.currentStmtMap).put(conn,null); 
              error = callableStatement.getObject(2); 
            };
          }
      } catch (Exception e) {
	      // Any failure inside the try ends up here and is rethrown as OlapiException built from
	      // the original's toString and message. That includes driver errors, the
	      // closed-connection check and the unsupported-statement check.
	      throw new oracle.express.idl.util.OlapiException(e.toString(),e.getMessage());
      } 

        // Mapping happens outside the lock and outside the try, so the exceptions built by the
        // helpers reach the caller without being wrapped again. If the error object matches none
        // of the listed classes, nothing is thrown and the method returns normally.
        if (error != null) {
            // The version test is repeated here so that the error is matched against the same
            // family of classes that was registered for the out-parameter.
            if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
              if (error instanceof oracle.express.idl.sqlcommon.SQLExpressException)
                throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
                throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException) error);
            } else {
              // For other versions, the error object's class comes from the jpubgen family and is
              // converted with SQL2Java instead of SQL2Java92010.
              if (error instanceof oracle.express.idl.jpubgen.GenExpressException)
                throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenExpressException) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenOlapiException)
                throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenOlapiException) error);
            }
       }
    }

    /**
     * Commits on the remote object through statement index 2. It uses the same binding as close:
     * the pointer goes in, the error comes out. Besides express and OLAPI errors, it can also
     * report that the remote object is closed.
     */
    public void commit () throws oracle.express.idl.ExpressModule.ExpressException,
    oracle.express.idl.ExpressModule.RemoteObjectClosedException {
        Object error = null;
        try {
	  java.sql.Connection conn = getOlapiConnection();
          // Same closed-connection handling as in close: both shared maps lose their entries for
          // this connection before the SQLException is thrown.
          if (conn.isClosed()) {
	    (InterfaceStub.currentStmtMap).remove(conn);
	    stmtListMap.remove(conn);
	    throw new java.sql.SQLException("invalid JDBC connection");
	  }
	  synchronized (conn) {
	    // Index 2 is the commit statement. Reading any other index would run a different remote
	    // operation with a different parameter layout.
	    oracle.jdbc.OracleCallableStatement callableStatement =
		   (oracle.jdbc.OracleCallableStatement)((java.util.List)stmtListMap.get(conn)).get(2);
            if (callableStatement == null) {
                throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED",
                                "No supported by server version" + getServerVsnnum());
            }

            // Both branches bind the same positions; they differ only in the registered struct
            // type name.
            if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
              callableStatement.setLong(1, getRemoteObjectPointer());
              callableStatement.registerOutParameter(2, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
	      (InterfaceStub.currentStmtMap).put(conn,callableStatement);
              callableStatement.execute();
	      (InterfaceStub.currentStmtMap).put(conn,null); 
              error = callableStatement.getObject(2); 
            } else {
              callableStatement.setLong(1, getRemoteObjectPointer());
              callableStatement.registerOutParameter(2, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
	      (InterfaceStub.currentStmtMap).put(conn,callableStatement);
              callableStatement.execute();
	      (InterfaceStub.currentStmtMap).put(conn,null); 
              error = callableStatement.getObject(2); 
            };
          }
      } catch (Exception e) {
	      // Every failure, including a driver interrupt, leaves commit as OlapiException.
	      throw new oracle.express.idl.util.OlapiException(e.toString(),e.getMessage());
      } 

        if (error != null) {
            if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
              // The checks run in order, and the first class the error object belongs to decides
              // which exception is thrown. The OLAPI exception is tested last.
              if (error instanceof oracle.express.idl.sqlcommon.SQLExpressException)
                throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)
                throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
                throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException) error);
            } else {
              // In this family, the closed-object error sits between the express and OLAPI checks,
              // as it does in the branch above.
              if (error instanceof oracle.express.idl.jpubgen.GenExpressException)
                throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenExpressException) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenRemoteObjectClosedException)
                throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenRemoteObjectClosedException) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenOlapiException)
                throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenOlapiException) error);
            }
       }
    }

    /**
     * Creates a remote cursor manager from the cursor specifiers and returns a new client stub for
     * it. It uses statement index 0, a function call with five positions: 1 returns the new remote
     * pointer, 2 is this object's pointer, 3 holds the converted specifiers, 4 returns a name and
     * 5 returns the error.
     */
    public oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface createCursorManager (oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] cursorSpecifiers) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,
    oracle.express.idl.ExpressModule.ExpressException,
    oracle.express.idl.ExpressModule.RemoteObjectClosedException {
	// poid and symbolName keep 0 and null unless execute completes. They are passed on only after
	// the error check finds nothing to throw.
	long poid = 0;
        String symbolName = null;
        Object error = null;
        try {
	  java.sql.Connection conn = getOlapiConnection();
          if (conn.isClosed()) {
	    (InterfaceStub.currentStmtMap).remove(conn);
	    stmtListMap.remove(conn);
	    throw new java.sql.SQLException("invalid JDBC connection");
	  }
	  synchronized (conn) {
            // Index 0 is the function-style statement, the only one whose first parameter is an
            // out-value.
            oracle.jdbc.OracleCallableStatement callableStatement = (oracle.jdbc.OracleCallableStatement)((java.util.List)stmtListMap.get(conn)).get(0);
            if (callableStatement == null) {
                throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED",
                                "No supported by server version" + getServerVsnnum());
            }

            if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
              // Out-parameters are registered before execute. Parameter 1 is the function's return
              // value, read as a long.
              callableStatement.registerOutParameter(1, java.sql.Types.BIGINT);
              callableStatement.setLong(2, getRemoteObjectPointer());
              callableStatement.setObject(3, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.Java2SQL92010INARG(cursorSpecifiers));
              // Position 4 returns a character value that becomes the new stub's name.
              callableStatement.registerOutParameter(4, java.sql.Types.CHAR);
              callableStatement.registerOutParameter(5, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
	      (InterfaceStub.currentStmtMap).put(conn,callableStatement);
              callableStatement.execute();
	      (InterfaceStub.currentStmtMap).put(conn,null); 
              // The error is read first, then the pointer and the name. If the error maps to an
              // exception, the pointer and name read here are discarded.
              error = callableStatement.getObject(5); 
              poid = callableStatement.getLong(1);
              symbolName = callableStatement.getString(4);
            } else {
              // The else branch differs only in the converter used for the specifiers (Java2SQL
              // rather than Java2SQL92010INARG) and in the error struct name.
              callableStatement.registerOutParameter(1, java.sql.Types.BIGINT);
              callableStatement.setLong(2, getRemoteObjectPointer());
              callableStatement.setObject(3, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.Java2SQL(cursorSpecifiers));
              callableStatement.registerOutParameter(4, java.sql.Types.CHAR);
              callableStatement.registerOutParameter(5, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
	      (InterfaceStub.currentStmtMap).put(conn,callableStatement);
              callableStatement.execute();
	      (InterfaceStub.currentStmtMap).put(conn,null); 
              error = callableStatement.getObject(5); 
              poid = callableStatement.getLong(1);
              symbolName = callableStatement.getString(4);
            };
          }
      } catch (Exception e) {
        // A driver SQLException with error code 1013 becomes a RemoteTaskInterruptedException that
        // carries no details. Every other failure becomes OlapiException.
        if (e instanceof java.sql.SQLException && 
             ((java.sql.SQLException)e).getErrorCode() == 1013)
           throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
	else
	      throw new oracle.express.idl.util.OlapiException(e.toString(),e.getMessage());
      } 

        if (error != null) {
            if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
              // An interrupt can also come back through the error object rather than as a driver
              // error. Both routes end in RemoteTaskInterruptedException.
              if (error instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)
                throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLExpressException)
                throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)
                throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
                throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException) error);
            } else {
              // The same four checks run in the same order as above, against the jpubgen classes.
              if (error instanceof oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept)
                throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenExpressException)
                throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenExpressException) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenRemoteObjectClosedException)
                throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenRemoteObjectClosedException) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenOlapiException)
                throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenOlapiException) error);
            }
       }
       // The new stub gets this stub's connection and server version, together with the pointer
       // and name read from parameters 1 and 4.
       if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
         return new oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterfaceStub(getOlapiConnection(), getServerVsnnum(),poid,symbolName);
       else
         return new oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterfaceStub(getOlapiConnection(), getServerVsnnum(),poid,symbolName);

    }

    /**
     * Sends definitions, and the cursor handles to remove, to the remote object and returns its
     * boolean answer. It uses statement index 1 with positions: 1 pointer, 2 converted
     * definitions, 3 converted handle array, 4 result, 5 error.
     */
    public boolean prepare (oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] definitions, short[] removeCursorHandles) throws oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsException,
    oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,
    oracle.express.idl.ExpressModule.ExpressException,
    oracle.express.idl.ExpressModule.RemoteObjectClosedException {
        Object error = null;
        // success stays false unless execute completes; if the error object then maps to an
        // exception, the value is never returned.
        boolean success = false;

        try {
	  java.sql.Connection conn = getOlapiConnection();
          if (conn.isClosed()) {
	    (InterfaceStub.currentStmtMap).remove(conn);
	    stmtListMap.remove(conn);
	    throw new java.sql.SQLException("invalid JDBC connection");
	  }
	  synchronized (conn) {
	    // Index 1 is the prepare statement, whose five parameters match the bindings below.
	    oracle.jdbc.OracleCallableStatement callableStatement = (oracle.jdbc.OracleCallableStatement)((java.util.List)stmtListMap.get(conn)).get(1);
            if (callableStatement == null) {
                throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED",
                                "No supported by server version" + getServerVsnnum());
            }

            if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
              callableStatement.setLong(1, getRemoteObjectPointer());
              callableStatement.setObject(2, oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionSequenceHelper.Java2SQL92010INARG(definitions));
              callableStatement.setObject(3, oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.Java2SQL92010INARG(removeCursorHandles));
              // The result is registered as SMALLINT but read with getBoolean; under JDBC
              // conversion a zero reads as false.
              callableStatement.registerOutParameter(4, java.sql.Types.SMALLINT);
              callableStatement.registerOutParameter(5, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
	      (InterfaceStub.currentStmtMap).put(conn,callableStatement);
              callableStatement.execute();
	      (InterfaceStub.currentStmtMap).put(conn,null); 
              error = callableStatement.getObject(5); 
              // The flag is read after the error object, so a reported error always takes
              // precedence over the returned flag.
              success = callableStatement.getBoolean(4);
            } else {
              callableStatement.setLong(1, getRemoteObjectPointer());
              callableStatement.setObject(2, oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionSequenceHelper.Java2SQL(definitions));
              callableStatement.setObject(3, oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.Java2SQL(removeCursorHandles));
              callableStatement.registerOutParameter(4, java.sql.Types.SMALLINT);
              callableStatement.registerOutParameter(5, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
	      (InterfaceStub.currentStmtMap).put(conn,callableStatement);
              callableStatement.execute();
	      (InterfaceStub.currentStmtMap).put(conn,null); 
              error = callableStatement.getObject(5); 
              success = callableStatement.getBoolean(4);
            };
          }
      } catch (Exception e) {
        // Same interrupt mapping as in createCursorManager: driver code 1013 becomes
        // RemoteTaskInterruptedException, and everything else becomes OlapiException.
        if (e instanceof java.sql.SQLException && 
             ((java.sql.SQLException)e).getErrorCode() == 1013)
           throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
	else
	      throw new oracle.express.idl.util.OlapiException(e.toString(),e.getMessage());
      } 

        if (error != null) {
            if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
              // UnmatchedInputsException is tested first. Only prepare and prepareWithInputTypes
              // check for it.
              if (error instanceof oracle.express.idl.sqlcommon.SQLUnmatchedInputsException)
                throw oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLUnmatchedInputsException) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)
                throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLExpressException)
                throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)
                throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
                throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException) error);
            } else {
              // Five checks run in the same order as the 9.2.0.1.0 branch, each paired with its
              // SQL2Java helper.
              if (error instanceof oracle.express.idl.jpubgen.GenUnmatchedInputsException)
                throw oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenUnmatchedInputsException) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept)
                throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenExpressException)
                throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenExpressException) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenRemoteObjectClosedException)
                throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenRemoteObjectClosedException) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenOlapiException)
                throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenOlapiException) error);
            }
       }

       // Both branches return the flag read from out-parameter 4.
       if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
         return success;
       else
         return success;

    }

    /**
     * Works like prepare but also sends a short array of input types, bound at position 4, through
     * statement index 5. The result and the error move to positions 5 and 6. For example, with
     * handles {3, 7} and types {1, 2}, positions 3 and 4 carry {3, 7} and {1, 2} after conversion.
     */
    public boolean prepareWithInputTypes (oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] definitions, short[] removeCursorHandles, short[] removeCursorHandleInputTypes) throws oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsException,
    oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,
    oracle.express.idl.ExpressModule.ExpressException,
    oracle.express.idl.ExpressModule.RemoteObjectClosedException {
        Object error = null;
        boolean success = false;

        try {
	  java.sql.Connection conn = getOlapiConnection();
          if (conn.isClosed()) {
	    (InterfaceStub.currentStmtMap).remove(conn);
	    stmtListMap.remove(conn);
	    throw new java.sql.SQLException("invalid JDBC connection");
	  }
	  synchronized (conn) {
            // Index 5 is the last statement added in the constructor.
            oracle.jdbc.OracleCallableStatement callableStatement = (oracle.jdbc.OracleCallableStatement)((java.util.List)stmtListMap.get(conn)).get(5);
            if (callableStatement == null) {
                throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED",
                                "No supported by server version" + getServerVsnnum());
            }

            if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
              callableStatement.setLong(1, getRemoteObjectPointer());
              callableStatement.setObject(2, oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionSequenceHelper.Java2SQL92010INARG(definitions));
              callableStatement.setObject(3, oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.Java2SQL92010INARG(removeCursorHandles));
              callableStatement.setObject(4, oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.Java2SQL92010INARG(removeCursorHandleInputTypes));
              // The result and error positions are one higher than in prepare because of the extra
              // input-types argument.
              callableStatement.registerOutParameter(5, java.sql.Types.SMALLINT);
              callableStatement.registerOutParameter(6, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
	      (InterfaceStub.currentStmtMap).put(conn,callableStatement);
              callableStatement.execute();
	      (InterfaceStub.currentStmtMap).put(conn,null); 
              error = callableStatement.getObject(6); 
              // As in prepare, the SMALLINT result is read as a boolean only after the error
              // object has been taken.
              success = callableStatement.getBoolean(5);
            } else {
              callableStatement.setLong(1, getRemoteObjectPointer());
              callableStatement.setObject(2, oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionSequenceHelper.Java2SQL(definitions));
              callableStatement.setObject(3, oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.Java2SQL(removeCursorHandles));
              callableStatement.setObject(4, oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.Java2SQL(removeCursorHandleInputTypes));
              callableStatement.registerOutParameter(5, java.sql.Types.SMALLINT);
              callableStatement.registerOutParameter(6, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
	      (InterfaceStub.currentStmtMap).put(conn,callableStatement);
              callableStatement.execute();
	      (InterfaceStub.currentStmtMap).put(conn,null); 
              error = callableStatement.getObject(6); 
              // The values are read in the same order as the branch above: error at 6, then the
              // flag at 5.
              success = callableStatement.getBoolean(5);
            };
          }
      } catch (Exception e) {
        // A driver interrupt, identified by error code 1013, becomes
        // RemoteTaskInterruptedException; every other failure becomes OlapiException.
        if (e instanceof java.sql.SQLException && 
             ((java.sql.SQLException)e).getErrorCode() == 1013)
           throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
	else
	      throw new oracle.express.idl.util.OlapiException(e.toString(),e.getMessage());
      } 

        if (error != null) {
            if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
              // The mapping order matches prepare, so the two methods report the same failures in
              // the same way.
              if (error instanceof oracle.express.idl.sqlcommon.SQLUnmatchedInputsException)
                throw oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLUnmatchedInputsException) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)
                throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLExpressException)
                throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)
                throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
                throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException) error);
            } else {
              // The jpubgen classes are checked in the same order as the 9.2.0.1.0 branch above.
              if (error instanceof oracle.express.idl.jpubgen.GenUnmatchedInputsException)
                throw oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenUnmatchedInputsException) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept)
                throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenExpressException)
                throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenExpressException) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenRemoteObjectClosedException)
                throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenRemoteObjectClosedException) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenOlapiException)
                throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenOlapiException) error);
            }
       }

       // The flag from out-parameter 5 is returned in either branch.
       if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
         return success;
       else
         return success;

    }

    /**
     * Rolls back on the remote object through statement index 3. Locking, binding and error
     * mapping are the same as in commit, so only the index tells the two apart.
     */
    public void rollback () throws oracle.express.idl.ExpressModule.ExpressException,
    oracle.express.idl.ExpressModule.RemoteObjectClosedException {
        Object error = null;
        try {
	  java.sql.Connection conn = getOlapiConnection();
          // A closed connection clears both shared maps for itself before the SQLException is
          // thrown and wrapped below.
          if (conn.isClosed()) {
	    (InterfaceStub.currentStmtMap).remove(conn);
	    stmtListMap.remove(conn);
	    throw new java.sql.SQLException("invalid JDBC connection");
	  }
	  synchronized (conn) {
            // Index 3 is the rollback statement; swapping it with index 2 would commit instead.
            oracle.jdbc.OracleCallableStatement callableStatement = (oracle.jdbc.OracleCallableStatement)((java.util.List)stmtListMap.get(conn)).get(3);
            if (callableStatement == null) {
                throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED",
                                "No supported by server version" + getServerVsnnum());
            }

            if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
              callableStatement.setLong(1, getRemoteObjectPointer());
              // The pointer goes in at position 1, and the error struct comes back at position 2,
              // as in commit and close.
              callableStatement.registerOutParameter(2, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
	      (InterfaceStub.currentStmtMap).put(conn,callableStatement);
              callableStatement.execute();
	      (InterfaceStub.currentStmtMap).put(conn,null); 
              error = callableStatement.getObject(2); 
            } else {
              callableStatement.setLong(1, getRemoteObjectPointer());
              callableStatement.registerOutParameter(2, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
	      (InterfaceStub.currentStmtMap).put(conn,callableStatement);
              callableStatement.execute();
	      (InterfaceStub.currentStmtMap).put(conn,null); 
              error = callableStatement.getObject(2); 
            };
          }
      } catch (Exception e) {
	      // Driver errors, including interrupts, are all rethrown as OlapiException.
	      throw new oracle.express.idl.util.OlapiException(e.toString(),e.getMessage());
      } 

        // The error is mapped to express, closed-object or OLAPI exceptions in that order. An
        // unrecognised error object lets rollback return normally.
        if (error != null) {
            if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
              if (error instanceof oracle.express.idl.sqlcommon.SQLExpressException)
                throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)
                throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) error);
              else if (error instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
                throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException) error);
            } else {
              if (error instanceof oracle.express.idl.jpubgen.GenExpressException)
                throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenExpressException) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenRemoteObjectClosedException)
                throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenRemoteObjectClosedException) error);
              else if (error instanceof oracle.express.idl.jpubgen.GenOlapiException)
                throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenOlapiException) error);
            }
       }
    }




}
