/*
 * Adds parent and ancestors relation attributes to dimensions that form hierarchies. Both are
 * metadata holders set by package code. They are resolved on every call rather than cached, and an
 * unset holder surfaces as MetadataNotFoundException.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

// ---------------------------------------------------------------------------
//  The base class for hierarchical (EG, level, value, union) dimensions
//
// ---------------------------------------------------------------------------
public abstract class MdmHierarchicalDimension extends MdmDimension
{
  private MetadataObjectHolder _ancestorsRelation;
  private MetadataObjectHolder _parentRelation;

  protected MdmHierarchicalDimension(String id, MdmMetadataProvider provider,
      DataProvider dataProvider, MdmDimensionDefinition definition)
  {
    super(id, provider, dataProvider, definition);
  }

  public MdmAttribute getAncestorsRelation() throws MetadataNotFoundException
  {
    // Any NullPointerException from a missing holder or from resolving it is translated, so
    // callers see only the checked exception.
    try
    {
      return (MdmAttribute) _ancestorsRelation.getMetadataObject();
    }
    catch (NullPointerException e)
    {
      throw new MetadataNotFoundException();
    }
  }

  public MdmAttribute getParentRelation() throws MetadataNotFoundException
  {
    try
    {
      return (MdmAttribute) _parentRelation.getMetadataObject();
    }
    catch (NullPointerException e)
    {
      throw new MetadataNotFoundException();
    }
  }

  void setAncestorsRelation(MetadataObjectHolder ancestorsRelation)
  {
    // Takes effect on the next getAncestorsRelation call, since nothing resolved earlier is
    // cached.
    _ancestorsRelation = ancestorsRelation;
  }

  void setParentRelation(MetadataObjectHolder parentRelation)
  {
    _parentRelation = parentRelation;
  }

}

// ------------------------------------------------------------------------
//  End of MdmHierarchicalDimension.java
// ------------------------------------------------------------------------
