/*
 * Converts a single MetadataPropertyBagUnion to and from its Gen and sqlcommon database forms. The
 * discriminator picks the active branch: 0 carries a property sequence, converted by
 * MetadataPropertySequenceHelper, and 1 carries a notFound boolean, converted by BooleanHelper.
 * The bag sequence helper calls these methods once per element, and this class in turn calls the
 * property sequence helper.
 */
package oracle.express.idl.ExpressMdmModule;

import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenMetadataPropertyBagUnion;
import oracle.express.idl.sqlcommon.SQLMetadataPropertyBagUnion;
import oracle.express.idl.sqlcommon.SQLMetadataPropertySequence;
import oracle.express.idl.util.BooleanHelper;

public class MetadataPropertyBagUnionHelper
{
    private static Method getValuesMethod = null;

    private static Method setValuesMethod = null;

    private static Method getLiteralsMethod = null;

    private static Method setLiteralsMethod = null; 

    private MetadataPropertyBagUnionHelper()
    {
    }

    /**
     * The discriminator is copied before any branch is converted. A value other than 0 or 1
     * therefore gives an object that has that discriminator and no payload. A null pVal returns a
     * new, empty object because the exception is caught.
     */
    public static GenMetadataPropertyBagUnion Java2SQL(
            MetadataPropertyBagUnion pVal)
    {
        GenMetadataPropertyBagUnion sqlVal = null;

        try
        {
            sqlVal = new GenMetadataPropertyBagUnion();

            // Set discriminator value
            sqlVal.setDiscriminator(new java.lang.Integer(pVal
                    .discriminator()));

            switch (pVal.discriminator())
            {
                case 0: // properties
                {
                    sqlVal.setProperties(MetadataPropertySequenceHelper
                            .Java2SQL(pVal.properties()));

                    break;
                }

                case 1: // notFound
                {
                    sqlVal
                            .setNotfound(BooleanHelper.Java2SQL(pVal
                                    .notFound()));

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
     * Same mapping for the sqlcommon form. The sequence helper returns Object, so its result is
     * cast. If the cast fails, the exception is caught, the discriminator stays 0 and the
     * properties are left unset.
     */
    public static SQLMetadataPropertyBagUnion Java2SQL92010(MetadataPropertyBagUnion pVal)
    {
        SQLMetadataPropertyBagUnion sqlVal = null;

        try
        {
            sqlVal = new SQLMetadataPropertyBagUnion();

            // Set discriminator value
            sqlVal.setDiscriminator(new java.lang.Integer(pVal.discriminator()));

            switch (pVal.discriminator())
            {
                case 0: // properties
                {
                    sqlVal.setProperties((SQLMetadataPropertySequence)MetadataPropertySequenceHelper.Java2SQL92010(pVal.properties()));

                    break;
                }

                case 1: // notFound
                {
                    sqlVal.setNotfound(BooleanHelper.Java2SQL(pVal.notFound()));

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
    public static MetadataPropertyBagUnion SQL2Java(
            GenMetadataPropertyBagUnion sqlVal)
    {
        MetadataPropertyBagUnion pVal = null;
        try
        {
            pVal = new MetadataPropertyBagUnion();

            switch (sqlVal.getDiscriminator())
            {
                case 0: // properties
                {
                    pVal.properties(MetadataPropertySequenceHelper
                            .SQL2Java(sqlVal.getProperties()));

                    break;
                }

                case 1: // notFound
                {
                    pVal.notFound(BooleanHelper.SQL2Java(sqlVal.getNotfound()));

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
     * Mirror of SQL2Java for the sqlcommon form. The nested sequence goes through SQL2Java92010,
     * which accepts either the wrapped or the bare array shape.
     */
    public static MetadataPropertyBagUnion SQL2Java92010(
            SQLMetadataPropertyBagUnion sqlVal)
    {
        MetadataPropertyBagUnion pVal = null;
        try
        {
            pVal = new MetadataPropertyBagUnion();

            switch (sqlVal.getDiscriminator())
            {
                case 0: // properties
                {
                    pVal.properties(MetadataPropertySequenceHelper
                            .SQL2Java92010(sqlVal.getProperties()));

                    break;
                }

                case 1: // notFound
                {
                    pVal.notFound(BooleanHelper.SQL2Java(sqlVal.getNotfound()));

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
