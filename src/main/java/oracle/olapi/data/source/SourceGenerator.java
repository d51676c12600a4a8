/*
 * Builds a source from a template's state; a DynamicDefinition takes the generated source's
 * definition as its current one.
 */
package oracle.olapi.data.source;

import oracle.olapi.transaction.metadataStateManager.MetadataState;

public interface SourceGenerator
{
  Source generateSource(MetadataState state);
}
