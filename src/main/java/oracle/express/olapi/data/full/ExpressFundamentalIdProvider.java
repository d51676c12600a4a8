/*
 * Hands out the ids of new source definitions: a kind prefix and a number counted per kind, so
 * every id is unique within the provider. A hidden definition's id is its metadata provider's id
 * and its opaque info.
 */
package oracle.express.olapi.data.full;

import oracle.olapi.data.source.SourceIDProvider;

final class ExpressFundamentalIdProvider
   implements SourceIDProvider
{
   private int _constantListCount;
   private int _dynamicCount;
   private int _joinCount;
   private int _positionCount;
   private int _rangeCount;
   private int _valueCount;

   public synchronized String createConstantListID()
   {
      return "ConstantList." + (++_constantListCount);
   }

   public synchronized String createDynamicID()
   {
      return "Dynamic." + (++_dynamicCount);
   }

   public String createHiddenID(String metadataProviderID, String opaqueInfo)
   {
      return metadataProviderID + "." + opaqueInfo;
   }

   public synchronized String createJoinID()
   {
      return "Join." + (++_joinCount);
   }

   public synchronized String createPositionID()
   {
      return "Position." + (++_positionCount);
   }

   public synchronized String createRangeID()
   {
      return "Range." + (++_rangeCount);
   }

   public synchronized String createValueID()
   {
      return "Value." + (++_valueCount);
   }
}
