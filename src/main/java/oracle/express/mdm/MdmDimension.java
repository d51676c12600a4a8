/*
 * Holds the descriptive metadata shared by every dimension kind: descriptions, value format,
 * member type, attributes and the description attributes. Package-private setters let loading code
 * fill these after construction. Attributes and description attributes are stored as holders and
 * resolved through the metadata provider only when asked for. Subclasses implement newInstance,
 * which createAliasDimension uses to build a copy of the same concrete kind over an alias
 * definition of this dimension.
 */
package oracle.express.mdm;

import com.sun.java.util.collections.List;

import oracle.olapi.data.source.DataProvider;

// ---------------------------------------------------------------------------
//  Base class for the simple hierarchies found in the MDM.
//
// ---------------------------------------------------------------------------
public abstract class MdmDimension extends MdmSource
{
  private MdmDimensionMemberType _memberType = null;

  private MdmDimension _aliasBaseDimension = null;

  private MdmDimensionDefinition _definition = null;

  //stores the hrchy short value description attr.
  private MetadataObjectHolder _shortValueDescription = null;
  //store the hrchy long value description attr.
  private MetadataObjectHolder _valueDescription = null;

  /**
   * Unresolved holders; _attributes below caches the resolved list and is reset to null whenever
   * these are replaced.
   */
  private List _attributeHolders;
  private List _attributes = null;

  /**
   * Empty-string defaults mean these getters return a value even if loading never set one, unlike
   * the holder-based getters, which throw.
   */
  private String _pluralDescription = "";
  private String _shortDescription = "";
  private String _shortPluralDescription = "";
  private String _valueFormat = "";

  protected MdmDimension(String id, MdmMetadataProvider provider, DataProvider dataProvider,
      MdmDimensionDefinition definition)
  {
    super(id, provider, dataProvider);
    // Links the definition back to this object while the subclass constructor is still running.
    setDefinition(definition);
  }

  public final MdmAttribute _getShortValueDescription() throws MetadataNotFoundException
  {
    try
    {
      // An unset holder makes this throw NullPointerException, which is mapped to
      // MetadataNotFoundException; a NullPointerException raised inside getMetadataObject is
      // mapped the same way.
      return (MdmAttribute) _shortValueDescription.getMetadataObject();
    }
    catch (NullPointerException e)
    {
      throw new MetadataNotFoundException();
    }
  }

  public final MdmAttribute _getValueDescription() throws MetadataNotFoundException
  {
    try
    {
      // Uses the same null-to-MetadataNotFoundException mapping as the short variant.
      return (MdmAttribute) _valueDescription.getMetadataObject();
    }
    catch (NullPointerException e)
    {
      throw new MetadataNotFoundException();
    }
  }

  MdmDimension createAliasDimension(String id, MdmMetadataProvider provider,
      DataProvider dataProvider)
  {
    // The alias definition wraps this dimension, and the subclass's newInstance picks the concrete
    // type, so a level yields a level alias.
    return newInstance(id, provider, dataProvider, new MdmAliasDimensionDefinition(this));
  }

  /**
   * @return List<MdmAttribute>
   */
  public List getAttributes()
  {
    // Resolved on first call and cached; later calls return the same list until setAttributes
    // clears it. A null result from the provider is not cached, so the next call tries again.
    if (_attributes == null)
    {
      _attributes = getMetadataProvider().getMetadataObjects(_attributeHolders);
    }
    return _attributes;
  }

  public MdmDimension getContainer() throws MetadataNotFoundException
  {
    // Here there is never a container, so this always throws.
    throw new MetadataNotFoundException();
  }

  public MdmDimensionDefinition getDefinition()
  {
    return _definition;
  }

  public MdmDimensionMemberType getMemberType()
  {
    return _memberType;
  }

  public String getPluralDescription() throws MetadataNotFoundException
  {
    return _pluralDescription;
  }

  protected Object getPropertyValue(String propertyName) throws MetadataNotFoundException
  {
    // Property lookups are not supported at this level and always throw.
    throw new MetadataNotFoundException();
  }

  protected List getPropertyValues(String propertyName) throws MetadataNotFoundException
  {
    throw new MetadataNotFoundException();
  }

  public String getShortDescription() throws MetadataNotFoundException
  {
    return _shortDescription;
  }

  public String getShortPluralDescription() throws MetadataNotFoundException
  {
    return _shortPluralDescription;
  }

  public String getValueFormat() throws MetadataNotFoundException
  {
    return _valueFormat;
  }

  void initializeSourceDefinition()
  {
    MdmMetadataProvider mdmProvider = getMetadataProvider();
    // The definition is built with the provider's own data provider.
    setSourceDefinition(new MdmSourceDefinition(mdmProvider, this, mdmProvider.getDataProvider()));
  }

  protected abstract MdmDimension newInstance(String id, MdmMetadataProvider provider,
      DataProvider dataProvider, MdmDimensionDefinition definition);

  void setAttributes(List attributes)
  {
    _attributeHolders = attributes;
    // Clearing the cache forces getAttributes to resolve the new holders.
    _attributes = null;
  }

  private void setDefinition(MdmDimensionDefinition definition)
  {
    _definition = definition;
    definition.setDimension(this);
  }

  void setMemberType(MdmDimensionMemberType memberType)
  {
    _memberType = memberType;
  }

  void setPluralDescription(String pluralDescription)
  {
    _pluralDescription = pluralDescription;
  }

  void setShortDescription(String shortDescription)
  {
    _shortDescription = shortDescription;
  }

  void setShortPluralDescription(String shortPluralDescription)
  {
    _shortPluralDescription = shortPluralDescription;
  }

  void setShortValueDescription(MetadataObjectHolder shortValueDescription)
  {
    _shortValueDescription = shortValueDescription;
  }

  void setValueDescription(MetadataObjectHolder valueDescription)
  {
    _valueDescription = valueDescription;
  }

  void setValueFormat(String valueFormat)
  {
    // Stores the string that getValueFormat returns.
    _valueFormat = valueFormat;
  }
}

// ------------------------------------------------------------
//  End of MdmDimension.java
// ------------------------------------------------------------
