/*
 * The remote server object a client reaches first: its version, its description, the connection
 * parameters it takes, and the login that opens a session.
 */
package oracle.express.idl.ExpressConnectionModule;

public interface ServerInterface
{
  ConnectionInterface connect(String UserName, String Password, String ConnStr, String Service, PropertyStruct[] Parameters, oracle.express.idl.util.StringHolder ResultPassword) throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException, oracle.express.idl.ExpressModule.ExpressException, RemoteAuthenticationException, RemoteAPIVersionMismatchException;
  ConnectionParameterInfoStruct[] getConnectionParameterInfo(PropertyStruct[] propertyStructSEQU) throws oracle.express.idl.ExpressModule.ExpressException;
  ServerStruct getServerStruct() throws oracle.express.idl.ExpressModule.ExpressException;
  VersionInfoStruct getVersionInfo() throws oracle.express.idl.ExpressModule.ExpressException;
}
