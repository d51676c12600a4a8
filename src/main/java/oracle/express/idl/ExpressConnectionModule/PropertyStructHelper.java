/*
 * Converts one PropertyStruct to and from its two database struct forms, GenPropertyStruct and
 * SQLPropertyStruct, copying the name and value strings through WstringHelper in each direction.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenPropertyStruct;
import oracle.express.idl.sqlcommon.SQLPropertyStruct;
import oracle.express.idl.util.WstringHelper;

public class PropertyStructHelper 
{
    private PropertyStructHelper() {}

    private static Method getValuesMethod = null;
    private static Method setValuesMethod = null;
    private static Method getLiteralsMethod = null;
    private static Method setLiteralsMethod = null;

    public static GenPropertyStruct Java2SQL(PropertyStruct java_object) {
        GenPropertyStruct retval = null;

        try 
        {
            // The struct is built before the fields are read, so a null input raises inside the
            // try and an empty struct is returned.
            retval = new GenPropertyStruct();
            retval.setName(WstringHelper.Java2SQL(java_object.name));
            retval.setValue(WstringHelper.Java2SQL(java_object.value));
        } catch (Exception e) {
        }
        return retval;
    }
    public static SQLPropertyStruct Java2SQL92010(PropertyStruct java_object) {
        SQLPropertyStruct retval = null;

        try 
            {
                retval = new SQLPropertyStruct();
                retval.setName(WstringHelper.Java2SQL(java_object.name));
                retval.setValue(WstringHelper.Java2SQL(java_object.value));
            } catch (Exception e) 
                {
                }
        return retval;
    }

    /**
     * The reverse copy: the new PropertyStruct takes its name and value from the struct's getters,
     * each converted by WstringHelper.
     */
    public static PropertyStruct SQL2Java(GenPropertyStruct sql_object) {
        PropertyStruct retval = null;

        try {
            retval = new PropertyStruct();
            retval.name = WstringHelper.SQL2Java(sql_object.getName());
            retval.value = WstringHelper.SQL2Java(sql_object.getValue());
        } catch (Exception e) {
        }
        return retval;
    }

    /**
     * Same steps as SQL2Java, differing only in taking an SQLPropertyStruct as input.
     */
    public static PropertyStruct SQL2Java92010(SQLPropertyStruct sql_object) {
        PropertyStruct retval = null;

        try 
            {
                retval = new PropertyStruct();
                retval.name = WstringHelper.SQL2Java(sql_object.getName());
                retval.value = WstringHelper.SQL2Java(sql_object.getValue());
            } catch (Exception e) 
                {
                }
        return retval;
    }
}
