/*
 * Narrows any object to DefinitionManagerInterface. An object that already implements it is
 * returned unchanged, and an InterfaceStub whose real interface name matches is rewrapped as a
 * DefinitionManagerInterfaceStub. Anything else, including null, gives null.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public class DefinitionManagerInterfaceHelper
{
  private DefinitionManagerInterfaceHelper()
  {
  }

  /** Narrows o to a DefinitionManagerInterface, wrapping a matching interface stub if needed. */
  public static DefinitionManagerInterface narrow(Object o)
  {
    if (o == null)
    {
      return null;
    }

    // If we already implement the target interface then we can just return o
    if (o instanceof DefinitionManagerInterface)
    {
      return (DefinitionManagerInterface)o;
    }

    // Otherwise, if it's an interface stub we must return a new stub with the right interface name.
    if (o instanceof oracle.express.idl.util.InterfaceStub)
    {
      oracle.express.idl.util.InterfaceStub stub = (oracle.express.idl.util.InterfaceStub)o;
      String realInterfaceName = stub.getRealInterfaceName();
      String targetInterfaceName = "ExpressOlapiDataSourceModule::DefinitionManagerInterface";
      // The match is an exact, case-sensitive string comparison, so a stub that reports any other
      // interface name falls through to null.
      if (realInterfaceName.equals(targetInterfaceName))
      {
        // The new stub copies the connection, server version string, remote pointer and interface
        // name, so it addresses the same pointer as the old stub.
        return new DefinitionManagerInterfaceStub(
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
