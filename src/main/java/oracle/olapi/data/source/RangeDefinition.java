/*
 * Defines an immutable range between a bottom and a top definition. Its type is the integer data
 * type from the fundamental metadata provider, and it has no outputs. Each kind of input is the
 * union of the bottom's and the top's inputs of that kind. The source instance is created in the
 * constructor, once both ends are set. The accessors check validity in the current transaction
 * before returning.
 */
package oracle.olapi.data.source;

import com.sun.java.util.collections.Collections;
import com.sun.java.util.collections.List;
import com.sun.java.util.collections.Set;

import oracle.olapi.ArraySet;

/**
 * A range definition between a bottom and a top definition.
 * Its type is the integer data type and it has no outputs.
 *
 */
public final class RangeDefinition
  extends ImmutableDefinition
{
  /**
   * Constructor that also creates the source instance for this definition.
   * 
   */
  RangeDefinition(SourceDefinition bottom, SourceDefinition top, DataProvider dataProvider,
                 TransactionHolder t)
  {
    super(dataProvider._getSourceIDProvider().createRangeID(), dataProvider, t);
    _bottom = bottom;
    _top = top;
    
    // Runs after _bottom and _top are set; _getType looks up the integer type through the data
    // provider.
    _getType(t)._getSource(t)._createInstance(this);
    return;
  }



  //-------------------- INPUT METHODS ----

  final Set _getExtractionInputs(TransactionHolder t)
  {
    Set bottomSetVal = _bottom._getExtractionInputs(t);
    Set topSetVal = _top._getExtractionInputs(t);

    // The capacity is the sum of both sizes, the most the union can hold. Entries shared by the
    // two sides are stored once, so bottom {A} and top {A, B} give {A, B}.
    ArraySet val = new ArraySet(bottomSetVal.size() + topSetVal.size());

    val.addAll(bottomSetVal);
    val.addAll(topSetVal);

    return (val);
  }

  final Set/*<SourceDefinition>*/ _getInputs(TransactionHolder t)
  {
    Set bottomSetVal = _bottom._getInputs(t);
    Set topSetVal = _top._getInputs(t);

    ArraySet val = new ArraySet(bottomSetVal.size() + topSetVal.size());

    val.addAll(bottomSetVal);
    val.addAll(topSetVal);

    return (val);
  }

  final List/*<SourceDefinition>*/ _getOutputs(TransactionHolder t)
  {
    // Returns the shared EMPTY_LIST, so nothing is allocated per call.
    return(Collections.EMPTY_LIST);
  }

  final Set/*<SourceDefinition>*/ _getRegularInputs(TransactionHolder t)
  {
    Set bottomSetVal = _bottom._getRegularInputs(t);
    Set topSetVal = _top._getRegularInputs(t);

    ArraySet val = new ArraySet(bottomSetVal.size() + topSetVal.size());

    val.addAll(bottomSetVal);
    val.addAll(topSetVal);

    return (val);
  }

  final SourceDefinition _getType(TransactionHolder t)
  {
    // The type is the same for every range, whatever the types of bottom and top are.
    return _getDataProvider().getFundamentalMetadataProvider().getIntegerDataType()._getSourceDefinition();
  }

  public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object obj)
  {
    return visitor.visitRangeDefinition(this, obj);
  }

  //-------------------- other fields ------------------------
  
  private SourceDefinition _bottom;
  private SourceDefinition _top;

  //--------------------- PUBLIC METHODS ---------------------
  /**
   * Accessor method that returns the definition for the
   * bottom side of the range.
   *
   * @return the SourceDefinition representing the bottom side of the range
   * @see #getTop
   */
  public final SourceDefinition getBottom()
  {
    // Throws TransactionalObjectInvalidException after a rollback, or when called from a
    // transaction outside the recorded one.
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _bottom;
  }

  /**
   * Accessor method that returns the definition for the
   * top side of the range.
   *
   * @return the SourceDefinition representing the top side of the range
   * @see #getBottom
   */
  public final SourceDefinition getTop()
  {
    // Uses the same validity check as getBottom before returning the top side.
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _top;
  }

}
