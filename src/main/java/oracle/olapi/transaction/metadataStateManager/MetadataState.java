/*
 * A state kept per transaction by a MetadataStateManager, which stores a clone of each state
 * written.
 */
package oracle.olapi.transaction.metadataStateManager;

public interface MetadataState
{
  Object clone();
}
