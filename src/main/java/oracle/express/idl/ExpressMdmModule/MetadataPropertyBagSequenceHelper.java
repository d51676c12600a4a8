/*
 * Converts arrays of MetadataPropertyBagUnion to and from two database-side forms, and delegates
 * each element to MetadataPropertyBagUnionHelper. The Gen classes are used directly. The sqlcommon
 * classes are reached through reflection, because the sqlcommon sequence class may either hold the
 * elements itself or wrap an array object reached through getSeq. The 92010 methods share static
 * reflection state that init92010 builds on first use. SQL2Java92010 can later record a wrapper
 * class from a value it receives, after which Java2SQL92010 also wraps its output in that class.
 */
package oracle.express.idl.ExpressMdmModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenMetadataPropertyBagSequence;
import oracle.express.idl.jpubgen.GenMetadataPropertyBagUnion;
import oracle.express.idl.sqlcommon.SQLMetadataPropertyBagUnion;
import oracle.express.idl.util.OlapiException;

public class MetadataPropertyBagSequenceHelper
{
    /**
     * Set only after init92010 completes. If a lookup throws, this stays false and the next 92010
     * call retries the whole setup.
     */
    private static boolean is92010Inited = false;

    /**
     * Wrapper class whose getSeq returns the element array. It is null when the sqlcommon sequence
     * class is the array itself; in that case Java2SQL92010 returns the bare array.
     */
    private static Class seqClass = null;

    /**
     * Class that actually holds the elements. It must offer length(), getElement(long) and a
     * constructor taking an SQLMetadataPropertyBagUnion array.
     */
    private static Class arrayClass = null;

    private static Method getSeqMethod = null;

    private static Method lengthMethod = null;

    private static Method getElementMethod = null;

    private static Method setSeqMethod = null;

    private static Constructor arrayConstructor = null;

    private MetadataPropertyBagSequenceHelper()
    {
    }

    /**
     * Builds the Gen sequence element by element. An empty input gives a sequence with an empty
     * array. If anything throws, including a null pVal, the sequence is still returned but without
     * its array set.
     */
    public static GenMetadataPropertyBagSequence Java2SQL(
            MetadataPropertyBagUnion[] pVal)
    {
        GenMetadataPropertyBagSequence sqlVal = null;

        sqlVal = new GenMetadataPropertyBagSequence();

        try
        {
            GenMetadataPropertyBagUnion[] sqlArray = new GenMetadataPropertyBagUnion[pVal.length];

            for (int i = 0; 
                 i < pVal.length; 
                 i++)
            {
                sqlArray[i] = MetadataPropertyBagUnionHelper
                        .Java2SQL(pVal[i]);
            }

            sqlVal.setArray(sqlArray);

        }
        catch (Exception e)
        {
        }

        return sqlVal;
    }

    /**
     * Takes the bare array from Java2SQL92010INARG. When a wrapper class is known, it creates a
     * new wrapper and stores the array in it through setSeq. Otherwise the bare array is returned
     * as is.
     */
    public static Object Java2SQL92010(MetadataPropertyBagUnion[] pVal)
    {
        // Temporary object that holds 9.2.0.10 JDBC compatible Sequence wrapper
        Object res = Java2SQL92010INARG(pVal);

        try
        {
            if ( seqClass != null )
            {
                Object array = res;

                res = seqClass.newInstance();                                
                
                // Set value for array
                setSeqMethod.invoke(res, new Object[] {array});
            }
        }
        catch (Exception e)
        {
        }

        return res;
    }

    /**
     * Returns only the array form, with no wrapper, built through the reflective constructor. A
     * null pVal, or an exception from the constructor, gives null.
     */
    public static Object Java2SQL92010INARG(MetadataPropertyBagUnion[] pVal)
    {
        // init92010 is called outside the try, so its OlapiException reaches the caller instead of
        // becoming a null result.
        if ( !is92010Inited )
        {
            init92010();
        }

        // Temporary object that holds JDBC compatible array wrapper 9.2.0.10
        // version of JDBC driver
        Object jdbcArray = null;

        Object res = null;

        try
        {
            SQLMetadataPropertyBagUnion[] sqlArray = new SQLMetadataPropertyBagUnion[pVal.length];

            for ( int i=0; i<pVal.length; i++ )
            {
                sqlArray[i] = MetadataPropertyBagUnionHelper.Java2SQL92010(pVal[i]);
            }
            
            Object[] cargs = { sqlArray };

            // Create new JDBC array
            jdbcArray = arrayConstructor.newInstance(cargs);

            res = jdbcArray;
        }
        catch ( Exception e )
        {
        }

        return res;
    }

    /**
     * Calls length() once to size the result and again on every loop test. A null sqlVal is caught
     * and gives null.
     */
    public static MetadataPropertyBagUnion[] SQL2Java(GenMetadataPropertyBagSequence sqlVal)
    {
        MetadataPropertyBagUnion[] pVal = null;
        try
        {
            pVal = new MetadataPropertyBagUnion[sqlVal.length()];

            for (int i = 0; 
                 i < sqlVal.length(); 
                 i++)
            {
                pVal[i] = MetadataPropertyBagUnionHelper
                        .SQL2Java(sqlVal.getElement(i));
            }
        }
        catch (Exception e)
        {
        }

        return pVal;
    }

    /**
     * Every element must be a GenMetadataPropertyBagUnion. A wrong element type makes the cast
     * throw, and the array is returned with the remaining slots left null.
     */
    public static MetadataPropertyBagUnion[] SQL2Java(Object[] sqlVal)
    {
        MetadataPropertyBagUnion[] pVal = null;
        try
        {
            pVal = new MetadataPropertyBagUnion[sqlVal.length];

            for (int i = 0; 
                 i < sqlVal.length; 
                 i++)
            {
                pVal[i] = MetadataPropertyBagUnionHelper
                        .SQL2Java((GenMetadataPropertyBagUnion)sqlVal[i]);
            }
        }
        catch (Exception e)
        {
        }

        return pVal;
    }
    
    public static MetadataPropertyBagUnion[] SQL2Java92010(Object sqlVal)
    {
        if ( !is92010Inited )
        {
            init92010();
        }

        MetadataPropertyBagUnion[] pVal = null;

        try
        {
            Object array = sqlVal;
            // Any value whose class is not exactly arrayClass is treated as a wrapper and
            // unwrapped with getSeq. Example: if init92010 found no getSeq, seqClass is null. The
            // first wrapper received here then becomes seqClass, and from then on Java2SQL92010
            // returns wrapped output.
            if ( !sqlVal.getClass().equals(arrayClass) )
            {
                // Initialize seqClass only once per life of application
                if ( seqClass == null )
                {
                    seqClass = sqlVal.getClass();

                    getSeqMethod = seqClass.getMethod("getSeq", null);
                    setSeqMethod = seqClass.getMethod("setSeq", 
                                new Class[] {arrayClass});
                }

                // Get array
                array = getSeqMethod.invoke(sqlVal, null);
            }

            // Both calls are reflective. invoke boxes the int length as an Integer, and each index
            // is passed as a Long to match the long parameter looked up in init92010. For a length
            // of 3, getElement is called with 0L, 1L and 2L.
            Integer len = (Integer) lengthMethod.invoke(array, null);

            int length = len.intValue();

            pVal = new MetadataPropertyBagUnion[length];

            for (int i = 0; i < length; i++)
            {
                Long iArg = new Long(i);

                SQLMetadataPropertyBagUnion val = (SQLMetadataPropertyBagUnion)getElementMethod.invoke(array, 
                            new Object[]{iArg});

                pVal[i] = MetadataPropertyBagUnionHelper.SQL2Java92010(val);
            }
        }
        catch (Exception e)
        {
        }

        return pVal;
    }

    /**
     * Loads the sqlcommon sequence class and works out its shape. If it has a no-argument getSeq,
     * it is the wrapper and getSeq's return type is the array class. Otherwise the sequence class
     * is the array itself and seqClass is cleared.
     */
    private static void init92010()
    {
        try
        {
            // Prepare reflection based methods for dealing with JDBC compatibility 92010
            seqClass = Class.forName("oracle.express.idl.sqlcommon.SQLMetadataPropertyBagSequence");
            try
            {
                getSeqMethod = seqClass.getMethod("getSeq", null);
            }
            catch (Exception ex)
            {
                getSeqMethod = null;
            }

            if ( getSeqMethod == null )
            {
                arrayClass = seqClass;
                seqClass = null;
            }
            else
            {
                arrayClass = getSeqMethod.getReturnType();
            }
            
            lengthMethod = arrayClass.getMethod("length", null);
            getElementMethod = arrayClass.getMethod("getElement", 
                        new Class[]{Long.TYPE});

            // The element array class is loaded by its JVM descriptor name, so the constructor
            // lookup below can ask for one taking SQLMetadataPropertyBagUnion[].
            Class elementArrayClass = Class.forName("[Loracle.express.idl.sqlcommon.SQLMetadataPropertyBagUnion;");

            if ( getSeqMethod != null )
            {
                setSeqMethod = seqClass.getMethod("setSeq", new Class[]{arrayClass});
            }            
            
            arrayConstructor = arrayClass.getConstructor(new Class[]{elementArrayClass});

            // reflection done
        }
        catch (Exception e)
        {
            // Any lookup failure is rethrown as OlapiException. Fields assigned before the failure
            // keep their values, but the init flag is not set.
            throw new OlapiException(e.toString(), e.getMessage());
        }
        
        is92010Inited = true;
    }
}
