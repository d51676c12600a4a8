/*
 * Converts arrays of DefinitionUnion to and from two SQL-side sequence forms, passing each element
 * to DefinitionUnionHelper. The jpubgen form, GenDefinitionSequence, is used through direct calls.
 * The 92010 form is reached only by reflection, through static Class, Method and Constructor
 * fields that init92010 fills on the first call to Java2SQL92010INARG or SQL2Java92010. All
 * callers share these fields, and SQL2Java92010 can still set seqClass from the class of a
 * sequence it receives when init92010 left seqClass null. Each conversion catches failures and
 * returns whatever it has built by then.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public class DefinitionSequenceHelper
{
  private static boolean         is92010Inited    = false;
  /**
   * Stays null when the sequence class has no getSeq method, and Java2SQL92010 then returns the
   * array object without a wrapper.
   */
  private static Class           seqClass         = null;
  private static Class           arrayClass       = null;
  private static java.lang.reflect.Method getSeqMethod     = null;
  private static java.lang.reflect.Method lengthMethod     = null;
  private static java.lang.reflect.Method getElementMethod = null;
  private static java.lang.reflect.Method setSeqMethod     = null;
  private static java.lang.reflect.Constructor arrayConstructor = null;

  private DefinitionSequenceHelper()
  {
  }

  // Java to *SQL* conversion
  public static oracle.express.idl.jpubgen.GenDefinitionSequence Java2SQL(oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] array)
  {
    // rc exists before the try, and setArray runs only after every element is converted. A null
    // input or a failing element therefore still yields a GenDefinitionSequence, just without an
    // array set here.
    oracle.express.idl.jpubgen.GenDefinitionSequence rc =
      new oracle.express.idl.jpubgen.GenDefinitionSequence();

    try
    {
      oracle.express.idl.jpubgen.GenDefinitionUnion[] sqlArray =
        new oracle.express.idl.jpubgen.GenDefinitionUnion[ array.length ];

      for (int i=0; i<array.length; i++)
      {
        sqlArray[i] = oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnionHelper.Java2SQL( array[i] );
      }

      rc.setArray( sqlArray );
    }
    catch (Exception e) { }

    return rc;
  }

  // Java to *SQL*10G conversion
  // This throws an exception if classes are missing...
  public static Object Java2SQL92010(oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] array)
  {
    // Element conversion and lazy initialisation both happen in Java2SQL92010INARG. This method
    // only adds the outer wrapper, and only when seqClass is known.
    Object seqINARG = Java2SQL92010INARG(array);
    Object rc = seqINARG;

    try
    {
      if (seqClass!=null)
      {
        rc = seqClass.newInstance();

        // Invoke the setSeq() method on the above object.
        setSeqMethod.invoke(rc, new Object[] { seqINARG });
      }
    }
    catch (Exception e) { }

    return rc;
  }

  // Java to *SQL*INARG conversion
  public static Object Java2SQL92010INARG(oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] array)
  {
    // Runs outside the try, so an OlapiException from init92010 reaches the caller instead of
    // being caught below.
    if (!is92010Inited)
    {
      init92010();
    }

    // Convert the elements into an oracle.express.idl.sqlcommon.SQLDefinitionUnion[]
    // and wrap it in a new instance of arrayClass.
    Object rc = null;

    try
    {
      // Create a new array of appropriate type to hold the converted sequence.
      Object[] tmp = new oracle.express.idl.sqlcommon.SQLDefinitionUnion[ array.length ];

      for (int i=0; i<array.length; i++)
      {
        tmp[i] = oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnionHelper.Java2SQL92010( array[i] );
      }

      // The successful path returns here. The null below is returned only when an element
      // conversion or the reflective constructor call throws.
      return arrayConstructor.newInstance(new Object[] { tmp });

    }
    catch (Exception e) { }

    return rc;
  }

  // *SQL* to Java conversion
  public static oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] SQL2Java(oracle.express.idl.jpubgen.GenDefinitionSequence sequence)
  {
    oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] rc = null;

    try
    {
      rc = new oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[ sequence.length() ];

      for (int i=0; i<sequence.length(); i++)
      {
        rc[i] = oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnionHelper.SQL2Java(
          sequence.getElement(i) );
      }
    }
    catch (Exception e) { }

    return rc;
  }

  // *SQL* to Java conversion.. from type* array (not GenDefinitionSequence obj)
  public static oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] SQL2Java(Object[] array)
  {
    oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] rc = null;

    try
    {
      rc = new oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[ array.length ];

      for (int i=0; i<array.length; i++)
      {
        // array[i] is actually a Gen*Union* instance.
        rc[i] = oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnionHelper.SQL2Java(
          (oracle.express.idl.jpubgen.GenDefinitionUnion)array[i] );
      }
    }
    catch (Exception e) { }

    return rc;
  }

  // *SQL*10 to Java conversion
  // This throws an exception if classes are missing...
  public static oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] SQL2Java92010(Object sequence)
  {
    if (!is92010Inited)
    {
      init92010();
    }

    oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] rc = null;

    try
    {
      // Unwrap the collection object into its array form if it is not one already.
      Object sqlArray = sequence;

      if (!sequence.getClass().equals(arrayClass))
      {
        // seqClass is null when init92010 found no getSeq, so the argument's own class is adopted
        // here. Later Java2SQL92010 calls then wrap their results in that class too.
        if (seqClass == null)
        {
          seqClass = sequence.getClass();
          getSeqMethod = seqClass.getMethod("getSeq", null);
          setSeqMethod = seqClass.getMethod("setSeq", new Class[] { arrayClass });
        }

        // Invoke the getSeq() method on the sequence...result is an array
        sqlArray = getSeqMethod.invoke(sequence, null);
      }

      int len = ((Integer)lengthMethod.invoke(sqlArray, null)).intValue();

      rc = new oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[len];

      for (int i=0; i<len; i++)
      {
        // getElement was looked up with a long parameter, so the int index is boxed as a Long. For
        // len 3 the calls use 0, 1 and 2.
        Object sqlElem = getElementMethod.invoke(sqlArray, new Object[] { new Long(i) });
        rc[i] = oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnionHelper.SQL2Java92010(
          (oracle.express.idl.sqlcommon.SQLDefinitionUnion)sqlElem );
      }
    }
    catch (Exception e) { }

    return rc;
  }

  /** Attempt to init any and all members that should be reflected members */
  private static void init92010()
  {
    try
    {
      seqClass = Class.forName("oracle.express.idl.sqlcommon.SQLDefinitionSequence");

      try
      {
        // A missing getSeq is caught here rather than by the outer handler, because its absence
        // only selects the layout and does not end initialisation.
        getSeqMethod = seqClass.getMethod("getSeq", null);
      }
      catch(Exception e) { getSeqMethod = null; }

      // Without getSeq(), the sequence class is itself the array class.
      if(getSeqMethod == null)
      {
        arrayClass = seqClass;
        seqClass = null;
      }
      else
      {
        // With getSeq present, seqClass stays SQLDefinitionSequence and arrayClass is getSeq's
        // return type. That class must provide length, getElement(long) and a constructor taking
        // SQLDefinitionUnion[], or the lookups below throw.
        arrayClass = getSeqMethod.getReturnType();
      }

      lengthMethod = arrayClass.getMethod("length", null);
      getElementMethod = arrayClass.getMethod("getElement", new Class[] { Long.TYPE } );

      Class localSQLClass = Class.forName("[Loracle.express.idl.sqlcommon.SQLDefinitionUnion;");

      if (getSeqMethod != null)
      {
        setSeqMethod = seqClass.getMethod("setSeq", new Class[] { arrayClass } );
      }
      arrayConstructor = arrayClass.getConstructor( new Class[] { localSQLClass } );
    }
    catch (Exception e)
    {
      // Any missing class, method or constructor ends initialisation with an OlapiException
      // carrying e.toString() and the message. is92010Inited then stays false, so the next 92010
      // call retries.
      throw new oracle.express.idl.util.OlapiException(e.toString(), e.getMessage());
    }

    // Must set is92010Inited, to ensure that this set is only reflected once!
    is92010Inited = true;
  }
}
