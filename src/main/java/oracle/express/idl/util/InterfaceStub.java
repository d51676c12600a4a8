/*
 * Ties a remote interface to an Oracle connection through a server version string, a numeric
 * remote object handle and an interface name of the form "Module::Interface". prepareCall builds
 * PL/SQL call text from two caller tokens around a package name derived from the interface name,
 * then prepares it on the connection. A static map shared by all stubs holds the statement running
 * on each connection, and interruptCurrentStmtExecution cancels it.
 */
package oracle.express.idl.util;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;

public class InterfaceStub
{
   protected static Map currentStmtMap = java.util.Collections.synchronizedMap(new HashMap()); // Stores, for a given connection, the current
       // OracleCallableStatement on the connection under execution

   private String _realInterfaceName;
   private long _remoteObjectPointer;
   private String _vsnnum;
   private OracleConnection _olapiConnection;

   public InterfaceStub(OracleConnection con, String vsnnum, 
           long servOid, String uriOfInterface) {
       _olapiConnection = con;
       _vsnnum = vsnnum;
       _remoteObjectPointer = servOid;
       _realInterfaceName = uriOfInterface;
   }

   public OracleConnection getOlapiConnection() {
       return _olapiConnection;
   }
   
   /**
    * Takes the part after "::" and prefixes "Gen", so "Mod::Cursor" gives "GenCursor". A null or
    * empty name gives "". A non-empty name is expected to contain "::".
    */
   public String getPlsqlPackageName()
   {
      String plsqlPackageName = "";
      if ((_realInterfaceName != null) && (!_realInterfaceName.equals("")))
      {
         int idx1 = _realInterfaceName.indexOf("::");
         String modName = _realInterfaceName.substring(0, idx1);
         String interfaceName = _realInterfaceName.substring(idx1+2);
         plsqlPackageName = "Gen" + interfaceName;
      }
      return plsqlPackageName;
   }
   
   public String getRealInterfaceName()
   {
      return _realInterfaceName;
   }
   
   public long getRemoteObjectPointer()
   {
      return _remoteObjectPointer;
   }

   public String getServerVsnnum()
   {
      return _vsnnum;
   }

   /**
    * Stubs on the same connection share one entry. The entry is set to null rather than removed,
    * so a second call finds null and does nothing.
    */
   public void interruptCurrentStmtExecution() throws SQLException {
       OracleCallableStatement stmt = (OracleCallableStatement)currentStmtMap.get(_olapiConnection);       
       if (stmt != null) {
       	 stmt.cancel();
       	 stmt = null;
       	 currentStmtMap.put(_olapiConnection, null);   
       }      
   }

   /**
    * With tokens "begin " and ".run; end;" and interface "Mod::Cursor", the text is "begin
    * GenCursor.run; end;". For server version ORAOLAP9.2.0.1.0 it is "begin Cursor.run; end;". Any
    * exception yields null, so callers must check the result.
    */
   public OracleCallableStatement prepareCall(String firstToken, String secondToken){
      OracleCallableStatement realStmt = null;
      try {
        String intermediate = getPlsqlPackageName();
  	    if ((intermediate != null) && (!intermediate.equals(""))) {
          if (_vsnnum.equals("ORAOLAP9.2.0.1.0")) {
            intermediate = intermediate.substring(3); // remove "Gen" for version 9.2.0.1.0
          }
  	    } else {
          intermediate = "";
  	    }
        String methodName = firstToken + intermediate + secondToken;
        realStmt = (OracleCallableStatement)_olapiConnection.prepareCall(methodName);
      } catch (Exception e) {;}
      return realStmt;
    }

}
