/*
 * Converts byte arrays to and from the database's octet-sequence types, one element per byte
 * through ByteHelper. Java2SQL and SQL2Java work on the generated GenOctetSequence, while the
 * 92010 methods reach SQLOctetSequence by reflection. The first 92010 call runs init92010, which
 * finds out whether that class is the element array itself or a wrapper around it exposing getSeq
 * and setSeq. The reflected classes, methods and constructor are cached in static fields shared by
 * every later 92010 call.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenOctetSequence;
import oracle.express.idl.util.ByteHelper;
import oracle.express.idl.util.OlapiException;

public class OctetSequenceHelper {
    private OctetSequenceHelper() {}
    
    public static GenOctetSequence Java2SQL(byte[] java_object) 
    {
        GenOctetSequence retval = null;
        
        // The sequence is created before the try, so a failure while filling it, such as a null
        // input, still returns a sequence rather than null; setArray is then not reached.
        retval = new GenOctetSequence();
        try {
            Integer[] arrObj = new Integer[java_object.length];
            for (int idx = 0; idx < java_object.length; idx++) {
                arrObj[idx] = ByteHelper.Java2SQL(java_object[idx]);
            }
            retval.setArray(arrObj);
        } catch (Exception e) {
        }
        return retval;
    }

    /**
     * Set only after init92010 completes; a failed initialisation leaves it false, so the next
     * 92010 call tries again.
     */
    private static boolean is92010Inited = false;
    /**
     * Non-null only when the sequence type is a wrapper; the 92010 converters use this to decide
     * whether to wrap or unwrap the element array.
     */
    private static Class seqClass =    null;
    private static Class arrayClass =    null;
    private static Method getSeqMethod =            null;
    private static Method lengthMethod =            null;
    private static Method getElementMethod =        null;
    private static Method setSeqMethod =            null;
    private static Constructor arrayConstructor =         null;


    /**
     * Builds the element array, then, if a wrapper class exists, puts it inside a new wrapper
     * instance through setSeq; with no wrapper the bare array object is returned.
     */
    public static Object Java2SQL92010(byte[] java_object)
    {
        Object retval = 
            Java2SQL92010INARG(java_object);
        try {
            Object seq = retval;
            if ( seqClass != null )
                {
                    retval = seqClass.newInstance();
                    setSeqMethod.invoke(retval, new Object[] {seq} );
                }
        } catch ( Exception e )
            {
            }
        return retval;
    }

    /**
     * Builds only the bare element array, as used for input arguments. Example: a three-byte input
     * becomes a three-element Integer array passed to the array type's Integer[] constructor.
     */
    public static Object Java2SQL92010INARG(byte[] java_object)
    {
        if ( ! is92010Inited ) init92010();
        
        Object retval = null;
        
        try {

            Integer[] arrObj = new Integer[java_object.length];
            for (int idx = 0; idx < java_object.length; idx++) {
                arrObj[idx] = ByteHelper.Java2SQL(java_object[idx]);
            }
            retval = arrayConstructor.newInstance( new Object[] { arrObj } );

        } catch (Exception e) {
        }
        return retval;
    }

    public static byte[] SQL2Java(GenOctetSequence sql_object) {
        byte[] retval = null;
        try {
            retval = new byte[sql_object.length()];
            for (int idx = 0; idx < sql_object.length(); idx++) {
                retval[idx] = 
                    ByteHelper.SQL2Java(sql_object.getElement(idx));
            }
        } catch (Exception e) {
        }

        return retval;
    }

    /**
     * Overload for elements already unpacked from a JDBC array; each element must be an Integer.
     */
    public static byte[] SQL2Java(Object[] arrObj) {
        byte[] retval = null;
        try {
            retval = new byte[arrObj.length];
            for (int idx = 0; idx < arrObj.length; idx++) {
                retval[idx] = 
                    ByteHelper.SQL2Java((Integer)arrObj[idx]);
            }
        } catch (Exception e) {
        }

        return retval;
    }

    public static byte[] SQL2Java92010(Object sql_object ) 
    {
        if ( ! is92010Inited ) init92010();

        byte[] retval = null;

        try 
            {
                Object seq = sql_object;
                // An object that is not the array type is treated as a wrapper and unwrapped with
                // getSeq. If init92010 found no wrapper class, the wrapper type and its accessors
                // are learnt from this object's class.
                if ( ! seq.getClass().equals( arrayClass ) )
                    {
                        if ( seqClass == null )
                            {
                                seqClass = seq.getClass();
                                getSeqMethod = seqClass.getMethod( "getSeq", null );
                                setSeqMethod = seqClass.getMethod( "setSeq",
                                                                   new Class[] { arrayClass } );
                            }
                        seq = getSeqMethod.invoke(seq, null);
                    }
                // length comes back as an Integer and getElement takes a boxed long index, so a
                // length of 3 leads to getElement(0L), getElement(1L) and getElement(2L).
                int seqlen = ((Integer) lengthMethod.invoke(seq, null)).intValue();
                retval = new byte[seqlen];
                for (int idx = 0; idx < seqlen; idx++) {
                    retval[idx] = 
                        ByteHelper.SQL2Java((Integer) getElementMethod.invoke(seq, 
                                                                              new Object[] { new Long(idx)}));
                }

            } catch (Exception e) 
            {
            }

        return retval;
    }

    private static void init92010()
    {
        try
            {
                seqClass = Class.forName("oracle.express.idl.sqlcommon.SQLOctetSequence");
                try
                    {
                        getSeqMethod = seqClass.getMethod( "getSeq", null );
                    } catch ( Exception e )
                        {
                            getSeqMethod = null;
                        }

                // Without getSeq, SQLOctetSequence is itself the array type and there is no
                // wrapper to fill, so seqClass is cleared.
                if ( getSeqMethod == null )
                    {
                        arrayClass=seqClass;
                        seqClass=null;
                    }
                else
                    {
                        arrayClass=getSeqMethod.getReturnType();
                    }

                lengthMethod = arrayClass.getMethod( "length", null );
                getElementMethod = arrayClass.getMethod( "getElement", new Class[] { long.class } );

                Class argClass = Class.forName("[Ljava.lang.Integer;");

                if ( getSeqMethod != null )
                    {
                        setSeqMethod = seqClass.getMethod( "setSeq", new Class[] { arrayClass } );
                    }
                arrayConstructor = arrayClass.getConstructor( new Class[] { argClass });

            } catch ( Exception e )
                {
                    // Any reflection failure is rethrown as an OlapiException before is92010Inited
                    // is set.
                    throw new OlapiException(e.toString(),e.getMessage());
                }
        is92010Inited = true;
    }

}
