/*
 * Converts between Java double[] arrays and database-side sequence objects, carrying each element
 * as a Double made or read by DoubleHelper. Java2SQL and SQL2Java work directly on
 * GenDoubleSequence or on a raw Object[]. The 92010 methods reach SQLDoubleSequence only by
 * reflection: the first such call runs init92010, which caches Class, Method and Constructor
 * handles in static fields shared by all later calls in both directions. Exceptions inside the
 * conversions are swallowed, so callers see an empty, partial or null result, and only a failed
 * init92010 throws, as OlapiException.
 */
package oracle.express.idl.ExpressOlapiModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import oracle.express.idl.util.DoubleHelper;
import oracle.express.idl.util.OlapiException;

public class DoubleSequenceHelper
{
    /**
     * Set only after every handle resolves, so a failed init92010 is retried by the next 92010
     * call.
     */
    private static boolean is92010Inited = false;
    /**
     * Null when the loaded class has no getSeq, and the 92010 results are then bare array objects
     * rather than wrappers.
     */
    private static Class seqClass = null;
    private static Class arrayClass = null;
    private static Method getSeqMethod = null;
    private static Method lengthMethod = null;
    private static Method getElementMethod = null;
    private static Method setSeqMethod = null;
    /**
     * Takes a single Double[] and is the only way the 92010 path builds an array object.
     */
    private static Constructor arrayConstructor = null;

    private DoubleSequenceHelper()
    {
    }

    /**
     * A null argument fails on java_object.length, and the new sequence comes back with no array set;
     * otherwise {1.5, 2.0} becomes a two-element Double[] passed to setArray.
     */
    public static oracle.express.idl.jpubgen.GenDoubleSequence Java2SQL(double[] java_object)
    {
        Double array1[] = null;
        oracle.express.idl.jpubgen.GenDoubleSequence _Java2SQL_result =
            new oracle.express.idl.jpubgen.GenDoubleSequence();
        try
        {
            array1 = new Double[java_object.length];
            for(int i = 0; i < java_object.length; i++) array1[i] = DoubleHelper.Java2SQL(java_object[i]);
            _Java2SQL_result.setArray(array1);
        }
        catch(Exception e){}
        return(_Java2SQL_result);
    }

    /**
     * Wraps the array object from Java2SQL92010INARG in a new seqClass instance, built through its
     * no-argument constructor and filled with setSeq, or returns it bare when seqClass is null.
     */
    public static Object Java2SQL92010(double[] java_object)
    {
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

    public static Object Java2SQL92010INARG(double[] java_object)
    {
        // Runs outside the try, so an OlapiException from init92010 reaches the caller instead of
        // being swallowed.
        if (!is92010Inited) init92010();
        Double array1[] = null;
        Object _Java2SQL_result = null;
        try
        {
            array1 = new Double[java_object.length];
            for(int i = 0; i < java_object.length; i++) array1[i] = DoubleHelper.Java2SQL(java_object[i]);
            _Java2SQL_result = arrayConstructor.newInstance(new Object[]{array1});
        }
        catch(Exception e){}
        return(_Java2SQL_result);
    }

    public static double[] SQL2Java(oracle.express.idl.jpubgen.GenDoubleSequence sql_object)
    {
        // A null sequence returns null, and an exception after allocation returns the partly
        // filled array.
        double _SQL2Java_result[] = null;
        try
        {
            _SQL2Java_result = new double[sql_object.length()];
            for(int i = 0; i < sql_object.length(); i++) _SQL2Java_result[i] =
			DoubleHelper.SQL2Java (sql_object.getElement(i));
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    /**
     * Entries must be Double; any other type stops the loop and leaves the remaining slots at 0.0.
     */
    public static double[] SQL2Java(Object[] arrObj)
    {
        double _SQL2Java_result[] = null;
        try
        {
            _SQL2Java_result = new double[arrObj.length];
            for(int i = 0; i < arrObj.length; i++) _SQL2Java_result[i] =
			DoubleHelper.SQL2Java((Double)arrObj[i]);
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    public static double[] SQL2Java92010(Object sql_object)
    {
        if (!is92010Inited) init92010();
        double _SQL2Java_result[] = null;
        try
        {
            Object array = sql_object;
            if(!sql_object.getClass().equals(arrayClass)) {
               // If init92010 found no getSeq, the argument's class is adopted as the wrapper
               // here, so later Java2SQL92010 calls start returning wrapper instances.
               if(seqClass == null) {
                  seqClass = sql_object.getClass();
                  getSeqMethod = seqClass.getMethod("getSeq", null);
                  setSeqMethod = seqClass.getMethod("setSeq", new Class[]{arrayClass});
               }
               array = getSeqMethod.invoke(sql_object, null);
            }
            int length = ((Integer)lengthMethod.invoke(array, null)).intValue();
            _SQL2Java_result = new double[length];
            // getElement was looked up with a primitive long parameter, so reflection unwraps the
            // Long and index 2 is passed as 2L.
            for(int i = 0; i < length; i++)
                _SQL2Java_result[i] = DoubleHelper.SQL2Java((Double)getElementMethod.invoke(array, new Object[]{new Long(i)})
                                      );
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    private static void init92010()
    {
        try {
            seqClass = Class.forName("oracle.express.idl.sqlcommon.SQLDoubleSequence");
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
               // With getSeq present, length, getElement and the constructor are looked up on the
               // type getSeq returns, not on the wrapper.
               arrayClass = getSeqMethod.getReturnType();
            }
            lengthMethod = arrayClass.getMethod("length", null);
            getElementMethod = arrayClass.getMethod("getElement", new Class[]{Long.TYPE});
            // This descriptor names Double[], the parameter type of the constructor looked up
            // below.
            Class arg = Class.forName("[Ljava.lang.Double;");
            if(getSeqMethod != null) {
               setSeqMethod = seqClass.getMethod("setSeq", new Class[]{arrayClass});
            }
            arrayConstructor = arrayClass.getConstructor(new Class[]{arg});
        } catch (Exception e) {
            throw new OlapiException(e.toString(), e.getMessage());
        }
        is92010Inited = true;
    }
}
