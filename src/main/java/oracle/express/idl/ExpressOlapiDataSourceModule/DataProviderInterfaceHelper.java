/*
 * Casts a reference to DataProviderInterface. Null stays null, and an implementing object is
 * returned as is. An InterfaceStub whose real interface name is
 * ExpressOlapiDataSourceModule::DataProviderInterface is rewrapped as a DataProviderInterfaceStub
 * sharing its connection, server version and remote pointer. Anything else gives null.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.util.InterfaceStub;

public class DataProviderInterfaceHelper
{
  private DataProviderInterfaceHelper()
  {
  }

  public static DataProviderInterface narrow(Object objref)
  {
    if (objref == null)
      return null;
    if (objref instanceof DataProviderInterface)
      return (DataProviderInterface)objref;

    if (objref instanceof InterfaceStub)
      {
        InterfaceStub stub = (InterfaceStub)objref;
        if (stub.getRealInterfaceName().equals
          ("ExpressOlapiDataSourceModule::DataProviderInterface"))
        {
          return new DataProviderInterfaceStub(stub.getOlapiConnection(),
            stub.getServerVsnnum(), stub.getRemoteObjectPointer(),
            stub.getRealInterfaceName());
        }
    }
    return null;
  }
}
