/*
 * Declared by the calls that fetch a transaction of a given kind (metadata read or write, data
 * read) when the provider has none of that kind. The TransactionProvider here answers its current
 * transaction for every kind, so nothing throws it yet.
 */
package oracle.olapi.transaction;

public class TransactionTypeUnavailableException extends RuntimeException
{
  public TransactionTypeUnavailableException()
  {
  }
}
