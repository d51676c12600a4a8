/*
 * The base of the source definitions. A definition keeps its id, its data provider, the source
 * that registered itself with it and, for hidden definitions, its persistent info (a metadata
 * provider and an opaque string). _getSource checks validity in the holder's transaction before
 * it answers. The string operations of StringSource derive new definitions here, never values:
 * a function is applied by joining the fundamental function, for each of its parameters in turn,
 * to the parameter's definition with the argument as comparison (rule SELECT, not visible); a
 * literal argument becomes a constant list; selecting or removing values joins this definition to
 * its value and compares that with a constant list; positions use the same join over the
 * positions of this definition; appending makes a constant list of this definition and the
 * values.
 */
package oracle.olapi.data.source;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;
import com.sun.java.util.collections.Set;

import oracle.express.idl.ExpressOlapiDataSourceModule.ComparisonRuleEnum;
import oracle.express.idl.ExpressOlapiDataSourceModule.FunctionIdConstants;
import oracle.express.idl.ExpressOlapiDataSourceModule.ParameterIdConstants;
import oracle.olapi.metadata.MetadataProvider;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

/**
 * A SourceDefinition describes how the data of a {@link Source} is
 * made from other definitions.
 */
public abstract class SourceDefinition
{
  /**
   * Given by the subclass, which takes it from the data provider's SourceIDProvider, as
   * ConstantListDefinition and PositionDefinition do; getID returns it as is.
   */
  private String _id;
  private DataProvider _dataProvider;
  /**
   * Null until a Source constructor calls _setSource; _getSourceDirect reads it with no validity
   * check.
   */
  private Source _source;
  /**
   * Both stay null until _setPersistentInfo runs; Source.getMetadataProvider and getPersistentID
   * return null until then.
   */
  private MetadataProvider _metadataProvider;
  private String _persistentID;

  /**
   * Sets no source: a subclass constructor makes one last, as ConstantListDefinition does with
   * _getType(t)._getSource(t)._createInstance(this), so the new source has the class of its type's
   * source.
   */
  SourceDefinition(String id, DataProvider dataProvider)
  {
    _id = id;
    _dataProvider = dataProvider;
  }

  //----------------------- FRAMEWORK METHODS ------------------------

  abstract void _checkValidity(TransactionHolder transactionHolder) throws TransactionalObjectInvalidException;

  /**
   * Called by _getSource once the validity check has passed.
   */
  abstract Source _doGetSource(TransactionHolder t);

  /**
   * ConstantListDefinition answers each of the three input sets with the union over its
   * definitions; a fundamental function answers its parameters for both _getInputs and
   * _getRegularInputs, with no extraction inputs.
   */
  abstract Set _getExtractionInputs(TransactionHolder t);

  abstract Set _getInputs(TransactionHolder t);

  abstract List _getOutputs(TransactionHolder t);

  abstract Set _getRegularInputs(TransactionHolder t);

  /**
   * The type definition, whose source's class gives new sources their class; PositionDefinition
   * answers the Integer data type.
   */
  abstract SourceDefinition _getType(TransactionHolder t);

  public abstract Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object obj);

  /**
   * The check comes first, so an invalid definition throws TransactionalObjectInvalidException
   * instead of handing out its source.
   */
  final Source _getSource(TransactionHolder t)
  {
    _checkValidity(t);
    return _doGetSource(t);
  }

  final Source _getSourceDirect()
  {
    return _source;
  }

  /**
   * Called by the Source constructor, so the newest source made over this definition is its
   * source.
   */
  final void _setSource(Source source)
  {
    // Overwrites any earlier source with no check.
    _source = source;
  }

  final DataProvider _getDataProvider()
  {
    return _dataProvider;
  }

  final void _setPersistentInfo(MetadataProvider metadataProvider, String opaqueInfo)
  {
    _metadataProvider = metadataProvider;
    _persistentID = opaqueInfo;
  }

  final MetadataProvider _getMetadataProvider()
  {
    return _metadataProvider;
  }

  final String _getPersistentID()
  {
    return _persistentID;
  }

  /**
   * This definition when it is the one asked for, else the output that is, else null.
   */
  SourceDefinition _findMatchFor(SourceDefinition definition, TransactionHolder t)
  {
    // Identity, not equals, is compared here and against each output, so an equal but distinct
    // definition gives null; PositionDefinition overrides this to answer itself for its base too,
    // then falls back here.
    if (definition == this)
      return this;
    // Outputs are scanned in list order and the first identical one wins; with no outputs the loop
    // is skipped and null follows.
    Iterator outputs = _getOutputs(t).iterator();
    while (outputs.hasNext())
    {
      SourceDefinition output = (SourceDefinition)outputs.next();
      if (output == definition)
        return output;
    }
    return null;
  }

  /**
   * ConstantListDefinition takes its type from its first definition through this, so by default a
   * list of definitions has that first definition as its type.
   */
  SourceDefinition _asType(TransactionHolder t)
  {
    return this;
  }

  //----------------------- PUBLIC METHODS ------------------------

  public final String getID()
  {
    return _id;
  }

  public final Source getSource()
  {
    // A fresh TransactionHolder over the data provider's transaction provider makes the check run
    // in the current transaction.
    return _getSource(new TransactionHolder(_dataProvider.getTransactionProvider()));
  }

  //----------------------- DERIVATION HELPERS ------------------------

  private FundamentalMetadataProvider _fundamentals()
  {
    return _dataProvider.getFundamentalMetadataProvider();
  }

  /**
   * Binds the function's parameters, in the given order, to the arguments.
   */
  private SourceDefinition _apply(String functionID, String[] parameterIDs,
                                  SourceDefinition[] arguments, TransactionHolder t)
  {
    // Starts from the fundamental function definition held by the provider, whose regular inputs
    // are its parameters; an unknown id makes getMetadataObject return null and this line throw
    // NullPointerException.
    SourceDefinition result = _fundamentals().getMetadataObject(functionID)._getSourceDefinition();
    // Each pass wraps the previous result in one more join, so parameterIDs[i] pairs with
    // arguments[i] and arguments must be at least as long; for _eq the result is a join on EQ_RHS
    // whose base is a join on EQ_LHS.
    for (int i = 0; i < parameterIDs.length; i++)
    {
      SourceDefinition parameter = _fundamentals().getMetadataObject(parameterIDs[i])._getSourceDefinition();
      result = new JoinDefinition(result, parameter, arguments[i], ComparisonRuleEnum._SELECT,
                                  false, _dataProvider, t);
    }
    return result;
  }

  private SourceDefinition _apply(String functionID, String parameterID, TransactionHolder t)
  {
    // One-argument functions bind their sole parameter to this definition.
    return _apply(functionID, new String[] {parameterID}, new SourceDefinition[] {this}, t);
  }

  private SourceDefinition _apply(String functionID, String lhsID, String rhsID,
                                  SourceDefinition rhs, TransactionHolder t)
  {
    // This definition is bound to lhsID and rhs to rhsID; _substring calls this on to, which makes
    // to the left side of MINUS.
    return _apply(functionID, new String[] {lhsID, rhsID}, new SourceDefinition[] {this, rhs}, t);
  }

  private SourceDefinition _apply(String functionID, String argID, String firstID,
                                  SourceDefinition first, String secondID,
                                  SourceDefinition second, TransactionHolder t)
  {
    // This definition fills the argument parameter; first and second fill the next two in order,
    // such as REMOVE_INDEX and REMOVE_LENGTH for _remove.
    return _apply(functionID, new String[] {argID, firstID, secondID},
                  new SourceDefinition[] {this, first, second}, t);
  }

  private SourceDefinition _literals(String[] values, TransactionHolder t)
  {
    // Typed with the String data type whatever the values hold, so its source is made as a
    // StringSource; an empty array still makes a list, holding no literals.
    return new ConstantListDefinition(values, _fundamentals().getStringDataType()._getSourceDefinition(),
                                      _dataProvider, t);
  }

  private SourceDefinition _literal(String value, TransactionHolder t)
  {
    return _literals(new String[] {value}, t);
  }

  private SourceDefinition _literal(int value, TransactionHolder t)
  {
    // An int literal goes in a one-element int[] typed with the Integer data type, so its source
    // is made as a NumberSource.
    return new ConstantListDefinition(new int[] {value},
                                      _fundamentals().getIntegerDataType()._getSourceDefinition(),
                                      _dataProvider, t);
  }

  /**
   * Joins this definition to its own value compared with the values, by the given rule.
   */
  private SourceDefinition _selectOrRemove(String[] values, int rule, TransactionHolder t)
  {
    // The join's base is this definition itself and its compared side is a ValueDefinition over
    // this definition; the rule is the only thing that differs between the select and remove
    // variants.
    return new JoinDefinition(this, new ValueDefinition(this, this, _dataProvider, t),
                              _literals(values, t), rule, false, _dataProvider, t);
  }

  private SourceDefinition _position(String[] values, TransactionHolder t)
  {
    // Same join as _selectOrRemove with rule SELECT, but with a PositionDefinition over this as
    // base, so the result rests on Integer positions and PositionDefinition's _findMatchFor
    // answers for this definition.
    return new JoinDefinition(new PositionDefinition(this, _dataProvider, t),
                              new ValueDefinition(this, this, _dataProvider, t),
                              _literals(values, t), ComparisonRuleEnum._SELECT, false,
                              _dataProvider, t);
  }

  private SourceDefinition _append(String[] values, TransactionHolder t)
  {
    // Order matters: this definition comes first, so the list takes its type and outputs from this
    // definition and the literals add values after it; the literals add no inputs to the union.
    List definitions = new ArrayList(2);
    definitions.add(this);
    definitions.add(_literals(values, t));
    return new ConstantListDefinition(definitions, _dataProvider, t);
  }

  //----------------------- STRING DERIVATIONS ------------------------

  final SourceDefinition _appendValue(String value, TransactionHolder t)
  {
    // Shares _append with _appendValues; a single value is just a one-element array.
    return _append(new String[] {value}, t);
  }

  final SourceDefinition _appendValues(String[] values, TransactionHolder t)
  {
    return _append(values, t);
  }

  final SourceDefinition _eq(String value, TransactionHolder t)
  {
    // For example _eq("A") binds EQ_LHS to this definition and EQ_RHS to a one-element String list
    // holding "A"; the EQ function's definition has the Boolean data type as its type.
    return _apply(FunctionIdConstants.EQ, ParameterIdConstants.EQ_LHS, ParameterIdConstants.EQ_RHS,
                  _literal(value, t), t);
  }

  final SourceDefinition _ge(String value, TransactionHolder t)
  {
    return _apply(FunctionIdConstants.GE, ParameterIdConstants.GE_LHS, ParameterIdConstants.GE_RHS,
                  _literal(value, t), t);
  }

  final SourceDefinition _gt(String value, TransactionHolder t)
  {
    return _apply(FunctionIdConstants.GT, ParameterIdConstants.GT_LHS, ParameterIdConstants.GT_RHS,
                  _literal(value, t), t);
  }

  final SourceDefinition _le(String value, TransactionHolder t)
  {
    return _apply(FunctionIdConstants.LE, ParameterIdConstants.LE_LHS, ParameterIdConstants.LE_RHS,
                  _literal(value, t), t);
  }

  final SourceDefinition _lt(String value, TransactionHolder t)
  {
    return _apply(FunctionIdConstants.LT, ParameterIdConstants.LT_LHS, ParameterIdConstants.LT_RHS,
                  _literal(value, t), t);
  }

  final SourceDefinition _ne(String value, TransactionHolder t)
  {
    return _apply(FunctionIdConstants.NE, ParameterIdConstants.NE_LHS, ParameterIdConstants.NE_RHS,
                  _literal(value, t), t);
  }

  final SourceDefinition _like(String pattern, TransactionHolder t)
  {
    // Wraps the pattern as a one-element String list and delegates, so both overloads build the
    // same joins.
    return _like(_literal(pattern, t), t);
  }

  final SourceDefinition _like(SourceDefinition pattern, TransactionHolder t)
  {
    return _apply(FunctionIdConstants.LIKE, ParameterIdConstants.LIKE_LHS,
                  ParameterIdConstants.LIKE_RHS, pattern, t);
  }

  final SourceDefinition _indexOf(String value, int startingAt, TransactionHolder t)
  {
    // Two literals are made: _indexOf("b", 0) binds INDEX_OF_SUBSTRING to the String list ["b"]
    // and INDEX_OF_FROM_INDEX to the Integer list [0].
    return _indexOf(_literal(value, t), _literal(startingAt, t), t);
  }

  final SourceDefinition _indexOf(SourceDefinition value, SourceDefinition startingAt,
                                  TransactionHolder t)
  {
    return _apply(FunctionIdConstants.INDEX_OF, ParameterIdConstants.INDEX_OF_ARG,
                  ParameterIdConstants.INDEX_OF_SUBSTRING, value,
                  ParameterIdConstants.INDEX_OF_FROM_INDEX, startingAt, t);
  }

  final SourceDefinition _length(TransactionHolder t)
  {
    return _apply(FunctionIdConstants.LENGTH, ParameterIdConstants.LENGTH_ARG, t);
  }

  final SourceDefinition _positionOfValue(String value, TransactionHolder t)
  {
    return _position(new String[] {value}, t);
  }

  final SourceDefinition _positionOfValues(String[] values, TransactionHolder t)
  {
    return _position(values, t);
  }

  final SourceDefinition _remove(SourceDefinition from, SourceDefinition count, TransactionHolder t)
  {
    return _apply(FunctionIdConstants.REMOVE, ParameterIdConstants.REMOVE_ARG,
                  ParameterIdConstants.REMOVE_INDEX, from,
                  ParameterIdConstants.REMOVE_LENGTH, count, t);
  }

  final SourceDefinition _remove(int at, int count, TransactionHolder t)
  {
    // at and count become Integer literals bound to REMOVE_INDEX and REMOVE_LENGTH; no range check
    // is made here, so negative values pass through.
    return _remove(_literal(at, t), _literal(count, t), t);
  }

  final SourceDefinition _removeValue(String value, TransactionHolder t)
  {
    // Same join as _selectValue, with rule REMOVE.
    return _selectOrRemove(new String[] {value}, ComparisonRuleEnum._REMOVE, t);
  }

  final SourceDefinition _removeValues(String[] values, TransactionHolder t)
  {
    return _selectOrRemove(values, ComparisonRuleEnum._REMOVE, t);
  }

  final SourceDefinition _replace(String toReplace, String with, TransactionHolder t)
  {
    // Both strings become one-element String lists, bound to REPLACE_OLD and REPLACE_NEW.
    return _replace(_literal(toReplace, t), _literal(with, t), t);
  }

  final SourceDefinition _replace(SourceDefinition replaced, SourceDefinition with,
                                  TransactionHolder t)
  {
    return _apply(FunctionIdConstants.REPLACE, ParameterIdConstants.REPLACE_ARG,
                  ParameterIdConstants.REPLACE_OLD, replaced,
                  ParameterIdConstants.REPLACE_NEW, with, t);
  }

  final SourceDefinition _selectValue(String value, TransactionHolder t)
  {
    return _selectOrRemove(new String[] {value}, ComparisonRuleEnum._SELECT, t);
  }

  final SourceDefinition _selectValues(String[] values, TransactionHolder t)
  {
    return _selectOrRemove(values, ComparisonRuleEnum._SELECT, t);
  }

  /**
   * The substring function takes a start and a length: the length is to minus from.
   */
  final SourceDefinition _substring(SourceDefinition from, SourceDefinition to, TransactionHolder t)
  {
    // Called on to, so to is MINUS_LHS and from is MINUS_RHS; the difference is a MINUS
    // definition, whose type is the Number data type rather than Integer.
    SourceDefinition length = to._apply(FunctionIdConstants.MINUS, ParameterIdConstants.MINUS_LHS,
                                        ParameterIdConstants.MINUS_RHS, from, t);
    return _substringOfLength(from, length, t);
  }

  final SourceDefinition _substring(int from, int to, TransactionHolder t)
  {
    // The length is worked out in Java before the literal is made: _substring(2, 5) binds
    // SUBSTRING_INDEX to [2] and SUBSTRING_LENGTH to [3]; to below from gives a negative length,
    // and extreme values wrap around in int arithmetic.
    return _substringOfLength(_literal(from, t), _literal(to - from, t), t);
  }

  private SourceDefinition _substringOfLength(SourceDefinition from, SourceDefinition length,
                                              TransactionHolder t)
  {
    return _apply(FunctionIdConstants.SUBSTRING, ParameterIdConstants.SUBSTRING_ARG,
                  ParameterIdConstants.SUBSTRING_INDEX, from,
                  ParameterIdConstants.SUBSTRING_LENGTH, length, t);
  }

  final SourceDefinition _textFill(SourceDefinition toLength, TransactionHolder t)
  {
    return _apply(FunctionIdConstants.TEXT_FILL, ParameterIdConstants.TEXT_FILL_ARG,
                  ParameterIdConstants.TEXT_FILL_WIDTH, toLength, t);
  }

  final SourceDefinition _textFill(int toLength, TransactionHolder t)
  {
    // toLength becomes a one-element Integer list bound to TEXT_FILL_WIDTH.
    return _textFill(_literal(toLength, t), t);
  }

  final SourceDefinition _toLowercase(TransactionHolder t)
  {
    // Like the other one-argument functions, this binds the function's single parameter to this
    // definition, giving one join.
    return _apply(FunctionIdConstants.TO_LOWERCASE, ParameterIdConstants.TO_LOWERCASE_ARG, t);
  }

  final SourceDefinition _toUppercase(TransactionHolder t)
  {
    return _apply(FunctionIdConstants.TO_UPPERCASE, ParameterIdConstants.TO_UPPERCASE_ARG, t);
  }

  final SourceDefinition _trim(TransactionHolder t)
  {
    return _apply(FunctionIdConstants.TRIM, ParameterIdConstants.TRIM_ARG, t);
  }

  final SourceDefinition _trimLeading(TransactionHolder t)
  {
    return _apply(FunctionIdConstants.TRIM_LEADING, ParameterIdConstants.TRIM_LEADING_ARG, t);
  }

  final SourceDefinition _trimTrailing(TransactionHolder t)
  {
    return _apply(FunctionIdConstants.TRIM_TRAILING, ParameterIdConstants.TRIM_TRAILING_ARG, t);
  }
}
