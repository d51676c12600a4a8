/*
 * Represents a level of a hierarchical dimension. It adds no state, supplying only visitor
 * dispatch and the newInstance factory that createAliasDimension uses to make alias copies.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

// ---------------------------------------------------------------------------
//  Mdm level object
// ---------------------------------------------------------------------------
public class MdmLevel extends MdmHierarchicalDimension
{
  protected MdmLevel(String id, MdmMetadataProvider provider, DataProvider dataProvider,
      MdmDimensionDefinition definition)
  {
    super(id, provider, dataProvider, definition);
  }

  public Object acceptVisitor(MdmObjectVisitor visitor, Object args)
  {
    return visitor.visitMdmLevel(this, args);
  }

  protected MdmDimension newInstance(String id, MdmMetadataProvider provider,
      DataProvider dataProvider, MdmDimensionDefinition definition)
  {
    // The copy is built around the given definition, and a level has no fields of its own to carry
    // over.
    return new MdmLevel(id, provider, dataProvider, definition);
  }
}

// ------------------------------------------------------------------------
//  End of MdmLevel.java
// ------------------------------------------------------------------------
