/*
 * A FunctionIdConstants stub over a connection and remote pointer. Its constructor makes sure the
 * class-wide stmtListMap holds a list for that connection, creating an empty ArrayList while
 * holding the connection's lock.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunctionIdConstantsStub extends oracle.express.idl.util.InterfaceStub
                         implements FunctionIdConstants
{
  protected static Map stmtListMap = java.util.Collections.synchronizedMap(new HashMap());

  public FunctionIdConstantsStub(oracle.jdbc.OracleConnection conn,
        String serverVsnnum, long pointer, String realInterfaceName)
  {
    super(conn, serverVsnnum, pointer, realInterfaceName);

    synchronized (conn)
    {
      List stmtlist = (List)stmtListMap.get(conn);
      if( stmtlist == null)
      {
         stmtlist = new ArrayList();
         stmtListMap.put(conn, stmtlist);
      }
    }
  }
}
