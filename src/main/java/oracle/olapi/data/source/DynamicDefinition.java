/*
 * Makes a source definition that has no structure of its own: its inputs, outputs and type come
 * from another definition, produced by running the generator over the template's current state.
 * The generated definition is cached in a State object kept by a MetadataStateManager. That
 * manager is bound to the metadata write transaction current at construction, so each transaction
 * reads and writes its own cached value. _getCurrent fills the cache lazily, and
 * _templateStateChanged empties it so the next lookup generates again. A participant registered
 * with the state manager resolves the definition during prepare, so the cache is filled before the
 * transaction completes.
 */
package oracle.olapi.data.source;

import com.sun.java.util.collections.List;
import com.sun.java.util.collections.Set;

import oracle.olapi.transaction.Participant;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionalObjectInvalidException;
import oracle.olapi.transaction.metadataStateManager.MetadataState;
import oracle.olapi.transaction.metadataStateManager.MetadataStateManager;

/**
 * A definition whose current definition is generated from the current
 * state of a {@link Template} by a {@link SourceGenerator}.
 * <p>
 * The generated definition is cached per transaction through a
 * {@link MetadataStateManager} and cleared when the template state changes.
 * 
 * @see oracle.olapi.transaction.Transaction
 * @see oracle.olapi.transaction.Participant
 * 
 */
public final class DynamicDefinition
  extends SourceDefinition
{

  /**
   * Constructor that registers this definition with the template and
   * registers a {@link oracle.olapi.transaction.Participant participant}
   * with the state manager created for the current metadata write transaction.
   * 
   * @param template the underlying template for this definition
   * @param srcGen the generator that creates the source from the template state
   * @param dataProvider the associated data provider
   * 
   */
  DynamicDefinition(Template template, SourceGenerator srcGen, DataProvider dataProvider)
  {
    // The ID comes from createDynamicID, one of several creators on the ID provider; the hidden,
    // join and range definitions each use their own.
    super(dataProvider._getSourceIDProvider().createDynamicID(), dataProvider);
    _template = template;
    _sourceGenerator = srcGen;
    
    // create the state managers and link to the current transaction.
    Transaction mdCurrentTransaction = dataProvider.getTransactionProvider().getCurrentTransactionForMetadataWrite();
    // A new State holds no cached definition, so the first _getCurrent call generates one.
    _stateManager = new MetadataStateManager(new State(), mdCurrentTransaction);
    
    // Registration comes after _stateManager is assigned, so any callback from the template, such
    // as _templateStateChanged, finds the state manager in place.
    template._registerDynamicDefinition(this);
    // The adapter registers itself with the state manager in its constructor, which is why the new
    // object is not kept in a field.
    new ParticipantAdapter(_stateManager);  
  }

  /**
   * Validity here depends only on whether the state manager can give a state for the holder's
   * transaction; the state itself is discarded.
   */
  final void _checkValidity(TransactionHolder transactionHolder) throws TransactionalObjectInvalidException
  {
    // run getCurrentState to force an exception in the correct transaction.
    _stateManager.getCurrentState(transactionHolder.getTransaction());
    return;
  }

  /**
   * Overridden to create the source instance from the source of the
   * current type definition, if it does not exist yet.
   *
   * @return the source instance
   *
   * @see SourceDefinition#_getSourceDirect
   */
  final Source _doGetSource(TransactionHolder t)
  {
    // Double-checked creation: the outer test skips the lock once a source exists, and the inner
    // test under the lock stops two threads from both creating one. The method returns
    // _getSourceDirect afterwards, so the creation call must leave the new instance stored on this
    // definition.
    if (_getSourceDirect() == null)
    {
      synchronized(this)
      {
        if (_getSourceDirect() == null)
        {
          // _getType resolves to the generated definition, so the instance is created by that
          // definition's source and can change with the template state.
          _getType(t)._getSource(t)._createInstance(this);
        }
      }
    }
    return _getSourceDirect();
  }

  /**
   * Reads the state for the metadata-read transaction and returns its cached definition. If
   * nothing is cached, it asks the generator for a Source built from the template's current state,
   * takes that source's definition, and stores it. For example, the first call generates G and
   * caches it. A second call returns G without running the generator. After _templateStateChanged,
   * the next call generates again.
   */
  final SourceDefinition _getCurrent(TransactionHolder t)
  {
    Transaction mdTransaction = t.getTransactionForMetadataRead();
    State state = (State)_stateManager.getCurrentState(mdTransaction);
    SourceDefinition definition = state.getCurrentDefinition();

    if (definition == null)
    {
      Source source = _sourceGenerator.generateSource(_template.getCurrentState());
      definition = source._getSourceDefinition();
      state.setCurrentDefinition(definition);
      // Writing the state back records the cached definition with the manager for mdTransaction,
      // instead of leaving it only on the local State reference.
      _stateManager.setCurrentState(state, mdTransaction);
    }

    return definition;
  }

  //----------------------- INPUT METHODS ------------------------

  final Set _getExtractionInputs(TransactionHolder t)
  {
    // Every input and output method resolves the current definition first, so the result follows
    // the template state seen by the transaction in t.
    return _getCurrent(t)._getExtractionInputs(t);
  }


  final Set _getInputs(TransactionHolder t)
  {
    return _getCurrent(t)._getInputs(t);
  }

  //-------------------- OUTPUT METHODS -----------------

  final List _getOutputs(TransactionHolder t)
  {
    return _getCurrent(t)._getOutputs(t);
  }

  final Set _getRegularInputs(TransactionHolder t)
  {
    return _getCurrent(t)._getRegularInputs(t);
  }

  /**
   * The type is the generated definition itself, not that definition's type.
   */
  final SourceDefinition _getType(TransactionHolder t)
  {
    return _getCurrent(t);
  }



  // Transaction response methods

  /**
   * Clears the cached definition when the template state changes.
   */
  final void _templateStateChanged(Transaction transaction)
  {
    // Uses the transaction passed in directly, not a metadata-read transaction from a holder as
    // _getCurrent does.
    State state = (State)_stateManager.getCurrentState(transaction);

    state.templateStateChanged();
    // Writing back the cleared state makes the next _getCurrent in this transaction regenerate the
    // definition.
    _stateManager.setCurrentState(state, transaction);
  }

  public Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object obj)
  {
    return visitor.visitDynamicDefinition(this, obj);
  }

  //-----------------------  PUBLIC METHODS  ------------------------------
  /**
   * Returns the definition currently generated from the template
   * in the active transaction.
   * 
   * @return current definition based on the active transaction
   * 
   */
  public final SourceDefinition getCurrent()
  {
    // A holder built from the data provider's transaction provider makes the lookup use whatever
    // transaction is current at the time of the call.
    return _getCurrent(new TransactionHolder(_getDataProvider().getTransactionProvider()));
  }

  /**
   * Accessor method that gets the {@link SourceGenerator} used
   * to generate the {@link Source source} from the state of the template.
   *
   * @return the SourceGenerator that creates the definition.
   *
   */
  public final SourceGenerator getSourceGenerator()
  {
    return _sourceGenerator;
  }

  /**
   * Accessor method that gets the template used to generate the definition.
   * 
   * @return the underlying template instance.
   * 
   */
  public final Template getTemplate()
  {
    return _template;
  }


  //-----------------------  PRIVATE /PROTECTED  fields ----------------------------
  private SourceGenerator _sourceGenerator;
  private Template _template;

  // The state manager for transaction support
  private MetadataStateManager _stateManager;

  // --------------------- INNER CLASSES  ------------------------------
  private static final class State
    implements Cloneable, MetadataState
  {
    // Constructor
    public State()
    {
      return;
    }

    // -------------------- MetadataState implementation ---------------
    public Object clone()
    {
      // The shallow copy refers to the same cached definition object as the original.
      try
      {
        return super.clone();
      }
      catch (CloneNotSupportedException e)
      {
        return null;
      }
    }

    // -------------------- Accessor methods -----------------------

    public SourceDefinition getCurrentDefinition()
    {
      return _currentDefinition;
    }

    public void setCurrentDefinition(SourceDefinition currentDefinition)
    {
      _currentDefinition = currentDefinition;
    }


    /**
     * Clears the current definition when changes are made to template.
     * 
     */
    public void templateStateChanged()
    {
     // A null value is what makes _getCurrent call the generator on its next run.
     _currentDefinition = null;
    }

    /**
     * Null means either nothing has been generated yet or the template changed since the last
     * generation.
     */
    private SourceDefinition _currentDefinition;

    
  }

  /**
   * A non-static inner class, so prepare can call _getCurrent on the enclosing definition.
   */
  private final class ParticipantAdapter
    implements Participant
  {
    // Constructor
    public ParticipantAdapter(MetadataStateManager stateManager)
    {
      // registers itself, so no field needs to hold it.
      stateManager.registerParticipant(this);
    }

    /**
     * Does nothing.
     * 
     */
    public void commit(Transaction transaction)
    {
    }

    /**
     * Resolves the current definition before the transaction completes.
     * 
     */
    public void prepare(Transaction transaction)
    {
      // The result is discarded; the call only fills the cache. It builds its holder from the
      // transaction provider rather than using the transaction argument.
      DynamicDefinition.this._getCurrent(new TransactionHolder(DynamicDefinition.this._getDataProvider().getTransactionProvider()));
    }


    /**
     * Does nothing.
     * 
     */
    public void rollback()
    {
    }

  }


}
