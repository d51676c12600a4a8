/*
 * One error reported by the server: its message, the source that raised it, its domain and its
 * type, as public fields.
 */
package oracle.express.idl.ExpressModule;

public final class ErrorDescriptionStruct
  implements java.io.Serializable
{
  public String message;
  public String source;
  public DomainEnum domain;
  public ErrorTypeEnum errorType;

  public ErrorDescriptionStruct()
  {
  }
}
