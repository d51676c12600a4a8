/*
 * The sqlcommon form of MetadataPropertyValuesUnion used with the 9.2.0.1.0 server: a
 * discriminator picking the literals (0), the Mdm object ids (1) or the fundamental object ids
 * (3), with one slot per branch, read and written through the 92010 methods of
 * MetadataPropertyValuesUnionHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLMetadataPropertyValuesUnion
{
   private Integer _discriminator;
   private SQLDataSequenceUnion _sqlliterals;
   private SQLWstringSequence _mdmobjects;
   private SQLWstringSequence _fundamentalmetadataobjects;

   public SQLMetadataPropertyValuesUnion()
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
   public SQLWstringSequence getMdmobjects()
   {
      return _mdmobjects;
   }
   public void setMdmobjects(SQLWstringSequence x)
   {
      _mdmobjects = x;
   }
   public SQLWstringSequence getFundamentalmetadataobjects()
   {
      return _fundamentalmetadataobjects;
   }
   public void setFundamentalmetadataobjects(SQLWstringSequence x)
   {
      _fundamentalmetadataobjects = x;
   }
}
