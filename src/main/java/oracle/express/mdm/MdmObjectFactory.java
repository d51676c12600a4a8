/*
 * Builds metadata objects for a provider, either one at a time from a type name or in bulk by
 * parsing metadata XML with a SAX parser whose content handler does the creating. The new objects
 * register themselves with the provider from their constructors, so callers read the results from
 * the provider's map rather than from these methods. getMdmObjectFactoryInstance hands out one
 * shared instance, and that instance reuses a single parser across calls.
 */
package oracle.express.mdm;

import java.io.StringReader;

import oracle.express.idl.ExpressMdmModule.MdmPropertyIdConstants;
import oracle.olapi.Debug;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.InputSource;

/**  
 * This class builds MetadataObjects for an MdmMetadataProvider and for an
 * MdmPropertyProvider. The MetadataObjects use the MdmMetadataProvider and
 * the MdmPropertyProvider to retrieve properties and references to the MetadataObjects.
 * 
 * 
 */
public class MdmObjectFactory
{
  /**
   * The shared instance, created lazily on the first call to getMdmObjectFactoryInstance.
   */
  private static MdmObjectFactory _sInstance;
  
  /** The parser used to process the metadata XML */
  private SAXParser parser = new SAXParser();
  
  /**
   * Protected, so subclasses can be built; other callers get the shared instance.
   */
  protected MdmObjectFactory()
  {
  }

  /**
   * This class holds state information used by the factory during object creation.
   */
  private class AliasFactoryState
  {
    /** Holder for the real object that this is an alias of. */
    MetadataObjectHolder aliasBase = null;
  }
  
  /**
   * This method creates the metadata object for the alias.
   * @param mdmObjectID the id of the new alias object
   * @param state the state holding the object that is being aliased
   * @param metadataProvider the MetadataProvider that is used by the snapshot
   * @param dataProvider the DataProvider for the new object
   *
   * @return the MetadataObject created for the alias
   */
  private MdmObject createMdmAlias(String mdmObjectID, AliasFactoryState state, 
    MdmMetadataProvider metadataProvider, DataProvider dataProvider)
  {
    // get the real object for the alias.   This is an MdmDimension
    // object.  The new alias object is created based on this.
    MdmDimension mdmDim = (MdmDimension)state.aliasBase.getMetadataObject();
    
    // The alias is created by the real dimension's newInstance, with a definition that wraps that
    // dimension, and it registers under the alias ID.
    return mdmDim.newInstance(mdmObjectID, metadataProvider, dataProvider,
        new MdmAliasDimensionDefinition(mdmDim));
  }

  /**
   * This method creates the metadata object of the given type.
   * @param mdmObjectID the name of the new object
   * @param objType the type of the new object
   * @param metadataProvider the MetadataProvider that is used by the snapshot
   * @param dataProvider the DataProvider for the new object
   *
   * @return the MetadataObject if it was successfully created or null if it could not be
   */  
  public MdmObject createMdmObject(String mdmObjectID, String objType, 
    MdmMetadataProvider metadataProvider, DataProvider dataProvider)
  {
    // The start event is logged before the type dispatch, and its end event is logged in the
    // finally block, so every return or exception closes it.
    LogStartEvent logEvent =
      OlapiLog.createStartEvent(
        1,
        "MdmObjectFactory: createObject("
          + mdmObjectID
          + ")");

    try
    {

      OlapiLog.addMessage(logEvent);

      // Type names are compared case-sensitively and must match exactly, e.g. "SCHEMA" in upper
      // case but "Measure" in mixed case. A schema is built without the data provider.
      if (objType.equals("Measure"))
      {
        return new MdmMeasure(mdmObjectID, metadataProvider, dataProvider);
      }
      else if (objType.equals("SCHEMA"))
      {
        return new MdmSchema(mdmObjectID, metadataProvider);
      }
      else if (objType.equals("Attribute"))
      {
        return new MdmAttribute(mdmObjectID, metadataProvider, dataProvider);
      }
      else if (objType.equals("Alias"))
      {
        // The alias's own metadata names the dimension it is an alias of.
        AliasFactoryState state = new AliasFactoryState();
        state.aliasBase = metadataProvider._createMetadataObjectHolder(metadataProvider
          ._getMetadataPropertyBag(mdmObjectID).getMetadataObjectIDPropertyValue(MdmPropertyIdConstants.DIMENSION));
        return createMdmAlias(mdmObjectID, state, metadataProvider, dataProvider);
      }
      else
      {
        Debug.assert_(false);
      }
  
      // Any other type name ends here with null.
      return null;
    }
    finally
    {
      OlapiLog.addMessage(OlapiLog.createEndEvent(logEvent));
    }
  }

  public synchronized void createMdmObjects(String xml, MdmMetadataProvider metadataProvider,
    DataProvider dataProvider)
  {
    StringReader sr = null;

    try
    {
      // Set the document handler
      // the handler will build the MetadataObjects
      ObjectFactoryHandler handler = new ObjectFactoryHandler(this, metadataProvider, dataProvider);
      // The handler is replaced on every call, because the parser field is shared by all calls on
      // this instance; the method is synchronized, so one call's parse runs at a time.
      parser.setContentHandler(handler);

      sr = new StringReader(xml);

      InputSource inputSource = new InputSource(sr);
      
      // parse the document
      parser.parse(inputSource);
    }
    catch(Exception ex)
    {
      // On any failure the reader is closed and the exception is printed rather than rethrown.
      // Objects the handler created before the failure stay registered with the provider.
      if (sr != null)
      {
        try
        {
          sr.close(); 
        }
        catch (Exception ex2)
        {
          // ignore
        }
      }
      
      ex.printStackTrace();
    }
  }
    
  public static MdmObjectFactory getMdmObjectFactoryInstance()
  {
    if (_sInstance == null)
    {
      _sInstance = new MdmObjectFactory();
    }

    return _sInstance;
  }

} // end MdmObjectFactory
