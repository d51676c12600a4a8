/*
 * Converts any object to a DatabaseInterface. A direct instance is cast and returned, and an
 * InterfaceStub whose reported interface name is exactly the database interface name is rebuilt as
 * a DatabaseInterfaceStub from its connection, version and remote pointer. Anything else,
 * including null, gives null.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.util.InterfaceStub;

public class DatabaseInterfaceHelper
{

  private DatabaseInterfaceHelper() { }


  public static DatabaseInterface narrow(Object obj)
  {
    if (obj == null) return null;
    
    if (obj instanceof DatabaseInterface)
    {
      return (DatabaseInterface)obj;
    }
    else if (obj instanceof InterfaceStub)
    {
      InterfaceStub stub = (InterfaceStub)obj;
      if(stub.getRealInterfaceName().equals("ExpressConnectionModule::DatabaseInterface"))
      {
        return new DatabaseInterfaceStub(stub.getOlapiConnection(), stub.getServerVsnnum(),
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
