/*
 * Base of the dimension definitions, which say how a dimension is made up. Each definition belongs
 * to one dimension: the dimension's constructor links it through setDimension, and subclasses read
 * the dimension back through getDimension.
 */
package oracle.express.mdm;

public abstract class MdmDimensionDefinition
{
  /** The dimension this definition belongs to */
  private MdmDimension _dimension = null;

  MdmDimensionDefinition()
  {
  }

  public abstract Object acceptVisitor(MdmDimensionDefinitionVisitor visitor, Object visitorState);

  public MdmDimension getDimension()
  {
    return _dimension;
  }

  void setDimension(MdmDimension dimension)
  {
    _dimension = dimension;
  }
}
