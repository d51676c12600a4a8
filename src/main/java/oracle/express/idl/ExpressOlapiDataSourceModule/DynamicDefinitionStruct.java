/*
 * A dynamic definition: its id and the index of the definition it currently stands for.
 * DynamicDefinitionStructHelper converts it.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class DynamicDefinitionStruct
{
  public String id;
  public short currentIndex;

  public DynamicDefinitionStruct()
  {
  }
}
