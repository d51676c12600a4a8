/*
 * Converts arrays of MetadataPropertyStruct to and from Gen and sqlcommon database sequences, and
 * hands each element to MetadataPropertyStructHelper. The sqlcommon side works through reflection,
 * because the sequence class either holds the elements directly or wraps an array returned by
 * getSeq. The reflective lookups live in static fields that init92010 fills on first use.
 * SQL2Java92010 may record a wrapper class seen in incoming data, which switches Java2SQL92010 to
 * wrapped output.
 */
package oracle.express.idl.ExpressMdmModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenMetadataPropertySequence;
import oracle.express.idl.jpubgen.GenMetadataPropertyStruct;
import oracle.express.idl.sqlcommon.SQLMetadataPropertyStruct;
import oracle.express.idl.util.OlapiException;

public class MetadataPropertySequenceHelper
{
    /**
     * Becomes true only when init92010 finishes without error. A failed setup is therefore tried
     * again on the next 92010 call.
     */
    private static boolean is92010Inited = false;

    /**
     * Wrapper class that exposes getSeq and setSeq. It is null when the sequence class holds the
     * elements itself.
     */
    private static Class seqClass = null;

    /**
     * Class holding the elements. init92010 requires it to have length(), getElement(long) and a
     * constructor taking SQLMetadataPropertyStruct[].
     */
    private static Class arrayClass = null;

    private static Method getSeqMethod = null;

    private static Method lengthMethod = null;

    private static Method getElementMethod = null;

    private static Method setSeqMethod = null;

    private static Constructor arrayConstructor = null;


    private MetadataPropertySequenceHelper()
    {
    }

    /**
     * Converts each struct through MetadataPropertyStructHelper into a Gen array and stores it in
     * a new sequence. If conversion throws, such as for a null pVal, the sequence comes back
     * without an array.
     */
    public static GenMetadataPropertySequence Java2SQL(
            MetadataPropertyStruct[] pVal)
    {
        GenMetadataPropertySequence sqlVal = null;

        sqlVal = new GenMetadataPropertySequence();

        try
        {
            GenMetadataPropertyStruct[] sqlArray = new GenMetadataPropertyStruct[pVal.length];

            for (int i = 0; 
                 i < pVal.length; 
                 i++)
            {
                sqlArray[i] = MetadataPropertyStructHelper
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
     * Wraps the bare array from Java2SQL92010INARG in a fresh seqClass instance through setSeq,
     * but only when seqClass is non-null. Otherwise the bare array itself is returned.
     */
    public static Object Java2SQL92010(MetadataPropertyStruct[] pVal)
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
     * Always builds the unwrapped array form. A null pVal, or a failure in the reflective
     * constructor, gives null.
     */
    public static Object Java2SQL92010INARG(MetadataPropertyStruct[] pVal)
    {
        // Setup errors are not caught here: they propagate as OlapiException, unlike conversion
        // errors, which give null.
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
            SQLMetadataPropertyStruct[] sqlArray = new SQLMetadataPropertyStruct[pVal.length];

            for ( int i=0; i<pVal.length; i++ )
            {
                sqlArray[i] = MetadataPropertyStructHelper.Java2SQL92010(pVal[i]);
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
     * length() is evaluated for the allocation and on every loop test. A null sqlVal gives null.
     */
    public static MetadataPropertyStruct[] SQL2Java(GenMetadataPropertySequence sqlVal)
    {
        MetadataPropertyStruct[] pVal = null;
        try
        {
            pVal = new MetadataPropertyStruct[sqlVal.length()];

            for (int i = 0; 
                 i < sqlVal.length(); 
                 i++)
            {
                pVal[i] = MetadataPropertyStructHelper
                        .SQL2Java(sqlVal.getElement(i));
            }
        }
        catch (Exception e)
        {
        }

        return pVal;
    }

    /**
     * Each element is cast to GenMetadataPropertyStruct. A mismatched element stops the loop, and
     * the array is returned with the later entries null.
     */
    public static MetadataPropertyStruct[] SQL2Java(Object[] sqlVal)
    {
        MetadataPropertyStruct[] pVal = null;
        try
        {
            pVal = new MetadataPropertyStruct[sqlVal.length];

            for (int i = 0; 
                 i < sqlVal.length; 
                 i++)
            {
                pVal[i] = MetadataPropertyStructHelper
                        .SQL2Java((GenMetadataPropertyStruct)sqlVal[i]);
            }
        }
        catch (Exception e)
        {
        }

        return pVal;
    }
    
    public static MetadataPropertyStruct[] SQL2Java92010(Object sqlVal)
    {
        if ( !is92010Inited )
        {
            init92010();
        }

        MetadataPropertyStruct[] pVal = null;

        try
        {
            Object array = sqlVal;
            // Anything not exactly of arrayClass is unwrapped with getSeq. If no wrapper class is
            // known yet, the incoming value's class is recorded with its getSeq and setSeq, and
            // stays in use for all later calls in both directions.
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

            // length() is invoked reflectively and its int result comes back boxed as an Integer.
            // Indices are boxed as Long to match getElement(long); a length of 2 reads elements 0L
            // and 1L.
            Integer len = (Integer) lengthMethod.invoke(array, null);

            int length = len.intValue();

            pVal = new MetadataPropertyStruct[length];

            for (int i = 0; i < length; i++)
            {
                Long iArg = new Long(i);

                SQLMetadataPropertyStruct val = (SQLMetadataPropertyStruct)getElementMethod.invoke(array, 
                            new Object[]{iArg});

                pVal[i] = MetadataPropertyStructHelper.SQL2Java92010(val);
            }
        }
        catch (Exception e)
        {
        }

        return pVal;
    }

    /**
     * Decides the sequence shape. If SQLMetadataPropertySequence has a no-argument getSeq, it is
     * the wrapper and getSeq's return type holds the elements. Otherwise it holds the elements
     * itself and seqClass is set to null.
     */
    private static void init92010()
    {
        try
        {
            // Prepare reflection based methods for dealing with JDBC compatibility 92010
            seqClass = Class.forName("oracle.express.idl.sqlcommon.SQLMetadataPropertySequence");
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

            // Loaded by its JVM array descriptor, so the constructor lookup can target a single
            // SQLMetadataPropertyStruct[] parameter.
            Class elementArrayClass = Class.forName("[Loracle.express.idl.sqlcommon.SQLMetadataPropertyStruct;");

            if ( getSeqMethod != null )
            {
                setSeqMethod = seqClass.getMethod("setSeq", new Class[]{arrayClass});
            }            
            
            arrayConstructor = arrayClass.getConstructor(new Class[]{elementArrayClass});

            // reflection done
        }
        catch (Exception e)
        {
            // A failed lookup is reported as OlapiException. Fields set before the failure remain,
            // and the init flag stays false.
            throw new OlapiException(e.toString(), e.getMessage());
        }
        
        is92010Inited = true;
    }
}
