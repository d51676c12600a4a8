/*
 * Level hierarchy holding a level attribute, a level depth attribute and a list of levels, all as
 * metadata holders set by package code. Levels are resolved on first access and cached.
 * newInstance copies these fields and the member type into a fresh hierarchy when an alias is
 * created.
 */
package oracle.express.mdm;

import com.sun.java.util.collections.List;

import oracle.olapi.data.source.DataProvider;

// -----------------------------------------------------------------
//  Mdm level hierarchy
// -----------------------------------------------------------------
public class MdmLevelHierarchy extends MdmHierarchy
{
  // hrchy's lvl attr used to get a level's attr value from metadata
  private MetadataObjectHolder _levelAttr = null;

  private MetadataObjectHolder _levelDepth = null;

  private List _levelHolders = null;
  private List _levels = null;

  protected MdmLevelHierarchy(String id, MdmMetadataProvider provider, DataProvider dataProvider)
  {
    // Every instance starts with a new union dimension definition, and no other definition can be
    // passed in.
    super(id, provider, dataProvider, new MdmUnionDimensionDefinition());
  }

  public int getHierarchyType()
  {
    return LEVEL_HIERARCHY;
  }

  public final MdmAttribute getLevelAttribute() throws MetadataNotFoundException
  {
    try
    {
      return (MdmAttribute) _levelAttr.getMetadataObject();
    }
    catch (NullPointerException e)
    {
      throw new MetadataNotFoundException();
    }
  }

  /**
   * Unlike getLevelAttribute, this does not translate an unset holder, so the NullPointerException
   * reaches the caller.
   */
  public final MdmAttribute getLevelDepthAttribute()
  {
    return (MdmAttribute) _levelDepth.getMetadataObject();
  }

  /**
   * @return List<MdmLevel>
   */
  public final List getLevels()
  {
    if (_levels == null)
    {
      _levels = getMetadataProvider().getMetadataObjects(_levelHolders);
      // Holders are dropped after resolving; a later setLevels supplies fresh ones and clears the
      // cache.
      _levelHolders = null;
    }
    return _levels;
  }

  protected MdmDimension newInstance(String id, MdmMetadataProvider provider,
      DataProvider dataProvider, MdmDimensionDefinition definition)
  {
    // The definition argument is not used; the copy gets its own union definition from the
    // constructor.
    MdmLevelHierarchy dimension = new MdmLevelHierarchy(id, provider, dataProvider);

    dimension._levelAttr = this._levelAttr;
    dimension._levelDepth = this._levelDepth;
    // Holders and the resolved list are shared by reference with the copy rather than duplicated.
    dimension._levelHolders = this._levelHolders;
    dimension._levels = this._levels;

    dimension.setMemberType(this.getMemberType());

    return dimension;
  }

  void setLevelAttribute(MetadataObjectHolder idLevelAttr)
  {
    _levelAttr = idLevelAttr;
  }

  void setLevelDepthAttribute(MetadataObjectHolder idLevelDepth)
  {
    _levelDepth = idLevelDepth;
  }

  void setLevels(List levels)
  {
    this._levelHolders = levels;
    this._levels = null;
  }
}

// ------------------------------------------------------------------------
//  End of MdmLevelHierarchy.java
// ------------------------------------------------------------------------
