/*
 * Flat list dimension with no hierarchy. The protected constructor supplies a fresh base
 * definition, while the private four-argument one lets newInstance build alias copies over an
 * alias definition.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

// ---------------------------------------------------------------------------
//  Mdm list object
// ---------------------------------------------------------------------------
public class MdmListDimension extends MdmDimension
{
  protected MdmListDimension(String id, MdmMetadataProvider provider, DataProvider dataProvider)
  {
    // Every directly built list dimension gets its own new base definition.
    this(id, provider, dataProvider, new MdmBaseDimensionDefinition() );
  }
  private MdmListDimension(String id, MdmMetadataProvider provider, DataProvider dataProvider,
      MdmDimensionDefinition definition)
  {
    super(id, provider, dataProvider, definition);
  }

  public Object acceptVisitor(MdmObjectVisitor visitor, Object args)
  {
    return visitor.visitMdmListDimension(this, args);
  }

  protected MdmDimension newInstance(String id, MdmMetadataProvider provider, DataProvider dp,
      MdmDimensionDefinition definition)
  {
    // Passes the caller's definition straight through, so createAliasDimension gets a list
    // dimension over its alias definition.
    return new MdmListDimension(id, provider, dp, definition);
  }
}

// ---------------------------------------------------------------------------
//  End of MdmListDimension.java
// ---------------------------------------------------------------------------
