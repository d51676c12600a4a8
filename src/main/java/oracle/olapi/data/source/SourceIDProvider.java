/*
 * Hands out the ids of new source definitions, one creator per definition kind. A hidden
 * definition's id comes from its metadata provider's id and its opaque info.
 */
package oracle.olapi.data.source;

public interface SourceIDProvider
{
  String createConstantListID();

  String createDynamicID();

  String createHiddenID(String metadataProviderID, String opaqueInfo);

  String createJoinID();

  String createPositionID();

  String createRangeID();

  String createValueID();
}
