/*
 * Checks the transaction rules against small hand-built trees, with no data provider involved.
 * Each test makes its own TransactionProvider, opens subtransactions under its current
 * transaction, and then commits or rolls them back. The participant tests watch which transaction
 * each callback receives. The state tests keep a mutable Value in a MetadataStateManager and read
 * it back from chosen transactions to see which state each one sees. The last test checks that
 * ArraySet ignores a value it already holds and keeps insertion order.
 */
package oracle.olapi.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import oracle.olapi.ArraySet;
import oracle.olapi.transaction.metadataStateManager.MetadataState;
import oracle.olapi.transaction.metadataStateManager.MetadataStateManager;

import org.junit.Test;

/**
 * The rules the transactional objects rest on: the participant protocol of TransactionProvider,
 * the per-transaction states and write lock of MetadataStateManager, and ArraySet's set rule.
 */
public class TransactionRulesTest
{
   /**
    * Holds mutable text, so the tests can check that changing a written or read Value later does
    * not change what the manager returns.
    */
   private static final class Value implements MetadataState
   {
      String text;

      Value(String text)
      {
         this.text = text;
      }

      public Object clone()
      {
         return new Value(text);
      }
   }

   private static String read(MetadataStateManager manager, Transaction transaction)
   {
      // Reads the text of the state the manager gives for the transaction.
      return ((Value) manager.getCurrentState(transaction)).text;
   }

   // ----- participants -----

   @Test
   public void commitCarriesAParticipantToTheParentWhoseRollbackReachesIt()
   {
      TransactionProvider provider = new TransactionProvider();
      provider.beginSubtransaction();
      final Transaction parent = provider.getCurrentTransaction();
      provider.beginSubtransaction();
      final Transaction child = provider.getCurrentTransaction();
      final List calls = new ArrayList();
      // The participant is registered on the child and records which transaction each callback
      // receives.
      child.registerParticipant(new Participant()
      {
         public void prepare(Transaction t) { calls.add(t == child ? "prepare child" : "prepare ?"); }
         public void commit(Transaction t) { calls.add(t == parent ? "commit parent" : "commit ?"); }
         public void rollback() { calls.add("rollback"); }
      });

      // Commit prepares the participant with the child and commits it with the parent. The
      // participant is then carried to the parent, so the parent's rollback reaches it too.
      provider.commitCurrentTransaction();
      assertTrue(provider.getCurrentTransaction() == parent);
      provider.rollbackCurrentTransaction();

      assertEquals("[prepare child, commit parent, rollback]", calls.toString());
   }

   @Test
   public void isAncestorOfIsReflexiveAndFollowsOnlyParents()
   {
      TransactionProvider provider = new TransactionProvider();
      Transaction top = provider.getCurrentTransaction();
      provider.beginSubtransaction();
      Transaction first = provider.getCurrentTransaction();
      // The first subtransaction is rolled back, so the second is its sibling rather than its
      // child. An ancestor is only a transaction itself or one reached through parents.
      provider.rollbackCurrentTransaction();
      provider.beginSubtransaction();
      Transaction second = provider.getCurrentTransaction();

      assertTrue(top.isAncestorOf(second));
      assertTrue(second.isAncestorOf(second));
      assertFalse(second.isAncestorOf(top));
      assertFalse(first.isAncestorOf(second));
   }

   // ----- metadata states -----

   @Test
   public void eachTransactionSeesItsOwnStateUntilCommitAndRollbackDropsIt()
   {
      TransactionProvider provider = new TransactionProvider();
      Transaction top = provider.getCurrentTransaction();
      MetadataStateManager manager = new MetadataStateManager(new Value("a"), top);

      provider.beginSubtransaction();
      Transaction child = provider.getCurrentTransaction();
      Value written = new Value("b");
      // The writes below, made through the written object and through a returned one, leave the
      // stored "b" as it is.
      manager.setCurrentState(written, child);
      written.text = "changed after the write";
      ((Value) manager.getCurrentState(child)).text = "changed after the read";
      assertEquals("b", read(manager, child));
      // The child's write is not seen by the top transaction before commit.
      assertEquals("a", read(manager, top));
      // Rollback drops the child's state, so top still reads "a".
      provider.rollbackCurrentTransaction();
      assertEquals("a", read(manager, top));

      provider.beginSubtransaction();
      manager.setCurrentState(new Value("c"), provider.getCurrentTransaction());
      // Commit hands the child's "c" to top.
      provider.commitCurrentTransaction();
      assertEquals("c", read(manager, top));
   }

   @Test
   public void stateIsInvalidOutsideItsCreationTransactionAndAfterItsRollback()
   {
      TransactionProvider provider = new TransactionProvider();
      Transaction top = provider.getCurrentTransaction();
      provider.beginSubtransaction();
      Transaction child = provider.getCurrentTransaction();
      // The manager exists only in the child, so a read from its parent throws.
      MetadataStateManager manager = new MetadataStateManager(new Value("a"), child);

      try
      {
         manager.getCurrentState(top);
         fail("read above the creation transaction");
      }
      catch (TransactionalObjectInvalidException expected)
      {
      }
      // Once the creation transaction is rolled back, even a new subtransaction cannot read the
      // state.
      provider.rollbackCurrentTransaction();
      provider.beginSubtransaction();
      try
      {
         manager.getCurrentState(provider.getCurrentTransaction());
         fail("read after the creation transaction rolled back");
      }
      catch (TransactionalObjectInvalidException expected)
      {
      }
   }

   @Test
   public void theWriteLockRefusesWritersNotBelowItsHolderAndMovesOnCommit()
   {
      TransactionProvider provider = new TransactionProvider();
      Transaction top = provider.getCurrentTransaction();
      MetadataStateManager manager = new MetadataStateManager(new Value("a"), top);
      provider.beginSubtransaction();
      Transaction child = provider.getCurrentTransaction();
      // The child's write takes the write lock.
      manager.setCurrentState(new Value("b"), child);

      try
      {
         // Top is above the lock holder, so its write is refused.
         manager.setCurrentState(new Value("c"), top);
         fail("write above the lock holder");
      }
      catch (WriteLockException expected)
      {
      }
      // Commit moves the lock to the parent, which can now write.
      provider.commitCurrentTransaction();
      assertTrue(manager.getWriteLockTransaction() == top);
      manager.setCurrentState(new Value("c"), top);
      assertEquals("c", read(manager, top));
   }

   // ----- ArraySet -----

   @Test
   public void addingAValueTheSetHoldsChangesNothing()
   {
      ArraySet set = new ArraySet();
      set.add("a");
      set.add("b");

      // Adding "a" again returns false. The size stays 2, and "b" keeps index 1 in insertion
      // order.
      assertFalse(set.add("a"));
      assertEquals(2, set.size());
      assertEquals("b", set.get(1));
   }
}
