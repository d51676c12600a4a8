/*
 * Client-side stub for a remote MdmObjectIdConstants object. The connection, server version string
 * and remote pointer are stored by the superclass. The constructor also registers an empty list
 * for the connection in a static map that all instances of this class share.
 */
package oracle.express.idl.ExpressMdmModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.express.idl.util.InterfaceStub;
import oracle.jdbc.OracleConnection;

public class MdmObjectIdConstantsStub extends InterfaceStub  
    implements MdmObjectIdConstants
{
    /**
     * One list per connection object. It is added the first time a stub is built on that
     * connection and kept for later stubs.
     */
    protected static Map stmtListMap = java.util.Collections.synchronizedMap(new HashMap());

    public MdmObjectIdConstantsStub(OracleConnection olapiConnection, 
                                    String serverVsnnum, 
                                    long remoteObjectPointer, 
                                    String realInterfaceName)
    {
        super(olapiConnection, serverVsnnum, remoteObjectPointer, realInterfaceName);

        // Synchronizing on the connection stops two stubs built together on it from each finding
        // no entry and storing separate lists.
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
