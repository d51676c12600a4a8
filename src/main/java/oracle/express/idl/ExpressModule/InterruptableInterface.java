/*
 * A remote object whose running call can be interrupted.
 */
package oracle.express.idl.ExpressModule;

public interface InterruptableInterface
{
  void interrupt();
}
