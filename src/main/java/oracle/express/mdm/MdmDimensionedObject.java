/*
 * Base for metadata objects indexed by a list of dimensions, such as attributes and measures.
 * setDimensions stores unresolved holders and drops any cached list; getDimensions resolves them
 * through the metadata provider on first call and caches the result.
 */
package oracle.express.mdm;

import com.sun.java.util.collections.List;

import oracle.olapi.data.source.DataProvider;

// -------------------------------------------------------------------
//  An MDM object dimensioned by a list of dimensions
// -------------------------------------------------------------------
public abstract class MdmDimensionedObject extends MdmSource
{
  private List _dimensionHolders = null;
  private List _dimensions = null;

  protected MdmDimensionedObject(String id, MdmMetadataProvider provider,
      DataProvider dataProvider)
  {
    super(id, provider, dataProvider);
  }

  /**
   * @return List<MdmDimension>
   */
  public List getDimensions()
  {
    // If the provider returns null nothing is cached, so each later call asks the provider again.
    if (_dimensions == null)
    {
      _dimensions = getMetadataProvider().getMetadataObjects(_dimensionHolders);
    }
    return _dimensions;
  }

  protected void setDimensions(List dimensions)
  {
    _dimensionHolders = dimensions;
    _dimensions = null;
  }
}

// ------------------------------------------------------------------------
//  End of MdmDimensionedObject.java
// ------------------------------------------------------------------------
