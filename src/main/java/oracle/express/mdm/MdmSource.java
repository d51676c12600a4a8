/*
 * Gives an MDM object a type, which may be another MDM source or a built-in type. It also holds a
 * lazily created source definition through which the object's data Source is obtained.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.metadata.MetadataObject;

/**
 * Represents a source for data.
 */
public abstract class MdmSource extends MdmObject
{
  /*
   * An MdmObject may be constructed before its type has been
   * constructed, so the type can be held in a MetadataObjectHolder
   * and resolved when first needed.
   */
  private MetadataObjectHolder _type = null;
  private SourceDefinition _sourceDefinition;
  /**
   * Resolved type. setType keeps only one of this field and _type set, and getType fills this
   * field from the holder on first use.
   */
  private MetadataObject type = null;

  protected MdmSource( String id,
    MdmMetadataProvider mdmMetadataProvider, DataProvider dp )
  {
    super( id, mdmMetadataProvider );
  }

  /**
   * Returns a FundamentalMetadataObject that represents the DataType of the 
   * MdmSource.
   *
   * @return The FundamentalMetadataObject that represents the DataType of 
   * the MdmSource.
   */
  public FundamentalMetadataObject getDataType()
  {
    try
    {
      // Walks the type chain until a built-in type is reached. For example, a measure typed by a
      // dimension whose own type is a built-in integer type returns that integer type after two
      // steps.
      MetadataObject mdo = this;
      while( mdo != null )
      {
        if( mdo instanceof FundamentalMetadataObject )
          return (FundamentalMetadataObject) mdo;
        else
          mdo = ((MdmSource) mdo).getType();
      }
      return null;
    }
    catch( ClassCastException cce )
    {
      // Fall through
    }

    /*
     * A type in the chain that is neither a FundamentalMetadataObject nor
     * an MdmSource makes the cast throw a ClassCastException.
     */
    return null;
  }

  /**
   * Returns the Source that represents the data of the MdmSource.
   *
   * @return The Source that represents the data of the MdmSource.
   */
  public final Source getSource()
  {
    // The definition is created on first use and kept, so every call returns the Source of the
    // same definition.
    if( getSourceDefinition() == null )
      initializeSourceDefinition();
    return getSourceDefinition().getSource();
  }

  protected final SourceDefinition getSourceDefinition()
  {
    return _sourceDefinition;
  }

  /**
   * Returns the type of the MdmSource.
   *
   * @return The type of the MdmSource.
   */
  public MetadataObject getType()
  {
    // A type must have been set first. Once the type is resolved, the holder is not consulted
    // again until setType is called.
    if( type == null )
      type = _type.getMetadataObject();
    return type;
  }

  void initializeSourceDefinition()
  {
    setSourceDefinition
      ( new MdmSourceDefinition
        ( getMetadataProvider(), this, getMetadataProvider().getDataProvider())
      );
  }

  protected final void setSourceDefinition( SourceDefinition sd )
  {
    _sourceDefinition = sd;
  }

  protected void setType( MetadataObjectHolder type )
  {
    this._type = type;
    this.type = null;
  }

  protected void setType( MetadataObject type )
  {
    this._type = null;
    this.type = type;
  }
}
