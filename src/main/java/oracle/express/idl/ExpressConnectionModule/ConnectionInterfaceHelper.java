/*
 * Converts any object to a ConnectionInterface. An object that already is one is cast and
 * returned. An InterfaceStub is rebuilt as a ConnectionInterfaceStub from its connection, server
 * version number, remote pointer and interface name, but only when its reported interface name
 * matches exactly. Anything else, including null, gives null.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.util.InterfaceStub;

public class ConnectionInterfaceHelper {

  //  Do-nothing constructor
  private ConnectionInterfaceHelper() { }


  public static ConnectionInterface narrow(Object obj)
  {
    if (obj == null) return null;
    
    if (obj instanceof ConnectionInterface)
    {
      return (ConnectionInterface)obj;
    }
    else if (obj instanceof InterfaceStub)
    {
      InterfaceStub stub = (InterfaceStub)obj;
      if(stub.getRealInterfaceName().equals("ExpressConnectionModule::ConnectionInterface"))
      {
        return new ConnectionInterfaceStub(stub.getOlapiConnection(), stub.getServerVsnnum(),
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
