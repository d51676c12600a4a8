/*
 * Hierarchy built on a base dimension definition. The protected constructor creates a fresh
 * MdmBaseDimensionDefinition. newInstance instead passes a caller-supplied definition through the
 * private constructor, so copies keep that definition rather than getting a new one.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

/**
 * A MdmHierarchy with a base dimension definition.
 *
 */
public class MdmValueHierarchy extends MdmHierarchy
{
  protected MdmValueHierarchy(final String id, final MdmMetadataProvider metadataProvider, final DataProvider dataProvider)
  {
    this(id, metadataProvider, dataProvider, new MdmBaseDimensionDefinition());
  }

  private MdmValueHierarchy(final String id, final MdmMetadataProvider metadataProvider, final DataProvider dataProvider, 
                            final MdmDimensionDefinition definition)
  {
    super(id, metadataProvider, dataProvider, definition);
  }

  public int getHierarchyType()
  {
    return(VALUE_HIERARCHY);
  }

  protected MdmDimension newInstance(final String id, final MdmMetadataProvider metadataProvider, final DataProvider dataProvider, final MdmDimensionDefinition definition)
  {
    return(new MdmValueHierarchy(id, metadataProvider, dataProvider, definition));
  }
}
