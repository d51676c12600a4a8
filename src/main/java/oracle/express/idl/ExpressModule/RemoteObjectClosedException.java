/*
 * A checked exception telling that the remote object a call addressed is already closed. It
 * carries no fields and no message.
 */
package oracle.express.idl.ExpressModule;

public final class RemoteObjectClosedException
  extends java.lang.Exception
  implements java.io.Serializable
{
  public RemoteObjectClosedException()
  {
    super();
  }
}
