/*
 * A definition of a constant list: its id and its values, either literals or indices into the
 * definition array. ConstantListDefinitionStructHelper converts it.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class ConstantListDefinitionStruct
{
  public String id;
  public ConstantListValuesUnion values;

  public ConstantListDefinitionStruct()
  {
  }
}
