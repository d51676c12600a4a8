/*
 * A definition that names only its base, by index into the definition array sent to the server:
 * the alias, distinct, extract and position branches of DefinitionUnion.
 * BaseOnlyDefinitionStructHelper converts it.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class BaseOnlyDefinitionStruct
{
  public String id;
  public short baseIndex;

  public BaseOnlyDefinitionStruct()
  {
  }
}
