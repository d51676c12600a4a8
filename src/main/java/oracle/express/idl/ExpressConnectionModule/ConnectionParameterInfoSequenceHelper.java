/*
 * Converts arrays of connection parameter descriptions between Java and SQL collection objects,
 * one element at a time through ConnectionParameterInfoStructHelper. The Gen methods use
 * GenConnectionParameterInfoSequ directly. The 92010 methods reach the SQL collection class only
 * through reflection. On first use, init92010 finds out whether that class wraps an array type
 * through getSeq/setSeq or is the array type itself, and caches the classes, methods and
 * constructor in static fields. Every converter catches all exceptions and returns whatever it had
 * built so far.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenConnectionParameterInfoSequ;
import oracle.express.idl.jpubgen.GenConnectionParameterInfoStru;
import oracle.express.idl.sqlcommon.SQLConnectionParameterInfoStru;
import oracle.express.idl.util.OlapiException;

public class ConnectionParameterInfoSequenceHelper
{
  /**
   * Set only after init92010 finishes without throwing, so a failed lookup is tried again on the
   * next 92010 call.
   */
  private static boolean is92010Inited = false;
  
  /**
   * Non-null only when the looked-up sequence class has a getSeq method; null means the array
   * class is used directly, with no wrapper.
   */
  private static Class seqClass = null;
  
  private static Class arrayClass = null;
  
  private static Method getSeqMethod = null;
  
  private static Method lengthMethod = null;
  
  private static Method getElementMethod = null;
  
  private static Method setSeqMethod = null;
  
  private static Constructor arrayConstructor = null;

  private ConnectionParameterInfoSequenceHelper() {}


  /**
   * Prepare Java object array for transfer to SQL
   * @param javaParameterInfo
   * @return
   */
  public static GenConnectionParameterInfoSequ Java2SQL(ConnectionParameterInfoStruct[] javaParameterInfo)
  {
    GenConnectionParameterInfoSequ sqlConnectionParameterInfoSequence = new GenConnectionParameterInfoSequ();
    try
    {
      GenConnectionParameterInfoStru[] sqlConnectionParameterInfoStruct =
          new GenConnectionParameterInfoStru[javaParameterInfo.length];
      for (int i = 0; i < javaParameterInfo.length; i++)
      {
        sqlConnectionParameterInfoStruct[i] =
            ConnectionParameterInfoStructHelper.Java2SQL(javaParameterInfo[i]);
      }
      // A null input array throws before setArray, so the caller gets a sequence with no array
      // set, not null.
      sqlConnectionParameterInfoSequence.setArray(sqlConnectionParameterInfoStruct);
    }
    catch (Exception e)
    {}
    return sqlConnectionParameterInfoSequence;
  }
  
  public static Object Java2SQL92010(ConnectionParameterInfoStruct[] javaParameterInfo)
  {
    Object seqObject = null;
    Object arrayObject = Java2SQL92010INARG(javaParameterInfo);
    try
    {
      // With no wrapper class the array object itself is the result; otherwise a new wrapper
      // instance receives the array through setSeq.
      seqObject = arrayObject;
      if(seqClass != null)
      {
        seqObject = seqClass.newInstance();
        setSeqMethod.invoke(seqObject, arrayObject);
      }
    }
    catch (Exception e)
    {}
    return seqObject;
  }

  /**
   * Convert Java object array into the SQL array object.
   * @param javaParameterInfo object to be converted
   * @return
   */
  public static Object Java2SQL92010INARG(ConnectionParameterInfoStruct[] javaParameterInfo)
  {
    if(!is92010Inited)
    {
      init92010();
    }
    
    Object arrayObject = null;
    try
    {
      SQLConnectionParameterInfoStru[] sqlConnectionParameterInfoStruct =
        new SQLConnectionParameterInfoStru[javaParameterInfo.length];
      for (int i = 0; i < javaParameterInfo.length; i++)
      {
        sqlConnectionParameterInfoStruct[i] =
            ConnectionParameterInfoStructHelper.Java2SQL92010(javaParameterInfo[i]);
      }
      
      // Uses the constructor taking SQLConnectionParameterInfoStru[] that init92010 found; a null
      // input array throws before this and null is returned.
      arrayObject = arrayConstructor.newInstance(new Object[]{sqlConnectionParameterInfoStruct});
    }
    catch (Exception e)
    {
    }
    return arrayObject;
  }

  /**
   * Prepare SQL object for conversion to Java
   * @param sqlParameterInfo
   * @return
   */
  public static ConnectionParameterInfoStruct[] SQL2Java(GenConnectionParameterInfoSequ sqlParameterInfo)
  {
    ConnectionParameterInfoStruct[] javaParameterInfo = null;
    try
    {
      // length() is called again on every pass; a failure leaves the result null or with trailing
      // null slots.
      javaParameterInfo = new ConnectionParameterInfoStruct[sqlParameterInfo.length()];
      for (int i = 0; i < sqlParameterInfo.length(); i++)
      {
        javaParameterInfo[i] =
            ConnectionParameterInfoStructHelper.SQL2Java(sqlParameterInfo.getElement(i));
      }
    }
    catch (Exception e)
    {
    }
    return javaParameterInfo;
  }

  /**
   * Prepare SQL object array for conversion to Java
   * @param sqlParameterInfo
   * @return
   */
  public static ConnectionParameterInfoStruct[] SQL2Java(Object sqlParameterInfo[])
  {
    ConnectionParameterInfoStruct[] javaParameterInfo = null;
    try
    {
      javaParameterInfo = new ConnectionParameterInfoStruct[sqlParameterInfo.length];
      for (int i = 0; i < sqlParameterInfo.length; i++)
      {
        // Each element must be a GenConnectionParameterInfoStru; any other type throws
        // ClassCastException and the remaining slots stay null.
        javaParameterInfo[i] = 
                ConnectionParameterInfoStructHelper.SQL2Java((GenConnectionParameterInfoStru)sqlParameterInfo[i]);
      }
    }
    catch (Exception e)
    {
    }
    return javaParameterInfo;
  }
  
  public static ConnectionParameterInfoStruct[] SQL2Java92010(Object sqlObject)
  {
    if(!is92010Inited)
    {
      init92010();
    }
    
    ConnectionParameterInfoStruct[] javaParameterInfo = null;
    try
    {
      Object arrayObject = sqlObject;
      // A wrapper instance is unwrapped with getSeq and a bare array object is used as is. If
      // init92010 found no wrapper, the first non-array object seen sets seqClass and its getSeq
      // and setSeq methods, which Java2SQL92010 then also uses.
      if(!sqlObject.getClass().equals(arrayClass))
      {
        if(seqClass == null)
        {
          seqClass = sqlObject.getClass();
          getSeqMethod = seqClass.getMethod("getSeq", null);
          setSeqMethod = seqClass.getMethod("setSeq", new Class[] {arrayClass});
        }
       arrayObject = getSeqMethod.invoke(sqlObject, null); 
      }
      int length = ((Integer)lengthMethod.invoke(arrayObject, null)).intValue();
      
      javaParameterInfo = new ConnectionParameterInfoStruct[length];
      for (int i = 0; i < length; i++)
      {
        javaParameterInfo[i] = 
          ConnectionParameterInfoStructHelper.SQL2Java92010((SQLConnectionParameterInfoStru)getElementMethod.invoke(arrayObject, new Object[] {new Long(i)}));
      }
    }
    catch (Exception e)
    {
    }
    return javaParameterInfo;
  }

  private static void init92010()
  {
    try
    {
      seqClass = Class.forName("oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSequ");
      try
      {
        getSeqMethod = seqClass.getMethod("getSeq", null);
      }
      catch(Exception e)
      {
        getSeqMethod = null;
      }
      
      // Example: without getSeq, arrayClass becomes the looked-up class itself and seqClass is
      // cleared; with it, arrayClass is getSeq's return type.
      if(getSeqMethod == null)
      {
        arrayClass = seqClass;
        seqClass = null;
      }
      else
      {
        arrayClass = getSeqMethod.getReturnType();
      }
      
      lengthMethod = arrayClass.getMethod("length", null);
      
      getElementMethod = arrayClass.getMethod("getElement", new Class[] {long.class});
      
      Class elemArrayClass = Class.forName("[Loracle.express.idl.sqlcommon.SQLConnectionParameterInfoStru;");
      
      if(getSeqMethod != null)
      {
        setSeqMethod = seqClass.getMethod("setSeq", new Class[] {arrayClass});
      }
      
      arrayConstructor = arrayClass.getConstructor(new Class[] {elemArrayClass});
    }
    catch(Exception e)
    {
      // A failed lookup is rethrown as OlapiException and is92010Inited stays false.
      throw new OlapiException(e.toString(), e.getMessage());
    }
    
    is92010Inited = true;
  }
}
