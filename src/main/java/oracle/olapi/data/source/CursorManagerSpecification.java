/*
 * Specifies the cursors a cursor manager is to open: the root cursor specification, over the root
 * source, and the transaction the specification was made in.
 */
package oracle.olapi.data.source;

import oracle.olapi.transaction.Transaction;

public class CursorManagerSpecification
{
  private CursorSpecification _rootCursorSpecification;
  private Transaction _transaction;

  /**
   * Made in the data provider's current transaction for data reads.
   */
  public CursorManagerSpecification(Source rootSource)
  {
    _rootCursorSpecification = new CursorSpecification(rootSource);
    _transaction = rootSource.getDataProvider().getTransactionProvider().getCurrentTransactionForDataRead();
  }

  public final CursorSpecification getRootCursorSpecification()
  {
    return _rootCursorSpecification;
  }

  public final Transaction getTransaction()
  {
    return _transaction;
  }
}
