/*
 * Converts PropertyStruct arrays to and from the database's property-sequence types, handing each
 * element to PropertyStructHelper. Java2SQL and SQL2Java use the generated GenPropertySequence and
 * GenPropertyStruct types, while the 92010 methods reach SQLPropertySequence by reflection. The
 * first 92010 call runs init92010, which decides whether that class is the element array or a
 * wrapper around it with getSeq and setSeq. It caches the classes, methods and constructor in
 * static fields that every later 92010 call shares.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenPropertySequence;
import oracle.express.idl.jpubgen.GenPropertyStruct;
import oracle.express.idl.sqlcommon.SQLPropertyStruct;
import oracle.express.idl.util.OlapiException;

public class PropertySequenceHelper 
{

    private PropertySequenceHelper(){ }
    
    public static GenPropertySequence Java2SQL(PropertyStruct[] java_object) 
    {
        GenPropertySequence retval = null;
        
        // Created before the try, so a null input or a failing element conversion still returns a
        // sequence; in that case setArray is not reached.
        retval = new GenPropertySequence();
        try {
            GenPropertyStruct[] arrObj = new GenPropertyStruct[java_object.length];
                    
            for (int idx = 0; idx < java_object.length; idx++) 
            {
                arrObj[idx] = PropertyStructHelper.Java2SQL(java_object[idx]);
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
     * Non-null only when SQLPropertySequence wraps a separate array type; the converters wrap and
     * unwrap only in that case.
     */
    private static Class seqClass =    null;
    private static Class arrayClass =    null;
    private static Method getSeqMethod =            null;
    private static Method lengthMethod =            null;
    private static Method getElementMethod =        null;
    private static Method setSeqMethod =            null;
    private static Constructor arrayConstructor =         null;


    /**
     * Returns a wrapper filled through setSeq when a wrapper class exists, otherwise the bare
     * array built by Java2SQL92010INARG.
     */
    public static Object Java2SQL92010(PropertyStruct[] java_object)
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
     * Each element is converted by PropertyStructHelper.Java2SQL92010, and the result is passed to
     * the array type's SQLPropertyStruct[] constructor. Example: two properties give a two-element
     * SQLPropertyStruct array.
     */
    public static Object Java2SQL92010INARG(PropertyStruct[] java_object)
    {
        if ( ! is92010Inited ) init92010();
        
        Object retval = null;
        
        try {

            SQLPropertyStruct[] arrObj = new SQLPropertyStruct[java_object.length];
            for (int idx = 0; idx < java_object.length; idx++) 
            {
                arrObj[idx] = PropertyStructHelper.Java2SQL92010(java_object[idx]);
            }
            retval = arrayConstructor.newInstance( new Object[] { arrObj } );

        } catch (Exception e) {
        }
        return retval;
    }

    public static PropertyStruct[] SQL2Java(GenPropertySequence sql_object) 
    {
        PropertyStruct[] retval = null;
        try {
            retval = new PropertyStruct[sql_object.length()];
                    
            for (int idx = 0; idx < sql_object.length(); idx++) 
            {
                retval[idx] = PropertyStructHelper.SQL2Java(sql_object.getElement(idx));
            }
        } catch (Exception e) {
        }

        return retval;
    }

    /**
     * Overload for elements unpacked from a JDBC array; each must be a GenPropertyStruct or the
     * cast fails and conversion stops.
     */
    public static PropertyStruct[] SQL2Java(Object[] arrObj) 
    {
        PropertyStruct[] retval = null;
        try {
            retval = new PropertyStruct[arrObj.length];
                    
            for (int idx = 0; idx < arrObj.length; idx++) 
            {
                retval[idx] = 
                    PropertyStructHelper.SQL2Java(
                                                  (GenPropertyStruct) arrObj[idx]);
            }
        } catch (Exception e) {
        }

        return retval;
    }

    public static PropertyStruct[] SQL2Java92010(Object sql_object ) 
    {
        if ( ! is92010Inited ) init92010();

        PropertyStruct[] retval = null;

        try 
            {
                Object seq = sql_object;
                // Input that is not the array type is a wrapper. If init92010 found none, the
                // wrapper class and its accessors are learnt from this object, and then getSeq
                // unwraps it.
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
                // The length arrives as an Integer, and elements are fetched by boxed long index
                // and cast to SQLPropertyStruct; a length of 2 fetches indexes 0L and 1L.
                int seqlen = ((Integer) lengthMethod.invoke(seq, null)).intValue();
                retval = new PropertyStruct[seqlen];
                for (int idx = 0; idx < seqlen; idx++) 
                {
                    retval[idx] = 
                        PropertyStructHelper.SQL2Java92010(
                                                           (SQLPropertyStruct) getElementMethod.invoke(seq, 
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
                seqClass = Class.forName("oracle.express.idl.sqlcommon.SQLPropertySequence");
                try
                    {
                        getSeqMethod = seqClass.getMethod( "getSeq", null );
                    } catch ( Exception e )
                        {
                            getSeqMethod = null;
                        }

                // Without getSeq the loaded class is the array type itself, and seqClass is
                // cleared so that the converters skip wrapping.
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

                // The array type must offer a constructor taking SQLPropertyStruct[], which
                // Java2SQL92010INARG uses.
                Class argClass = Class.forName("[Loracle.express.idl.sqlcommon.SQLPropertyStruct;");

                if ( getSeqMethod != null )
                    {
                        setSeqMethod = seqClass.getMethod( "setSeq", new Class[] { arrayClass } );
                    }
                arrayConstructor = arrayClass.getConstructor( new Class[] { argClass});

            } catch ( Exception e )
                {
                    // Reflection failures surface as an OlapiException and leave is92010Inited
                    // false, so the next call tries again.
                    throw new OlapiException(e.toString(),e.getMessage());
                }
        is92010Inited = true;
    }

}
