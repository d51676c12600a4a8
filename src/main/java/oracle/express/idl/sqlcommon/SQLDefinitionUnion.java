/*
 * The sqlcommon form of DefinitionUnion used with the 9.2.0.1.0 server: a discriminator from 0 to
 * 11 with one slot per branch, read and written through the 92010 methods of
 * DefinitionUnionHelper.
 */
package oracle.express.idl.sqlcommon;

/**
 * Holds the discriminator and twelve branch slots as separate nullable fields with plain getters
 * and setters. Setting one slot does not clear the others or update the discriminator, so the
 * caller has to keep the discriminator and the filled slot consistent, and a reader checks the
 * discriminator before picking a getter. All fields start null after the constructor.
 */
public class SQLDefinitionUnion
{
   private Integer _discriminator;
   /**
    * Only branch held as a bare String rather than a struct.
    */
   private String _idonly;
   /**
    * Same struct type as the metadata property slot below, so a reader cannot tell the two
    * branches apart by the object's class; the discriminator decides.
    */
   private SQLMetadataDefinitionStruct _hiddendefinition;
   private SQLMetadataDefinitionStruct _metadatapropertydefinition;
   private SQLConstantListDefinitionStruc _constantlistdefinition;
   private SQLRangeDefinitionStruct _rangedefinition;
   /**
    * Four slots, alias, distinct, extract and position, all hold SQLBaseOnlyDefinitionStruct;
    * given a populated object, only the discriminator says which branch it belongs to, and setting
    * one of them leaves the other three as they were.
    */
   private SQLBaseOnlyDefinitionStruct _aliasdefinition;
   private SQLBaseOnlyDefinitionStruct _distinctdefinition;
   private SQLJoinDefinitionStruct _joindefinition;
   private SQLBaseOnlyDefinitionStruct _extractdefinition;
   private SQLBaseOnlyDefinitionStruct _positiondefinition;
   private SQLValueDefinitionStruct _valuedefinition;
   private SQLDynamicDefinitionStruct _dynamicdefinition;

   public SQLDefinitionUnion()
   {
   }
   /**
    * Returns null until setDiscriminator runs, even if a branch slot is set, since the two are
    * never linked.
    */
   public Integer getDiscriminator()
   {
      return _discriminator;
   }
   /**
    * Accepts any Integer, including null or values outside the branch range; nothing here rejects
    * them.
    */
   public void setDiscriminator(Integer x)
   {
      _discriminator = x;
   }
   public String getIdonly()
   {
      return _idonly;
   }
   public void setIdonly(String x)
   {
      _idonly = x;
   }
   public SQLMetadataDefinitionStruct getHiddendefinition()
   {
      return _hiddendefinition;
   }
   public void setHiddendefinition(SQLMetadataDefinitionStruct x)
   {
      _hiddendefinition = x;
   }
   public SQLMetadataDefinitionStruct getMetadatapropertydefinition()
   {
      return _metadatapropertydefinition;
   }
   public void setMetadatapropertydefinition(SQLMetadataDefinitionStruct x)
   {
      _metadatapropertydefinition = x;
   }
   public SQLConstantListDefinitionStruc getConstantlistdefinition()
   {
      return _constantlistdefinition;
   }
   public void setConstantlistdefinition(SQLConstantListDefinitionStruc x)
   {
      _constantlistdefinition = x;
   }
   public SQLRangeDefinitionStruct getRangedefinition()
   {
      return _rangedefinition;
   }
   public void setRangedefinition(SQLRangeDefinitionStruct x)
   {
      _rangedefinition = x;
   }
   public SQLBaseOnlyDefinitionStruct getAliasdefinition()
   {
      return _aliasdefinition;
   }
   public void setAliasdefinition(SQLBaseOnlyDefinitionStruct x)
   {
      _aliasdefinition = x;
   }
   public SQLBaseOnlyDefinitionStruct getDistinctdefinition()
   {
      return _distinctdefinition;
   }
   public void setDistinctdefinition(SQLBaseOnlyDefinitionStruct x)
   {
      _distinctdefinition = x;
   }
   public SQLJoinDefinitionStruct getJoindefinition()
   {
      return _joindefinition;
   }
   public void setJoindefinition(SQLJoinDefinitionStruct x)
   {
      _joindefinition = x;
   }
   public SQLBaseOnlyDefinitionStruct getExtractdefinition()
   {
      return _extractdefinition;
   }
   public void setExtractdefinition(SQLBaseOnlyDefinitionStruct x)
   {
      _extractdefinition = x;
   }
   public SQLBaseOnlyDefinitionStruct getPositiondefinition()
   {
      return _positiondefinition;
   }
   public void setPositiondefinition(SQLBaseOnlyDefinitionStruct x)
   {
      _positiondefinition = x;
   }
   public SQLValueDefinitionStruct getValuedefinition()
   {
      return _valuedefinition;
   }
   public void setValuedefinition(SQLValueDefinitionStruct x)
   {
      _valuedefinition = x;
   }
   public SQLDynamicDefinitionStruct getDynamicdefinition()
   {
      return _dynamicdefinition;
   }
   public void setDynamicdefinition(SQLDynamicDefinitionStruct x)
   {
      _dynamicdefinition = x;
   }
}
