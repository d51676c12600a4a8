/*
 * Defines a list of values: either literals (a String[] or an int[]) of a given data type, or the
 * values of a list of definitions one after the other. Literals have no inputs or outputs; a list
 * of definitions has the union of their inputs, and the outputs and type of the first. Like the
 * other immutable definitions it is valid in the transaction it was made in and below, follows
 * that transaction's commit, and is invalid after its rollback. The accessors check validity in
 * the current transaction.
 */
package oracle.olapi.data.source;

import com.sun.java.util.collections.Collections;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;
import com.sun.java.util.collections.Set;

import oracle.olapi.ArraySet;

/**
 * A constant list of literal values, or of the values of other
 * definitions in turn.
 */
public final class ConstantListDefinition
  extends ImmutableDefinition
{
  private Object _literals;
  private SourceDefinition _literalType;
  private List _definitions;

  /**
   * A list of literals: a String[] or an int[] whose values have the given data type.
   */
  ConstantListDefinition(Object literals, SourceDefinition literalType, DataProvider dataProvider,
                         TransactionHolder t)
  {
    super(dataProvider._getSourceIDProvider().createConstantListID(), dataProvider, t);
    _literals = literals;
    _literalType = literalType;
    _getType(t)._getSource(t)._createInstance(this);
  }

  /**
   * The values of the given definitions, one after the other.
   */
  ConstantListDefinition(List definitions, DataProvider dataProvider, TransactionHolder t)
  {
    super(dataProvider._getSourceIDProvider().createConstantListID(), dataProvider, t);
    _definitions = definitions;
    _getType(t)._getSource(t)._createInstance(this);
  }

  private Set _union(int kind, TransactionHolder t)
  {
    ArraySet inputs = new ArraySet();
    if (_definitions != null)
    {
      Iterator itr = _definitions.iterator();
      while (itr.hasNext())
      {
        SourceDefinition definition = (SourceDefinition)itr.next();
        if (kind == 0)
          inputs.addAll(definition._getRegularInputs(t));
        else if (kind == 1)
          inputs.addAll(definition._getExtractionInputs(t));
        else
          inputs.addAll(definition._getInputs(t));
      }
    }
    return inputs;
  }

  final Set _getRegularInputs(TransactionHolder t)
  {
    return _union(0, t);
  }

  final Set _getExtractionInputs(TransactionHolder t)
  {
    return _union(1, t);
  }

  final Set _getInputs(TransactionHolder t)
  {
    return _union(2, t);
  }

  final List _getOutputs(TransactionHolder t)
  {
    if (_definitions == null)
      return Collections.EMPTY_LIST;
    return ((SourceDefinition)_definitions.get(0))._getOutputs(t);
  }

  final SourceDefinition _getType(TransactionHolder t)
  {
    if (_definitions == null)
      return _literalType;
    return ((SourceDefinition)_definitions.get(0))._asType(t);
  }

  public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object obj)
  {
    return visitor.visitConstantListDefinition(this, obj);
  }

  /**
   * The literal values (a String[] or an int[]), or null for a list of definitions.
   */
  public final Object getLiterals()
  {
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _literals;
  }

  /**
   * The definitions whose values make the list, or null for a list of literals.
   */
  public final List getDefinitions()
  {
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _definitions;
  }
}
