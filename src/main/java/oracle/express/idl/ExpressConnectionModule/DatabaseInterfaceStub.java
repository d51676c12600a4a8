/*
 * Client-side proxy that runs DatabaseInterface operations as stored-procedure calls over an
 * Oracle JDBC connection, addressing the server object by the remote pointer given to the
 * constructor. The constructor prepares one callable statement per operation for each connection
 * and caches them in a static list keyed by that connection, so every stub on the same connection
 * reuses them. Each operation binds the pointer and registers out-parameters whose SQL type names
 * depend on whether the server version string equals ORAOLAP9.2.0.1.0. It then executes while
 * holding a lock on the connection, and afterwards rethrows any exception object the server
 * returned as the matching Java exception.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.jpubgen.GenExpressException;
import oracle.express.idl.jpubgen.GenOlapiException;
import oracle.express.idl.jpubgen.GenRemoteObjectClosedException;
import oracle.express.idl.sqlcommon.SQLExpressException;
import oracle.express.idl.sqlcommon.SQLOLAPIException;
import oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException;
import oracle.express.idl.util.InterfaceStub;
import oracle.express.idl.util.OlapiException;
import oracle.express.idl.util.OlapiExceptionHelper;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.ARRAY;

public class DatabaseInterfaceStub extends InterfaceStub implements DatabaseInterface {

    /**
     * Shared by all stubs: maps a connection to its prepared statements, with index 0 the
     * getSupportedMetadataModels call and index 1 the close call. The methods fetch statements by
     * these fixed positions, so the insertion order in the constructor must stay as it is.
     */
    static protected Map stmtListMap = java.util.Collections.synchronizedMap(new HashMap());
    public DatabaseInterfaceStub(OracleConnection newOlapiConn, 
                                        String serverVsnnum, 
                                        long remoteObjectPointer, 
                                        String real_interface_name)
    {
        super(newOlapiConn, serverVsnnum,remoteObjectPointer,real_interface_name);
        // Locking on the connection makes the lookup and the put one step, so two stubs built at
        // once on the same connection cannot both prepare and register a list. Only the first stub
        // on a connection prepares statements; later ones find the list and skip this block.
        synchronized (newOlapiConn) {
            List stmtList = (List) stmtListMap.get(newOlapiConn);
            if (stmtList == null) {
                List newStmtList = new ArrayList();

                // The call text comes from the inherited prepareCall joining the two fragments;
                // the three placeholders are the object pointer, the result sequence and the
                // returned exception object.
                newStmtList.add(prepareCall("{ call ", 
                                                        ".getSupportedMetadataModels(?, ?, ?) }"));

                // Two placeholders here: the object pointer and the returned exception object.
                // Added second, so it sits at index 1.
                newStmtList.add(prepareCall("{ call ", ".close(?, ?) }"));
                stmtListMap.put(newOlapiConn, newStmtList);
            
            }
        }
    }
    /**
     * Runs the server-side close for the remote pointer using statement 1. A failure while binding
     * or executing is wrapped in an OlapiException built from its text. An exception reported by
     * the server comes back instead through out-parameter 2 and is converted after the lock is
     * released.
     */
    public void close() throws ExpressException
    {
        CallableStatement cstmt = null;
        Object oracle_exception = null;

        try {
            Connection connection = this.getOlapiConnection();
            // A closed connection has its entries dropped from both connection-keyed maps so its
            // cached statements are no longer looked up, and the call then fails through the catch
            // below as an OlapiException.
            if (connection.isClosed()) {
                currentStmtMap.remove(connection);
                stmtListMap.remove(connection);
    
                throw new SQLException("invalid JDBC connection");
            }
            synchronized (connection) {
                List stmtList = (List) stmtListMap.get(connection);
                cstmt = (OracleCallableStatement) stmtList.get(1);
                if (cstmt == null) {
                    throw new OlapiException("NO_SUPPORTED", 
                                                   "No supported by server version" + 
                                                   this.getServerVsnnum());
                }

                // Both branches bind the same pointer and differ only in the SQL type name of the
                // exception out-parameter: ORAOLAP9.2.0.1.0 uses the SQL-prefixed type, every
                // other version the GEN-prefixed one.
                if (this.getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
                    cstmt.setLong(1, this.getRemoteObjectPointer());
                    cstmt.registerOutParameter(2, Types.STRUCT, 
                                                                         "SYS.SQLOLAPIEXCEPTION");
                    // The statement is recorded as current on this connection only while execute
                    // runs, and is reset to null once it returns.
                    currentStmtMap.put(connection, cstmt);
                    cstmt.execute();
                    currentStmtMap.put(connection, null);
                    oracle_exception = cstmt.getObject(2);
                } else {
                    cstmt.setLong(1, this.getRemoteObjectPointer());
                    cstmt.registerOutParameter(2, Types.STRUCT, 
                                                                         "SYS.GENOLAPIEXCEPTION");
                    currentStmtMap.put(connection, cstmt);
                    cstmt.execute();
                    currentStmtMap.put(connection, null);
                    oracle_exception = cstmt.getObject(2);
                }
            }
        } catch (Exception e) {
               throw new OlapiException(e.toString(), e.getMessage());
        }
        // A null out-parameter means the server reported no error. The type checks run in order
        // and the first match is thrown; an object that matches none of them is ignored, and close
        // returns normally.
        if (oracle_exception != null) {
            if (this.getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
                if (oracle_exception instanceof SQLExpressException)
                    throw 
                        ExpressExceptionHelper.SQL2Java92010((SQLExpressException) oracle_exception);
                else if (oracle_exception instanceof SQLOLAPIException)
                    throw 
                        OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException) oracle_exception);
            } else {
                if (oracle_exception instanceof GenExpressException)
                    throw 
                        ExpressExceptionHelper.SQL2Java((GenExpressException) oracle_exception);
                else if (oracle_exception instanceof GenOlapiException)
                    throw 
                        OlapiExceptionHelper.SQL2Java((GenOlapiException) oracle_exception);
            }
        }
    }
    /**
     * Fetches the server's list of supported metadata models with statement 0, binding the pointer
     * as parameter 1, the result as 2 and the exception object as 3, then converts the result to a
     * String array with WstringSequenceHelper.
     */
    public String[] getSupportedMetadataModels() throws ExpressException, 
                                                     RemoteObjectClosedException
    {
        CallableStatement cstmt = null;
        Object[] retval = null;
        Object sqlRetval = null;
        Object oracle_exception = null;

        try {
            Connection connection = this.getOlapiConnection();
            if (connection.isClosed()) {
                currentStmtMap.remove(connection);
                stmtListMap.remove(connection);
    
                throw new SQLException("invalid JDBC connection");
            }
            synchronized (connection) {
                List stmtList = (List) stmtListMap.get(connection);
                cstmt = (OracleCallableStatement) stmtList.get(0);
                if (cstmt == null) {
                    throw new OlapiException("NO_SUPPORTED", 
                                                   "No supported by server version" + 
                                                   this.getServerVsnnum());
                }

                // For ORAOLAP9.2.0.1.0 the result is registered as a STRUCT and kept as a raw
                // object for SQL2Java92010. Other versions register it as an ARRAY, whose elements
                // getArray unpacks into an Object array for SQL2Java.
                if (this.getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
                    cstmt.setLong(1, this.getRemoteObjectPointer());
                    cstmt.registerOutParameter(2, Types.STRUCT, 
                                                                         "SYS.SQLWSTRINGSEQUENCE");
                    cstmt.registerOutParameter(3, Types.STRUCT, 
                                                                         "SYS.SQLOLAPIEXCEPTION");
                    currentStmtMap.put(connection, cstmt);
                    cstmt.execute();
                    currentStmtMap.put(connection, null);
                    oracle_exception = cstmt.getObject(3);            
                    sqlRetval = cstmt.getObject(2);
                } else {
                    cstmt.setLong(1, this.getRemoteObjectPointer());
                    cstmt.registerOutParameter(2, Types.ARRAY, 
                                                                         "SYS.GENWSTRINGSEQUENCE");
                    cstmt.registerOutParameter(3, Types.STRUCT, 
                                                                         "SYS.GENOLAPIEXCEPTION");
                    currentStmtMap.put(connection, cstmt);
                    cstmt.execute();
                    currentStmtMap.put(connection, null);
                    oracle_exception = cstmt.getObject(3);            
                    ARRAY result = (ARRAY) cstmt.getObject(2);                  
                    retval = (result == null) ? null : (Object[]) result.getArray();
                } 
            }
        } catch (Exception e) {
               throw new OlapiException(e.toString(), e.getMessage());
        }
        // Server errors are examined before the result is converted, so a matched error is thrown
        // without touching the result. The remote-object-closed type is checked between the
        // Express and OLAPI types. A non-null object matching none of them falls through to the
        // conversion below.
        if (oracle_exception != null) {
            if (this.getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
                if (oracle_exception instanceof SQLExpressException)
                    throw 
                        ExpressExceptionHelper.SQL2Java92010((SQLExpressException) oracle_exception);
                else if (oracle_exception instanceof 
                         SQLRemoteObjectClosedException)
                    throw 
                        RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException) oracle_exception);
                else if (oracle_exception instanceof SQLOLAPIException)
                    throw 
                        OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException) oracle_exception);
            } else {
                if (oracle_exception instanceof GenExpressException)
                    throw 
                        ExpressExceptionHelper.SQL2Java((GenExpressException) oracle_exception);
                else if (oracle_exception instanceof 
                         GenRemoteObjectClosedException)
                    throw 
                        RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException) oracle_exception);
                else if (oracle_exception instanceof GenOlapiException)
                    throw 
                        OlapiExceptionHelper.SQL2Java((GenOlapiException) oracle_exception);
            }
        }
        // The conversion must follow the branch taken above: sqlRetval is set only on the
        // ORAOLAP9.2.0.1.0 path, and retval only on the other.
        if (this.getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
            return WstringSequenceHelper.SQL2Java92010(sqlRetval);
        }
        return WstringSequenceHelper.SQL2Java(retval);
    }
}
