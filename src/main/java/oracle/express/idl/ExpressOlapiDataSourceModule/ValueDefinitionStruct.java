/*
 * A value definition: its id and the indexes of its base and input definitions.
 * ValueDefinitionStructHelper converts it.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class ValueDefinitionStruct
{
  public String id;
  public short baseIndex;
  public short inputIndex;

  public ValueDefinitionStruct()
  {
  }
}
