/*
 * Member type for a measures dimension, holding the measures it contains, a schema holder and a
 * value format. Measures arrive as holders through setMeasures and are resolved on the first
 * getMeasures call through the owning dimension's metadata provider. The value format throws
 * MetadataNotFoundException until it is set.
 */
package oracle.express.mdm;

import com.sun.java.util.collections.List;

// ---------------------------------------------------------------------------
//  MDM dimension member type for the measures dimension
// ---------------------------------------------------------------------------
public class MdmMeasureMemberType extends MdmDimensionMemberType
{
  private List measureHolders = null;
  private List measures = null;

  private MetadataObjectHolder _schema = null;
  private String _format = null;

  MdmMeasureMemberType(MdmDimension dimension)
  {
    super(dimension);
  }

  public Object acceptVisitor(MdmDimensionMemberTypeVisitor visitor, Object args)
  {
    return visitor.visitMdmMeasureMemberType(this, args);
  }

  /**
   * @return List<MdmMeasure>
   */
  public final List getMeasures()
  {
    // Returns null when no holders were ever set. Holders are dropped only after a non-null
    // result, so a null from the provider leaves them in place for a retry on the next call.
    if (this.measures == null && this.measureHolders != null)
    {
      this.measures = getDimension().getMetadataProvider().getMetadataObjects(this.measureHolders);

      if (this.measures != null)
      {
        this.measureHolders = null;
      }
    }
    return this.measures;
  }

  private final MdmSchema getSchema() throws MetadataNotFoundException
  {
    // An unset schema holder is not translated here, so the NullPointerException propagates.
    return (MdmSchema) _schema.getMetadataObject();
  }

  public final String getValueFormat() throws MetadataNotFoundException
  {
    if (_format == null)
    {
      throw new MetadataNotFoundException();
    }
    return _format;
  }

  void setMeasures(List measures)
  {
    this.measureHolders = measures;
    // Resetting the cache makes the next getMeasures resolve the new holders.
    this.measures = null;
  }

  void setSchema(MetadataObjectHolder idSchema)
  {
    _schema = idSchema;
  }

  void setValueFormat(String format)
  {
    _format = format;
  }
}

// ------------------------------------------------------------------------
//  End of MdmMeasureMemberType.java
// ------------------------------------------------------------------------
