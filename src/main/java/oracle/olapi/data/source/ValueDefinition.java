/*
 * Pairs a base definition with one input definition. It takes its type and outputs from the base,
 * reports the input as its sole regular input and has no extraction inputs. The constructor gets a
 * new value ID from the provider and then creates a Source of the type's source class for itself.
 */
package oracle.olapi.data.source;

import com.sun.java.util.collections.Collections;
import com.sun.java.util.collections.List;
import com.sun.java.util.collections.Set;

import oracle.olapi.ArraySet;

/**
 * A ValueDefinition combines a base definition with an input definition.
 * Its type and outputs are those of the base; its only input is the input
 * definition.
 *
 * @see oracle.olapi.data.source.SourceDefinition
 */
public final class ValueDefinition extends ImmutableDefinition
{
  private SourceDefinition _base;
  private SourceDefinition _input;

  ValueDefinition(SourceDefinition base, SourceDefinition input,
    DataProvider provider, TransactionHolder holder)
  {
    super(provider._getSourceIDProvider().createValueID(), provider, holder);
    _base = base;
    _input = input;
    // Must run after both fields are set, because _getType reads _base; this creates a source of
    // the same class as the type's source, bound to this definition.
    _getType(holder)._getSource(holder)._createInstance(this);
  }

  final List _getOutputs(TransactionHolder holder)
  {
    return _base._getOutputs(holder);
  }

  final Set _getExtractionInputs(TransactionHolder holder)
  {
    return Collections.EMPTY_SET;
  }

  final Set _getRegularInputs(TransactionHolder holder)
  {
    // A new one-element set is built on every call, so each caller gets its own set.
    ArraySet inputs = new ArraySet(1);
    inputs.add(_input);
    return inputs;
  }

  final Set _getInputs(TransactionHolder holder)
  {
    return _getRegularInputs(holder);
  }

  public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object param)
  {
    return visitor.visitValueDefinition(this, param);
  }

  final SourceDefinition _getType(TransactionHolder th)
  {
    // The type is whatever the base's _asType returns under the same holder.
    return _base._asType(th);
  }

  /**
   * Returns the base definition.
   * 
   * @return The base definition.
   */
  public final SourceDefinition getBase()
  {
    // Each getter checks validity with a fresh holder before returning the field.
    this._checkValidity(new TransactionHolder(this._getDataProvider().getTransactionProvider()));
    return _base;
  }

  /**
   * Returns the input definition.
   * 
   * @return The input definition.
   */
  public final SourceDefinition getInput()
  {
    this._checkValidity(new TransactionHolder(this._getDataProvider().getTransactionProvider()));
    return _input;
  }
}
