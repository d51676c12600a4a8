/*
 * Visitor over the dimension member types. Each member type's acceptVisitor calls the method for
 * its kind and returns the result.
 */
package oracle.express.mdm;

public interface MdmDimensionMemberTypeVisitor
{
  Object visitMdmMeasureMemberType(MdmMeasureMemberType memberType, Object args);

  Object visitMdmStandardMemberType(MdmStandardMemberType memberType, Object args);

  Object visitMdmTimeMemberType(MdmTimeMemberType memberType, Object args);
}
