/*
 * Converts any object to a MetadataProviderInterface. A direct instance is cast and returned, and
 * an InterfaceStub whose reported interface name is exactly the metadata provider interface name is
 * rebuilt as a MetadataProviderInterfaceStub from its connection, version and remote pointer.
 * Anything else, including null, gives null.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.util.InterfaceStub;

public class MetadataProviderInterfaceHelper
{
    private MetadataProviderInterfaceHelper(){}

    public static MetadataProviderInterface narrow(Object o)
    {
        if (o == null) return null;

        if (o instanceof MetadataProviderInterface)
        {
            return (MetadataProviderInterface)o;
        }
        else if (o instanceof InterfaceStub)
        {
            InterfaceStub stub = (InterfaceStub)o;
            if (stub.getRealInterfaceName().equals("ExpressMdmModule::MetadataProviderInterface"))
            {
                return new MetadataProviderInterfaceStub(stub.getOlapiConnection(), stub.getServerVsnnum(),
                                                         stub.getRemoteObjectPointer(), stub.getRealInterfaceName());
            }
            else
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }
}
