/*
 * Registers six named properties in a map keyed by id: Description, ShortDescription, LevelDepth,
 * Level, Parent and Ancestors. It then registers itself with the data provider, so those
 * properties can be found by name. Each property reads its values from a different attribute of
 * the dimension behind a source.
 */
package oracle.express.mdm;

import com.sun.java.util.collections.HashMap;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.metadata.MetadataProvider;

/**
 * A minimal MetadataProvider hard-wired to implement built-in MDM
 * Properties for data sources.
 */
public class MdmPropertyProvider
  implements MetadataProvider
{
  private MdmProperty _level;
  private MdmProperty _parent;
  private MdmProperty _ancestors;
  private MdmProperty _description;
  private MdmProperty _shortDescription;
  private MdmProperty _levelDepth;
  /**
   * Keyed by MdmProperty.getID(); an unknown id gives null from getMetadataObject.
   */
  private HashMap _metadataObjectMap = new HashMap(3);

  MdmPropertyProvider( DataProvider dp )
  {
    _description = new MdmProperty
      ( "Description",
        dp.getFundamentalMetadataProvider().getStringDataType(),
        new MdmProperty.GenericProperty()
    		{
    		  public MdmAttribute _getAttribute( MdmDimension dim )
    		  {
   		      return dim.getMemberType().getValueDescription();
   		    }
   		  }
      );
    register( _description );

    _shortDescription = new MdmProperty
      ( "ShortDescription",
        dp.getFundamentalMetadataProvider().getStringDataType(),
        new MdmProperty.GenericProperty()
    		{
    		  public MdmAttribute _getAttribute( MdmDimension dim )
    		  {
    		    return dim.getMemberType().getShortValueDescription();
   		    }
    		}
      );
    register( _shortDescription );

    _levelDepth = new MdmProperty
      ( "LevelDepth",
        dp.getFundamentalMetadataProvider().getIntegerDataType(),
        new MdmProperty.GenericProperty()
    		{
    		  // Casting the definition means this property and Level only yield values for
    		  // dimensions whose definition is an MdmUnionDimensionDefinition. For any other
    		  // dimension, the ClassCastException makes GenericProperty.value return null.
    		  public MdmAttribute _getAttribute( MdmDimension dim )
    		  {
    		    return ((MdmUnionDimensionDefinition) dim.getDefinition()).getRegionNumberAttribute();
   		    }
    		}
      );
    register( _levelDepth );

    _level = new MdmProperty
      ( "Level",
        dp.getFundamentalMetadataProvider().getValueDataType(),
        new MdmProperty.GenericProperty()
    		{
    		  public MdmAttribute _getAttribute( MdmDimension dim )
    		  {
    		    return ((MdmUnionDimensionDefinition) dim.getDefinition()).getRegionAttribute();
   		    }
    		}
      );
    register( _level );

    _parent = new MdmProperty
      ( "Parent",
        dp.getFundamentalMetadataProvider().getValueDataType(),
        new MdmProperty.GenericProperty()
    		{
    		  // Parent and Ancestors apply only to hierarchies; any other dimension fails the
    		  // cast, so the property value is null.
    		  public MdmAttribute _getAttribute( MdmDimension dim )
    		  {
   		      return ((MdmHierarchy) dim).getParentRelation();
    		  }
    		}
      );
    register( _parent );

    _ancestors = new MdmProperty
      ( "Ancestors",
        dp.getFundamentalMetadataProvider().getValueDataType(),
        new MdmProperty.GenericProperty()
    		{
    		  public MdmAttribute _getAttribute( MdmDimension dim )
    		  {
    		    return ((MdmHierarchy) dim).getAncestorsRelation();
    		  }
    		}
      );
    register( _ancestors );

    // This runs last, so the provider is only reachable through the data provider once every
    // property is in the map.
    dp.registerMetadataProvider(this);
  }

  public final String getID()
  {
    return "MdmProperty";
  }

  public final MdmProperty getMetadataObject(String id)
  {
    return (MdmProperty) _metadataObjectMap.get(id);
  }

  /**
   * No Source is kept under any id here; the properties are reached through getMetadataObject.
   */
  public final Source getSource(String id)
  {
    return null;
  }

  private final void register(MdmProperty mp)
  {
    _metadataObjectMap.put(mp.getID(), mp);
  }
}
