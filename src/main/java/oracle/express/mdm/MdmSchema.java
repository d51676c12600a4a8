/*
 * Holds a schema's references to its dimensions, measures, subschemas and measure dimension, which
 * the factory sets as holder lists. On first access each list is turned into metadata objects
 * through the metadata provider, and the result is cached.
 */
package oracle.express.mdm;

import com.sun.java.util.collections.List;

/** 
 * This represents a schema and provides all of the relationships with
 * other metadata objects that one needs to traverse to reach them.
 * Schemas own measures, dimensions, and other schemas.
 */
public class MdmSchema extends MdmObject
{
  /**
   * Holder lists are the raw references; the matching object lists stay null until first
   * requested.
   */
  private List dimensionHolders = null;
  private List dimensions       = null;
  MetadataObjectHolder measureDimension = null;
  private List measureHolders   = null;
  private List measures         = null;
  private List schemas          = null;
  private List schemaHolders    = null;

  
  protected MdmSchema( String id, MdmMetadataProvider metadataProvider )
  {
    super( id, metadataProvider );
  }

  /**
   * Calls the visitMdmSchema method of a MdmObjectVisitor. Part of the 
   * "visitor" design pattern.
   *
   * @param visitor The MdmObjectVisitor that will be visiting this 
   *                MdmSchema.
   * @param arg An Object to allow the caller to send input information.
   *
   * @returns Object The return value of the visitMdmSchema call.
   */
  public Object acceptVisitor(MdmObjectVisitor visitor, Object arg)
  {
    return visitor.visitMdmSchema(this, arg);
  }

  /**
   * Returns a List of the 
   * {@link MdmDimension MdmDimensions} within this MdmSchema.
   * If the Dimensions have not been loaded prior to this call all
   * of them will be constructed so the valid List can be returned.
   * Execution of this method may cause additional dimensions to be pulled
   * into memory. 
   *
   * @return A List of the MdmDimensions of the MdmSchema.
   */
  public List getDimensions()
  {
    if (dimensions == null)
    {
      // The resolved list is kept, so later calls return the same list without going back to the
      // provider. It reflects the holders that were present at the time of the first call.
      dimensions = getMetadataProvider().getMetadataObjects(dimensionHolders);
    }
    return dimensions;
  }

  /**
   * Returns the Measure Dimension of the MdmSchema.
   *
   * @return The Measure Dimension of the MdmSchema, or null if it has none
   * @throws MetadataNotFoundException 
   * if the Measure Dimension cannot be found.
   */
  public MdmDimension getMeasureDimension() throws MetadataNotFoundException
  {
    // Resolved on every call rather than cached, unlike the lists.
    return (measureDimension == null) ? null : (MdmDimension)(measureDimension.getMetadataObject());
  }
 
  /**
   * Returns a list of measures associated with the MdmSchema.
   * If the Measures have not been loaded prior to this call all
   * of them will be constructed so the valid List can be returned. 
   * Execution of this method may cause additional measures to 
   * be pulled into memory. 
   *
   * @return A List of the MdmMeasures of the MdmSchema.
   */
  public List getMeasures()
  {
    if (measures == null)
    {
      measures = getMetadataProvider().getMetadataObjects(measureHolders);
    }
    return measures;
  }

  /**
   * Returns the SubSchemas, associated with the MdmSchema.
   * If the SubSchemas have not been loaded prior to this call all
   * of them will be constructed so the valid List can be returned. 
   * Execution of this method may cause additional SubSchemas to 
   * be pulled into memory. 
   *
   * @return A List of the SubSchemas of the the MdmSchema.
   */
  public List getSubSchemas()
  {
    if (schemas == null)
    {
      schemas = getMetadataProvider().getMetadataObjects(schemaHolders);
    }
    return schemas;
  }

  /**
   * Clearing the cached list makes the next getDimensions call resolve the new holders instead of
   * returning objects for the old ones. setMeasures and setSchemas follow the same rule.
   */
  void setDimensions(List objectHolders)
  { 
    dimensionHolders = objectHolders;
    dimensions = null;
  }

  /**
   * Null means no measure dimension, which getMeasureDimension reports as null.
   */
  void setMeasureDimension(MetadataObjectHolder mdoh)
  {
    measureDimension = mdoh;
  }

  void setMeasures(List objectHolders)
  {
    measureHolders = objectHolders;
    measures = null;
  }

  void setSchemas(List objectHolders)
  {
    schemaHolders = objectHolders;
    schemas = null;
  }
}
