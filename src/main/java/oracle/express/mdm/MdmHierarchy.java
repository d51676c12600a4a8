/*
 * Abstract base for hierarchies. Subclasses report their kind through getHierarchyType using one
 * of the constants below, and visitors dispatch through visitMdmHierarchy.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

// -----------------------------------------------------------------
//  An Mdm hierarchy
//
// -----------------------------------------------------------------
public abstract class MdmHierarchy extends MdmHierarchicalDimension
{
  /**
   * Values returned by getHierarchyType; MdmLevelHierarchy, for example, returns LEVEL_HIERARCHY.
   */
  public static final int UNION_HIERARCHY = 1;
  public static final int LEVEL_HIERARCHY = 2;
  public static final int VALUE_HIERARCHY = 3;

  protected MdmHierarchy(String id, MdmMetadataProvider provider, DataProvider dataProvider,
      MdmDimensionDefinition definition)
  {
    super(id, provider, dataProvider, definition);
    // MdmDimension's constructor has already linked the definition to this object; this repeats
    // the same link.
    definition.setDimension(this);
  }

  public Object acceptVisitor(oracle.express.mdm.MdmObjectVisitor visitor, Object args)
  {
    return visitor.visitMdmHierarchy(this, args);
  }

  public abstract int getHierarchyType();
}

// ------------------------------------------------------------------------
//  End of MdmHierarchy.java
// ------------------------------------------------------------------------
