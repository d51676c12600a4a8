/*
 * A transaction of a TransactionProvider: it has a parent (none for the provider's first one) and
 * keeps the participants registered with it, each once. The provider drives their protocol when
 * this transaction commits or rolls back.
 */
package oracle.olapi.transaction;

import java.util.ArrayList;
import java.util.List;

public final class Transaction
{
  private Transaction _parent;
  private List _participants = new ArrayList();

  Transaction(Transaction parent)
  {
    _parent = parent;
  }

  public final Transaction getParent()
  {
    return _parent;
  }

  /**
   * True when this transaction is the given one or lies above it.
   */
  public final boolean isAncestorOf(Transaction transaction)
  {
    for (Transaction t = transaction; t != null; t = t._parent)
    {
      if (t == this)
        return true;
    }
    return false;
  }

  public final synchronized void registerParticipant(Participant participant)
  {
    if (!_participants.contains(participant))
      _participants.add(participant);
  }

  /**
   * The participant at index, or null past the end. Read one at a time, so participants that
   * register while the protocol runs are reached too.
   */
  final synchronized Participant _getParticipant(int index)
  {
    return index < _participants.size() ? (Participant)_participants.get(index) : null;
  }

  final synchronized void _clearParticipants()
  {
    _participants.clear();
  }
}
