/*
 * Describes a server session: host and service, the client locale parts, user, processor type,
 * whether sharing is allowed, system and OS version, group names and the product, release and
 * versions strings, as public fields.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ConnectionStruct
  implements java.io.Serializable
{
  public String hostName;
  public String serviceName;
  public String language;
  public String country;
  public String variant;
  public String userID;
  public String processorType;
  public boolean sharingAllowed;
  public String system;
  public String osVersion;
  public String[] groupNames;
  public String eProduct;
  public String eRelease;
  public String eVersions;

  public ConnectionStruct()
  {
  }
}
