/*
 * The sqlcommon form of ConstantListValuesUnion used with the 9.2.0.1.0 server: a discriminator
 * picking the literals (0) or the sequence indices (1), with one slot per branch, read and
 * written through the 92010 methods of ConstantListValuesUnionHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLConstantListValuesUnion
{
   private Integer _discriminator;
   private SQLDataSequenceUnion _sqlliterals;
   private SQLShortSequence _sequenceindices;

   public SQLConstantListValuesUnion()
   {
   }
   public Integer getDiscriminator()
   {
      return _discriminator;
   }
   public void setDiscriminator(Integer x)
   {
      _discriminator = x;
   }
   public SQLDataSequenceUnion getSqlliterals()
   {
      return _sqlliterals;
   }
   public void setSqlliterals(SQLDataSequenceUnion x)
   {
      _sqlliterals = x;
   }
   public SQLShortSequence getSequenceindices()
   {
      return _sequenceindices;
   }
   public void setSequenceindices(SQLShortSequence x)
   {
      _sequenceindices = x;
   }
}
