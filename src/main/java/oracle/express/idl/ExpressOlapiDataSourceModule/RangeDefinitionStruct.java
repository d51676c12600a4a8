/*
 * A range definition: its id and the indexes of its start and end definitions.
 * RangeDefinitionStructHelper converts it.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class RangeDefinitionStruct
{
  public String id;
  public short startIndex;
  public short endIndex;

  public RangeDefinitionStruct()
  {
  }
}
