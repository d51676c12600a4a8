/*
 * A union of typed value lists: the discriminator tells which one list it holds (0 short, 1 long
 * as int, 3 float, 4 double, 5 wstring, 6 boolean, 7 date as int). Each branch has a getter, and
 * a setter of the same name that also sets the discriminator.
 */
package oracle.express.idl.ExpressOlapiModule;

public final class DataSequenceUnion
  implements java.io.Serializable
{
  private int __discriminator;
  private Object __value;

  public DataSequenceUnion()
  {
  }

  public int discriminator()
  {
    return __discriminator;
  }

  public short[] shortValues()
  {
    return (short[]) __value;
  }

  public void shortValues(short[] value)
  {
    __discriminator = 0;
    __value = value;
  }

  public int[] longValues()
  {
    return (int[]) __value;
  }

  public void longValues(int[] value)
  {
    __discriminator = 1;
    __value = value;
  }

  public float[] floatValues()
  {
    return (float[]) __value;
  }

  public void floatValues(float[] value)
  {
    __discriminator = 3;
    __value = value;
  }

  public double[] doubleValues()
  {
    return (double[]) __value;
  }

  public void doubleValues(double[] value)
  {
    __discriminator = 4;
    __value = value;
  }

  public String[] wstringValues()
  {
    return (String[]) __value;
  }

  public void wstringValues(String[] value)
  {
    __discriminator = 5;
    __value = value;
  }

  public boolean[] booleanValues()
  {
    return (boolean[]) __value;
  }

  public void booleanValues(boolean[] value)
  {
    __discriminator = 6;
    __value = value;
  }

  public int[] dateValues()
  {
    return (int[]) __value;
  }

  public void dateValues(int[] value)
  {
    __discriminator = 7;
    __value = value;
  }
}
