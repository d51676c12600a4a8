/*
 * Visits source definitions: each definition class calls its own visit method, and every visit
 * method not overridden falls back to visitSourceDefinition.
 */
package oracle.olapi.data.source;

public abstract class DataDescriptorDefinitionVisitor
{
  protected DataDescriptorDefinitionVisitor()
  {
  }

  /**
   * The one method a subclass must write; each typed visit method below hands its definition and
   * param here untouched and returns whatever this returns, so a single override serves every kind
   * of definition.
   */
  public abstract Object visitSourceDefinition(SourceDefinition definition, Object param);

  /**
   * ConstantListDefinition.acceptVisitor calls this with the obj it was given; override it to
   * treat constant lists apart from other definitions.
   */
  public Object visitConstantListDefinition(ConstantListDefinition definition, Object param)
  {
    return visitSourceDefinition(definition, param);
  }

  public Object visitDynamicDefinition(DynamicDefinition definition, Object param)
  {
    return visitSourceDefinition(definition, param);
  }

  public Object visitHiddenDefinition(HiddenDefinition definition, Object param)
  {
    return visitSourceDefinition(definition, param);
  }

  public Object visitJoinDefinition(JoinDefinition definition, Object param)
  {
    return visitSourceDefinition(definition, param);
  }

  /**
   * PositionDefinition.acceptVisitor lands here.
   */
  public Object visitPositionDefinition(PositionDefinition definition, Object param)
  {
    return visitSourceDefinition(definition, param);
  }

  public Object visitRangeDefinition(RangeDefinition definition, Object param)
  {
    return visitSourceDefinition(definition, param);
  }

  public Object visitValueDefinition(ValueDefinition definition, Object param)
  {
    return visitSourceDefinition(definition, param);
  }
}
