/*
 * Keeps a metadata state per transaction. getCurrentState(t) answers a clone of the state of t or
 * of its nearest ancestor that has one, so changing it changes no stored state until it is written
 * back; it throws TransactionalObjectInvalidException when t is not the creation transaction or
 * below it, and after the creation transaction was rolled back. setCurrentState(s, t) stores a
 * clone of s for t and takes the write lock for t; while a transaction that is not an ancestor of
 * t holds the lock, it throws WriteLockException instead. The manager follows each transaction it
 * keeps a state in through a participant of its own: on commit the state, the lock and the
 * creation transaction move to the parent; on rollback the state is dropped and the lock falls
 * back to the nearest ancestor that keeps a state. The participants registered here join every
 * transaction the manager keeps a state in.
 */
package oracle.olapi.transaction.metadataStateManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.olapi.transaction.Participant;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionalObjectInvalidException;
import oracle.olapi.transaction.WriteLockException;

public final class MetadataStateManager
{
  private Map _states = new HashMap();
  private List _participants = new ArrayList();
  private Transaction _creationTransaction;
  private Transaction _writeLockTransaction;
  private boolean _invalid;

  public MetadataStateManager(MetadataState initialState, Transaction transaction)
  {
    _creationTransaction = transaction;
    _states.put(transaction, initialState);
    transaction.registerParticipant(new StateParticipant(transaction));
  }

  public synchronized MetadataState getCurrentState(Transaction transaction)
    throws TransactionalObjectInvalidException
  {
    if (_invalid || !_creationTransaction.isAncestorOf(transaction))
      throw new TransactionalObjectInvalidException();
    for (Transaction t = transaction; t != null; t = t.getParent())
    {
      if (_states.containsKey(t))
        return (MetadataState)((MetadataState)_states.get(t)).clone();
    }
    return null;
  }

  public synchronized void setCurrentState(MetadataState state, Transaction transaction)
    throws WriteLockException
  {
    if (_writeLockTransaction != null && !_writeLockTransaction.isAncestorOf(transaction))
      throw new WriteLockException();
    _writeLockTransaction = transaction;
    if (!_states.containsKey(transaction))
    {
      transaction.registerParticipant(new StateParticipant(transaction));
      for (int i = 0; i < _participants.size(); i++)
        transaction.registerParticipant((Participant)_participants.get(i));
    }
    _states.put(transaction, state.clone());
  }

  public synchronized Transaction getWriteLockTransaction()
  {
    return _writeLockTransaction;
  }

  public synchronized void registerParticipant(Participant participant)
  {
    _participants.add(participant);
    Iterator transactions = _states.keySet().iterator();
    while (transactions.hasNext())
      ((Transaction)transactions.next()).registerParticipant(participant);
  }

  private synchronized void _committed(Transaction child, Transaction parent)
  {
    if (child == parent)
      return;
    if (_states.containsKey(child))
      _states.put(parent, _states.remove(child));
    if (_writeLockTransaction == child)
      _writeLockTransaction = parent;
    if (_creationTransaction == child)
      _creationTransaction = parent;
  }

  private synchronized void _rolledBack(Transaction transaction)
  {
    _states.remove(transaction);
    if (_creationTransaction == transaction)
      _invalid = true;
    if (_writeLockTransaction == transaction)
    {
      _writeLockTransaction = transaction.getParent();
      while (_writeLockTransaction != null && !_states.containsKey(_writeLockTransaction))
        _writeLockTransaction = _writeLockTransaction.getParent();
    }
  }

  /**
   * Follows one transaction for the manager; after a commit it follows the parent.
   */
  private final class StateParticipant
    implements Participant
  {
    private Transaction _transaction;

    StateParticipant(Transaction transaction)
    {
      _transaction = transaction;
    }

    public void prepare(Transaction transaction)
    {
    }

    public void commit(Transaction transaction)
    {
      _committed(_transaction, transaction);
      _transaction = transaction;
    }

    public void rollback()
    {
      _rolledBack(_transaction);
    }
  }
}
