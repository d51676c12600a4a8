/*
 * Builds MDM metadata objects from metadata property bags. Each bag's Mdm.Class string picks a
 * concrete class, and that object is constructed. A chain of populate methods then fills it from
 * the bag, and each one first calls its more general counterpart: level hierarchy, then hierarchy,
 * hierarchical dimension, dimension, source and object. References to other metadata are stored as
 * MetadataObjectHolder values created through the metadata provider, so related objects need not
 * exist yet. The providers passed to createMdmObjects are kept in shared fields that every create
 * and populate helper reads, so createMdmObjects must set them before those helpers run.
 */
package oracle.express.mdm;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.List;

import oracle.express.idl.ExpressMdmModule.MdmPropertyIdConstants;
import oracle.olapi.Debug;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.FundamentalMetadataProvider;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;

public class MdmObjectFactoryPB extends MdmObjectFactory
{
  /**
   * Shared instance, created on the first call to getMdmObjectFactoryPBInstance and returned by
   * every later call.
   */
  private static MdmObjectFactoryPB _sInstance = null;

  /**
   * Chooses the dimension class from the bag's Mdm.Hierarchies list: a non-empty list yields a
   * union hierarchy over those hierarchies, and an empty list yields a list dimension. Ids that
   * could not be resolved still occupy null entries, so a list holding only nulls counts as
   * non-empty.
   */
  private MdmObject createMdmDimension( String Id, MetadataPropertyBag pb )
  {
    List Hierarchies = getObjectHolderList( pb, "Mdm.Hierarchies" );
    if( Hierarchies != null && !Hierarchies.isEmpty())
    {
      MdmUnionHierarchy dim = new MdmUnionHierarchy( Id, mdp, dp, null );

      // populateUnionHierarchy later reaches populateDimension, which sets the member type again
      // from createMemberType and replaces this one.
      dim.setMemberType( new MdmStandardMemberType( dim ) );
      dim.setHierarchies( Hierarchies );

      populateUnionHierarchy( dim, pb );
      return dim;
    }
    else
    {
      MdmListDimension dim = new MdmListDimension( Id, mdp, dp );
      populateListDimension( dim, pb );
      return dim;
    }
  }

  /**
   * A bag whose Mdm.LevelRelation resolves to a holder describes a level-based hierarchy. Any
   * other bag becomes a value hierarchy, including one whose relation id cannot be resolved.
   */
  private MdmObject createMdmHierarchy( String Id, MetadataPropertyBag pb )
  {
    if( getObjectHolder( pb, "Mdm.LevelRelation") != null )
    {
      MdmLevelHierarchy dim = new MdmLevelHierarchy( Id, mdp, dp );
      populateLevelHierarchy( dim, pb );
      return dim;
    }
    else
    {
      MdmValueHierarchy dim = new MdmValueHierarchy( Id, mdp, dp );
      populateValueHierarchy( dim, pb );
      return dim;
    }
  }

  /**
   * Providers for the batch in progress. They are assigned by createMdmObjects and read by every
   * constructor call, holder lookup and type lookup below.
   */
  private MdmMetadataProvider mdp = null;
  private DataProvider dp = null;

  private MdmObject createMdmObject( MetadataPropertyBag pb )
    throws MetadataNotFoundException
  {
    return createMdmObject( pb.getStringPropertyValue("Mdm.Id"), pb );
  }

  /**
   * Dispatches on the Mdm.Class string. The start event is logged before the work and the matching
   * end event in finally, so the end is logged even when construction throws.
   */
  private MdmObject createMdmObject( String Id, MetadataPropertyBag pb )
    throws MetadataNotFoundException
  {
    String MetadataClass = pb.getStringPropertyValue("Mdm.Class");
    LogStartEvent logStartEvent =
      OlapiLog.createStartEvent(1, "MdmObjectFactory: createObject(" + Id + ")");
    try
    {
      OlapiLog.addMessage(logStartEvent);
      MdmObject mdmObject = null;
      if( MetadataClass.equals("Measure") )
      {
        mdmObject = new MdmMeasure( Id, mdp, dp );
        populateMeasure((MdmMeasure)mdmObject, pb );
      }
      else if( MetadataClass.equals("SCHEMA") )
      {
        mdmObject = new MdmSchema( Id, mdp );
        populateSchema((MdmSchema)mdmObject, pb );
      }
      else if( MetadataClass.equals("Attribute") )
      {
        mdmObject = new MdmAttribute( Id, mdp, dp);
        populateAttribute((MdmAttribute)mdmObject, pb );
      }
      else if( MetadataClass.equals("Hierarchy") )
        mdmObject = createMdmHierarchy( Id, pb );
      else if( MetadataClass.equals("Level") )
      {
        mdmObject = new MdmLevel( Id, mdp, dp, new MdmBaseDimensionDefinition() );
        populateLevel((MdmLevel)mdmObject, pb);
      }
      else if( MetadataClass.equals("Dimension") )
        mdmObject = createMdmDimension( Id, pb );
      else if( MetadataClass.equals("MeasureDimension") )
      {
        // The cast assumes createMdmDimension took the list-dimension branch, which happens when
        // the bag lists no Mdm.Hierarchies. The member type cast inside populateMeasureDimension
        // holds because createMemberType returns an MdmMeasureMemberType for this class.
        mdmObject = createMdmDimension( Id, pb );
        populateMeasureDimension(((MdmListDimension)mdmObject), pb);
      }
      // A class string that matches none of the branches leaves mdmObject null, which this
      // assertion checks.
      Debug.assert_(mdmObject != null);
      return mdmObject;
    }
    finally
    {
      OlapiLog.addMessage(OlapiLog.createEndEvent(logStartEvent));
    }
  }

  /**
   * Builds one object per bag, pairing idSet[ii] with pbSet[ii], so idSet needs at least as many
   * entries as pbSet. Being synchronized keeps two batches from replacing the shared mdp and dp
   * fields under each other. An exception skips the failing bag only and is printed rather than
   * passed to the caller.
   */
  synchronized void createMdmObjects
    ( String idSet[], MetadataPropertyBag pbSet[], MdmMetadataProvider mdp, DataProvider dp)
  {
    try
    {
      this.mdp = mdp;
      this.dp = dp;
      for( int ii = 0; ii < pbSet.length; ii++ )
      {
        try
        {
          createMdmObject( idSet[ii], pbSet[ii] );
        }
        catch( Exception e )
        {
          e.printStackTrace();
        }
      }
    }
    finally
    {
      this.mdp = null;
      this.dp = null;
    }
  }

  /**
   * Measure dimensions always get a measure member type. For any other class, a null end date or
   * timespan holder gives a standard member type.
   */
  MdmDimensionMemberType createMemberType
    ( MdmDimension dim, MetadataPropertyBag pb )
  {
    String MetadataClass = pb._getStringPropertyValue("Mdm.Class");
    if( MetadataClass.equals("MeasureDimension") )
      return new MdmMeasureMemberType( dim );
    else
    {
      /*
       * If the dimension has both a TimeSpan and an EndDate attribute,
       * it is treated as a time dimension
       */
      MetadataObjectHolder endDate = getObjectHolder( pb, "Mdm.EnddateAttr" );
      MetadataObjectHolder timeSpan = getObjectHolder( pb, "Mdm.TimespanAttr" );
      if( endDate != null && timeSpan != null )
        return new MdmTimeMemberType( dim, endDate, timeSpan );
      else
        return new MdmStandardMemberType( dim );
    }
  }

  private FundamentalMetadataProvider getFundamentalMetadataProvider(DataProvider dp)
  {
    return dp.getFundamentalMetadataProvider();
  }

  protected static MdmObjectFactoryPB getMdmObjectFactoryPBInstance()
  {
    if (_sInstance == null)
    {
      _sInstance = new MdmObjectFactoryPB();
    }

    return _sInstance;
  }

  /**
   * Returns null when the property has no id, when the id cannot be resolved, or when a
   * NullPointerException arises during the lookup. Callers therefore see every failure as an
   * absent reference.
   */
  private MetadataObjectHolder getObjectHolder
    ( MetadataPropertyBag pb, String PropertyName )
  {
    try
    {
      String pbId = pb.getMetadataObjectIDPropertyValue( PropertyName );
      return pbId == null ? null : mdp._createMetadataObjectHolder( pbId );
    }
    catch( MetadataNotFoundException mnfe )
    {
      return null;
    }
    catch( NullPointerException npe )
    {
      return null;
    }
  }

  /**
   * Unlike getObjectHolder, an unresolvable id keeps its slot as a null entry, so positions match
   * the id array. For example, ids [a, b, c] with b missing give [holder a, null, holder c].
   */
  private List getObjectHolderList( MetadataPropertyBag pb, String PropertyName )
  {
    String []HolderIds = pb.getMetadataObjectIDPropertyValues( PropertyName );
    List result = new ArrayList( HolderIds.length );
    for( int ii = 0; ii < HolderIds.length; ii++ )
    {
      try
      {
        result.add( mdp._createMetadataObjectHolder( HolderIds[ii] ) );
      }
      catch( MetadataNotFoundException mnfe )
      {
        result.add( null );
      }
    }
    return result;
  }

  void populateAttribute( MdmAttribute attribute, MetadataPropertyBag pb )
  {
    populateDimensionedObject( attribute, pb );
  }

  /**
   * Fills the source part first, then the member type, which depends on the bag's Mdm.Class and
   * attribute ids. Descriptions and the value format are copied as strings, while value
   * descriptions are stored as holders.
   */
  void populateDimension( MdmDimension dim, MetadataPropertyBag pb )
  {
    populateSource( dim, pb );
    dim.setMemberType( createMemberType( dim, pb ) );
    dim.setAttributes( getObjectHolderList( pb, "Mdm.Attributes" ) );
    dim.setPluralDescription( pb._getStringPropertyValue("Mdm.PluralDescription"));
    dim.setShortDescription( pb._getStringPropertyValue("Mdm.ShortDescription"));
    dim.setShortPluralDescription( pb._getStringPropertyValue("Mdm.ShortPluralDescription"));
    dim.setValueFormat( pb._getStringPropertyValue("Mdm.ValueFormat"));
    dim.setShortValueDescription( getObjectHolder(pb, "Mdm.ShortValueDescription"));
    dim.setValueDescription( getObjectHolder(pb, "Mdm.ValueDescription"));
  }

  void populateDimensionedObject( MdmDimensionedObject dimensionedObject, MetadataPropertyBag pb )
  {
    populateSource( dimensionedObject, pb );
    dimensionedObject.setDimensions( getObjectHolderList( pb, "Mdm.Inputs" ) );
  }

  void populateHierarchicalDimension( MdmHierarchicalDimension dim , MetadataPropertyBag pb)
  {
    populateDimension( dim, pb );
    dim.setAncestorsRelation( getObjectHolder(pb, "Mdm.AncestorsRelation"));
    dim.setParentRelation( getObjectHolder(pb, "Mdm.ParentRelation"));
  }

  void populateHierarchy( MdmHierarchy dim, MetadataPropertyBag pb)
  {
    populateHierarchicalDimension( dim, pb );
  }

  void populateLevel( MdmLevel dim, MetadataPropertyBag pb )
  {
    populateHierarchicalDimension( dim, pb );
  }

  void populateLevelHierarchy( MdmLevelHierarchy dim, MetadataPropertyBag pb)
  {
    populateHierarchy( dim, pb );
    dim.setLevels( getObjectHolderList( pb, "Mdm.Levels" ) );
    dim.setLevelAttribute( getObjectHolder ( pb, "Mdm.LevelRelation") );
    dim.setLevelDepthAttribute( getObjectHolder( pb, "Mdm.ValueLevelDepth") );
  }

  void populateListDimension( MdmListDimension dim, MetadataPropertyBag pb)
  {
    populateDimension( dim, pb );
  }

  void populateMeasure( MdmMeasure measure, MetadataPropertyBag pb )
  {
    populateDimensionedObject(measure, pb);
    measure.setShortDescription( pb._getStringPropertyValue("Mdm.ShortDescription"));
    measure.setDefaultFormat( pb._getStringPropertyValue(MdmPropertyIdConstants.DEFAULT_FORMAT));
  }

  /**
   * Runs the list dimension population first because that is where the member type is set; the
   * measures are then attached to that member type.
   */
  void populateMeasureDimension( MdmListDimension dim, MetadataPropertyBag pb)
  {
    populateListDimension( dim, pb );
    MdmMeasureMemberType memberType = (MdmMeasureMemberType)(dim.getMemberType());
    memberType.setMeasures( getObjectHolderList( pb, "Mdm.Measures" ) );
  }

  void populateObject( MdmObject mdmObject, MetadataPropertyBag pb )
  {
    mdmObject.setDescription( pb._getStringPropertyValue("Mdm.Description"));
    mdmObject.setName( pb._getStringPropertyValue("Mdm.Name"));
  }

  void populateSchema( MdmSchema schema, MetadataPropertyBag pb )
  {
    populateObject( schema, pb );
    schema.setDimensions( getObjectHolderList( pb, "Mdm.Dimensions" ) );
    schema.setMeasures( getObjectHolderList( pb, "Mdm.Measures" ) );
    schema.setSchemas( getObjectHolderList( pb, "Mdm.SubSchemas" ) );
    schema.setMeasureDimension( getObjectHolder( pb, "Mdm.MeasureDimension" ) );
  }

  /**
   * Mdm.Type is first looked up as a built-in type through the data provider's
   * FundamentalMetadataProvider. If nothing matches, the id is taken to name another MDM object
   * and is stored as a holder, which MdmSource resolves when getType is first called.
   */
  void populateSource( MdmSource source, MetadataPropertyBag pb )
  {
    populateObject( source, pb );
    String type = pb.getMetadataObjectIDPropertyValue("Mdm.Type");
    FundamentalMetadataObject fmdo =
      (getFundamentalMetadataProvider(dp)).getMetadataObject(type);

    if( fmdo != null )
      source.setType( fmdo );
    else
    {
      source.setType( mdp._createMetadataObjectHolder( type ));
    }
  }

  void populateUnionHierarchy( MdmUnionHierarchy dim, MetadataPropertyBag pb)
  {
    populateHierarchy( dim, pb );
    dim.setDefaultComp( getObjectHolder( pb, "Mdm.DefaultHierarchy"));
  }

  void populateValueHierarchy( MdmValueHierarchy dim, MetadataPropertyBag pb )
  {
    populateHierarchy( dim, pb );
  }
}
