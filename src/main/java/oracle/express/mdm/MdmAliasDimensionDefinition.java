/*
 * Definition of an alias dimension: it keeps the dimension the alias copies, while getDimension
 * answers the alias itself.
 */
package oracle.express.mdm;

public class MdmAliasDimensionDefinition extends MdmDimensionDefinition
{
  /** The dimension this alias is made from */
  private MdmDimension _baseDimension;

  MdmAliasDimensionDefinition(MdmDimension baseDimension)
  {
    super();
    _baseDimension = baseDimension;
  }

  public Object acceptVisitor(MdmDimensionDefinitionVisitor visitor, Object visitorState)
  {
    return visitor.visitMdmAliasDefinition(this, visitorState);
  }

  public MdmDimension getBaseDimension()
  {
    return _baseDimension;
  }
}
