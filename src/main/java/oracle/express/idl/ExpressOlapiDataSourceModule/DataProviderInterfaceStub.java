/*
 * Client-side proxy that runs the server's createDefinitionManager through a JDBC callable
 * statement. The constructor prepares that statement once per connection and caches it in the
 * static stmtListMap, shared by every instance on that connection. The call method takes the
 * statement under the connection's lock, binds this stub's remote pointer and the converted
 * arguments, and executes it. It then reads back the new object's pointer, its interface name and
 * an exception struct. The server version chooses between the 92010 SQL conversions and the Gen
 * conversions throughout.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.express.idl.ExpressConnectionModule.ConnectionInterfaceStub;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper;
import oracle.express.idl.jpubgen.GenExpressException;
import oracle.express.idl.jpubgen.GenOlapiException;
import oracle.express.idl.jpubgen.GenRemoteObjectClosedException;
import oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept;
import oracle.express.idl.jpubgen.GenUnmatchedInputsException;
import oracle.express.idl.sqlcommon.SQLExpressException;
import oracle.express.idl.sqlcommon.SQLOLAPIException;
import oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException;
import oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept;
import oracle.express.idl.sqlcommon.SQLUnmatchedInputsException;
import oracle.express.idl.util.InterfaceStub;
import oracle.express.idl.util.OlapiException;
import oracle.express.idl.util.OlapiExceptionHelper;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;

/**
 *
 * DataProviderInterfaceStub -- client stub class
 *
 **/

public class DataProviderInterfaceStub extends ConnectionInterfaceStub
   implements DataProviderInterface
{
  /** Prepared callable statements per connection. */

  protected static Map stmtListMap = java.util.Collections.synchronizedMap(new HashMap());

  public DataProviderInterfaceStub(OracleConnection dbconn,
          String serverVsnnum, long remoteObjectPointer, String realInterfaceName)
  {
    super(dbconn, serverVsnnum, remoteObjectPointer, realInterfaceName);

    // Locking the connection keeps two stubs created at the same time on it from both preparing
    // and storing a statement list.
    synchronized (dbconn)
    {
      // Create statements if they don't exist yet

      List stmtList = (List) stmtListMap.get(dbconn);
      if (stmtList == null)
      {
        stmtList = new ArrayList();
        // Index 0 of the list is the createDefinitionManager statement, read back by position in
        // the call method. Its seven placeholders are the return value plus six arguments, bound
        // as parameters 1 to 7.
        stmtList.add(prepareCall("{ ? = call ", ".createDefinitionManager(?, ?, ?, ?, ?, ?) }"));
        stmtListMap.put(dbconn, stmtList);
      }
    }
  }

  public DefinitionManagerInterface createDefinitionManager
    (DefinitionUnion[] inputs, short[] derivedInputs, short[] outputs)
    throws UnmatchedInputsException, RemoteTaskInterruptedException,
      ExpressException, RemoteObjectClosedException
  {
    long returnVal = 0;
    long returnValDL0920 = 0;
    Object exTemp = null;
    String realInterfaceTemp = null;
    Connection dbconn = getOlapiConnection();
    try
    {
      // A closed connection drops its cached entries from both maps, so a later stub on that
      // connection object prepares the statement again. The SQLException thrown here is caught
      // below and reaches the caller as OlapiException.
      if (dbconn.isClosed())
      {
        // Remove the closed connection from the statement caches

        InterfaceStub.currentStmtMap.remove(dbconn);
        stmtListMap.remove(dbconn);
        throw new SQLException("invalid JDBC connection");
      }

      // The cached statement is shared by all stubs on this connection, so binding, executing and
      // reading outputs must happen under one lock to keep concurrent calls from mixing
      // parameters.
      synchronized(dbconn)
      {
        OracleCallableStatement stmt1 =
          (OracleCallableStatement) ((List) stmtListMap.get(dbconn)).get(0);
        // This OlapiException is raised inside the try, so the catch below rewraps it as another
        // OlapiException built from its toString and message.
        if (stmt1 == null)
          throw new OlapiException("NO_SUPPORTED",
            "No supported by server version" + getServerVsnnum());
        // Version ORAOLAP9.2.0.1.0 uses the sqlcommon INARG conversions and the
        // SYS.SQLOLAPIEXCEPTION struct type; any other version uses the jpubgen Gen conversions
        // and SYS.GENOLAPIEXCEPTION.
        if( this.getServerVsnnum().equals("ORAOLAP9.2.0.1.0") )
        {
          // Parameter 1 returns the new object's pointer and 2 is this stub's remote pointer.
          // Parameters 3 to 5 are inputs, derived inputs and outputs; 6 returns the real interface
          // name, and 7 returns a server exception struct or null.
          stmt1.registerOutParameter(1, Types.BIGINT);
          stmt1.setLong(2, getRemoteObjectPointer());
          stmt1.setObject(3,
           DefinitionSequenceHelper.Java2SQL92010INARG(inputs));
          stmt1.setObject(4,
            ShortSequenceHelper.Java2SQL92010INARG(derivedInputs));
          stmt1.setObject(5,
            ShortSequenceHelper.Java2SQL92010INARG(outputs));
          stmt1.registerOutParameter(6, Types.CHAR);
          stmt1.registerOutParameter(7, Types.STRUCT,
              "SYS.SQLOLAPIEXCEPTION");
          // The statement is recorded as the one running on this connection for the duration of
          // execute and is cleared once execute returns.
          InterfaceStub.currentStmtMap.put(dbconn, stmt1);
          stmt1.execute();
          InterfaceStub.currentStmtMap.put(dbconn, null);
          exTemp = stmt1.getObject(7);
          returnValDL0920 = stmt1.getLong(1);
          realInterfaceTemp = stmt1.getString(6);
        }
        else
        {
            stmt1.registerOutParameter(1, Types.BIGINT);
            stmt1.setLong(2, getRemoteObjectPointer());
            stmt1.setObject(3,
             DefinitionSequenceHelper.Java2SQL(inputs));
            stmt1.setObject(4,
              ShortSequenceHelper.Java2SQL(derivedInputs));
            stmt1.setObject(5,
              ShortSequenceHelper.Java2SQL(outputs));
            stmt1.registerOutParameter(6, Types.CHAR);
            stmt1.registerOutParameter(7, Types.STRUCT,
                "SYS.GENOLAPIEXCEPTION");
            InterfaceStub.currentStmtMap.put(dbconn, stmt1);
            stmt1.execute();
            InterfaceStub.currentStmtMap.put(dbconn, null);
            exTemp = stmt1.getObject(7);
            returnVal = stmt1.getLong(1);
            realInterfaceTemp = stmt1.getString(6);
        }
      }
    }
    catch (Exception ex)
    {
      // Error code 1013 becomes RemoteTaskInterruptedException. Every other failure, including
      // those thrown above, becomes OlapiException carrying the original's toString and message.
      if (ex instanceof SQLException &&
        ((SQLException) ex).getErrorCode() == 1013)
          throw new RemoteTaskInterruptedException();
      else
        throw new OlapiException(ex.toString(), ex.getMessage());
    }

    // If any of the exception objects are non-null, throw the corresponding
    // exception.

    if (exTemp != null)
    {
      // The struct class returned by the server decides which exception to rebuild, and the first
      // matching check throws. A non-null struct that matches none of the checks falls through to
      // the return below.
      if( this.getServerVsnnum().equals("ORAOLAP9.2.0.1.0") )
      {
        if (exTemp instanceof SQLUnmatchedInputsException)
        {
          throw UnmatchedInputsExceptionHelper.SQL2Java92010
            ((SQLUnmatchedInputsException) exTemp);
        }
        if (exTemp instanceof SQLRemoteTaskInterruptedExcept)
        {
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010
            ((SQLRemoteTaskInterruptedExcept) exTemp);
        }
        if (exTemp instanceof SQLExpressException)
        {
          throw ExpressExceptionHelper.SQL2Java92010
            ((SQLExpressException) exTemp);
        }
        if (exTemp instanceof SQLRemoteObjectClosedException)
        {
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010
            ((SQLRemoteObjectClosedException) exTemp);
        }
        if (exTemp instanceof SQLOLAPIException)
        {
          throw OlapiExceptionHelper.SQL2Java92010
            ((SQLOLAPIException) exTemp);
        }
      }
      else
      {
        if (exTemp instanceof GenUnmatchedInputsException)
        {
          throw UnmatchedInputsExceptionHelper.SQL2Java
            ((GenUnmatchedInputsException) exTemp);
        }
        if (exTemp instanceof GenRemoteTaskInterruptedExcept)
        {
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java
            ((GenRemoteTaskInterruptedExcept) exTemp);
        }
        if (exTemp instanceof GenExpressException)
        {
          throw ExpressExceptionHelper.SQL2Java
            ((GenExpressException) exTemp);
        }
        if (exTemp instanceof GenRemoteObjectClosedException)
        {
          throw RemoteObjectClosedExceptionHelper.SQL2Java
            ((GenRemoteObjectClosedException) exTemp);
        }
        if (exTemp instanceof GenOlapiException)
        {
          throw OlapiExceptionHelper.SQL2Java
            ((GenOlapiException) exTemp);
        }
      }
    }

    // Return a stub for the created definition manager

    if( this.getServerVsnnum().equals("ORAOLAP9.2.0.1.0") )
    {
      // Only the variable filled by the active branch is used. The new stub shares this stub's
      // connection and version, and takes the pointer and interface name read from parameters 1
      // and 6.
      return new DefinitionManagerInterfaceStub(getOlapiConnection(),
      getServerVsnnum(), returnValDL0920, realInterfaceTemp);
    }
    else
    {
      return new DefinitionManagerInterfaceStub(getOlapiConnection(),
      getServerVsnnum(), returnVal, realInterfaceTemp);
    }
  }
}
