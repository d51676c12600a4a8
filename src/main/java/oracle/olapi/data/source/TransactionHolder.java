/*
 * Captures, when it is made, the transactions a transaction provider answers as current, so that
 * every step of one operation works in the same transactions.
 */
package oracle.olapi.data.source;

import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;

public final class TransactionHolder
{
  private Transaction _transaction;
  private Transaction _metadataRead;
  private Transaction _metadataWrite;

  public TransactionHolder(TransactionProvider transactionProvider)
  {
    _transaction = transactionProvider.getCurrentTransaction();
    _metadataRead = transactionProvider.getCurrentTransactionForMetadataRead();
    _metadataWrite = transactionProvider.getCurrentTransactionForMetadataWrite();
  }

  public Transaction getTransaction()
  {
    return _transaction;
  }

  public Transaction getTransactionForMetadataRead()
  {
    return _metadataRead;
  }

  public Transaction getTransactionForMetadataWrite()
  {
    return _metadataWrite;
  }
}
