/*
 * A checked exception telling that the client and server remote interfaces are incompatible. It
 * carries no fields and no message.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class RemoteAPIVersionMismatchException
  extends java.lang.Exception
  implements java.io.Serializable
{
  public RemoteAPIVersionMismatchException()
  {
    super();
  }
}
