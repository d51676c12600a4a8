/*
 * Runs the four server-side procedures behind ServerInterface (version info, server description,
 * connection-parameter info and login) as JDBC callable statements over one shared
 * OracleConnection. The constructor prepares those statements once per connection and caches them
 * in a static map, so every stub on that connection reuses the same statement objects under a lock
 * on the connection. Each call binds this stub's remote object pointer, executes, reads the out
 * values and an error object, then converts them to Java types through helper classes. A server
 * reporting version ORAOLAP9.2.0.1.0 gets the sqlcommon SQL* object types and the *92010 helpers;
 * any other version gets the jpubgen Gen* types.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleTypes;

/**
 * Client-side stub of a ServerInterface; each call runs a server-side procedure over JDBC.
 */
public class ServerInterfaceStub extends oracle.express.idl.util.InterfaceStub implements oracle.express.idl.ExpressConnectionModule.ServerInterface
{
  /**
   * Statement lists keyed by OracleConnection and shared by every stub built on that connection;
   * each list holds the getVersionInfo, getServerStruct, getConnectionParameterInfo and
   * makeConnection statements at indices 0 to 3, which the methods below fetch by position. An
   * entry is removed only when a call finds its connection closed.
   */
  protected static Map stmtListMap = java.util.Collections.synchronizedMap(new HashMap());

  public ServerInterfaceStub(oracle.jdbc.OracleConnection a_olapiConnection, String a_vsnnum,
                                      long a_remoteObjectPointer, String a_name)
  {
    super(a_olapiConnection, a_vsnnum, a_remoteObjectPointer, a_name);

    // Locking the connection makes the look-up and the put one step for stubs on the same
    // connection, so only one statement list is ever prepared for it.
    synchronized(a_olapiConnection)
    {
      List stmtList = (List)stmtListMap.get(a_olapiConnection);
      // Initialize per-connection statements
      if(stmtList==null)
      {
        // Only the first stub created on a connection reaches this point; later stubs reuse the
        // existing list and prepare nothing.
        stmtList = new ArrayList();

        // The add order fixes the indices 0 to 3 that getVersionInfo, getServerStruct,
        // getConnectionParameterInfo and connect pass to get(), so inserting or reordering a
        // statement here must be matched in those methods.
        stmtList.add(prepareCall("{ call ", ".getVersionInfo(?, ?, ?) }"));
        stmtList.add(prepareCall("{ call ", ".getServerStruct(?, ?, ?) }"));
        stmtList.add(prepareCall("{ call ", ".getConnectionParameterInfo(?, ?, ?, ?) }"));
        // The only function-style call: the leading ? is out parameter 1 for the return value, so
        // the nine placeholders inside the parentheses become parameters 2 to 10 as bound in
        // connect.
        stmtList.add(prepareCall("{ ? = call ", ".makeConnection(?, ?, ?, ?, ?, ?, ?, ?, ?) }"));

        stmtListMap.put(a_olapiConnection, stmtList);
      }
    }
  }

  /**
   * Establish a connection to the server.
   *
   * @param UserName the user name to use to log in to the server
   * @param Password the user password
   * @param ConnStr the connect string
   * @param Service the service name
   * @param Parameters connection-specific parameters
   * @param ResultPassword receives the password value returned by the server
   * @returns the session object for this user
   * @exception RemoteTaskInterruptedException connection cancelled by user
   * @exception ExpressException if connection fails
   * @exception RemoteAuthenticationException login fails
   * @exception RemoteAPIVersionMismatchException
   *            if client and server APIs are incompatible
   */
  public oracle.express.idl.ExpressConnectionModule.ConnectionInterface connect( String UserName,  String Password,  String ConnStr,  String Service,  oracle.express.idl.ExpressConnectionModule.PropertyStruct[] Parameters,  oracle.express.idl.util.StringHolder ResultPassword)throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,oracle.express.idl.ExpressModule.ExpressException,oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException,oracle.express.idl.ExpressConnectionModule.RemoteAPIVersionMismatchException
  {
    // One result slot per version branch; the branch taken fills its own slot, and that one is
    // passed to ConnectionInterfaceStub at the end.
    long returnValue = 0, returnValue92010 = 0;
    String interfaceName = null;
    Object eErr;
    try 
    {
       oracle.jdbc.OracleConnection olapiConnection = getOlapiConnection();
       // A closed connection's cached statements cannot be used again, so both its statement list
       // and its current-statement entry are dropped before failing; the SQLException raised here
       // reaches the caller wrapped as an OlapiException by the catch below.
       if (olapiConnection.isClosed())
       {
          currentStmtMap.remove(olapiConnection);
          stmtListMap.remove(olapiConnection);
          throw new SQLException("invalid JDBC connection");
       }
       // The statement object is shared by every stub on this connection, so binding, executing
       // and reading the out values all happen under this lock; reading them after leaving it
       // could pick up another thread's results.
       synchronized(olapiConnection)
       {
         // Index 3 is the makeConnection statement, the fourth one added in the constructor.
         oracle.jdbc.OracleCallableStatement connectionStmt = (oracle.jdbc.OracleCallableStatement)((List)stmtListMap.get(olapiConnection)).get(3);
        // A null list entry is reported as unsupported for this server version; because this throw
        // sits inside the try, it reaches the caller rewrapped by the catch below.
        if (connectionStmt == null)
              throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED", "No supported by server version"+getServerVsnnum());
         // Get the method's return value, out params, and exception
        if(getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
        {
           // Parameter 1 receives the remote pointer of the new connection object as a BIGINT, and
           // parameter 2 identifies this stub's own remote object.
           connectionStmt.registerOutParameter(1, OracleTypes.BIGINT);
           connectionStmt.setLong(2, getRemoteObjectPointer());
           connectionStmt.setString(3, oracle.express.idl.util.StringHelper.Java2SQL(UserName));
           connectionStmt.setString(4, oracle.express.idl.util.StringHelper.Java2SQL(Password));
           connectionStmt.setString(5, oracle.express.idl.util.StringHelper.Java2SQL(ConnStr));
           connectionStmt.setString(6, oracle.express.idl.util.StringHelper.Java2SQL(Service));
           // The 9.2.0.1.0 layout takes the property sequence built by Java2SQL92010INARG; the
           // other branch uses Java2SQL, and the registered error type differs the same way
           // (SYS.SQLOLAPIEXCEPTION here, SYS.GENOLAPIEXCEPTION there).
           connectionStmt.setObject(7, oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.Java2SQL92010INARG(Parameters));        
           // Out parameters 8 and 9 come back as CHAR: 8 is copied into ResultPassword, and 9 is
           // handed unchanged to the new ConnectionInterfaceStub.
           connectionStmt.registerOutParameter(8, OracleTypes.CHAR);
           connectionStmt.registerOutParameter(9, OracleTypes.CHAR);
           connectionStmt.registerOutParameter(10, oracle.jdbc.OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");           
          
           // The statement is recorded as current for this connection only while execute runs, and
           // the entry is set back to null once execute returns.
           currentStmtMap.put(olapiConnection,connectionStmt);
           connectionStmt.execute(); 
           currentStmtMap.put(olapiConnection,null);
           
           // ResultPassword is filled before any server error is checked, so the caller's holder
           // is updated even when connect goes on to throw.
           ResultPassword.value = (String)connectionStmt.getObject(8);

          // Exception to throw, if any
          eErr = connectionStmt.getObject(10);

          // The return value and the out string are read while the lock is still held; the error
          // object read above is only inspected after the lock is released.
          returnValue92010 = connectionStmt.getLong(1);
          interfaceName = connectionStmt.getString(9);
        }  
        else
        {  
           // Same ten-parameter layout as the branch above; only the property sequence conversion
           // and the registered error type name differ.
           connectionStmt.registerOutParameter(1, OracleTypes.BIGINT);
           connectionStmt.setLong(2, getRemoteObjectPointer());
           connectionStmt.setString(3, oracle.express.idl.util.StringHelper.Java2SQL(UserName));
           connectionStmt.setString(4, oracle.express.idl.util.StringHelper.Java2SQL(Password));
           connectionStmt.setString(5, oracle.express.idl.util.StringHelper.Java2SQL(ConnStr));
           connectionStmt.setString(6, oracle.express.idl.util.StringHelper.Java2SQL(Service));
           connectionStmt.setObject(7, oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.Java2SQL(Parameters));        
           connectionStmt.registerOutParameter(8, OracleTypes.CHAR);
           connectionStmt.registerOutParameter(9, OracleTypes.CHAR);
           connectionStmt.registerOutParameter(10, oracle.jdbc.OracleTypes.STRUCT, "SYS.GENOLAPIEXCEPTION");           
          
           currentStmtMap.put(olapiConnection,connectionStmt);
           connectionStmt.execute(); 
           currentStmtMap.put(olapiConnection,null);
           
           ResultPassword.value = (String)connectionStmt.getObject(8);

          // Exception to throw, if any
          eErr = connectionStmt.getObject(10);

          returnValue = connectionStmt.getLong(1);
          interfaceName = connectionStmt.getString(9);
        } 
       }
    } catch(Exception ex) {
      // A JDBC failure with vendor error code 1013 is surfaced as RemoteTaskInterruptedException;
      // every other failure, including the closed-connection and unsupported cases thrown above,
      // becomes an OlapiException carrying the exception's toString and message.
      if (ex instanceof SQLException)
        if (((SQLException)ex).getErrorCode() == 1013) throw new oracle.express.idl.ExpressModule.RemoteTaskInterruptedException();
      throw new oracle.express.idl.util.OlapiException(ex.toString(),ex.getMessage());
    }

    // A null error object means the procedure reported no error; otherwise the object's runtime
    // class selects the Java exception to throw.
    if(eErr!=null)
    {
      // The version is tested again because the error object's classes differ per branch:
      // sqlcommon SQL* types for ORAOLAP9.2.0.1.0, jpubgen Gen* types otherwise.
      if(getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      {
        // Throw exception
        if(eErr instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)
        {
          // Each matching type is converted by its helper's SQL2Java92010 and thrown at once, so
          // at most one of these checks ever fires.
          throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)eErr);
        }
        if(eErr instanceof oracle.express.idl.sqlcommon.SQLExpressException)
        {
          throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException)eErr);
        } 
        if(eErr instanceof oracle.express.idl.sqlcommon.SQLRemoteAuthenticationExcepti)
        {
          throw oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteAuthenticationExcepti)eErr);
        }  
        if(eErr instanceof oracle.express.idl.sqlcommon.SQLRemoteAPIVersionMismatchExc)
        {
          throw oracle.express.idl.ExpressConnectionModule.RemoteAPIVersionMismatchExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLRemoteAPIVersionMismatchExc)eErr);
        }  
        if(eErr instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
        {
          throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException)eErr);
        }
      }  
      else
      {  
        // Throw exception
        if(eErr instanceof oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept)
        {
          // Mirrors the checks above with the jpubgen types and each helper's SQL2Java conversion.
          throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept)eErr);
        }
        if(eErr instanceof oracle.express.idl.jpubgen.GenExpressException)
        {
          throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenExpressException)eErr);
        } 
        if(eErr instanceof oracle.express.idl.jpubgen.GenRemoteAuthenticationExcepti)
        {
          throw oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenRemoteAuthenticationExcepti)eErr);
        }  
        if(eErr instanceof oracle.express.idl.jpubgen.GenRemoteAPIVersionMismatchExc)
        {
          throw oracle.express.idl.ExpressConnectionModule.RemoteAPIVersionMismatchExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenRemoteAPIVersionMismatchExc)eErr);
        }  
        if(eErr instanceof oracle.express.idl.jpubgen.GenOlapiException)
        {
          throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenOlapiException)eErr);
        }
      }  
    }  

    // The new connection stub shares this stub's connection and version string, and is given the
    // pointer returned in parameter 1 and the string returned in parameter 9.
    if(getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return new oracle.express.idl.ExpressConnectionModule.ConnectionInterfaceStub(getOlapiConnection(),getServerVsnnum(),returnValue92010, interfaceName);
    else
      return new oracle.express.idl.ExpressConnectionModule.ConnectionInterfaceStub(getOlapiConnection(),getServerVsnnum(),returnValue, interfaceName);
  }

  /**
   * Return information about connection parameters supported by the server.
   *
   * @param propertyStructSEQU connection-specific parameters
   * @returns parameter information for connecting to this server
   * @exception ExpressException on failure
   */
  public oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct[] getConnectionParameterInfo( oracle.express.idl.ExpressConnectionModule.PropertyStruct[] propertyStructSEQU) throws oracle.express.idl.ExpressModule.ExpressException
  {
    // Only one of these two is filled, depending on the version branch; the matching one is
    // converted on return.
    Object[] genConnectionParameterInfoStructSEQU = null;
    Object connectionParameterStructSequence92010 = null;
    Object eErr;
    try 
    {
      oracle.jdbc.OracleConnection olapiConnection = getOlapiConnection();
      if (olapiConnection.isClosed())
      {
         currentStmtMap.remove(olapiConnection);
         stmtListMap.remove(olapiConnection);
         throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConnection)
      {
        // Index 2 is the getConnectionParameterInfo statement, with four parameters: this object's
        // pointer, the input property sequence, the result sequence and the error struct.
        oracle.jdbc.OracleCallableStatement connectionStmt = (oracle.jdbc.OracleCallableStatement)((List)stmtListMap.get(olapiConnection)).get(2);
        if (connectionStmt == null)
          throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED", "No supported by server version"+getServerVsnnum());
        if(getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
        {
              connectionStmt.setLong(1, getRemoteObjectPointer());
              connectionStmt.setObject(2, oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.Java2SQL92010INARG(propertyStructSEQU));
              // In this layout the result sequence is registered as a STRUCT and handed as read to
              // SQL2Java92010.
              connectionStmt.registerOutParameter(3, OracleTypes.STRUCT, "SYS.SQLCONNECTIONPARAMETERINFOSEQU");
              connectionStmt.registerOutParameter(4, OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");

              currentStmtMap.put(olapiConnection,connectionStmt);
              connectionStmt.execute(); 
              currentStmtMap.put(olapiConnection,null);

              // Exception to throw, if any
              eErr = connectionStmt.getObject(4);

              connectionParameterStructSequence92010 = connectionStmt.getObject(3);       
         }
         else
         {
              connectionStmt.setLong(1, getRemoteObjectPointer());
              connectionStmt.setObject(2, oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper.Java2SQL(propertyStructSEQU));
              // Here the result is registered as an ARRAY instead, so it is unpacked with getArray
              // into an Object[] before conversion.
              connectionStmt.registerOutParameter(3, OracleTypes.ARRAY, "SYS.GENCONNECTIONPARAMETERINFOSEQU");
              connectionStmt.registerOutParameter(4, OracleTypes.STRUCT, "SYS.GENOLAPIEXCEPTION");

              currentStmtMap.put(olapiConnection,connectionStmt);
              connectionStmt.execute(); 
              currentStmtMap.put(olapiConnection,null);

              // Exception to throw, if any
              eErr = connectionStmt.getObject(4);

              // If the server returns no array, as it does with an error, the sequence stays null
              // and the error is examined below.
              genConnectionParameterInfoStructSEQU = (connectionStmt.getObject(3) == null) ? null : (Object[])((oracle.sql.ARRAY)connectionStmt.getObject(3)).getArray();
         }       
      }
    }catch(Exception ex) {
      // Unlike connect, no error code is singled out: every JDBC or conversion failure becomes an
      // OlapiException.
      throw new oracle.express.idl.util.OlapiException(ex.toString(),ex.getMessage());
    }

    // Only ExpressException and OLAPI exception types are checked for this procedure, one pair per
    // version branch.
    if(eErr!=null)
    {
      if(getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      {
        // Throw exception
        if(eErr instanceof oracle.express.idl.sqlcommon.SQLExpressException)
        {
          throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException)eErr);
        }  
        if(eErr instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
        {
          throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException)eErr);
        }
      } 
      else
      {
        // Throw exception
        if(eErr instanceof oracle.express.idl.jpubgen.GenExpressException)
        {
          throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenExpressException)eErr);
        }  
        if(eErr instanceof oracle.express.idl.jpubgen.GenOlapiException)
        {
          throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenOlapiException)eErr);
        }
     }
    }

    // Each version converts the form read above: the raw STRUCT object for ORAOLAP9.2.0.1.0, the
    // unpacked element array otherwise.
    if(getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
      return oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoSequenceHelper.SQL2Java92010(connectionParameterStructSequence92010);
    else
      return oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoSequenceHelper.SQL2Java(genConnectionParameterInfoStructSEQU);

  }

  /**
   * Get information about this server.
   *
   * @return information about this server
   * @exception ExpressException on failure
   */
  public oracle.express.idl.ExpressConnectionModule.ServerStruct getServerStruct() throws oracle.express.idl.ExpressModule.ExpressException
  {
    // Holds the raw server struct for the non-9.2.0.1.0 branch, while serverStruct92010 holds it
    // for ORAOLAP9.2.0.1.0.
    Object serverStruct = null;
    Object serverStruct92010 = null;
    Object eErr;

    try 
    {
      oracle.jdbc.OracleConnection olapiConnection = getOlapiConnection();
      if (olapiConnection.isClosed())
      {
         currentStmtMap.remove(olapiConnection);
         stmtListMap.remove(olapiConnection);
         throw new SQLException("invalid JDBC connection");
      }
      synchronized(olapiConnection)
      {
        // Index 1 is the getServerStruct statement: parameter 1 is this object's pointer, 2 the
        // server struct, 3 the error struct.
        oracle.jdbc.OracleCallableStatement connectionStmt = (oracle.jdbc.OracleCallableStatement)((List)stmtListMap.get(olapiConnection)).get(1);
        if (connectionStmt == null)
          throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED", "No supported by server version"+getServerVsnnum());
        if(getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
        {
          connectionStmt.setLong(1, getRemoteObjectPointer());
          // The registered type name pairs with the cast on return: SYS.SQLSERVERSTRUCT with
          // SQLServerStruct here, SYS.GENSERVERSTRUCT with GenServerStruct in the other branch.
          connectionStmt.registerOutParameter(2, OracleTypes.STRUCT, "SYS.SQLSERVERSTRUCT");
          connectionStmt.registerOutParameter(3, OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");

          currentStmtMap.put(olapiConnection,connectionStmt);
          connectionStmt.execute(); 
          currentStmtMap.put(olapiConnection,null);

          // Exception to throw, if any
          eErr = connectionStmt.getObject(3);

          serverStruct92010 = connectionStmt.getObject(2);  
        }  
        else
        {
          connectionStmt.setLong(1, getRemoteObjectPointer());
          connectionStmt.registerOutParameter(2, OracleTypes.STRUCT, "SYS.GENSERVERSTRUCT");
          connectionStmt.registerOutParameter(3, OracleTypes.STRUCT, "SYS.GENOLAPIEXCEPTION");

          currentStmtMap.put(olapiConnection,connectionStmt);
          connectionStmt.execute(); 
          currentStmtMap.put(olapiConnection,null);

          // Exception to throw, if any
          eErr = connectionStmt.getObject(3);

          serverStruct = connectionStmt.getObject(2);  
        }  
      }
    }catch(Exception ex) {
        throw new oracle.express.idl.util.OlapiException(ex.toString(),ex.getMessage());
      }

      // Errors are checked before the struct is converted, so a call that reports an error never
      // reaches ServerStructHelper.
      if(eErr!=null)
      {
        if(getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
        {
          // Throw exception
          if(eErr instanceof oracle.express.idl.sqlcommon.SQLExpressException)
          {
            throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException)eErr);
          }
          if(eErr instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
          {
            throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException)eErr);
          }
       }  
       else
       {
          // Throw exception
          if(eErr instanceof oracle.express.idl.jpubgen.GenExpressException)
          {
            throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenExpressException)eErr);
          }
          if(eErr instanceof oracle.express.idl.jpubgen.GenOlapiException)
          {
            throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenOlapiException)eErr);
          }
       }  
      }    

      // ServerStructHelper copies the name and description into a new ServerStruct; if the server
      // sent no struct, the helper swallows the resulting failure and a ServerStruct with unset
      // fields comes back instead of an exception.
      if(getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
        return oracle.express.idl.ExpressConnectionModule.ServerStructHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLServerStruct)serverStruct92010);
      else
        return oracle.express.idl.ExpressConnectionModule.ServerStructHelper.SQL2Java((oracle.express.idl.jpubgen.GenServerStruct)serverStruct);
    }

    /**
     * Get information about the version of the server and its protocol
     *
     * @return information about the version of this server
     * @exception ExpressException on failure
     */
    public oracle.express.idl.ExpressConnectionModule.VersionInfoStruct getVersionInfo() throws oracle.express.idl.ExpressModule.ExpressException
    {
      // As in the other calls, one slot per version branch, converted by the matching helper on
      // return.
      Object versionInfoStruct = null;
      Object versionInfoStruct92010 = null;
      Object eErr;
      try 
      {   
        oracle.jdbc.OracleConnection olapiConnection = getOlapiConnection();
        if (olapiConnection.isClosed())
        {
           currentStmtMap.remove(olapiConnection);
           stmtListMap.remove(olapiConnection);
           throw new SQLException("invalid JDBC connection");
        }
        synchronized(olapiConnection)
        {
          // Index 0 is the getVersionInfo statement, the first one added in the constructor; its
          // parameters follow the same pointer, result struct, error struct order as
          // getServerStruct.
          oracle.jdbc.OracleCallableStatement connectionStmt = (oracle.jdbc.OracleCallableStatement)((List)stmtListMap.get(olapiConnection)).get(0);
          if (connectionStmt == null)
              throw new oracle.express.idl.util.OlapiException("NO_SUPPORTED", "No supported by server version"+getServerVsnnum());
          // SYS.SQLVERSIONINFOSTRUCT and SYS.GENVERSIONINFOSTRUCT pair with the
          // SQLVersionInfoStruct and GenVersionInfoStruct casts on return.
          if(getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
          {
              connectionStmt.setLong(1, getRemoteObjectPointer());
              connectionStmt.registerOutParameter(2, OracleTypes.STRUCT, "SYS.SQLVERSIONINFOSTRUCT");
              connectionStmt.registerOutParameter(3, OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");

              currentStmtMap.put(olapiConnection,connectionStmt);
              connectionStmt.execute(); 
              currentStmtMap.put(olapiConnection,null);

              // Exception to throw, if any
              eErr = connectionStmt.getObject(3);

              versionInfoStruct92010 = connectionStmt.getObject(2);  
          }   
          else
          {
              connectionStmt.setLong(1, getRemoteObjectPointer());
              connectionStmt.registerOutParameter(2, OracleTypes.STRUCT, "SYS.GENVERSIONINFOSTRUCT");
              connectionStmt.registerOutParameter(3, OracleTypes.STRUCT, "SYS.GENOLAPIEXCEPTION");

              currentStmtMap.put(olapiConnection,connectionStmt);
              connectionStmt.execute(); 
              currentStmtMap.put(olapiConnection,null);

              // Exception to throw, if any
              eErr = connectionStmt.getObject(3);

              versionInfoStruct = connectionStmt.getObject(2);  
          }  
        }
      }catch(Exception ex) {
        // Any failure while preparing or executing, including a closed connection, reaches the
        // caller as an OlapiException.
        throw new oracle.express.idl.util.OlapiException(ex.toString(),ex.getMessage());
      }

      if(eErr!=null)
      {
        if(getServerVsnnum().equals("ORAOLAP9.2.0.1.0"))
        {
          // Throw exception
          if(eErr instanceof oracle.express.idl.sqlcommon.SQLExpressException)
          {
            throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLExpressException)eErr);
          }
          if(eErr instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
          {
            throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException)eErr);
          }
        }  
        else
       {
          // Throw exception
          if(eErr instanceof oracle.express.idl.jpubgen.GenExpressException)
          {
            throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenExpressException)eErr);
          }
          if(eErr instanceof oracle.express.idl.jpubgen.GenOlapiException)
          {
            throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenOlapiException)eErr);
          }
       } 
      }
      // Conversion runs after the lock is released, using only the values already read from the
      // statement.
      if(getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) 
        return oracle.express.idl.ExpressConnectionModule.VersionInfoStructHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLVersionInfoStruct)versionInfoStruct92010);
      else
        return oracle.express.idl.ExpressConnectionModule.VersionInfoStructHelper.SQL2Java((oracle.express.idl.jpubgen.GenVersionInfoStruct)versionInfoStruct);
    }

}
