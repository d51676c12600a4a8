/*
 * A checked exception telling that a remote call was interrupted before it finished. It carries
 * no fields and no message.
 */
package oracle.express.idl.ExpressModule;

public final class RemoteTaskInterruptedException
  extends java.lang.Exception
  implements java.io.Serializable
{
  public RemoteTaskInterruptedException()
  {
    super();
  }
}
