/*
 * Narrows any object to MdmObjectIdConstants. Null gives null, an existing implementation is
 * returned as a cast, and types unrelated to InterfaceStub give null.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.util.InterfaceStub;

public class MdmObjectIdConstantsHelper
{
    private MdmObjectIdConstantsHelper(){}

    public static MdmObjectIdConstants narrow(Object o)
    {
        MdmObjectIdConstants res = null;
        if (o == null) 
        {
            res = null;
        }
        else if (o instanceof MdmObjectIdConstants) 
        {
            res = (MdmObjectIdConstants)o;
        }
        else if (o instanceof InterfaceStub) 
        {
            InterfaceStub otsStub = (InterfaceStub)o;
            // A generic InterfaceStub qualifies only if its real interface name is exactly this
            // string. The replacement stub is built from the same connection, server version
            // string and remote pointer, so it addresses the same remote object. A stub for any
            // other interface gives null.
            if (otsStub.getRealInterfaceName().equals("ExpressMdmModule::MdmObjectIdConstants"))
            {
                res = new MdmObjectIdConstantsStub(otsStub.getOlapiConnection(), 
                                                   otsStub.getServerVsnnum(), 
                                                   otsStub.getRemoteObjectPointer(), 
                                                   otsStub.getRealInterfaceName());
            }
            else
                res = null;
        }
        else
        {
            res = null;
        }
        return res;
    }
}
