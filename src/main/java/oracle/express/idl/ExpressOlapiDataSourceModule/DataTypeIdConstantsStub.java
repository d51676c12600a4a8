/*
 * Client stub for DataTypeIdConstants that holds only the connection, server version and remote
 * pointer kept by InterfaceStub. It prepares no statements, so it makes no remote calls of its
 * own.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.express.idl.util.InterfaceStub;
import oracle.jdbc.OracleConnection;

/**
 *
 * DataTypeIdConstantsStub -- client stub class
 *
 **/

public class DataTypeIdConstantsStub extends InterfaceStub
   implements DataTypeIdConstants
{
  /** Prepared callable statements per connection. */

  protected static Map stmtListMap = java.util.Collections.synchronizedMap(new HashMap());

  public DataTypeIdConstantsStub(OracleConnection dbconn,
          String serverVsnnum, long remoteObjectPointer, String realInterfaceName)
  {
    super(dbconn, serverVsnnum, remoteObjectPointer, realInterfaceName);

    // The connection's entry in stmtListMap is created once, under the connection's lock, and
    // stays an empty list.
    synchronized (dbconn)
    {
      // Create statements if they don't exist yet

      List stmtList = (List) stmtListMap.get(dbconn);
      if (stmtList == null)
      {
        stmtList = new ArrayList();

        // No method & attribute calls yet

        stmtListMap.put(dbconn, stmtList);
      }
    }
  }
}
