/*
 * Client-side stub for a remote MdmClassConstants object. The superclass keeps the connection,
 * server version string and remote pointer. Construction also makes sure there is a per-connection
 * list in a map shared by every instance of this class.
 */
package oracle.express.idl.ExpressMdmModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.express.idl.util.InterfaceStub;
import oracle.jdbc.OracleConnection;

public class MdmClassConstantsStub extends InterfaceStub  
    implements MdmClassConstants
{
    /**
     * Keyed by connection object. Each entry is created on first use and is never replaced, so all
     * stubs on one connection see the same list.
     */
    protected static Map stmtListMap = java.util.Collections.synchronizedMap(new HashMap());

    public MdmClassConstantsStub(OracleConnection olapiConnection, 
                                 String serverVsnnum, 
                                 long remoteObjectPointer, 
                                 String realInterfaceName)
    {
        super(olapiConnection, serverVsnnum, remoteObjectPointer, realInterfaceName);

        // The check and the put run under the connection's monitor, so stubs built at the same
        // time on the same connection end up sharing one list.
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
