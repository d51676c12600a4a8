/*
 * One named connection property: its name and value, as public fields.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class PropertyStruct
  implements java.io.Serializable
{
  public String name;
  public String value;

  public PropertyStruct()
  {
  }
}
