/*
 * Visitor over the dimension definitions. Each definition's acceptVisitor calls the method for
 * its kind and returns the result.
 */
package oracle.express.mdm;

public interface MdmDimensionDefinitionVisitor
{
  Object visitMdmAliasDefinition(MdmAliasDimensionDefinition definition, Object visitorState);

  Object visitMdmBaseDefinition(MdmBaseDimensionDefinition definition, Object visitorState);

  Object visitMdmUnionDefinition(MdmUnionDimensionDefinition definition, Object visitorState);
}
