/*
 * Caches metadata objects by ID in a map of lazy holders and fills that map on demand from the
 * database connection of a data provider. A lookup finds or creates a holder. Resolving an
 * unresolved holder calls back into this provider, which fetches property bags or metadata XML for
 * the IDs through the fetcher and passes them to the chosen object factory. Objects built by the
 * factory register themselves from their constructors, which resolves the matching holders, so
 * results are always read back from the map rather than from the factory. The map object is the
 * lock for fetching and for batch lookups.
 */
package oracle.express.mdm;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Collections;
import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.HashSet;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;
import com.sun.java.util.collections.Map;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.idl.ExpressConnectionModule.DatabaseInterface;
import oracle.express.idl.ExpressMdmModule.MetadataProviderInterfaceHelper;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.util.InterfaceStub;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.metadata.MetadataObject;
import oracle.olapi.metadata.MetadataProvider;

/**  
 * This MetadataProvider implementation retrieves metadata for
 * the OLAP Package based objects in the plugged in database.
 *
 */

public class MdmMetadataProvider
  implements MetadataProvider
{
  /** Tag for the default hierarchy */
  public final static MdmTag DEFAULT_HIERARCHY_TAG = 
    new MdmTag("Default Hierarchy");
    
  /** PropertyProvider lock object for the metadata provider */
  private final static Object _sPropertyProviderLock = new Object();
               
// Instance variables

  /** DataProvider that created this metadata provider */
  private DataProvider _dataProvider;

  /** Connection to the database */
  private DatabaseInterface _databaseInterface;
  
  /** MetadataProvider unique ID */
  private String _id;
  
  /** MetadataPropertyBag fetcher */
  private MetadataPropertyBagFetcher _fetcher;
  
  /** Property provider for the metadata provider */
  private MdmPropertyProvider _mdmPropertyProvider;
  
  /** MetadataObject factory to use to create the objects in this metadata provider */
  private MdmObjectFactory _factory = null;

  /** Cache for metadata objects */
  private Map _metadataObjectMap;
    
            
// Constructors

  /**
   * Constructor for the MetadataProvider creates an empty cache
   * and attaches to the metadata providers connection.
   *
   * @param dp the DataProvider that created this MetadataProvider
   *
   */
  public MdmMetadataProvider(DataProvider dp)
    throws ObjectClosedException
  {
    // A null factory leaves the choice to getMdmObjectFactory, which picks one on the first fetch.
    this(dp, null);
  }
    
  /**
   * Constructor for the metadata provider that takes a custom object factory
   * for the provider
   *
   * @param dp the DataProvider that created this MetadataProvider
   *
   * @param objectFactory MdmObjectFactory to use to create the objects in this MetadataProvider
   *
   */
  protected MdmMetadataProvider(DataProvider dp, MdmObjectFactory objectFactory)
    throws ObjectClosedException      
  {
    try
    {
      // The cast requires an ExpressDataProvider; any other DataProvider fails here before any
      // field is set.
      _databaseInterface = ((ExpressDataProvider)dp).getConnectionInterface().getDefaultDatabase();
  
      _factory = objectFactory;
      
      _dataProvider = dp;
        
      // The map must exist before the provider is registered, because objects created afterwards
      // register into it through _registerMetadataObject.
      _metadataObjectMap = new HashMap();

      _fetcher = new MetadataPropertyBagFetcher(this, dp);

      // register MetadataProvider
      dp.registerMetadataProvider(this); 
    }
    catch (RemoteObjectClosedException roc)
    {
      throw new ObjectClosedException(roc.toString());
    }
    catch(ExpressException ex)
    {
      // Server errors reported by the connection reach the caller wrapped in
      // ExpressServerException.
      throw new ExpressServerException(ex);
    }
  } 

  /**
   * Creates a Holder for the supplied metadata object ID.  If a holder already
   * exists for the given ID, that holder will be returned; otherwise, a new
   * holder is created, placed in the holder cache, and returned.
   * <p>
   * If null is passed as the ID, a NullPointerException will be thrown.
   */
  final MetadataObjectHolder _createMetadataObjectHolder(String id)
  {
    // A missing ID yields null here. A null id also finds nothing, and the Holder constructor then
    // throws before the put, so the map never gains a null key. The look-up and the put are one
    // step under the map's lock, so two threads never make two holders for one ID.
    MetadataObjectHolder moh;
    synchronized(_metadataObjectMap)
    {
      moh = (MetadataObjectHolder)_metadataObjectMap.get(id);

      if(moh == null)
      {
        // Create Holder.
        moh = new Holder(id);

        // Add it into the map.
        _metadataObjectMap.put(id, moh);
      }
    }
    
    // The holder may still be unresolved; nothing is fetched until its getMetadataObject is
    // called.
    return moh;
  }
    
  /**
   * Fetches the MetadataPropertyBags for the supplied IDs and creates
   * corresponding metadata objects in the metadata object map.
   * <p>
   * This method is synchronized on the metadata object map object.  It is
   * guaranteed thread safe when called simultaneously for the same ID.
   */
  private void _doFetchObjects(String [] ids)
  {
    // Lock object map before a metadata object factory is called.
    // This guarantees that one thread can only fetch an object at a time.
    synchronized(_metadataObjectMap)
    {
      // The factory is chosen lazily on its first use; once chosen, it stays fixed for this
      // provider.
      MdmObjectFactory mdmFactory = getMdmObjectFactory();

      if (mdmFactory == null)
      {
        throw new MetadataNotFoundException("No Object Factory loaded.");
      }
      else if (mdmFactory instanceof MdmObjectFactoryPB)
      {
        // using MdmObjectFactoryPB that does not need to use MDM to build the metadata
        // of the object, but contructs the object by examining its property
        // bags directly.
        MetadataPropertyBag[] pbs = _fetcher.fetchMetadataPropertyBags(ids);
        ((MdmObjectFactoryPB)mdmFactory).createMdmObjects(ids, pbs, this, _dataProvider);
      }
      else
      {      
        // using MdmObjectFactory that constructs objects based on
        // MDM generated metadata XML
        String xml = _fetcher.fetchMetadataXML(ids);
        // The factory returns nothing; each object it builds calls _registerMetadataObject from
        // its constructor, and that call resolves the holders. The XML factory catches parse
        // errors and prints them, so IDs it did not build keep unresolved holders.
        mdmFactory.createMdmObjects(xml, this, _dataProvider);
      }
    }
  }

  /**
   * Retrieves and returns the metadata object for the given id through its
   * holder in the map, resolving the holder if needed.
   *
   * @return The metadata object corresponding to the given id, or null if
   *          there is no MetadataObject Holder for the given id.
   */
  private MdmObject _getMdmObjectFromMap(String id)
  {
    try 
    {
      // An ID with no holder gives a null holder, and the resulting NullPointerException is turned
      // into a null entry below. An unresolved holder fetches its object again at this point.
      return (MdmObject)getMetadataObjectHolder(id).getMetadataObject();
    }
    catch (NullPointerException npe)
    {
      return null;
    }
  }

  /**
   * Returns the MetadataPropertyBag corresponding to the given ID.
   */
  final MetadataPropertyBag _getMetadataPropertyBag(String id)
  {
    // Wraps the single ID in a one-element batch and returns the only entry of the result.
    return _fetcher.fetchMetadataPropertyBags(new String[]{id})[0];
  }
  
  /**
   * Registers the given MetadataObject in the metadata object collection.
   * <p>
   * This is called by MdmObject constructors, to register new object with the
   * metadata provider.
   */
  final void _registerMetadataObject(MetadataObject mdmObj)
  {
    // An existing holder is reused so that anyone already holding it sees the new object.
    // Registering the same ID again replaces the object inside that same holder. The cast holds
    // because only Holder instances are ever put into the map.
    Holder moh = 
      (Holder)_createMetadataObjectHolder(mdmObj.getID());
    
    moh._setMetadataObject(mdmObj);
  }

  /**
   * This method is called when the holder needs to be resolved.  It fetches the
   * appropriate property bag, creates the metadata objects and populates the
   * map with the objects.
   * <p>
   * This method calls _doFetchObjects, which synchronizes on the map.
   */
  void _retrieveMetadataObject(MetadataObjectHolder moh) throws ObjectClosedException
  {
    // Fetches by ID alone; Holder calls this only while it is unresolved.
    _doFetchObjects(new String[]{moh.getId()});
  }
 
  /**
   * Fetches the metadata objects for the given ids and returns them
   * from the cache.
   *
   * @param ids The fully resolved id names of the metadata objects to retrieve.
   *
   * @return The list of metadata objects retrieved.
   */
  final List _retrieveMetadataObjects(String[] ids)
  {
    // Check if there is anything to return.
    if (ids.length == 0) return Collections.EMPTY_LIST;

    // After the fetch, objects are read back from the map, since the factories return nothing.
    _doFetchObjects(ids); // Fetch the objects.

    // Process and return results.
    List result = new ArrayList(ids.length);

    for (int i = 0; i < ids.length; i++)
    {
      // IDs that the factory did not create still have no holder and give a null entry here.
      MdmObject mdmObject = _getMdmObjectFromMap(ids[i]);

      // Add the found object(otherwise null) onto the list.
      result.add(mdmObject);
    }
      
    return result;  
  }

  /**
   * May be called after calling MetadataProvider_update to flush any
   * objects that no longer exist in the database.  This is only
   * necessary when the application wants to ensure that no deleted objects
   * exist in the map.
   */
  public final void flushDeletedObjects()
  {
    // A replacement map is built instead of removing entries during iteration. Holders that are
    // kept keep their identity, so callers that hold them still see their objects.
    Map newMap = new HashMap();
    
    Iterator it = _metadataObjectMap.values().iterator();
    
    while(it.hasNext())
    {
      MetadataObjectHolder moh = (MetadataObjectHolder)it.next();
            
      // getMetadataObject first resolves any unresolved holder. Flushing can therefore trigger
      // database fetches; a holder with no object is dropped from the new map.
      MdmObject mdmObj;
      try
      {
        mdmObj = (MdmObject)moh.getMetadataObject();
      }
      catch (MetadataNotFoundException e)
      {
        continue;
      }
      
      if(mdmObj.isDeleted())
      {
        mdmObj._setFlushed();
      }
      else
      {
        newMap.put(mdmObj.getID(), moh);
      }
    }
    
    _metadataObjectMap = newMap;
  }

  /**
   * Returns the DataProvider implementation that is used with this
   * metadata provider
   *
   * @return the DataProvider implementation associated with this
   * MetadataProvider
   *
   */
  public DataProvider getDataProvider()
  {
    return _dataProvider;
  }

  /**
   * Returns the connection that this  metadata provider 
   * is associated with
   *
   * @return the connection that this  metadata provider 
   * is associated with
   *
   */
  public DatabaseInterface getDatabaseInterface()
  {
    return _databaseInterface;  
  }
  
  /**
   * Retrieve unique id for this MetadataProvider.
   *
   * @return Returns unique id for this MetadataProvider.
   */
  public String getID()
  {
    // The ID is fetched once and kept in the field, so later calls don't reach the fetcher.
    if (_id == null)
      _id = _fetcher.getID();
    
    return _id;
  }
 
  /**
   * Returns the current DataObjectFactory to create the objects in
   * this metadata provider. If no factory is specified at
   * creation this method decides, from the MDMFACTORY system property
   * or otherwise from the server version, whether the
   * MdmObjectFactoryPB needs to be used instead.
   *
   * @return the current MdmObjectFactory
   *
   */
  public MdmObjectFactory getMdmObjectFactory()
  {
    // if we don't have a factory try to determine what factory to use
    if (_factory == null)
    {
      // An explicit system property decides first; only when it is absent is the server version
      // consulted.
      boolean useCustomFactory = false;
      String factoryName = 
        System.getProperties().getProperty("MDMFACTORY");

      // Without the property, the server version string is read through the metadata provider
      // interface narrowed from the connection. Only an exact match with the literal below selects
      // the property-bag factory.
      if (factoryName == null)
      {
        // decide what factory to use based on the server version
        // reported by the metadata provider interface
        InterfaceStub interfaceObj =
           (InterfaceStub)MetadataProviderInterfaceHelper.narrow(getDatabaseInterface());
        String serverVsn =  interfaceObj.getServerVsnnum();
        if ("ORAOLAP9.2.0.1.0".equals(serverVsn))
        {
          useCustomFactory = true;
        }
      }   
      else
      {
        // Any property value other than "pb" selects the XML factory, and the server version is
        // then not consulted at all.
        if ("pb".equals(factoryName))
        {    
          useCustomFactory = true;
        }     
      }

      // Once _factory is set it is never recomputed, so a later change to the property has no
      // effect on this provider.
      if (useCustomFactory)
        _factory = MdmObjectFactoryPB.getMdmObjectFactoryPBInstance();
      else
        _factory = MdmObjectFactory.getMdmObjectFactoryInstance();
    }
    
    return _factory;
  }

  
  /**
   * Return the MdmPropertyProvider that responds to the properties for 
   * metadata provided by this MetadataProvider
   *
   * @return the MdmPropertyProvider used with this MetadataProvider
   */
  public final MdmPropertyProvider getMdmPropertyProvider()
  {
    // First asks the data provider for a provider registered as "MdmProperty". Only if none is
    // found does it repeat that lookup under a static lock before constructing one. The lock is
    // shared by all instances of this class, so competing threads construct one at a time.
    if (_mdmPropertyProvider == null)
    {
      _mdmPropertyProvider = 
        (MdmPropertyProvider)
        _dataProvider.getMetadataProvider("MdmProperty");
      
      if (_mdmPropertyProvider == null)
      {
        // synchronized to ensure no threads compete to create the metadata provider
        // when two are used by different threads simultaneously
        synchronized(_sPropertyProviderLock)
        {
          _mdmPropertyProvider = 
            (MdmPropertyProvider)
             _dataProvider.getMetadataProvider("MdmProperty");
           
          if (_mdmPropertyProvider == null)
          {
            _mdmPropertyProvider = new MdmPropertyProvider(_dataProvider);
          } 
        }
      }
    }
      
    // After the first success the result stays cached in the field, and the data provider is not
    // asked again.
    return _mdmPropertyProvider;
  }
  
  /**
   * Convenience method to retrieve metadata objects from the metadata collection.
   * This method will retrieve from the cache if possible, and fetch objects
   * only as needed.
   * This method it primarily for use by the factories.
   * <p>
   * @return MetadataObject corresponding to the given id name; a
   * MetadataNotFoundException is thrown if it is not found in the store.
   *
   */
  public final MdmObject getMetadataObject(String id)
  {
    // An unknown ID gets an empty holder, triggers a fetch, and then throws
    // MetadataNotFoundException. That holder stays in the map unresolved, so the next call for the
    // same ID fetches again.
    return (MdmObject)_createMetadataObjectHolder(id).getMetadataObject();
  }

  /**
   * Retrieves the metadata object holder from the cache for the supplied id.  If
   * there is no holder for the supplied ID, the method will return null.
   * <p>
   */
  MetadataObjectHolder getMetadataObjectHolder(String id)
  {
    // A plain lookup: this never creates a holder and never fetches.
    return (MetadataObjectHolder)_metadataObjectMap.get(id);
  }
  
  /**
   * Retrieves the metadata objects of the holders in the list.  This method
   * loads all holders that aren't already resolved in a single call to the
   * database.
   * <p>
   * @return the metadata objects corresponding to the given holders.
   *
   */
  public final List getMetadataObjects(List objectHolders) 
    throws ObjectClosedException
  {
    // Both a null list and an empty list give the shared immutable empty list.
    if(objectHolders == null || objectHolders.size() == 0)
    {
      return Collections.EMPTY_LIST;
    }
    else
    {
      List results = Collections.EMPTY_LIST;

      // Synchronize on the metadata object map.  Only one thread can be examining the
      // map and making a determination about the metadata objects at a time.
      synchronized(_metadataObjectMap)
      {
  
        // A set, so holders sharing an ID are fetched once. Null and already resolved holders are
        // skipped.
        HashSet idsToLoad = new HashSet();

        // Loop through all the MetadataObjectHolders identifying ones that are not yet
        // resolved.
        Iterator holderIter = objectHolders.iterator();

        while(holderIter.hasNext())
        {
          MetadataObjectHolder moh = (MetadataObjectHolder)holderIter.next();

          if(moh != null && !moh.isResolved())
          {
            idsToLoad.add(moh.getId());
          }
        }

        if(idsToLoad.size() != 0)
        {
          // One batch for all unresolved IDs; the holders are resolved as the created objects
          // register themselves.
          _retrieveMetadataObjects((String [])idsToLoad.toArray(new String[idsToLoad.size()]));
        }
       
      }  // end sync.
      
      // Loop through holders once more constructing list of objects to return
      results = new ArrayList(objectHolders.size());

      Iterator holderIter = objectHolders.iterator();

      while(holderIter.hasNext())
      {
        MetadataObjectHolder moh = (MetadataObjectHolder)holderIter.next();

        // This runs outside the lock. A holder still unresolved after the batch fetches again on
        // its own, and throws MetadataNotFoundException if no object appears.
        results.add(moh.getMetadataObject());
      }

      return results;
    }
  }

  /**
   * Retrieves the metadata objects from the cache corresponding to the given ids,
   * fetching the ones that have no holder yet.  Ids that still have no holder
   * yield null entries.
   *
   * @param ids The fully resolved IDs of the metadata objects to retrieve.
   *
   * @return The list of objects retrieved.
   */
  public final List getMetadataObjects(String[] ids) throws ObjectClosedException
  {
    // Check if there is anything to return.
    if (ids.length == 0) return Collections.EMPTY_LIST;

    // Synchronize on the metadata object map.  Only one thread can be examining the
    // map and making a determination about the metadata objects at a time.
    synchronized(_metadataObjectMap)
    {
      // Only IDs with no holder at all are fetched. For example, ids {"A","B","A"} with A cached
      // give idSet {"B"}. An ID whose holder exists but is unresolved is fetched later, by
      // _getMdmObjectFromMap.
      HashSet idSet = new HashSet();

      for (int i = 0; i < ids.length; i++)
      {
        // Add to the list of objects that need to be fetched.
        // If the id is null or if it's in the map, don't add it to the list.
        if (ids[i] != null && getMetadataObjectHolder(ids[i]) == null)
        {
          idSet.add(ids[i]);
        }
      }

      // Fetch the objects not in the map.
      if(idSet.size() != 0)
      {
        // The created objects register themselves and so create their holders. IDs the factory
        // does not create still have no holder and give null below.
        _doFetchObjects((String [])idSet.toArray(new String[idSet.size()]));
      }
     
    }  // end sync.
    
    // Process and return results.
    List result = new ArrayList(ids.length);

    // The result matches ids position by position, including null ids and duplicates, which map to
    // null and to the same object respectively.
    for (int i = 0; i < ids.length; i++)
    {
      MdmObject mdmObject = _getMdmObjectFromMap(ids[i]);

      // Add the found object(otherwise null) onto the list.
      result.add(mdmObject);
    }
      
    return result;
  }

  /**
   * Get Schema corresponding to DataProvider that is associated with
   * this metadata provider.
   *
   * @return the Schema that corresponds to DataProvider associated with 
   * this metadata provider.
   */
  public MdmSchema getRootSchema()
  { 
    // The root schema is looked up under a fixed ID. It therefore throws MetadataNotFoundException
    // if the factory does not create that ID.
    return (MdmSchema)getMetadataObject("RootSchema");
  }

  /**
   * Gets the Source object corresponding to the given id name, or null.
   *
   * @return Source corresponding to the id name, or null if the object is not an MdmSource.
   */
  public final Source getSource(String id) throws ObjectClosedException
  {
    // An ID that is not found throws before this check, so a null return only means the object is
    // not an MdmSource.
    MdmObject mdmObj = getMetadataObject(id);
    
    if (mdmObj instanceof MdmSource)
      return ((MdmSource)mdmObj).getSource();

    return null;
  }

  /**
   * This method,
   * <li>Invalidates the cached metadata objects (measure, attribute, schema,
   * dimension, etc.)
   * <li>Uncaches the fetched metadata property bags
   */
  public final void update()
  {
    // Remove the fetched property bags
    _fetcher.invalidate(); 
    
    // Loop through all metadata cached objects
    Iterator it = _metadataObjectMap.values().iterator();

    // This runs after the fetcher has been invalidated, so any unresolved holder met in this loop
    // fetches fresh data when getMetadataObject is called.
    while (it.hasNext())
    {
      MetadataObjectHolder moh = (MetadataObjectHolder)it.next();
      
      try
      {
        MdmObject mdmObject = (MdmObject)moh.getMetadataObject();
        
        // Invalidate the object's cached data.
        mdmObject._invalidate();
      }
      catch (MetadataNotFoundException e)
      {
      }   
    }
  }

  /**
   * A Holder for MdmObjects that keeps track of its own ID.
   */
  private class Holder implements MetadataObjectHolder 
  {
    /** The ID of this holder. */
    private String _id = null;

    /** The metadata object represented by this holder. */
    private MetadataObject _obj = null;

    /** Whether this holder is resolved or not. */
    private boolean _resolved = false;

    /** Holder constructor.  Takes the id of the associated MetadataObject. */
    public Holder(String id)
    {
      // The field is set before the check, but because of the throw no Holder with a null ID ever
      // leaves the constructor.
      _id = id;
      
      if(_id == null)
      {
        throw 
          new NullPointerException("MetadataObjectHolder ID is null");
      }
    }

    /** Sets the MetadataObject associated with this holder. */
    void _setMetadataObject(MetadataObject obj)
    {
      // Any call, even one with null, marks the holder resolved. A resolved holder with no object
      // throws on every access and never fetches again.
      _obj = obj;

      _resolved = true;
    }

    public String getId() { return _id; }

    public MetadataObject getMetadataObject() 
      throws MetadataNotFoundException
    {
      // Resolution goes through the outer provider, which relies on the created object's
      // constructor calling _setMetadataObject on this same holder.
      if(!_resolved)
      {
        // Retrieve the object and cache it.
        MdmMetadataProvider.this._retrieveMetadataObject(this);
      }
      
      // If the fetch built nothing for this ID, _resolved stays false, so the next call fetches
      // again.
      if(_obj == null)
      {
        throw new MetadataNotFoundException();
      }

      return _obj;
    }

    public boolean isResolved()
    {
      return _resolved;
    }
  }  // Holder

}
