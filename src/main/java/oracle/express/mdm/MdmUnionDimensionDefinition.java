/*
 * Dimension definition for union hierarchies that keeps no region metadata of its own and reads it
 * from whichever dimension encloses it. Each accessor checks the runtime type of getDimension()
 * and delegates to that dimension. An unsupported enclosing type makes the accessor throw
 * MetadataNotFoundException.
 */
package oracle.express.mdm;

import com.sun.java.util.collections.List;

/**
 * Dimension Definition used by an MdmUnionHierarchy
 * <P>
 * Regions are taken from the enclosing MdmLevelHierarchy or MdmUnionHierarchy.
 * </P>
 *
 */
public class MdmUnionDimensionDefinition extends MdmDimensionDefinition
{
  MdmUnionDimensionDefinition()
  {
    super();
  }

  public Object acceptVisitor(final MdmDimensionDefinitionVisitor visitor, final Object visitorState)
  {
    // Double dispatch: the visitor's union-specific method is chosen here, so visitors need no
    // instanceof checks of their own.
    return(visitor.visitMdmUnionDefinition(this, visitorState));
  }

  public MdmAttribute getRegionAttribute()
  {
    // Only a level hierarchy supplies a region attribute; an enclosing MdmUnionHierarchy, or a
    // null dimension, fails the instanceof and reaches the exception.
    if (getDimension() instanceof MdmLevelHierarchy)
    {
      return(((MdmLevelHierarchy)getDimension()).getLevelAttribute());
    }
    throw new MetadataNotFoundException();
  }

  public MdmAttribute getRegionNumberAttribute()
  {
    // Same rule as getRegionAttribute: the depth attribute exists only on a level hierarchy.
    if (getDimension() instanceof MdmLevelHierarchy)
    {
      return(((MdmLevelHierarchy)getDimension()).getLevelDepthAttribute());
    }
    throw new MetadataNotFoundException();
  }

  /**
   * Return the levels (MdmLevels) or hierarchies (MdmHierarchies)
   *  if the enclosing dimension is an Mdm<Level/Union>Hierarchy
   */
  public List getRegions()
  {
    if (getDimension() instanceof MdmLevelHierarchy)
    {
      return(((MdmLevelHierarchy)getDimension()).getLevels());
    }
    else if (getDimension() instanceof MdmUnionHierarchy)
    {
      return(((MdmUnionHierarchy)getDimension()).getHierarchies());
    }
    throw new MetadataNotFoundException();
  }
}
