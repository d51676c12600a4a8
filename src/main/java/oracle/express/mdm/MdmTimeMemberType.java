/*
 * Member type for time dimensions that keeps holders for the end date and timespan attributes and
 * resolves them only when asked.
 */
package oracle.express.mdm;

/**
 * A dimension member type for time dimensions, which carry End Date and
 * Timespan attributes.
 */
public class MdmTimeMemberType extends MdmDimensionMemberType
{
  /**
   * The factory creates this type only when both holders resolved, but the getters still guard
   * against a null holder.
   */
  private MetadataObjectHolder _endDate = null;
  private MetadataObjectHolder _timeSpan = null;

  MdmTimeMemberType( MdmDimension dim, 
                     MetadataObjectHolder endDate, 
                     MetadataObjectHolder timeSpan )
  {
    super( dim );
    this._endDate = endDate;
    this._timeSpan = timeSpan;
  }

  /**
   * Calls the visitMdmTimeMemberType() method of the 
   * MdmDimensionMemberTypeVisitor for this MdmTimeMemberType.
   * Part of the "visitor" design pattern.
   *
   * @param mdmDimensionMemberTypeVisitor The visitor calling visitMdmTimeMemberType.
   * @param arg An Object to allow the caller to send input information
   *
   * @return An Object representing the output of the visitMdmTimeMemberType()
   * method of the given MdmDimensionMemberTypeVisitor for this MdmTimeMemberType.
   */
  public Object acceptVisitor
    (MdmDimensionMemberTypeVisitor mdmDimensionMemberTypeVisitor, Object arg)
  {
    return mdmDimensionMemberTypeVisitor.visitMdmTimeMemberType(this, arg);
  }

  /** 
   * Returns the End Date attribute on the Member Type
   *
   * @return An MdmAttribute representing the EndDateOfTheTimeSpan
   * @throws MetadataNotFoundException
   */
  public final MdmAttribute getEndDate() throws MetadataNotFoundException
  {
    try
    {
      // Resolved on each call. A null holder, or a NullPointerException during resolution, is
      // reported as a MetadataNotFoundException rather than passed on, and getTimeSpan behaves the
      // same way.
      return (MdmAttribute)(_endDate.getMetadataObject());
    }
    catch( NullPointerException npe )
    {
      throw new MetadataNotFoundException( "End Date attribute not found." );
    } 
  }

  /**
   * Returns the timespan attribute on the Member Type
   *
   * @return An MdmAttribute representing the timespan
   * @throws MetadataNotFoundException
   */
  public final MdmAttribute getTimeSpan() throws MetadataNotFoundException
  {
    try
    {
      return (MdmAttribute)(_timeSpan.getMetadataObject());
    }
    catch( NullPointerException npe )
    {
      throw new MetadataNotFoundException( "Timespan attribute not found." );
    } 
  }
}
