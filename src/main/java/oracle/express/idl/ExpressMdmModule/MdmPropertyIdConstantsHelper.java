/*
 * Narrows any object to MdmPropertyIdConstants. A null input or an unrelated type gives null, and
 * an object already implementing the interface is cast.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.util.InterfaceStub;

public class MdmPropertyIdConstantsHelper
{
    private MdmPropertyIdConstantsHelper(){}

    public static MdmPropertyIdConstants narrow(Object o)
    {
        MdmPropertyIdConstants res = null;
        if (o == null) 
        {
            res = null;
        }
        else if (o instanceof MdmPropertyIdConstants) 
        {
            res = (MdmPropertyIdConstants)o;
        }
        else if (o instanceof InterfaceStub) 
        {
            InterfaceStub otsStub = (InterfaceStub)o;
            // An InterfaceStub is rewrapped only when its real interface name matches this exact
            // string. The new stub shares the original's connection, server version string and
            // remote object pointer. A stub for a different interface gives null instead of
            // raising a cast error.
            if (otsStub.getRealInterfaceName().equals("ExpressMdmModule::MdmPropertyIdConstants"))
            {
                res = new MdmPropertyIdConstantsStub(otsStub.getOlapiConnection(), 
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
