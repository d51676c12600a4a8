/*
 * Represents a dimensioned attribute and exposes it as an OLAP Property. The property's
 * value(hier) checks that the given hierarchy source belongs to the attribute's first dimension,
 * then returns the attribute's own Source. The inner property reads the enclosing attribute's
 * dimension list and metadata provider, so setDimensions must have supplied at least one dimension
 * before value is called. Visitors dispatch through visitMdmAttribute.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.AliasDefinition;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.HiddenDefinition;
import oracle.olapi.data.source.Property;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;

// -------------------------------------------------------------------
//  A MDM attribute object
// -------------------------------------------------------------------
public class MdmAttribute extends MdmDimensionedObject
{
  private class AttributeProperty implements Property
  {
    AttributeProperty()
    {
      /* EMPTY BODY */
    }

    /**
     * Only validates hier; every accepted hierarchy yields the same attribute Source, never one
     * built per hierarchy.
     */
    public Source value(Source hier)
    {
      MdmAttribute attr = MdmAttribute.this;
      // Only the first dimension is checked, and an empty dimension list makes get(0) throw.
      MdmDimension dim = (MdmDimension) attr.getDimensions().get(0);

      // Identity comparison against the dimension's own Source is a fast path that skips
      // unwrapping and the metadata lookup.
      if (hier == dim.getSource())
        return attr.getSource();

      SourceDefinition srcDef = hier.getDefinition();
      // Alias chains of any depth are followed down to the first non-alias definition.
      while (srcDef instanceof AliasDefinition) // unwrap alias definitions
        srcDef = ((AliasDefinition) srcDef).getBase();

      if (!(srcDef instanceof HiddenDefinition))
        throw new RuntimeException("Source does not refer to a Hidden definition.");

      MdmMetadataProvider mdmProvider = (MdmMetadataProvider) srcDef.getSource()
          .getMetadataProvider();
      // Maps the definition's Source back to its MDM object through its persistent ID, so the type
      // chain can be compared with dim.
      MdmSource src = (MdmSource) mdmProvider.getMetadataObject(srcDef.getSource()
        .getPersistentID());
      // hier must be the dimension itself, or its type (or its type's type) must be
      // the dimension
      if (src != dim && (src.getType() != dim) && ((MdmSource) src.getType()).getType() != dim)
        throw new RuntimeException(
            "In attr.value(hier), hier is not a subtype of the attribute's dimension.");

      // Reached only when src is dim or lies one or two type steps below it; a deeper chain was
      // rejected above.
      return attr.getSource();
    }
  }

  protected MdmAttribute(String id, MdmMetadataProvider provider, DataProvider dataProvider)
  {
    super(id, provider, dataProvider);
  }

  /**
   * One Property per attribute, created with the object and handed out unchanged by getProperty.
   */
  private oracle.olapi.data.source.Property _property = new AttributeProperty();

  public Object acceptVisitor(MdmObjectVisitor v, Object args)
  {
    return v.visitMdmAttribute(this, args);
  }

  public final Property getProperty()
  {
    return _property;
  }
}

// ------------------------------------------------------------------------
//  End of MdmAttribute.java
// ------------------------------------------------------------------------
