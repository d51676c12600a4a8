/*
 * The server's major and minor version numbers, as public fields.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class VersionInfoStruct
  implements java.io.Serializable
{
  public short majorVersion;
  public short minorVersion;

  public VersionInfoStruct()
  {
  }
}
