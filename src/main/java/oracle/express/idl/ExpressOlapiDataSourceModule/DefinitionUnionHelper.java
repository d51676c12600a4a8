/*
 * Converts one DefinitionUnion between its Java form and the jpubgen GenDefinitionUnion or
 * sqlcommon SQLDefinitionUnion form, in both directions. DefinitionSequenceHelper calls these
 * methods once per element. The discriminator, 0 to 11, picks the single branch that is copied,
 * and each branch goes to its own struct helper. The 92010 methods use those helpers' 92010
 * variants, while the id-only branch uses WstringHelper on both paths. All four switches give each
 * branch the same number, which is what lets a value converted to SQL and back keep its branch.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public class DefinitionUnionHelper
{
  private static java.lang.reflect.Method getValuesMethod = null;
  private static java.lang.reflect.Method setValuesMethod = null;
  private static java.lang.reflect.Method getLiteralsMethod = null;
  private static java.lang.reflect.Method setLiteralsMethod = null;

  private DefinitionUnionHelper()
  {
  }

  // Java to *SQL* conversion
  public static oracle.express.idl.jpubgen.GenDefinitionUnion Java2SQL(oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion union)
  {
    // Stays null only if constructing GenDefinitionUnion throws. A null union instead fails at
    // discriminator() after rc exists, so an empty GenDefinitionUnion is returned.
    oracle.express.idl.jpubgen.GenDefinitionUnion rc = null;

    try
    {
      rc = new oracle.express.idl.jpubgen.GenDefinitionUnion();

      // The discriminator is written before the branch. A value outside 0 to 11 therefore still
      // produces an object carrying that number, with no branch set.
      rc.setDiscriminator( new Integer(union.discriminator()) );

      // Example: discriminator 4 calls union.rangeDefinition(), converts the result with
      // RangeDefinitionStructHelper.Java2SQL and stores it with setRangedefinition.
      switch (union.discriminator())
      {
        // The id-only branch holds just a wide string, which WstringHelper converts instead of a
        // struct helper.
        case 0: rc.setIdonly( oracle.express.idl.util.WstringHelper.Java2SQL(union.idOnly() ) ); break;
        // Hidden definitions and metadata property definitions share
        // MetadataDefinitionStructHelper; only the setter tells them apart.
        case 1: rc.setHiddendefinition( oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStructHelper.Java2SQL(union.hiddenDefinition() ) ); break;
        case 2: rc.setMetadatapropertydefinition( oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStructHelper.Java2SQL(union.metadataPropertyDefinition() ) ); break;
        case 3: rc.setConstantlistdefinition( oracle.express.idl.ExpressOlapiDataSourceModule.ConstantListDefinitionStructHelper.Java2SQL(union.constantListDefinition() ) ); break;
        case 4: rc.setRangedefinition( oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStructHelper.Java2SQL(union.rangeDefinition() ) ); break;
        // Alias, distinct, extract and position definitions (cases 5, 6, 8 and 9) all go through
        // BaseOnlyDefinitionStructHelper.
        case 5: rc.setAliasdefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.Java2SQL(union.aliasDefinition() ) ); break;
        case 6: rc.setDistinctdefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.Java2SQL(union.distinctDefinition() ) ); break;
        case 7: rc.setJoindefinition( oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStructHelper.Java2SQL(union.joinDefinition() ) ); break;
        case 8: rc.setExtractdefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.Java2SQL(union.extractDefinition() ) ); break;
        case 9: rc.setPositiondefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.Java2SQL(union.positionDefinition() ) ); break;
        case 10: rc.setValuedefinition( oracle.express.idl.ExpressOlapiDataSourceModule.ValueDefinitionStructHelper.Java2SQL(union.valueDefinition() ) ); break;
        // Case 11 goes to DynamicDefinitionStructHelper, which copies the id and currentIndex.
        case 11: rc.setDynamicdefinition( oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStructHelper.Java2SQL(union.dynamicDefinition() ) ); break;
      }

    }
    catch (Exception e) { }

    return rc;
  }

  // Java to *SQL*10G conversion
  public static oracle.express.idl.sqlcommon.SQLDefinitionUnion Java2SQL92010(oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion union)
  {
    // As in Java2SQL, rc is null only if the SQLDefinitionUnion constructor throws. A failing
    // branch conversion returns rc with just the discriminator set.
    oracle.express.idl.sqlcommon.SQLDefinitionUnion rc = null;

    try
    {
      rc = new oracle.express.idl.sqlcommon.SQLDefinitionUnion();

      rc.setDiscriminator( new Integer(union.discriminator()) );

      // Uses the same discriminator-to-branch mapping as Java2SQL, so SQL2Java92010 reads back the
      // branch this switch writes.
      switch (union.discriminator())
      {
        // Case 0 uses the same WstringHelper.Java2SQL as the jpubgen path, because no 92010
        // variant is called for wide strings.
        case 0: rc.setIdonly( oracle.express.idl.util.WstringHelper.Java2SQL(union.idOnly() ) ); break;
        // Cases 1 to 11 call the 92010 variant of each struct helper, which returns the sqlcommon
        // struct type, as DynamicDefinitionStructHelper.Java2SQL92010 does.
        case 1: rc.setHiddendefinition( oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStructHelper.Java2SQL92010(union.hiddenDefinition() ) ); break;
        case 2: rc.setMetadatapropertydefinition( oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStructHelper.Java2SQL92010(union.metadataPropertyDefinition() ) ); break;
        case 3: rc.setConstantlistdefinition( oracle.express.idl.ExpressOlapiDataSourceModule.ConstantListDefinitionStructHelper.Java2SQL92010(union.constantListDefinition() ) ); break;
        case 4: rc.setRangedefinition( oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStructHelper.Java2SQL92010(union.rangeDefinition() ) ); break;
        case 5: rc.setAliasdefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.Java2SQL92010(union.aliasDefinition() ) ); break;
        case 6: rc.setDistinctdefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.Java2SQL92010(union.distinctDefinition() ) ); break;
        case 7: rc.setJoindefinition( oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStructHelper.Java2SQL92010(union.joinDefinition() ) ); break;
        case 8: rc.setExtractdefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.Java2SQL92010(union.extractDefinition() ) ); break;
        case 9: rc.setPositiondefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.Java2SQL92010(union.positionDefinition() ) ); break;
        case 10: rc.setValuedefinition( oracle.express.idl.ExpressOlapiDataSourceModule.ValueDefinitionStructHelper.Java2SQL92010(union.valueDefinition() ) ); break;
        // Case 11 produces an SQLDynamicDefinitionStruct through
        // DynamicDefinitionStructHelper.Java2SQL92010.
        case 11: rc.setDynamicdefinition( oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStructHelper.Java2SQL92010(union.dynamicDefinition() ) ); break;
      }
    }
    catch (Exception e) { }

    return rc;
  }

  // *SQL* to Java conversion
  public static oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion SQL2Java(oracle.express.idl.jpubgen.GenDefinitionUnion sqlUnion)
  {
    // rc is created before the switch. A null sqlUnion, or a discriminator outside 0 to 11,
    // therefore returns a new DefinitionUnion with no branch set instead of null.
    oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion rc = null;

    try
    {
      rc = new oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion();

      switch (sqlUnion.getDiscriminator())
      {
        // Each case stores its branch only through rc's branch setter. The discriminator read from
        // sqlUnion is never copied separately.
        case 0: rc.idOnly( oracle.express.idl.util.WstringHelper.SQL2Java( sqlUnion.getIdonly() ) ); break;
        // The hidden definition comes back through MetadataDefinitionStructHelper.SQL2Java, the
        // same helper the metadata property case uses.
        case 1: rc.hiddenDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStructHelper.SQL2Java( sqlUnion.getHiddendefinition() ) ); break;
        case 2: rc.metadataPropertyDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStructHelper.SQL2Java( sqlUnion.getMetadatapropertydefinition() ) ); break;
        case 3: rc.constantListDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.ConstantListDefinitionStructHelper.SQL2Java( sqlUnion.getConstantlistdefinition() ) ); break;
        // Example: an input with discriminator 4 yields
        // rc.rangeDefinition(RangeDefinitionStructHelper.SQL2Java(sqlUnion.getRangedefinition())).
        case 4: rc.rangeDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStructHelper.SQL2Java( sqlUnion.getRangedefinition() ) ); break;
        case 5: rc.aliasDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.SQL2Java( sqlUnion.getAliasdefinition() ) ); break;
        case 6: rc.distinctDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.SQL2Java( sqlUnion.getDistinctdefinition() ) ); break;
        case 7: rc.joinDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStructHelper.SQL2Java( sqlUnion.getJoindefinition() ) ); break;
        case 8: rc.extractDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.SQL2Java( sqlUnion.getExtractdefinition() ) ); break;
        case 9: rc.positionDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.SQL2Java( sqlUnion.getPositiondefinition() ) ); break;
        case 10: rc.valueDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.ValueDefinitionStructHelper.SQL2Java( sqlUnion.getValuedefinition() ) ); break;
        case 11: rc.dynamicDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStructHelper.SQL2Java( sqlUnion.getDynamicdefinition() ) ); break;
      }

    }
    catch (Exception e) { }

    // Returns null only when the DefinitionUnion constructor throws.
    return rc;
  }

  // *SQL*10 to Java conversion
  public static oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion SQL2Java92010(oracle.express.idl.sqlcommon.SQLDefinitionUnion sqlUnion)
  {
    // Mirrors SQL2Java for SQLDefinitionUnion input. A null input or an unknown discriminator
    // likewise gives an empty DefinitionUnion.
    oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion rc = null;

    try
    {
      rc = new oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion();

      switch (sqlUnion.getDiscriminator())
      {
        // As in Java2SQL92010, the id-only case uses the plain WstringHelper.SQL2Java.
        case 0: rc.idOnly( oracle.express.idl.util.WstringHelper.SQL2Java( sqlUnion.getIdonly() ) ); break;
        // Cases 1 to 11 call the struct helpers' SQL2Java92010 variants, which take the sqlcommon
        // struct types that sqlUnion's getters return.
        case 1: rc.hiddenDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStructHelper.SQL2Java92010( sqlUnion.getHiddendefinition() ) ); break;
        case 2: rc.metadataPropertyDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStructHelper.SQL2Java92010( sqlUnion.getMetadatapropertydefinition() ) ); break;
        case 3: rc.constantListDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.ConstantListDefinitionStructHelper.SQL2Java92010( sqlUnion.getConstantlistdefinition() ) ); break;
        case 4: rc.rangeDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStructHelper.SQL2Java92010( sqlUnion.getRangedefinition() ) ); break;
        case 5: rc.aliasDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.SQL2Java92010( sqlUnion.getAliasdefinition() ) ); break;
        case 6: rc.distinctDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.SQL2Java92010( sqlUnion.getDistinctdefinition() ) ); break;
        case 7: rc.joinDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStructHelper.SQL2Java92010( sqlUnion.getJoindefinition() ) ); break;
        case 8: rc.extractDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.SQL2Java92010( sqlUnion.getExtractdefinition() ) ); break;
        case 9: rc.positionDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.BaseOnlyDefinitionStructHelper.SQL2Java92010( sqlUnion.getPositiondefinition() ) ); break;
        case 10: rc.valueDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.ValueDefinitionStructHelper.SQL2Java92010( sqlUnion.getValuedefinition() ) ); break;
        case 11: rc.dynamicDefinition( oracle.express.idl.ExpressOlapiDataSourceModule.DynamicDefinitionStructHelper.SQL2Java92010( sqlUnion.getDynamicdefinition() ) ); break;
      }
    }
    catch (Exception e) { }

    return rc;
  }
}
