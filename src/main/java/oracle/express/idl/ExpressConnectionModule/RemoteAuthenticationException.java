/*
 * A checked exception telling that the server refused the login or the session key. It carries no
 * fields and no message.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class RemoteAuthenticationException
  extends java.lang.Exception
  implements java.io.Serializable
{
  public RemoteAuthenticationException()
  {
    super();
  }
}
