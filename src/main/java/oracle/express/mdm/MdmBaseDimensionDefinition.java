/*
 * Definition of a dimension that stands on its own, such as a list dimension, a level or a value
 * hierarchy. It holds nothing beyond the dimension it belongs to.
 */
package oracle.express.mdm;

public class MdmBaseDimensionDefinition extends MdmDimensionDefinition
{
  MdmBaseDimensionDefinition()
  {
    super();
  }

  public Object acceptVisitor(MdmDimensionDefinitionVisitor visitor, Object visitorState)
  {
    return visitor.visitMdmBaseDefinition(this, visitorState);
  }
}
