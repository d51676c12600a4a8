/*
 * Declared by the calls that fetch a transaction, for a transaction that has ended. The
 * TransactionProvider here always answers its current transaction, which is active, so nothing
 * throws it yet.
 */
package oracle.olapi.transaction;

public class TransactionInactiveException extends RuntimeException
{
  public TransactionInactiveException()
  {
  }
}
