/*
 * The values of a constant list: literals (discriminator 0) or the indexes of definitions in the
 * array sent to the server (1). The union keeps the discriminator and one value; each setter also
 * sets the discriminator. ConstantListValuesUnionHelper converts it.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class ConstantListValuesUnion
{
  private int __discriminator;
  private Object __value;

  public ConstantListValuesUnion()
  {
  }

  public int discriminator()
  {
    return __discriminator;
  }

  public oracle.express.idl.ExpressOlapiModule.DataSequenceUnion literals()
  {
    return (oracle.express.idl.ExpressOlapiModule.DataSequenceUnion) __value;
  }

  public void literals(oracle.express.idl.ExpressOlapiModule.DataSequenceUnion value)
  {
    __discriminator = 0;
    __value = value;
  }

  public short[] sequenceIndices()
  {
    return (short[]) __value;
  }

  public void sequenceIndices(short[] value)
  {
    __discriminator = 1;
    __value = value;
  }
}
