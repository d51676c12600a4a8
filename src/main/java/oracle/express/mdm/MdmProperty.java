/*
 * Wraps a built-in property as a metadata object with a fixed id and type. GenericProperty lets
 * each such property draw its values from an attribute of the MDM dimension that lies behind a
 * source.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.AliasDefinition;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.HiddenDefinition;
import oracle.olapi.data.source.Property;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.metadata.MetadataObject;

/**
 * A minimal metadata object used to implement built-in MDM properties
 * for data sources.
 */
public class MdmProperty
  implements MetadataObject
{
  /**
   * A utility for creating properties that refer back to an
   * MdmAttribute on an MdmDimension.
   */
  public static abstract class GenericProperty
    implements Property
  {
    protected abstract MdmAttribute _getAttribute( MdmDimension dim )
      throws ClassCastException, NullPointerException;

    /**
     * Unwraps any chain of alias definitions to reach the underlying definition. Only a hidden
     * definition, the kind MDM sources use, can lead back to an MDM dimension. The dimension is
     * fetched from the source's metadata provider, and the attribute chosen by the subclass
     * supplies the values for that source. Any wrong cast, null or missing metadata along the
     * way, such as a non-dimension object or a missing attribute, yields null instead of an
     * exception.
     */
    public Source value( Source s )
    {
      try
      {
        SourceDefinition sd = s.getDefinition();
        while( sd instanceof AliasDefinition )
        {
          sd = ((AliasDefinition) sd).getBase();
        }

        if( !(sd instanceof HiddenDefinition) )
          return null;

        /*
         * The MDM dimension is looked up by the persistent ID of the
         * underlying source.
         */
        Source ns = ((HiddenDefinition) sd).getSource();

        MdmMetadataProvider mmp = ((MdmMetadataProvider) ns.getMetadataProvider());
        MdmDimension dim  = (MdmDimension) mmp.getMetadataObject(ns.getPersistentID());
        MdmAttribute attr = _getAttribute( dim );
        return attr.getProperty().value( ns );
      }
      catch( ClassCastException cce )
      {
        return null;
      }
      catch( NullPointerException npe )
      {
        return null;
      }
      catch( MetadataNotFoundException mnfe )
      {
        return null;
      }
    }
  }

  private String _id;
  private Property _property;
  private FundamentalMetadataObject _type;

  protected MdmProperty( String id, FundamentalMetadataObject type, Property prop )
  {
    _id = id;
    _type = type;
    _property = prop;
  }

  public final String getID()
  {
    return _id;
  }

  public Property getProperty()
  {
    return _property;
  }

  public final MetadataObject getType()
  {
    return _type;
  }
}
