/*
 * Visitor over the concrete metadata object kinds. Each MdmObject subclass's acceptVisitor calls
 * the method for its kind, passing itself and the caller's argument, and returns the result.
 */
package oracle.express.mdm;

public interface MdmObjectVisitor
{
  Object visitMdmAttribute(MdmAttribute attribute, Object args);

  Object visitMdmHierarchy(MdmHierarchy hierarchy, Object args);

  Object visitMdmLevel(MdmLevel level, Object args);

  Object visitMdmListDimension(MdmListDimension dimension, Object args);

  Object visitMdmMeasure(MdmMeasure measure, Object args);

  Object visitMdmSchema(MdmSchema schema, Object args);
}
