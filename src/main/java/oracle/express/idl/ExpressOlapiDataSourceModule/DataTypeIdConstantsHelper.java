/*
 * Casts a reference to DataTypeIdConstants. Null stays null, and an implementing object is
 * returned as is. An InterfaceStub reporting the real interface name
 * ExpressOlapiDataSourceModule::DataTypeIdConstants is rewrapped as a DataTypeIdConstantsStub over
 * the same connection, version and pointer. Anything else gives null.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.util.InterfaceStub;

public class DataTypeIdConstantsHelper
{
  private DataTypeIdConstantsHelper()
  {
  }

  public static DataTypeIdConstants narrow(Object objref)
  {
    if (objref == null)
      return null;
    if (objref instanceof DataTypeIdConstants)
      return (DataTypeIdConstants)objref;

    if (objref instanceof InterfaceStub)
    {
      InterfaceStub stub = (InterfaceStub)objref;
      if (stub.getRealInterfaceName().equals
        ("ExpressOlapiDataSourceModule::DataTypeIdConstants"))
      {
        return new DataTypeIdConstantsStub(stub.getOlapiConnection(),
          stub.getServerVsnnum(), stub.getRemoteObjectPointer(),
            stub.getRealInterfaceName());
      }
    }
    return null;
  }
}
