/*
 * Measure metadata object, dimensioned like an attribute, with a default format and a short
 * description set by package code and a source definition built against its metadata provider.
 * getDefaultFormat throws MetadataNotFoundException when no format was set, whereas
 * getShortDescription returns null in that case.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

// -------------------------------------------------------------------
//  An MDM measure object
// -------------------------------------------------------------------
public class MdmMeasure extends MdmDimensionedObject
{
  private String _format = null;
  private String _shortDesc;

  protected MdmMeasure(String id, MdmMetadataProvider provider, DataProvider dataProvider)
  {
    super(id, provider, dataProvider);
  }

  public Object acceptVisitor(MdmObjectVisitor visitor, Object args)
  {
    return visitor.visitMdmMeasure(this, args);
  }

  public String getDefaultFormat() throws MetadataNotFoundException
  {
    // A null format means it was never set, which is reported as missing metadata rather than
    // returned.
    if (_format == null)
    {
      throw new MetadataNotFoundException();
    }
    return _format;
  }

  public String getShortDescription() throws MetadataNotFoundException
  {
    // may return null
    return _shortDesc;
  }

  void initializeSourceDefinition()
  {
    MdmMetadataProvider mdmProvider = getMetadataProvider();
    // Uses the provider's data provider, the same way MdmDimension builds its definition.
    setSourceDefinition(new MdmSourceDefinition(mdmProvider, this, mdmProvider.getDataProvider()));
  }

  void setDefaultFormat(String format)
  {
    _format = format;
  }

  void setShortDescription(String str)
  {
    _shortDesc = str;
  }

}

// ------------------------------------------------------------------------
//  End of MdmMeasure.java
// ------------------------------------------------------------------------
