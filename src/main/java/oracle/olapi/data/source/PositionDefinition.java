/*
 * Defines the positions of a base definition's values. Its type is the integer data type; its
 * inputs and outputs are the base's, and it matches the base, since each position stands for one
 * value of the base. Like the other immutable definitions it follows the transaction it was made
 * in. The accessor checks validity in the current transaction.
 */
package oracle.olapi.data.source;

import com.sun.java.util.collections.List;
import com.sun.java.util.collections.Set;

/**
 * The positions of the values of a base definition.
 */
public final class PositionDefinition
  extends ImmutableDefinition
{
  private SourceDefinition _base;

  PositionDefinition(SourceDefinition base, DataProvider dataProvider, TransactionHolder t)
  {
    super(dataProvider._getSourceIDProvider().createPositionID(), dataProvider, t);
    _base = base;
    _getType(t)._getSource(t)._createInstance(this);
  }

  final Set _getExtractionInputs(TransactionHolder t)
  {
    return _base._getExtractionInputs(t);
  }

  final Set _getInputs(TransactionHolder t)
  {
    return _base._getInputs(t);
  }

  final Set _getRegularInputs(TransactionHolder t)
  {
    return _base._getRegularInputs(t);
  }

  final List _getOutputs(TransactionHolder t)
  {
    return _base._getOutputs(t);
  }

  final SourceDefinition _getType(TransactionHolder t)
  {
    return _getDataProvider().getFundamentalMetadataProvider().getIntegerDataType()._getSourceDefinition();
  }

  final SourceDefinition _findMatchFor(SourceDefinition definition, TransactionHolder t)
  {
    if (definition == _base)
      return this;
    return super._findMatchFor(definition, t);
  }

  public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object obj)
  {
    return visitor.visitPositionDefinition(this, obj);
  }

  public final SourceDefinition getBase()
  {
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _base;
  }
}
