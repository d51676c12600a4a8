/*
 * Converts between Java short[] arrays and database-side sequence objects, carrying each element
 * as an Integer produced and read by ShortHelper. GenShortSequence and a raw Object[] are
 * converted with direct calls. The 92010 methods instead load SQLShortSequence by name in
 * init92010 and rely on the reflective handles it stores in static fields, which SQL2Java92010 can
 * also fill in later. Exceptions during conversion are swallowed, giving an empty, partial or null
 * result, while a failed init92010 throws OlapiException.
 */
package oracle.express.idl.ExpressOlapiModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import oracle.express.idl.util.OlapiException;
import oracle.express.idl.util.ShortHelper;

public class ShortSequenceHelper
{
    /**
     * Becomes true only after every handle resolves, so a failed init92010 is attempted again on
     * the next 92010 call.
     */
    private static boolean is92010Inited = false;
    /**
     * Null means 92010 results are bare array objects; it is filled by init92010 or by the first
     * wrapper seen in SQL2Java92010.
     */
    private static Class seqClass = null;
    private static Class arrayClass = null;
    private static Method getSeqMethod = null;
    private static Method lengthMethod = null;
    private static Method getElementMethod = null;
    private static Method setSeqMethod = null;
    private static Constructor arrayConstructor = null;

    private ShortSequenceHelper()
    {
    }

    /**
     * Shorts are widened into an Integer[] by ShortHelper.Java2SQL, so {1, 2} becomes two Integers
     * given to setArray; a null argument leaves the sequence unfilled.
     */
    public static oracle.express.idl.jpubgen.GenShortSequence Java2SQL(short[] java_object)
    {
        Integer array1[] = null;		//short
        oracle.express.idl.jpubgen.GenShortSequence _Java2SQL_result =
            new oracle.express.idl.jpubgen.GenShortSequence();
        try
        {
            array1 = new Integer[java_object.length];
            for(int i = 0; i < java_object.length; i++) array1[i] = ShortHelper.Java2SQL(java_object[i]);
            _Java2SQL_result.setArray(array1);
        }
        catch(Exception e){}
        return(_Java2SQL_result);
    }

    public static Object Java2SQL92010(short[] java_object)
    {
        // The lazy init happens inside this call and outside the try, so an OlapiException is not
        // swallowed here.
        Object _Java2SQL_result = Java2SQL92010INARG(java_object);
        try
        {
            Object array = _Java2SQL_result;
            // With a wrapper class known, the array object is moved into a new instance made by
            // its no-argument constructor.
            if(seqClass != null) {
               _Java2SQL_result = seqClass.newInstance();
               setSeqMethod.invoke(_Java2SQL_result, new Object[]{array});
            }
        }
        catch(Exception e){}
        return(_Java2SQL_result);
    }

    public static Object Java2SQL92010INARG(short[] java_object)
    {
        if (!is92010Inited) init92010();
        Integer array1[] = null;			//short
        Object _Java2SQL_result = null;
        try
        {
            array1 = new Integer[java_object.length];
            for(int i = 0; i < java_object.length; i++) array1[i] = ShortHelper.Java2SQL(java_object[i]);
            // The Integer[] is passed inside an Object[] so that it counts as a single constructor
            // argument.
            _Java2SQL_result = arrayConstructor.newInstance(new Object[]{array1});
        }
        catch(Exception e){}
        return(_Java2SQL_result);
    }

    public static short[] SQL2Java(oracle.express.idl.jpubgen.GenShortSequence sql_object)
    {
        short _SQL2Java_result[] = null;		// short
        try
        {
            // A null sequence or a failing length() leaves the result null.
            _SQL2Java_result = new short[sql_object.length()];
            for(int i = 0; i < sql_object.length(); i++) _SQL2Java_result[i] =
			ShortHelper.SQL2Java (sql_object.getElement(i));
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    public static short[] SQL2Java(Object[] arrObj)
    {
        short _SQL2Java_result[] = null;		// short
        try
        {
            _SQL2Java_result = new short[arrObj.length];		// short
            // Entries must be Integer; a different type stops the loop and leaves the later slots
            // at 0.
            for(int i = 0; i < arrObj.length; i++) _SQL2Java_result[i] =
			ShortHelper.SQL2Java((Integer)arrObj[i]);
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    public static short[] SQL2Java92010(Object sql_object)
    {
        if (!is92010Inited) init92010();
        short _SQL2Java_result[] = null;		// short
        try
        {
            Object array = sql_object;
            // Only an exact arrayClass match is read directly, and other objects are unwrapped
            // through getSeq first.
            if(!sql_object.getClass().equals(arrayClass)) {
               // Taking the argument's class as the wrapper here is shared state, so later
               // Java2SQL92010 calls build wrappers of that class.
               if(seqClass == null) {
                  seqClass = sql_object.getClass();
                  getSeqMethod = seqClass.getMethod("getSeq", null);
                  setSeqMethod = seqClass.getMethod("setSeq", new Class[]{arrayClass});
               }
               array = getSeqMethod.invoke(sql_object, null);
            }
            int length = ((Integer)lengthMethod.invoke(array, null)).intValue();
            _SQL2Java_result = new short[length];		// short
            for(int i = 0; i < length; i++)
                _SQL2Java_result[i] =
                    ShortHelper.SQL2Java((Integer)getElementMethod.invoke(array, new Object[]{new Long(i)})
                                        );
        }
        catch(Exception e){}
        return(_SQL2Java_result);
    }

    private static void init92010()
    {
        try {
            seqClass = Class.forName("oracle.express.idl.sqlcommon.SQLShortSequence");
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
               // With getSeq present, the array class is its return type, and length, getElement
               // and the constructor are looked up there.
               arrayClass = getSeqMethod.getReturnType();
            }
            lengthMethod = arrayClass.getMethod("length", null);
            getElementMethod = arrayClass.getMethod("getElement", new Class[]{Long.TYPE});
            // Names Integer[], the element type used for shorts in this class.
            Class arg = Class.forName("[Ljava.lang.Integer;");
            if(getSeqMethod != null) {
               setSeqMethod = seqClass.getMethod("setSeq", new Class[]{arrayClass});
            }
            arrayConstructor = arrayClass.getConstructor(new Class[]{arg});
        } catch (Exception e) {
            // Any missing class, method or constructor ends init here, and the flag is not set.
            throw new OlapiException(e.toString(), e.getMessage());
        }
        is92010Inited = true;
    }
}
