/*
 * Base for dimension member types. Each instance is bound at construction to one dimension, and
 * its description getters delegate to that dimension's short and long value description
 * attributes, passing MetadataNotFoundException through when they are unset. Subclasses implement
 * acceptVisitor for double dispatch.
 */
package oracle.express.mdm;

// ---------------------------------------------------------------------------
//  base class for all dimension member types
//
// ---------------------------------------------------------------------------
public abstract class MdmDimensionMemberType
{
  private MdmDimension _dimension = null;

  MdmDimensionMemberType(MdmDimension dimension)
  {
    setDimension(dimension);
  }

  public abstract Object acceptVisitor(MdmDimensionMemberTypeVisitor visitor, Object args);

  public final MdmDimension getDimension()
  {
    return _dimension;
  }

  public final MdmAttribute getShortValueDescription() throws MetadataNotFoundException
  {
    return getDimension()._getShortValueDescription();
  }

  public final MdmAttribute getValueDescription() throws MetadataNotFoundException
  {
    return getDimension()._getValueDescription();
  }

  private final void setDimension(MdmDimension dimension)
  {
    _dimension = dimension;
  }
}

// ------------------------------------------------------------------------
//  End of MdmDimensionMemberType.java
// ------------------------------------------------------------------------
