/*
 * Narrows an arbitrary object to InterruptableInterface. Null stays null and an implementing
 * object is simply cast. A generic InterfaceStub whose real interface name matches is rebuilt as
 * an InterruptableInterfaceStub that shares its connection, server version and remote pointer.
 * Anything else yields null.
 */
package oracle.express.idl.ExpressModule;

public class InterruptableInterfaceHelper
{
  private InterruptableInterfaceHelper(){}

  public static InterruptableInterface narrow(final Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof InterruptableInterface)
      return (InterruptableInterface)obj;
    else if (obj instanceof oracle.express.idl.util.InterfaceStub)
    {
      oracle.express.idl.util.InterfaceStub objStub = (oracle.express.idl.util.InterfaceStub) obj;
      if (objStub.getRealInterfaceName().equals("ExpressModule::InterruptableInterface"))
        return new InterruptableInterfaceStub(objStub.getOlapiConnection(), objStub.getServerVsnnum(), objStub.getRemoteObjectPointer(), objStub.getRealInterfaceName());
    }
    return null;    
  }
}
