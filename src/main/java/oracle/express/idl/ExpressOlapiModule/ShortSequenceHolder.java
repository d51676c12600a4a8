/*
 * Out-parameter holder for a short sequence: a remote call stores its result in the public value
 * field.
 */
package oracle.express.idl.ExpressOlapiModule;

public final class ShortSequenceHolder
{
  public short[] value;

  public ShortSequenceHolder()
  {
  }
}
