/*
 * An object that follows a transaction. When the transaction commits, each participant gets
 * prepare(the committing transaction) and then commit(the transaction it is committed into), and
 * from then on belongs to that one; when it rolls back, each gets rollback().
 */
package oracle.olapi.transaction;

public interface Participant
{
  void prepare(Transaction transaction);

  void commit(Transaction transaction);

  void rollback();
}
