/*
 * Turns an object into a ServerInterface. Null stays null, and an existing ServerInterface is
 * returned as is. A generic InterfaceStub whose real interface name is
 * ExpressConnectionModule::ServerInterface is rebuilt as a ServerInterfaceStub over the same
 * connection, version and pointer. Anything else gives null.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.util.InterfaceStub;

public class ServerInterfaceHelper {
    private ServerInterfaceHelper() {}
    
    public static ServerInterface narrow(
        Object narrow_from) {
        if (narrow_from == null)
            return null;

        if (narrow_from instanceof ServerInterface)
            return (ServerInterface)narrow_from;

        if (!(narrow_from instanceof InterfaceStub)) return null;
        
        InterfaceStub stub = (InterfaceStub) narrow_from;
        if (!stub.getRealInterfaceName().equals(
                 "ExpressConnectionModule::ServerInterface")) return null;
            
        return 
            new ServerInterfaceStub(stub.getOlapiConnection(),
                                    stub.getServerVsnnum(),
                                    stub.getRemoteObjectPointer(),
                                    stub.getRealInterfaceName());
    }
}
