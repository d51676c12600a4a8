/*
 * Narrows any object to MdmClassConstants. Null stays null, an object that already implements the
 * interface is cast, and any other type that is not an InterfaceStub gives null.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.util.InterfaceStub;

public class MdmClassConstantsHelper
{
    private MdmClassConstantsHelper(){}

    public static MdmClassConstants narrow(Object o)
    {
        MdmClassConstants res = null;
        if (o == null) 
        {
            res = null;
        }
        else if (o instanceof MdmClassConstants) 
        {
            res = (MdmClassConstants)o;
        }
        else if (o instanceof InterfaceStub) 
        {
            InterfaceStub otsStub = (InterfaceStub)o;
            // A generic InterfaceStub is accepted only when its real interface name matches
            // exactly. The new stub reuses that stub's connection, server version string and
            // remote object pointer, so both refer to the same remote object. Any other name gives
            // null rather than a cast failure.
            if (otsStub.getRealInterfaceName().equals("ExpressMdmModule::MdmClassConstants"))
            {
                res = new MdmClassConstantsStub(otsStub.getOlapiConnection(), 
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
