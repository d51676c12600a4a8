/*
 * Gives a base for definitions that are fixed at creation and whose validity follows transactions.
 * The constructor records the metadata write transaction and registers a participant with it. On
 * commit, the recorded transaction moves to the one the definition was committed into. On
 * rollback, the definition becomes permanently invalid. Subclasses create their source instance in
 * their own constructors, so _doGetSource only returns it.
 */
package oracle.olapi.data.source;

import oracle.olapi.transaction.Participant;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

/**
 * This class is the base class for immutable definitions (e.g. joins).
 * It registers a participant with the metadata write transaction active
 * at creation, so the definition becomes invalid when that transaction
 * is rolled back and follows the transaction it is committed into.
 * 
 */

public abstract class ImmutableDefinition
  extends SourceDefinition
{

  ImmutableDefinition(String sourceID, DataProvider dataProvider, TransactionHolder transactionHolder)
  {
    super(sourceID, dataProvider);
    _activeTransaction = transactionHolder.getTransactionForMetadataWrite();
    _rolledBack = false;
    // The adapter registers itself with the transaction, so the new object is not stored.
    new ParticipantAdapter(_activeTransaction);
  }


  final void _checkValidity(TransactionHolder transactionHolder) throws TransactionalObjectInvalidException
  {
    // _rolledBack is never reset, so after a rollback every check throws.
    if (_rolledBack)
    {
      throw new TransactionalObjectInvalidException();
    }
    else if (_activeTransaction == null || _activeTransaction.isAncestorOf(transactionHolder.getTransaction()))
    {
      // Reached when no transaction is recorded, or when the recorded one is an ancestor of the
      // holder's transaction. For example, after a commit into P, any transaction under P passes,
      // while an unrelated one throws.
      return;
    }
    else
    {
      throw new TransactionalObjectInvalidException();
    }
  }


  final Source _doGetSource(TransactionHolder transactionHolder)
  {
    // There is no lazy creation here; subclass constructors have already created the instance.
    return _getSourceDirect();
  }


  /**
   * Updated by the participant on commit and read by _checkValidity.
   */
  Transaction _activeTransaction;
  boolean _rolledBack;

  private final class ParticipantAdapter
    implements Participant
  {
    // Constructor
    public ParticipantAdapter(Transaction transaction)
    {
      transaction.registerParticipant(this);
    }

    // Moves the definition to the transaction it was committed into.
    public final void commit(Transaction transaction)
    {
      // Later validity checks are made against this transaction instead of the one current at
      // creation.
      _activeTransaction = transaction;
    }


    public final void prepare(Transaction transaction)
    {
      return;
    }

    public final void rollback()
    {
      _rolledBack = true;
    }
  }
}
