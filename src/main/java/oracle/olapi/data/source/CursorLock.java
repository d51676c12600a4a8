/*
 * A lock a cursor keeps on a template for the transaction it was opened in; while it is held,
 * the template refuses a state write unless the lock's transaction is an ancestor of the writer.
 */
package oracle.olapi.data.source;

import oracle.olapi.transaction.Transaction;

public class CursorLock
{
  private Transaction _transaction;

  public CursorLock(Transaction transaction)
  {
    _transaction = transaction;
  }

  public Transaction getTransaction()
  {
    return _transaction;
  }
}
