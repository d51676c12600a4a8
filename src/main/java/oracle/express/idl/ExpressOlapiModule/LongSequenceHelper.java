/*
 * Converts between Java int[] arrays and database-side sequence objects whose elements travel as
 * Integer values made and read by IntegerHelper. Java2SQL and SQL2Java handle GenLongSequence and
 * a raw Object[] directly. The 92010 methods reach SQLLongSequence only by reflection: init92010
 * runs on the first such call and stores the class, method and constructor handles in static
 * fields that all later conversions share. Conversion failures are caught, giving an empty,
 * partial or null result, while a failed init92010 throws OlapiException.
 */
package oracle.express.idl.ExpressOlapiModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import oracle.express.idl.util.IntegerHelper;
import oracle.express.idl.util.OlapiException;

public class LongSequenceHelper
{
    /**
     * Guards the lazy lookup; it stays false if init92010 throws, so the lookup is retried.
     */
    private static boolean is92010Inited = false;
    private static Class seqClass = null;
    /**
     * Either SQLLongSequence itself or the type its getSeq returns, and the class every array
     * object must match exactly.
     */
    private static Class arrayClass = null;
    private static Method getSeqMethod = null;
    private static Method lengthMethod = null;
    private static Method getElementMethod = null;
    private static Method setSeqMethod = null;
    private static Constructor arrayConstructor = null;

    private LongSequenceHelper()
    {
    }

    /**
     * With {5, 6} the loop fills a two-element Integer[] via IntegerHelper.Java2SQL before
     * setArray; a null argument returns the sequence unfilled.
     */
    public static oracle.express.idl.jpubgen.GenLongSequence Java2SQL(int[] java_object)
    {
        Integer array1[] = null;		// int
        oracle.express.idl.jpubgen.GenLongSequence _Java2SQL_result =
            new oracle.express.idl.jpubgen.GenLongSequence();
        try
        {
            array1 = new Integer[java_object.length];
            for(int i = 0; i < java_object.length; i++) array1[i] = IntegerHelper.Java2SQL(java_object[i]);
            _Java2SQL_result.setArray(array1);
        }
        catch(Exception e){}
        return(_Java2SQL_result);
    }

    public static Object Java2SQL92010(int[] java_object)
    {
        // When seqClass is null the array object from Java2SQL92010INARG is returned as is;
        // otherwise it is placed in a fresh wrapper through setSeq.
        Object _Java2SQL_result = Java2SQL92010INARG(java_object);
        try
        {
            Object array = _Java2SQL_result;
            if(seqClass != null) {
               _Java2SQL_result = seqClass.newInstance();
               setSeqMethod.invoke(_Java2SQL_result, new Object[]{array});
            }
        }
        catch(Exception e){}
        return(_Java2SQL_result);
    }

    public static Object Java2SQL92010INARG(int[] java_object)
    {
        if (!is92010Inited) init92010();
        Integer array1[] = null;		// int
        Object _Java2SQL_result = null;
        try
        {
            array1 = new Integer[java_object.length];
            for(int i = 0; i < java_object.length; i++) array1[i] = IntegerHelper.Java2SQL(java_object[i]);
            // Stays null when java_object is null or the Integer[] constructor throws, because the
            // exception is caught here.
            _Java2SQL_result = arrayConstructor.newInstance(new Object[]{array1});
        }
        catch(Exception e){}
        return(_Java2SQL_result);
    }

    public static int[] SQL2Java(oracle.express.idl.jpubgen.GenLongSequence sql_object)
    {
        int _SQL2Java_result[] = null;		// int
        try
        {
            // Allocation comes first, so a failure inside the loop returns an array with the
            // remaining slots still 0.
            _SQL2Java_result = new int[sql_object.length()];		// int
            for(int i = 0; i < sql_object.length(); i++) _SQL2Java_result[i] =
			IntegerHelper.SQL2Java(sql_object.getElement(i));
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    public static int[] SQL2Java(Object[] arrObj)
    {
        int _SQL2Java_result[] = null;	// int
        try
        {
            _SQL2Java_result = new int[arrObj.length];	// int
            // Each entry must be an Integer; any other type ends the loop at that index.
            for(int i = 0; i < arrObj.length; i++) _SQL2Java_result[i] =
			IntegerHelper.SQL2Java((Integer)arrObj[i]);
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    public static int[] SQL2Java92010(Object sql_object)
    {
        if (!is92010Inited) init92010();
        int _SQL2Java_result[] = null;		// int
        try
        {
            Object array = sql_object;
            // Any class other than exactly arrayClass is taken as a wrapper and opened with
            // getSeq.
            if(!sql_object.getClass().equals(arrayClass)) {
               // Fills seqClass, getSeqMethod and setSeqMethod from the argument when init92010
               // left them empty, which changes what Java2SQL92010 returns afterwards.
               if(seqClass == null) {
                  seqClass = sql_object.getClass();
                  getSeqMethod = seqClass.getMethod("getSeq", null);
                  setSeqMethod = seqClass.getMethod("setSeq", new Class[]{arrayClass});
               }
               array = getSeqMethod.invoke(sql_object, null);
            }
            // Reflection boxes the int from length(), so a three-element array yields 3 and a
            // result of new int[3].
            int length = ((Integer)lengthMethod.invoke(array, null)).intValue();
            _SQL2Java_result = new int[length];		// int
            for(int i = 0; i < length; i++)
                _SQL2Java_result[i] =
                    IntegerHelper.SQL2Java((Integer)getElementMethod.invoke(array,
                                                   new Object[]{new Long(i)})
                                        );
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    private static void init92010()
    {
        try {
            seqClass = Class.forName("oracle.express.idl.sqlcommon.SQLLongSequence");
            // A sequence class without getSeq() is used directly as the array class.
            try {
               getSeqMethod = seqClass.getMethod("getSeq", null);
            } catch (Exception e) {
               getSeqMethod = null;
            }
            if(getSeqMethod == null) {
               arrayClass = seqClass;
               seqClass = null;
            } else {
               arrayClass = getSeqMethod.getReturnType();
            }
            lengthMethod = arrayClass.getMethod("length", null);
            getElementMethod = arrayClass.getMethod("getElement", new Class[]{Long.TYPE});
            // Names Integer[], the only constructor parameter type searched for.
            Class arg = Class.forName("[Ljava.lang.Integer;");
            if(getSeqMethod != null) {
               setSeqMethod = seqClass.getMethod("setSeq", new Class[]{arrayClass});
            }
            // arrayClass must have a public constructor taking Integer[]; without one the whole
            // init fails.
            arrayConstructor = arrayClass.getConstructor(new Class[]{arg});

        } catch (Exception e) {
            // Wraps any lookup failure in OlapiException, leaving is92010Inited false.
            throw new OlapiException(e.toString(), e.getMessage());
        }
        is92010Inited = true;
    }
}
