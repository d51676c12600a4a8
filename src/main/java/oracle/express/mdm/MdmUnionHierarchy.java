/*
 * Union hierarchy whose member hierarchies arrive as metadata holders and are resolved lazily
 * through the metadata provider. setHierarchies stores the holders and clears any resolved list.
 * The first getHierarchies then resolves them once, drops the holders and tags the object held by
 * _defaultComp as the default hierarchy. setDefaultComp must be called before that first
 * resolution, because the tag is applied nowhere else.
 */
package oracle.express.mdm;

import com.sun.java.util.collections.List;

import oracle.olapi.data.source.DataProvider;

/**
 * A MdmHierarchy that is a Union Hierarchy
 *
 */
public class MdmUnionHierarchy extends MdmHierarchy
{
  /**
   * Unresolved holders; non-null only between setHierarchies and the next getHierarchies.
   */
  private List _hierarchyHolders = null;
  private List _hierarchies = null;
  private MetadataObjectHolder _defaultComp = null;

  private MdmUnionHierarchy(final String id, final MdmMetadataProvider metadataProvider, final DataProvider dataProvider, final MdmDimensionDefinition definition, 
                            final MdmDimensionMemberType memberType)
  {
    super(id, metadataProvider, dataProvider, definition);
    setMemberType(memberType);
  }

  protected MdmUnionHierarchy(final String id, final MdmMetadataProvider metadataProvider, final DataProvider dataProvider, 
                              final MdmDimensionMemberType memberType)
  {
    this(id, metadataProvider, dataProvider, new MdmUnionDimensionDefinition(), memberType);
  }

  public final List getHierarchies()
  {
    if (_hierarchies == null)
    {
      _hierarchies = getMetadataProvider().getMetadataObjects(_hierarchyHolders);
      // Holders are discarded once resolved, so later calls return the cached list without
      // contacting the provider.
      _hierarchyHolders = null;

      //set default hierarchy tag according to _defaultComp
      //always try to add default tag
      try 
      {
        ((MdmObject) _defaultComp.getMetadataObject()).addMdmTag(MdmMetadataProvider.DEFAULT_HIERARCHY_TAG);
      }
      catch (NullPointerException npe)
      {
      }
    }
    return(_hierarchies);
  }

  public int getHierarchyType()
  {
    return(UNION_HIERARCHY);
  }

  protected MdmDimension newInstance(final String id, final MdmMetadataProvider metadataProvider, final DataProvider dataProvider, final MdmDimensionDefinition definition)
  {
    MdmUnionHierarchy newHierarchy = new MdmUnionHierarchy(id, metadataProvider, dataProvider, definition, getMemberType());
    // The copy shares this instance's list references, whether resolved or not; _defaultComp is
    // not copied and stays null unless setDefaultComp is called on it.
    newHierarchy._hierarchyHolders = _hierarchyHolders;
    newHierarchy._hierarchies = _hierarchies;
    return(newHierarchy);
  }
  
  void setDefaultComp(MetadataObjectHolder defaultCompHolder)
  {
    _defaultComp = defaultCompHolder;
  }

  void setHierarchies(final List hierarchies)
  {
    _hierarchyHolders = hierarchies;
    _hierarchies = null;
  }

}
