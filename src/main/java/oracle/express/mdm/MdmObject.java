/*
 * Base of the metadata objects. It holds the ID, name, description and tag list, and registers
 * each new instance with its provider from the constructor, so the provider's holder for that ID
 * resolves to the instance. Subclasses fill in the name and description through the protected
 * setters after construction, and the provider later calls _invalidate and _setFlushed on cached
 * instances.
 */
package oracle.express.mdm;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.List;

import oracle.olapi.metadata.MetadataObject;

/**  
 * This abstract class is the base class of all MetadataObject implementations
 * within the Merged Database Metadata Model
 *  
 */
public abstract class MdmObject implements MetadataObject
{               
// Instance variables

  /** ID of the MetadataObject */
  private String _id;

  /** Description of the object */
  private String _description;

  /** Name of the object */
  private String _name;

  /** MdmTags that decorate this object */
  private List _mdmTags = new ArrayList();

  /** MetadataProvider that this MetadataObject is associated with */
  private MdmMetadataProvider _metadataProvider;

  /** Flag indicating whether object has been flushed */
  private boolean _flushed;

  /** Property bag of the object, fetched on first use */
  private MetadataPropertyBag _propertyBag;
    
// Protected Constructor

  /**
   * Creates a MetadataObject with the specified id
   * @param id the ID name for the metadata object
   */
  protected MdmObject(String id, MdmMetadataProvider outerMetadataProvider)
  {
    // _id must be set before registration, because _registerMetadataObject keys the holder by
    // getID(). Registration happens inside this constructor, so the object is in the provider's
    // map before any subclass constructor body runs.
    _id = id;
    // Set the metadataProvider.
    _metadataProvider = outerMetadataProvider;
    // A null provider makes this call throw NullPointerException, so every instance has a
    // provider.
    _metadataProvider._registerMetadataObject(this);
  }
  
// Methods required by the MetadataObject interface

  /**
   * Accepts a MetadataVisitor visit with this MetadataObject as the argument
   *
   * @param visitor the visitor to accept
   *
   * @return the result of the visit
   */
  public abstract Object acceptVisitor(MdmObjectVisitor visitor, Object param);

  /**
   * Add an MdmTag to this object's list.
   *
   * @param mdmTag The tag to add to the list.
   */
  void addMdmTag(MdmTag mdmTag)
  { _mdmTags.add(mdmTag); }
  
// Other Methods

  /**
   * Invalidates all cached system data for the MetadataObject.
   */
  final void _invalidate()
  {
    _propertyBag = null;
  }

  /**
   * Flags this object as flushed
   *
   */
  final void _setFlushed()
  {
    // Called by the provider's flushDeletedObjects for objects that report themselves deleted;
    // those objects are dropped from the provider's map.
    _flushed = true;
  }
  
  /**
   * Gets the description for the metadata object
   *
   * @return the description for the metadata object
   */
  public final String getDescription() throws MetadataNotFoundException
  {
    return _description;
  }
  
  /**
   * Gets the id name for the metadata object
   *
   * @return the id name for the metadata object
   */
  public final String getID()
  {
    return _id;
  }
  
  /**
   * Return the MdmTags decorating this object.
   *
   * @return ArrayList of MdmTags for this object.
   */
  public List getMdmTags()
  { return new ArrayList(_mdmTags); }

  /**
   * Gets the property bag of this object, fetching it on first use; throws
   * a MetadataObjectDeletedException once the object has been flushed.
   *
   * @return the property bag of this object
   */
  protected final MetadataPropertyBag getMetadataPropertyBag()
  {
    if (_flushed)
      throw new MetadataObjectDeletedException();
    _ensurePropertyBag();
    return _propertyBag;
  }
  
  /**
   * Returns the MetadataProvider used to retrieve property and reference
   * values for this MetadataProvider
   * 
   * @return the MdmMetadataProvider used to retrieve property
   *  and reference values for this MdmObject
   */
  public MdmMetadataProvider getMetadataProvider()
  {
    return _metadataProvider;
  }
  
  /**
   * Gets the name for the metadata object
   *
   * @return the name for the metadata object
   */
  public final String getName() throws MetadataNotFoundException
  {
    return _name;
  }
  
  /**
   * Return true if the supplied mdmtag is applied to the object
   * @param mdmTag the MdmTag to search for
   * @return true if the supplied MdmTag is applied to the object
   */
  public boolean hasMdmTag(MdmTag mdmTag)
  {
    // Membership is tested with MdmTag.equals. A tag added twice through addMdmTag appears twice
    // in getMdmTags.
    return _mdmTags.contains(mdmTag);
  }
  
  /**
   * Returns an indication whether the metadata object has been deleted
   * from the database: it has been flushed, or its property bag comes back
   * not found, so it has no class.
   *
   * @return whether a metadata object has been deleted from the database
   */
  public final boolean isDeleted()
  {
    return _flushed || getMetadataPropertyBag()._getStringPropertyValue("Mdm.Class") == null;
  }

  /**
   * Ensures property bag is loaded.
   */
  private void _ensurePropertyBag()
  {
    if (_propertyBag == null)
      _propertyBag = _metadataProvider._getMetadataPropertyBag(getID());
  }
  
  /**
   * The subclasses call this to set the description
   * @param value the description for this MetadataObject
   */
  protected void setDescription(String value)
  {
    _description = value;
  }
  
  /**
   * Sets the MetadataProvider implementation that retrieves
   * the property and reference values for this MtadataOBject
   *
   * @param metadataProvider the MdmMetadataProvider that will be
   * used to retrieve property and reference values for this MdmObject
   */
  private void setMetadataProvider(MdmMetadataProvider metadataProvider)
  {
    _metadataProvider = metadataProvider;
  }

  /**
   * The subclasses call this to set the name
   * @param value the short name for this MetadataObject
   */
  protected void setName(String value)
  {
    _name = value;
  }
  
}
