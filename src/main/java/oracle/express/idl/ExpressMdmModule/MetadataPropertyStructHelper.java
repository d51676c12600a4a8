/*
 * Converts a single MetadataPropertyStruct, an id string plus a values union, to and from its Gen
 * and sqlcommon database forms. The id passes through StringHelper and the values through
 * MetadataPropertyValuesUnionHelper. The property sequence helper calls these methods once per
 * element.
 */
package oracle.express.idl.ExpressMdmModule;

import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenMetadataPropertyStruct;
import oracle.express.idl.sqlcommon.SQLMetadataPropertyStruct;
import oracle.express.idl.util.StringHelper;

public class MetadataPropertyStructHelper
{
    private static Method getValuesMethod = null;

    private static Method setValuesMethod = null;

    private static Method getLiteralsMethod = null;

    private static Method setLiteralsMethod = null; 

    private MetadataPropertyStructHelper()
    {
    }

    /**
     * Fields are set in order, id then values. If converting the values throws, the result keeps
     * its id. A null pVal returns a new struct with neither field set.
     */
    public static GenMetadataPropertyStruct Java2SQL(
            MetadataPropertyStruct pVal)
    {
        GenMetadataPropertyStruct sqlVal = null;

        try
        {
            sqlVal = new GenMetadataPropertyStruct();

            sqlVal.setId(StringHelper.Java2SQL(pVal.id));
            sqlVal.setPropvalues(MetadataPropertyValuesUnionHelper
                            .Java2SQL(pVal.values));

        }
        catch (Exception e)
        {
        }

        return sqlVal;
    }

    /**
     * Same as Java2SQL, but the values are converted through the 92010 form of the union helper.
     */
    public static SQLMetadataPropertyStruct Java2SQL92010(MetadataPropertyStruct pVal)
    {
        SQLMetadataPropertyStruct sqlVal = null;

        try
        {
            sqlVal = new SQLMetadataPropertyStruct();

            sqlVal.setId(StringHelper.Java2SQL(pVal.id));
            sqlVal.setPropvalues(MetadataPropertyValuesUnionHelper
                            .Java2SQL92010(pVal.values));

        }
        catch (Exception e)
        {
        }

        return sqlVal;
    }

    /**
     * The id is read before the values, so a failure while converting the values still leaves the
     * id in place. A null sqlVal gives an empty struct, not null.
     */
    public static MetadataPropertyStruct SQL2Java(
            GenMetadataPropertyStruct sqlVal)
    {
        MetadataPropertyStruct pVal = null;
        try
        {
            pVal = new MetadataPropertyStruct();

            pVal.id = StringHelper.SQL2Java(sqlVal.getId());
            pVal.values = MetadataPropertyValuesUnionHelper.SQL2Java(sqlVal
                    .getPropvalues());

        }
        catch (Exception e)
        {
        }

        return pVal;
    }
    
    /**
     * Counterpart of Java2SQL92010. The values union is read back through the 92010 conversion.
     */
    public static MetadataPropertyStruct SQL2Java92010(
            SQLMetadataPropertyStruct sqlVal)
    {
        MetadataPropertyStruct pVal = null;
        try
        {
            pVal = new MetadataPropertyStruct();

            pVal.id = StringHelper.SQL2Java(sqlVal.getId());
            pVal.values = MetadataPropertyValuesUnionHelper.SQL2Java92010(sqlVal
                    .getPropvalues());

        }
        catch (Exception e)
        {
        }

        return pVal;
    }
}
