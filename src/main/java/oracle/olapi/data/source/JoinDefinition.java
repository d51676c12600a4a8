/*
 * Composes a base, a joined and a comparison definition into one immutable definition. Its type is
 * the base definition. Its outputs are the base's outputs, with the joined definition placed first
 * when the join is visible. The input sets are recomputed on every call by _calculateInputs. That
 * method rejects extraction inputs that the other side matches, drops regular inputs the other
 * side matches, and adds the comparison's inputs unchanged. Every public accessor checks validity
 * in the current transaction before returning.
 */
package oracle.olapi.data.source;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;
import com.sun.java.util.collections.Set;

import oracle.olapi.ArraySet;

/**
 * A join definition composes a base, a joined and a comparison
 * source definition into a single definition.
 *
 */
public final class JoinDefinition
  extends ImmutableDefinition
{
  /**
   * Constructor that also creates the source instance for this definition.
   *
   * @param visible indicates if the joined definition is added to the outputs.
   */
  JoinDefinition(SourceDefinition base, SourceDefinition joined,
                 SourceDefinition comparison, int comparisonRuleCode,
                 boolean visible, DataProvider dataProvider,
                 TransactionHolder t)
  {
    // The ID is created and the transaction recorded before any field is set.
    super(dataProvider._getSourceIDProvider().createJoinID(), dataProvider, t);
    _base = base;
    _joined = joined;
    _comparison = comparison;
    _comparisonRule = comparisonRuleCode;
    _visible = visible;

    // This must follow the field assignments, because _getType returns _base and the base's source
    // creates the instance.
    _getType(t)._getSource(t)._createInstance(this);
    return;
  }



  /**
   * Fills the two caller-supplied sets in a single pass. Extraction inputs are checked first, so a
   * matched extraction input throws before any regular input is processed. For example, suppose
   * the base has regular inputs {A, B} and the joined side matches A. Then regularInputs gets B,
   * plus the joined side's unmatched inputs, plus the comparison's regular inputs.
   */
  private void _calculateInputs(Set/*<SourceDefinition>*/ regularInputs,
                                Set/*<SourceDefinition>*/ extractionInputs, 
                                TransactionHolder t)
  {
    // calculate extraction inputs
    _processExtractionInputs(_base, _joined, regularInputs, extractionInputs, t);
                     
    // The check runs both ways: each side's inputs are tested against the other side.
    _processExtractionInputs(_joined, _base, regularInputs, extractionInputs, t);
      
    // process the regular inputs and the comparison inputs
    _processRegularInputs(_base, _joined, regularInputs, t);
                     
    _processRegularInputs(_joined, _base, regularInputs, t);
                     
    // The comparison's inputs are added without being matched against the base or the joined side.
    regularInputs.addAll(_comparison._getRegularInputs(t));
    
    extractionInputs.addAll(_comparison._getExtractionInputs(t));      
  }

  
  final Set/*<SourceDefinition>*/ _getExtractionInputs(TransactionHolder t)
  {
    // Both sets are built even though only one is returned, because _calculateInputs fills them
    // together.
    ArraySet regularInputs = new ArraySet();
    ArraySet extractionInputs = new ArraySet();
    _calculateInputs(regularInputs, extractionInputs, t);
    return(extractionInputs);
  }

  //-------------------- INPUT METHODS --------------------------------

  final Set/*<SourceDefinition>*/ _getInputs(TransactionHolder t)
  {
    Set/*<SourceDefinition>*/ fullSet = new ArraySet();
    ArraySet extractionInputs = new ArraySet();

    _calculateInputs(fullSet, extractionInputs, t);
    
    // All inputs are the union of regular and extraction inputs; an entry present in both appears
    // once in the set.
    fullSet.addAll(extractionInputs);

    return (fullSet);
  }

  //-------------------- OUTPUT METHODS -----------------

  final List/*<SourceDefinition>*/ _getOutputs(TransactionHolder t)
  {
    List/*<SourceDefinition>*/ baseDefs = _base._getOutputs(t);

    if (_visible)
    {
      // return the joined item too
      ArrayList retVal = new ArrayList(baseDefs.size() + 1);
      // The joined definition comes first, then the base outputs. For example, base outputs [X, Y]
      // give [joined, X, Y].
      retVal.add(_joined);
      retVal.addAll(baseDefs);
      return(retVal);
    }
    else
    {
      // When the join is not visible, the base's own list is returned rather than a new list.
      return baseDefs;
    }
  }

  final Set/*<SourceDefinition>*/ _getRegularInputs(TransactionHolder t)
  {
    ArraySet regularInputs = new ArraySet();
    ArraySet extractionInputs = new ArraySet();
    
    _calculateInputs(regularInputs, extractionInputs, t);    
    return(regularInputs);
  }

  final SourceDefinition _getType(TransactionHolder t)
  {
    return _base;
  }

  // local helper method
  private void _processExtractionInputs(SourceDefinition thisSource, SourceDefinition otherSource,
                                        Set/*<SourceDefinition>*/ regularInputs,
                                        Set/*<SourceDefinition>*/ extractionInputs,
                                        TransactionHolder t)
  {
    SourceDefinition baseInput;

    Iterator/*<SourceDefinition>*/ itr = thisSource._getExtractionInputs(t).iterator();

    while (itr.hasNext())
    {
      baseInput = (SourceDefinition) itr.next();
      // A non-null match means the other side supplies this extraction input, and that case is
      // rejected with an exception.
      if (otherSource._findMatchFor(baseInput,t) == null)
      {
        extractionInputs.add(baseInput);
      }
      else
      {
        // Error case - matched extraction inputs
        throw new oracle.olapi.UnsupportedOperationException("Extraction input matched");
      }
    }
  }


  // local helper method
  private void _processRegularInputs(SourceDefinition thisSource, SourceDefinition otherSource,
                                     Set/*<SourceDefinition>*/ regularInputs,
                                     TransactionHolder t)
  {
    SourceDefinition baseInput;

    Iterator/*<SourceDefinition>*/ itr = thisSource._getRegularInputs(t).iterator();

    while (itr.hasNext())
    {
      baseInput = (SourceDefinition) itr.next();
      // A regular input matched by the other side is left out of the result.
      if (otherSource._findMatchFor(baseInput,t) == null)
      {
        regularInputs.add(baseInput);
      }
    }
  }

  public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object obj)
  {
    return visitor.visitJoinDefinition(this, obj);
  }
    
  //-------------------- fields -----------------
  private int _comparisonRule;

  private SourceDefinition _base;
  private SourceDefinition _joined;

  private SourceDefinition _comparison;

  /**
   * This flag decides whether _getOutputs prepends the joined definition.
   */
  private boolean _visible;

  //--------------------- PUBLIC METHODS ---------------------
  /**
   * Accessor method for the base definition, which is also
   * the type of this definition.
   *
   * @return the definition of the base source definition
   */
  public final SourceDefinition getBase()
  {
    // Each accessor builds a holder for the current transaction. It throws
    // TransactionalObjectInvalidException after a rollback, or when called from a transaction
    // outside the recorded one.
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _base;
  }

  /**
   * Accessor method for the comparison definition.
   *
   * @return the comparison source definition
   */
  public final SourceDefinition getComparison()
  {
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));    
    return _comparison;
  }

  /**
   * Accessor method for the comparison rule.
   *
   * @return the comparison rule code
   */
  public final int getComparisonRule()
  {
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _comparisonRule;
  }

  /**
   * Accessor method for the joined definition.
   *
   * @return the joined source definition
   *
   */
  public final SourceDefinition getJoined()
  {
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));    
    return _joined;
  }

  /**
   * Accessor method that identifies if the joined definition
   * appears first in the outputs of this definition.
   *
   * @return true if this join is visible
   */
  public final boolean isVisible()
  {
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _visible;
  }
}
