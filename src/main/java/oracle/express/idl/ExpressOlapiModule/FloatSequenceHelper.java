/*
 * Converts between Java float[] arrays and database-side sequence objects, with each element
 * carried as a Double made by FloatHelper.Java2SQL and read back by FloatHelper.SQL2Java. The
 * non-92010 methods use GenFloatSequence or a raw Object[] of Doubles. The 92010 methods load
 * SQLFloatSequence by name on first use and keep its reflective handles in static fields that
 * every later call, in either direction, relies on. Conversion errors are caught and yield an
 * empty, partial or null result, while a failed init92010 throws OlapiException to the caller.
 */
package oracle.express.idl.ExpressOlapiModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import oracle.express.idl.util.FloatHelper;
import oracle.express.idl.util.OlapiException;

public class FloatSequenceHelper
{
    private static boolean is92010Inited = false;
    /**
     * Null means no wrapper: init92010 clears it when SQLFloatSequence lacks getSeq, though
     * SQL2Java92010 can fill it later.
     */
    private static Class seqClass = null;
    private static Class arrayClass = null;
    private static Method getSeqMethod = null;
    private static Method lengthMethod = null;
    private static Method getElementMethod = null;
    private static Method setSeqMethod = null;
    /**
     * Looked up with a Double[] parameter, matching the element type used for floats here.
     */
    private static Constructor arrayConstructor = null;

    private FloatSequenceHelper()
    {
    }

    /**
     * For a null argument the exception from java_object.length is swallowed, and an empty GenFloatSequence
     * with no array set is returned.
     */
    public static oracle.express.idl.jpubgen.GenFloatSequence Java2SQL(float[] java_object)
    {
        Double array1[] = null;			//float
        oracle.express.idl.jpubgen.GenFloatSequence _Java2SQL_result =
            new oracle.express.idl.jpubgen.GenFloatSequence();
        try
        {
            array1 = new Double[java_object.length];
            for(int i = 0; i < java_object.length; i++) array1[i] = FloatHelper.Java2SQL(java_object[i]);
            _Java2SQL_result.setArray(array1);
        }
        catch(Exception e){}
        return(_Java2SQL_result);
    }

    /**
     * The shape of the result follows seqClass: a wrapper built with newInstance and setSeq when
     * it is set, else the array object itself.
     */
    public static Object Java2SQL92010(float[] java_object)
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

    public static Object Java2SQL92010INARG(float[] java_object)
    {
        if (!is92010Inited) init92010();
        Double array1[] = null;			//float
        Object _Java2SQL_result = null;
        try
        {
            array1 = new Double[java_object.length];
            for(int i = 0; i < java_object.length; i++) array1[i] = FloatHelper.Java2SQL(java_object[i]);
            // The result is assigned only here, so it stays null if java_object is null or the constructor
            // throws.
            _Java2SQL_result = arrayConstructor.newInstance(new Object[]{array1});
        }
        catch(Exception e){}
        return(_Java2SQL_result);
    }

    public static float[] SQL2Java(oracle.express.idl.jpubgen.GenFloatSequence sql_object)
    {
        float _SQL2Java_result[] = null;		// float
        try
        {
            _SQL2Java_result = new float[sql_object.length()];
            for(int i = 0; i < sql_object.length(); i++) _SQL2Java_result[i] =
			FloatHelper.SQL2Java (sql_object.getElement(i));
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    /**
     * Each entry is cast to Double; a wrong type ends the loop, and earlier slots keep their
     * values while later ones stay 0.0f.
     */
    public static float[] SQL2Java(Object[] arrObj)
    {
        float _SQL2Java_result[] = null;		// float
        try
        {
            _SQL2Java_result = new float[arrObj.length];		// float
            for(int i = 0; i < arrObj.length; i++) _SQL2Java_result[i] =
			FloatHelper.SQL2Java((Double)arrObj[i]);
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    public static float[] SQL2Java92010(Object sql_object)
    {
        if (!is92010Inited) init92010();
        float _SQL2Java_result[] = null;		// float
        try
        {
            Object array = sql_object;
            // Only an object of exactly arrayClass is read directly; anything else is treated as a
            // wrapper and unwrapped with getSeq.
            if(!sql_object.getClass().equals(arrayClass)) {
               // Adopting the argument's class here changes shared state, so Java2SQL92010
               // afterwards wraps its results too.
               if(seqClass == null) {
                  seqClass = sql_object.getClass();
                  getSeqMethod = seqClass.getMethod("getSeq", null);
                  setSeqMethod = seqClass.getMethod("setSeq", new Class[]{arrayClass});
               }
               array = getSeqMethod.invoke(sql_object, null);
            }
            // When length() returns 0 the loop is skipped and an empty array is returned.
            int length = ((Integer)lengthMethod.invoke(array, null)).intValue();
            _SQL2Java_result = new float[length];		// float
            for(int i = 0; i < length; i++)
                _SQL2Java_result[i] = FloatHelper.SQL2Java((Double)getElementMethod.invoke(array, new Object[]{new Long(i)})
                                      );
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    private static void init92010()
    {
        try {
            seqClass = Class.forName("oracle.express.idl.sqlcommon.SQLFloatSequence");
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
               // The array class is taken from getSeq's return type, so length and getElement must
               // exist on that type rather than on the wrapper.
               arrayClass = getSeqMethod.getReturnType();
            }
            lengthMethod = arrayClass.getMethod("length", null);
            getElementMethod = arrayClass.getMethod("getElement", new Class[]{Long.TYPE});
            // Resolves to Double[].class, used to find the one-argument constructor below.
            Class arg = Class.forName("[Ljava.lang.Double;");
            if(getSeqMethod != null) {
               setSeqMethod = seqClass.getMethod("setSeq", new Class[]{arrayClass});
            }
            arrayConstructor = arrayClass.getConstructor(new Class[]{arg});
        } catch (Exception e) {
            // A missing class or member surfaces as OlapiException, and the init flag stays false.
            throw new OlapiException(e.toString(), e.getMessage());
        }
        is92010Inited = true;
    }
}
