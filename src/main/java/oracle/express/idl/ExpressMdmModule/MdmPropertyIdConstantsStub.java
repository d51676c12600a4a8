/*
 * Client-side stub for a remote MdmPropertyIdConstants object, which also exposes the interface's
 * string constants. The superclass holds the connection, server version string and remote pointer.
 * The constructor makes sure a list exists for the connection in a map shared by all instances.
 */
package oracle.express.idl.ExpressMdmModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.express.idl.util.InterfaceStub;
import oracle.jdbc.OracleConnection;

public class MdmPropertyIdConstantsStub extends InterfaceStub  
    implements MdmPropertyIdConstants
{
    /**
     * Maps each connection to its list. An entry is created once and then reused by every later
     * stub on the same connection.
     */
    protected static Map stmtListMap = java.util.Collections.synchronizedMap(new HashMap());

    public MdmPropertyIdConstantsStub(OracleConnection olapiConnection, 
                                      String serverVsnnum, 
                                      long remoteObjectPointer, 
                                      String realInterfaceName)
    {
        super(olapiConnection, serverVsnnum, remoteObjectPointer, realInterfaceName);

        // Holding the connection's monitor around the lookup and the put keeps concurrent stubs on
        // one connection from storing two different lists.
        synchronized (olapiConnection)
        {
            List stmtList = (List)stmtListMap.get(olapiConnection);

            if (stmtList == null)
            {
                stmtList = new ArrayList();

                stmtListMap.put(olapiConnection, stmtList);
            }
        }
    }
}
