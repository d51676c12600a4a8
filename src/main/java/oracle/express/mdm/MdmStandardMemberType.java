/*
 * Member type of an ordinary dimension: it adds nothing to the base member type but its visitor
 * dispatch.
 */
package oracle.express.mdm;

public class MdmStandardMemberType extends MdmDimensionMemberType
{
  MdmStandardMemberType(MdmDimension dimension)
  {
    super(dimension);
  }

  public Object acceptVisitor(MdmDimensionMemberTypeVisitor visitor, Object args)
  {
    return visitor.visitMdmStandardMemberType(this, args);
  }
}
