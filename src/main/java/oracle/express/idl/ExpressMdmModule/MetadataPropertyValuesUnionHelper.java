/*
 * Converts a single MetadataPropertyValuesUnion to and from its Gen and sqlcommon database forms.
 * The discriminator picks the active branch: 0 carries literals, converted by
 * DataSequenceUnionHelper, while 1 (Mdm object ids) and 3 (fundamental object ids) carry string
 * sequences, converted by WstringSequenceHelper. MetadataPropertyStructHelper calls these methods
 * once per property.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper;
import oracle.express.idl.jpubgen.GenMetadataPropertyValuesUnion;
import oracle.express.idl.sqlcommon.SQLMetadataPropertyValuesUnion;
import oracle.express.idl.sqlcommon.SQLWstringSequence;

public class MetadataPropertyValuesUnionHelper
{
    private MetadataPropertyValuesUnionHelper()
    {
    }

    /**
     * The discriminator is copied before any branch is converted, so a value with no branch here
     * gives an object with only the discriminator set.
     */
    public static GenMetadataPropertyValuesUnion Java2SQL(
            MetadataPropertyValuesUnion pVal)
    {
        GenMetadataPropertyValuesUnion sqlVal = null;

        try
        {
            sqlVal = new GenMetadataPropertyValuesUnion();

            sqlVal.setDiscriminator(new java.lang.Integer(pVal
                    .discriminator()));

            switch (pVal.discriminator())
            {
                case 0: // literals
                {
                    sqlVal.setLiterals(DataSequenceUnionHelper
                            .Java2SQL(pVal.literals()));

                    break;
                }

                case 1: // mdmObjects
                {
                    sqlVal.setMdmobjects(WstringSequenceHelper
                            .Java2SQL(pVal.mdmObjects()));

                    break;
                }

                case 3: // fundamentalMetadataObjects
                {
                    sqlVal.setFundamentalmetadataobjects(WstringSequenceHelper
                            .Java2SQL(pVal.fundamentalMetadataObjects()));

                    break;
                }

                default:
                    break;
            }

        }
        catch (Exception e)
        {
        }

        return sqlVal;
    }

    /**
     * Same mapping for the sqlcommon form. The string sequence helper returns Object, so its
     * result is cast.
     */
    public static SQLMetadataPropertyValuesUnion Java2SQL92010(MetadataPropertyValuesUnion pVal)
    {
        SQLMetadataPropertyValuesUnion sqlVal = null;

        try
        {
            sqlVal = new SQLMetadataPropertyValuesUnion();

            sqlVal.setDiscriminator(new java.lang.Integer(pVal.discriminator()));

            switch (pVal.discriminator())
            {
                case 0: // literals
                {
                    sqlVal.setSqlliterals(DataSequenceUnionHelper.Java2SQL92010(pVal.literals()));

                    break;
                }

                case 1: // mdmObjects
                {
                    sqlVal.setMdmobjects((SQLWstringSequence)WstringSequenceHelper.Java2SQL92010(pVal.mdmObjects()));

                    break;
                }

                case 3: // fundamentalMetadataObjects
                {
                    sqlVal.setFundamentalmetadataobjects((SQLWstringSequence)WstringSequenceHelper.Java2SQL92010(pVal.fundamentalMetadataObjects()));

                    break;
                }

                default:
                    break;
            }

        }
        catch (Exception e)
        {
        }

        return sqlVal;
    }

    /**
     * Reads the branch from the stored discriminator. A null sqlVal throws after the union is
     * created, so the caller receives an empty union, not null.
     */
    public static MetadataPropertyValuesUnion SQL2Java(
            GenMetadataPropertyValuesUnion sqlVal)
    {
        MetadataPropertyValuesUnion pVal = null;
        try
        {
            pVal = new MetadataPropertyValuesUnion();

            switch (sqlVal.getDiscriminator())
            {
                case 0: // literals
                {
                    pVal.literals(DataSequenceUnionHelper
                            .SQL2Java(sqlVal.getLiterals()));

                    break;
                }

                case 1: // mdmObjects
                {
                    pVal.mdmObjects(WstringSequenceHelper
                            .SQL2Java(sqlVal.getMdmobjects()));

                    break;
                }

                case 3: // fundamentalMetadataObjects
                {
                    pVal.fundamentalMetadataObjects(WstringSequenceHelper
                            .SQL2Java(sqlVal.getFundamentalmetadataobjects()));

                    break;
                }

                default:
                    break;
            }

        }
        catch (Exception e)
        {
        }

        return pVal;
    }

    /**
     * Mirror of SQL2Java for the sqlcommon form, through the 92010 conversions.
     */
    public static MetadataPropertyValuesUnion SQL2Java92010(
            SQLMetadataPropertyValuesUnion sqlVal)
    {
        MetadataPropertyValuesUnion pVal = null;
        try
        {
            pVal = new MetadataPropertyValuesUnion();

            switch (sqlVal.getDiscriminator())
            {
                case 0: // literals
                {
                    pVal.literals(DataSequenceUnionHelper
                            .SQL2Java92010(sqlVal.getSqlliterals()));

                    break;
                }

                case 1: // mdmObjects
                {
                    pVal.mdmObjects(WstringSequenceHelper
                            .SQL2Java92010(sqlVal.getMdmobjects()));

                    break;
                }

                case 3: // fundamentalMetadataObjects
                {
                    pVal.fundamentalMetadataObjects(WstringSequenceHelper
                            .SQL2Java92010(sqlVal.getFundamentalmetadataobjects()));

                    break;
                }

                default:
                    break;
            }

        }
        catch (Exception e)
        {
        }

        return pVal;
    }
}
