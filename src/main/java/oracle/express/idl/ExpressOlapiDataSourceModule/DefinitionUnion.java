/*
 * One definition sent to the server. The discriminator, 0 to 11, names the branch in the order
 * DefinitionUnionHelper numbers them, and a single value holds it; each setter also sets the
 * discriminator.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * Getters never check the discriminator. Reading a branch other than the last one set throws
 * ClassCastException when the stored value has another type. If the types match, the getter
 * returns the value with no error.
 */
public final class DefinitionUnion
{
  /**
   * Starts at 0, the idOnly branch, so a new union reports idOnly with a null value until a setter
   * runs.
   */
  private int __discriminator;
  /**
   * Holds only the last value set, which may be null; each setter replaces the value of the
   * previous branch.
   */
  private Object __value;

  public DefinitionUnion()
  {
  }

  public int discriminator()
  {
    return __discriminator;
  }

  public String idOnly()
  {
    return (String) __value;
  }

  public void idOnly(String value)
  {
    __discriminator = 0;
    __value = value;
  }

  public MetadataDefinitionStruct hiddenDefinition()
  {
    return (MetadataDefinitionStruct) __value;
  }

  /**
   * Branches 1 and 2 both hold MetadataDefinitionStruct, so only the discriminator, 1 or 2, tells
   * them apart.
   */
  public void hiddenDefinition(MetadataDefinitionStruct value)
  {
    __discriminator = 1;
    __value = value;
  }

  public MetadataDefinitionStruct metadataPropertyDefinition()
  {
    return (MetadataDefinitionStruct) __value;
  }

  public void metadataPropertyDefinition(MetadataDefinitionStruct value)
  {
    __discriminator = 2;
    __value = value;
  }

  public ConstantListDefinitionStruct constantListDefinition()
  {
    return (ConstantListDefinitionStruct) __value;
  }

  public void constantListDefinition(ConstantListDefinitionStruct value)
  {
    __discriminator = 3;
    __value = value;
  }

  public RangeDefinitionStruct rangeDefinition()
  {
    return (RangeDefinitionStruct) __value;
  }

  public void rangeDefinition(RangeDefinitionStruct value)
  {
    __discriminator = 4;
    __value = value;
  }

  public BaseOnlyDefinitionStruct aliasDefinition()
  {
    return (BaseOnlyDefinitionStruct) __value;
  }

  /**
   * Branches 5, 6, 8 and 9 all carry BaseOnlyDefinitionStruct, so a converter must switch on
   * discriminator(), not on the value's class, to restore the right branch.
   */
  public void aliasDefinition(BaseOnlyDefinitionStruct value)
  {
    __discriminator = 5;
    __value = value;
  }

  public BaseOnlyDefinitionStruct distinctDefinition()
  {
    return (BaseOnlyDefinitionStruct) __value;
  }

  public void distinctDefinition(BaseOnlyDefinitionStruct value)
  {
    __discriminator = 6;
    __value = value;
  }

  public JoinDefinitionStruct joinDefinition()
  {
    return (JoinDefinitionStruct) __value;
  }

  public void joinDefinition(JoinDefinitionStruct value)
  {
    __discriminator = 7;
    __value = value;
  }

  public BaseOnlyDefinitionStruct extractDefinition()
  {
    return (BaseOnlyDefinitionStruct) __value;
  }

  public void extractDefinition(BaseOnlyDefinitionStruct value)
  {
    __discriminator = 8;
    __value = value;
  }

  public BaseOnlyDefinitionStruct positionDefinition()
  {
    return (BaseOnlyDefinitionStruct) __value;
  }

  public void positionDefinition(BaseOnlyDefinitionStruct value)
  {
    __discriminator = 9;
    __value = value;
  }

  public ValueDefinitionStruct valueDefinition()
  {
    return (ValueDefinitionStruct) __value;
  }

  public void valueDefinition(ValueDefinitionStruct value)
  {
    __discriminator = 10;
    __value = value;
  }

  public DynamicDefinitionStruct dynamicDefinition()
  {
    return (DynamicDefinitionStruct) __value;
  }

  /**
   * 11 is the highest discriminator any setter writes.
   */
  public void dynamicDefinition(DynamicDefinitionStruct value)
  {
    __discriminator = 11;
    __value = value;
  }
}
