/*
 * A client stub that asks the server to interrupt the remote object it points to, by running a
 * stored-procedure call over its JDBC connection. Prepared calls are cached per connection in
 * stmtListMap and shared by every stub on that connection. Use of a cached call is serialized by
 * synchronizing on the connection. The call's out parameter returns a server-side exception
 * object, which interrupt converts and throws.
 */
package oracle.express.idl.ExpressModule;

import java.util.List;
import java.util.Map;

public class InterruptableInterfaceStub extends oracle.express.idl.util.InterfaceStub implements InterruptableInterface
{
  /**
   * Maps each connection to a list whose entry 0 is the prepared interrupt call. The map is
   * static, so all stubs share it.
   */
  protected static Map stmtListMap = java.util.Collections.synchronizedMap(new java.util.HashMap());

  public InterruptableInterfaceStub (final oracle.jdbc.OracleConnection olapiConnection, final String serverVsnnum,
    final long objPtr, final String realInfName) {
    super(olapiConnection, serverVsnnum, objPtr, realInfName);
    synchronized (olapiConnection) {
      List stmtList = (List) stmtListMap.get(olapiConnection);
      // Only the first stub built on a connection prepares the call; later stubs reuse the cached
      // list.
      if (stmtList == null) {
        stmtList = new java.util.ArrayList();
        stmtList.add(prepareCall("{ call ", ".interrupt(?, ?) }"));
        stmtListMap.put(olapiConnection, stmtList);
      }
    }
  }

  public void interrupt()
  {
    Object excep = null;
    try{
      oracle.jdbc.OracleConnection olapiConnection = getOlapiConnection ();      
      // A closed connection has its entries removed from both maps, so a stub built later on it
      // prepares a fresh call.
      if (olapiConnection.isClosed ()) {
        currentStmtMap.remove (olapiConnection);
        stmtListMap.remove (olapiConnection);
        throw new java.sql.SQLException("invalid JDBC connection");
      } else {
        synchronized (olapiConnection) {
          oracle.jdbc.OracleCallableStatement cs =
            (oracle.jdbc.OracleCallableStatement) ((java.util.List) stmtListMap.get (olapiConnection)).get (0);

          if (cs == null) {
            throw new oracle.express.idl.util.OlapiException ("NO_SUPPORTED", "No supported by server version" + getServerVsnnum());
          }
          
          // The server version string chooses the out-parameter SQL type here and, after
          // execution, the exception class to check and the converter to use.
          if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
            cs.setLong (1, getRemoteObjectPointer());
            cs.registerOutParameter (2, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
	          // currentStmtMap holds the running statement for this connection during execute and
	          // is reset to null afterwards.
	          currentStmtMap.put (olapiConnection, cs);
            cs.execute ();
            currentStmtMap.put (olapiConnection, null);
            excep = cs.getObject (2);
          } else {
            cs.setLong (1, getRemoteObjectPointer());
            cs.registerOutParameter (2, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
	          currentStmtMap.put (olapiConnection, cs);
            cs.execute ();
            currentStmtMap.put (olapiConnection, null);
            excep = cs.getObject (2);
          }
        }
      }
    } catch (Exception e) {
      // Every failure here, including the SQLException for a closed connection, reaches the caller
      // as an OlapiException.
      throw new oracle.express.idl.util.OlapiException (e.toString(), e.getMessage());
    }
    // The returned object is thrown only if its class matches the branch chosen by version;
    // otherwise interrupt returns normally.
    if (excep != null) {
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (excep instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)
          throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java92010((oracle.express.idl.sqlcommon.SQLOLAPIException)excep);
      } else {
        if (excep instanceof oracle.express.idl.jpubgen.GenOlapiException)
          throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java((oracle.express.idl.jpubgen.GenOlapiException)excep);
      }
    }
  }

}
