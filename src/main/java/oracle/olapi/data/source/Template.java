/*
 * Keeps a metadata state through a MetadataStateManager, together with a set of cursor locks and a
 * list of dynamic definitions. Cursor locks gate writes in two places. addCursorLock refuses a
 * lock whose transaction is unrelated to the current write-lock transaction. setCurrentState
 * refuses a write unless every lock's transaction is an ancestor of the writing transaction. After
 * a successful write, each registered dynamic definition is told of the change together with the
 * writing transaction. Each collection is its own monitor, and notification runs after the lock
 * monitor has been released.
 */
package oracle.olapi.data.source;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Iterator;

import oracle.olapi.ArraySet;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionInactiveException;
import oracle.olapi.transaction.TransactionTypeUnavailableException;
import oracle.olapi.transaction.TransactionalObjectInvalidException;
import oracle.olapi.transaction.WriteLockException;
import oracle.olapi.transaction.metadataStateManager.MetadataState;
import oracle.olapi.transaction.metadataStateManager.MetadataStateManager;

/**
 * A Template holds a transactional {@link MetadataState}, the cursor locks
 * placed on it and the {@link DynamicDefinition} objects created from it.
 * Changing the current state notifies the registered dynamic definitions.
 */
public abstract class Template
{
  /**
   * Also serves as the monitor that makes the lock checks and the state write in setCurrentState
   * one step.
   */
  private ArraySet _cursorLocks;
  /**
   * No method of this class removes entries, so registered definitions are notified on every later
   * state change.
   */
  private ArrayList _dynamicDefinitions;
  private DataProvider _dataProvider;
  private MetadataStateManager _stateManager;

  protected Template(MetadataState initialState, DataProvider dataProvider)
    throws TransactionTypeUnavailableException, TransactionInactiveException
  {
    // The initial state is bound to the current metadata-write transaction, so construction needs
    // that transaction to be available.
    _stateManager = new MetadataStateManager(initialState,
      dataProvider.getTransactionProvider().getCurrentTransactionForMetadataWrite());
    _dataProvider = dataProvider;
    _dynamicDefinitions = new ArrayList();
    _cursorLocks = new ArraySet();
  }

  final void _registerDynamicDefinition(DynamicDefinition definition)
  {
    synchronized (_dynamicDefinitions)
    {
      // The list accepts duplicates, so a definition registered twice is notified twice per
      // change.
      _dynamicDefinitions.add(definition);
    }
  }

  public void addCursorLock(CursorLock cursorLock) throws CursorLockException
  {
    synchronized (_cursorLocks)
    {
      // A lock is refused when its transaction is unrelated to the write-lock transaction
      if (_stateManager.getWriteLockTransaction() != null)
      {
        if (cursorLock.getTransaction() != null)
        {
          // Example: if the write-lock transaction is T, a lock held by T's child or parent
          // passes, while a lock held by a sibling of T is refused.
          if (!cursorLock.getTransaction().isAncestorOf(_stateManager.getWriteLockTransaction()) &&
            !_stateManager.getWriteLockTransaction().isAncestorOf(cursorLock.getTransaction()))
            throw new CursorLockException();
        }
      }
      _cursorLocks.add(cursorLock);
    }
  }

  protected DynamicDefinition createDynamicDefinition(SourceGenerator generator)
  {
    // The new definition gets this template and the data provider, but it is not added to the
    // notification list here; that is done by _registerDynamicDefinition.
    return new DynamicDefinition(this, generator, _dataProvider);
  }

  protected MetadataState getCurrentState()
    throws TransactionalObjectInvalidException, TransactionTypeUnavailableException, 
      TransactionInactiveException
  {
    // The state returned depends on the current metadata-read transaction given to the manager.
    return _stateManager.getCurrentState(
      _dataProvider.getTransactionProvider().getCurrentTransactionForMetadataRead());
  }

  public void removeCursorLock(CursorLock cursorLock)
  {
    // Uses the same monitor as addCursorLock and setCurrentState, so a lock cannot be removed
    // while those checks are running.
    synchronized (_cursorLocks)
    {
      _cursorLocks.remove(cursorLock);
    }
  }

  protected void setCurrentState(MetadataState metadataState)
    throws CursorLockException, WriteLockException, TransactionTypeUnavailableException,
      TransactionInactiveException
  {
    // One write transaction is fetched, before any monitor is taken, and used for the lock checks,
    // the state write and the notifications.
    Transaction transaction = _dataProvider.getTransactionProvider()
      .getCurrentTransactionForMetadataWrite();
    synchronized (_cursorLocks)
    {
      // Every cursor lock must belong to an ancestor of the writing transaction
      Iterator cursorLocks = _cursorLocks.iterator();
      while (cursorLocks.hasNext())
      {
        CursorLock cursorLock = (CursorLock)cursorLocks.next();
        if (cursorLock.getTransaction() != null)
        {
          // A lock held by any transaction that is not an ancestor of the writer, such as a
          // sibling, throws here before the state is written, so the stored state stays as it was.
          if (!cursorLock.getTransaction().isAncestorOf(transaction))
            throw new CursorLockException();
        }
      }
      _stateManager.setCurrentState(metadataState, transaction);
    }
    // Notification starts only after the state has been written; an exception from one definition
    // stops the others from being notified.
    synchronized (_dynamicDefinitions)
    {
      Iterator itDynamicDefinitions = _dynamicDefinitions.iterator();
      while (itDynamicDefinitions.hasNext())
      {
        DynamicDefinition dynamicDefinition = (DynamicDefinition)itDynamicDefinitions.next();
        dynamicDefinition._templateStateChanged(transaction);
      }
    }
  }
}
