/*
 * A server's name and description, as public fields.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ServerStruct
  implements java.io.Serializable
{
  public String name;
  public String description;

  public ServerStruct()
  {
  }
}
