/*
 * Converts between Java String arrays and database string-sequence objects, passing every element
 * through StringHelper in both directions. One pair of methods works directly on
 * GenStringSequence. The "92010" methods instead load a class by name and call its methods by
 * reflection, caching them in static fields. Those static fields are filled lazily by init92010 on
 * first use. SQL2Java92010 can also fill them from the runtime class it receives. On any exception
 * the conversion methods return what they had built so far instead of throwing.
 */
package oracle.express.idl.ExpressOlapiModule;

import oracle.express.idl.jpubgen.GenStringSequence;
import oracle.express.idl.util.OlapiException;
import oracle.express.idl.util.StringHelper;

public class StringSequenceHelper {

  private StringSequenceHelper() {
  }

  /**
   * If value is null or a conversion throws, the new sequence is returned without an array ever
   * set on it.
   */
  static public GenStringSequence Java2SQL(String[] value) {

    GenStringSequence seq = new GenStringSequence();

    Object out = null;

    try {
      String[] strings = new String[value.length];

      for (int i = 0; i < value.length; i++)
        strings[i] = StringHelper.Java2SQL(value[i]);

      seq.setArray(strings);
    }
    catch (Exception e) {
      return seq;
    }

    return seq;
  }

  /**
   * The size comes from result.length(). On an exception the method returns null if
   * the array was not yet allocated, or a partly filled array.
   */
  static public String[] SQL2Java(GenStringSequence result) {

    String[] ret = null;

    try {
      ret = new String[result.length()];
      for (int i = 0; i < result.length(); i++)
        ret[i] = StringHelper.SQL2Java(result.getElement( (long) i));
    }
    catch (Exception e) {
      return ret;
    }

    return ret;
  }

  /**
   * Every element must be a String. A non-String element throws ClassCastException, so that slot
   * and all later slots stay null.
   */
  static public String[] SQL2Java(Object[] result) {

    String[] ret = null;

    try {
      ret = new String[result.length];
      for (int i = 0; i < result.length; i++)
        ret[i] = StringHelper.SQL2Java( (String) result[i]);
    }
    catch (Exception e) {
      return ret;
    }

    return ret;
  }

  /**
   * When seqClass is null, the class loaded by name is the array class itself, and values are
   * passed around without a wrapper.
   */
  static private boolean is92010Inited = false;
  static private Class seqClass = null;
  static private Class arrayClass = null;
  static private java.lang.reflect.Method getSeqMethod = null;
  static private java.lang.reflect.Method lengthMethod = null;
  static private java.lang.reflect.Method getElementMethod = null;
  static private java.lang.reflect.Method setSeqMethod = null;
  static private java.lang.reflect.Constructor arrayConstructor = null;

  static public Object Java2SQL92010(String[] value) {

    // Build the array object first; wrap it in a sequence object only when a
    //   sequence class is available.
    Object seq = Java2SQL92010INARG(value);

    try {
      Object param = seq;
      // Use seqClass and not seq to determine validity, as seq is an IN arg now.
      if (seqClass != null) {
        // Wrap the array object into a new sequence object
        seq = seqClass.newInstance();
        setSeqMethod.invoke(seq, new Object[] {param});
      }
    }
    catch (Exception e) {
      // If newInstance succeeded but setSeq failed, the new sequence is returned without the array
      // in it.
      return seq;
    }

    return seq;
  }

  /**
   * Returns the bare array object, or null if any step throws.
   */
  static public Object Java2SQL92010INARG(String[] value) {

    if (!is92010Inited)
      init92010();

    Object seq = null;
    Object param = null;

    try {
      String[] strings = new String[value.length];

      for (int i = 0; i < value.length; i++)
        strings[i] = StringHelper.Java2SQL(value[i]);

      param = arrayConstructor.newInstance(new Object[] {strings});
    }
    catch (Exception e) {
      return seq;
    }

    return param;
  }

  static public String[] SQL2Java92010(Object result) {

    if (!is92010Inited)
      init92010();

    String[] ret = null;

    try {

      Object array = result;

      // An object of exactly arrayClass is read directly. Any other class is treated as a wrapper
      // that exposes getSeq.
      if (! result.getClass().equals(arrayClass)) {
        // This is a sequence object wrapping the array; unwrap it
        if (seqClass == null) {
          // Caching the wrapper class here makes later Java2SQL92010 calls wrap their arrays as
          // well.
          seqClass = result.getClass();
          getSeqMethod = seqClass.getMethod("getSeq", null);
          setSeqMethod = seqClass.getMethod("setSeq", new Class[] {arrayClass});
        }
        array = getSeqMethod.invoke(result, null);
      }

      int len = ((Integer) lengthMethod.invoke(array, null)).intValue();

      ret = new String[len];

      for (int i = 0; i < len; i++) {
        // getElement was looked up with a long parameter, so the index is boxed as a Long.
        String s = (String) getElementMethod.invoke(array, new Object[] {new Long(i)});
        ret[i] = StringHelper.SQL2Java(s);
      }

    }
    catch (Exception e) {
      return ret;
    }

    return ret;
  }

  /**
   * If any lookup fails it throws OlapiException and leaves is92010Inited false, so the next call
   * tries again.
   */
  static private void init92010() {

    try {
      // Discover the class we are dealing with
      seqClass = Class.forName("oracle.express.idl.sqlcommon.SQLStringSequence");

      try {
        getSeqMethod = seqClass.getMethod("getSeq", null);
      }
      catch (Exception e) {
        getSeqMethod = null;
      }

      if (getSeqMethod == null) {
        // No getSeq() method: the loaded class is itself the array class
        arrayClass = seqClass;
        seqClass = null;
      }
      else {
        // There was a getSeq() method on the sequence class, so the array
        //   class is its return type.
        arrayClass = (getSeqMethod.getReturnType());
      }

      lengthMethod = arrayClass.getMethod("length", null);
      getElementMethod = arrayClass.getMethod("getElement", new Class[] {long.class});

      // Class object for String[], used to look up the array class's constructor that takes a
      // String array.
      Class stringClass = Class.forName("[Ljava.lang.String;");

      if (getSeqMethod != null)
        setSeqMethod = seqClass.getMethod("setSeq", new Class[] {arrayClass});

      arrayConstructor = arrayClass.getConstructor(new Class[] {stringClass});

    } catch (Exception e) {
      throw new OlapiException(e.toString(), e.getMessage());
    }

    is92010Inited = true;
  }
}
