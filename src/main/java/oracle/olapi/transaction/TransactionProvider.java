/*
 * Keeps the current transaction of one caller, who makes the provider and hands it to a data
 * provider. It starts with a top transaction. beginSubtransaction makes a child of the current
 * transaction current. commitCurrentTransaction gives each participant of the current transaction
 * prepare(current) and then commit(parent), moves them to the parent and makes the parent current;
 * rollbackCurrentTransaction gives each rollback(), drops them and makes the parent current. The
 * top transaction has no parent: committing it commits its participants into itself, and rolling
 * it back leaves it current with no participants.
 */
package oracle.olapi.transaction;

public class TransactionProvider
{
  private Transaction _current = new Transaction(null);

  public TransactionProvider()
  {
  }

  public synchronized Transaction getCurrentTransaction()
  {
    return _current;
  }

  public Transaction getCurrentTransactionForMetadataRead()
  {
    return getCurrentTransaction();
  }

  public Transaction getCurrentTransactionForMetadataWrite()
  {
    return getCurrentTransaction();
  }

  public Transaction getCurrentTransactionForDataRead()
  {
    return getCurrentTransaction();
  }

  public synchronized void beginSubtransaction()
  {
    _current = new Transaction(_current);
  }

  public synchronized void commitCurrentTransaction()
  {
    Transaction child = _current;
    Transaction parent = child.getParent() != null ? child.getParent() : child;
    Participant participant;
    // Prepare runs with the child still current, so participants read their state in it.
    for (int i = 0; (participant = child._getParticipant(i)) != null; i++)
      participant.prepare(child);
    for (int i = 0; (participant = child._getParticipant(i)) != null; i++)
    {
      participant.commit(parent);
      if (parent != child)
        parent.registerParticipant(participant);
    }
    if (parent != child)
      child._clearParticipants();
    _current = parent;
  }

  public synchronized void rollbackCurrentTransaction()
  {
    Transaction child = _current;
    Participant participant;
    for (int i = 0; (participant = child._getParticipant(i)) != null; i++)
      participant.rollback();
    child._clearParticipants();
    if (child.getParent() != null)
      _current = child.getParent();
  }
}
