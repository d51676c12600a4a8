/*
 * Describes one connection parameter the server accepts: its name, description, whether it is
 * required, the values it may take, its value and its type, as public fields.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ConnectionParameterInfoStruct
  implements java.io.Serializable
{
  public String name;
  public String description;
  public boolean required;
  public String[] choices;
  public String value;
  public ConnectionParameterTypeEnum type;

  public ConnectionParameterInfoStruct()
  {
  }
}
