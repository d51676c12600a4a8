/*
 * Narrows any object to FunctionIdConstants. An object that already implements it is returned
 * unchanged, and an InterfaceStub whose real interface name matches is rewrapped as a
 * FunctionIdConstantsStub. Anything else, including null, gives null.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public class FunctionIdConstantsHelper
{
  private FunctionIdConstantsHelper()
  {
  }

  /** Narrows o to a FunctionIdConstants, wrapping a matching interface stub if needed. */
  public static FunctionIdConstants narrow(Object o)
  {
    if (o == null)
    {
      return null;
    }

    // If we already implement the target interface then we can just return o
    if (o instanceof FunctionIdConstants)
    {
      return (FunctionIdConstants)o;
    }

    // Otherwise, if it's an interface stub we must return a new stub with the right interface name.
    if (o instanceof oracle.express.idl.util.InterfaceStub)
    {
      oracle.express.idl.util.InterfaceStub stub = (oracle.express.idl.util.InterfaceStub)o;
      String realInterfaceName = stub.getRealInterfaceName();
      // Only an exact match with this name is rewrapped; stubs for any other interface return
      // null.
      String targetInterfaceName = "ExpressOlapiDataSourceModule::FunctionIdConstants";
      if (realInterfaceName.equals(targetInterfaceName))
      {
        // The new stub reuses the old stub's connection, server version string, remote pointer and
        // interface name.
        return new FunctionIdConstantsStub(
            stub.getOlapiConnection(),
            stub.getServerVsnnum(),
            stub.getRemoteObjectPointer(),
            stub.getRealInterfaceName());
      }
    }

    // Otherwise we do not have a valid narrow.
    return null;
  }
}
