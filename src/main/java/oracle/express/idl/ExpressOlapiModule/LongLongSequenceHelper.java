/*
 * Converts between Java long[] arrays and database-side sequence objects whose elements are
 * BigDecimal values made and read by LongHelper. GenLongLongSequence and a raw Object[] are
 * handled with direct calls. The 92010 methods instead load SQLLongLongSequence by name through
 * init92010 and share the cached Class, Method and Constructor handles kept in static fields. When
 * a wrapper class exists, it holds an array object reached through getSeq and setSeq. Exceptions
 * inside the conversions are swallowed, leaving an empty, partial or null result, while init92010
 * failures surface as OlapiException.
 */
package oracle.express.idl.ExpressOlapiModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigDecimal;

import oracle.express.idl.util.LongHelper;
import oracle.express.idl.util.OlapiException;

public class LongLongSequenceHelper
{
    /**
     * Checked at the start of each 92010 entry point; it becomes true only once every handle below
     * is resolved.
     */
    private static boolean is92010Inited = false;
    private static Class seqClass = null;
    private static Class arrayClass = null;
    private static Method getSeqMethod = null;
    private static Method lengthMethod = null;
    private static Method getElementMethod = null;
    /**
     * Null whenever seqClass is null, and Java2SQL92010 invokes it only when seqClass is set.
     */
    private static Method setSeqMethod = null;
    private static Constructor arrayConstructor = null;

    private LongLongSequenceHelper()
    {
    }

    /**
     * Each long becomes a BigDecimal through LongHelper.Java2SQL, so {7L, -1L} gives a two-element
     * BigDecimal[] handed to setArray.
     */
    public static oracle.express.idl.jpubgen.GenLongLongSequence Java2SQL(long[] java_object)
    {
        java.math.BigDecimal array1[] = null;
        oracle.express.idl.jpubgen.GenLongLongSequence _Java2SQL_result =
            new oracle.express.idl.jpubgen.GenLongLongSequence();
        try
        {
            array1 = new java.math.BigDecimal[java_object.length];
            for(int i = 0; i < java_object.length; i++) array1[i] = LongHelper.Java2SQL(java_object[i]);
            _Java2SQL_result.setArray(array1);
        }
        catch(Exception e){}
        return(_Java2SQL_result);
    }

    public static Object Java2SQL92010(long[] java_object)
    {
        // Any OlapiException from the lazy init inside Java2SQL92010INARG propagates from here,
        // since this call sits outside the try.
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

    public static Object Java2SQL92010INARG(long[] java_object)
    {
        if (!is92010Inited) init92010();
        java.math.BigDecimal array1[] = null;
        Object _Java2SQL_result = null;
        try
        {
            array1 = new java.math.BigDecimal[java_object.length];
            for(int i = 0; i < java_object.length; i++) array1[i] = LongHelper.Java2SQL(java_object[i]);
            // Wrapped in an Object[] so that the BigDecimal[] is passed as one constructor
            // argument, not as the argument list.
            _Java2SQL_result = arrayConstructor.newInstance(new Object[]{array1});
        }
        catch(Exception e){}
        return(_Java2SQL_result);
    }

    public static long[] SQL2Java(oracle.express.idl.jpubgen.GenLongLongSequence sql_object)
    {
        long _SQL2Java_result[] = null;
        try
        {
            // sql_object.length() is called again on each loop test, and a null sequence makes the method
            // return null.
            _SQL2Java_result = new long[sql_object.length()];
            for(int i = 0; i < sql_object.length(); i++) _SQL2Java_result[i] =
			LongHelper.SQL2Java (sql_object.getElement(i));
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    public static long[] SQL2Java(Object[] arrObj)
    {
        long _SQL2Java_result[] = null;
        try
        {
            _SQL2Java_result = new long[arrObj.length];
            for(int i = 0; i < arrObj.length; i++) _SQL2Java_result[i] =
			LongHelper.SQL2Java (((java.math.BigDecimal)arrObj[i]));
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    public static long[] SQL2Java92010(Object sql_object)
    {
        if (!is92010Inited) init92010();
        long _SQL2Java_result[] = null;
        try
        {
            Object array = sql_object;
            // An argument of exactly arrayClass is read as is; otherwise getSeq is invoked to
            // reach the array.
            if(!sql_object.getClass().equals(arrayClass)) {
               if(seqClass == null) {
                  seqClass = sql_object.getClass();
                  getSeqMethod = seqClass.getMethod("getSeq", null);
                  // Looked up on the adopted class with arrayClass as its parameter type, so
                  // Java2SQL92010 can fill new wrappers afterwards.
                  setSeqMethod = seqClass.getMethod("setSeq", new Class[]{arrayClass});
               }
               array = getSeqMethod.invoke(sql_object, null);
            }
            int length = ((Integer)lengthMethod.invoke(array, null)).intValue();
            _SQL2Java_result = new long[length];
            for(int i = 0; i < length; i++)
                _SQL2Java_result[i] =
                    LongHelper.SQL2Java(((BigDecimal)getElementMethod.invoke(array, new Object[]{new Long(i)})
                                        )
                                        );
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    private static void init92010()
    {
        try {
            seqClass = Class.forName("oracle.express.idl.sqlcommon.SQLLongLongSequence");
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
            // This descriptor names BigDecimal[], since the elements are BigDecimal values and not
            // boxed longs.
            Class arg = Class.forName("[Ljava.math.BigDecimal;");
            if(getSeqMethod != null) {
               setSeqMethod = seqClass.getMethod("setSeq", new Class[]{arrayClass});
            }
            arrayConstructor = arrayClass.getConstructor(new Class[]{arg});
        } catch (Exception e) {
            // The init flag is never set on this path, so the next 92010 call repeats the whole
            // lookup.
            throw new OlapiException(e.toString(), e.getMessage());
        }
        is92010Inited = true;
    }
}
