/*
 * Converts arrays of CursorSpecifierStruct to and from two SQL-side sequence forms. CursorSpecifierStruct has no fields, so each
 * element becomes a fresh instance of the target element type. The jpubgen form,
 * GenCursorSpecifierSequence, is used through direct calls. The 92010 form is reached only by reflection, through
 * static Class, Method and Constructor fields that init92010 fills on the first call to
 * Java2SQL92010INARG or SQL2Java92010; SQL2Java92010 can still set seqClass from the class of a
 * sequence it receives when init92010 left seqClass null. Each conversion catches failures and
 * returns whatever it has built by then.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public class CursorSpecifierSequenceHelper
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

  private CursorSpecifierSequenceHelper()
  {
  }

  public static oracle.express.idl.jpubgen.GenCursorSpecifierSequence Java2SQL(oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] array)
  {
    oracle.express.idl.jpubgen.GenCursorSpecifierSequence rc =
      new oracle.express.idl.jpubgen.GenCursorSpecifierSequence();

    try
    {
      oracle.express.idl.jpubgen.GenCursorSpecifierStruct[] sqlArray =
        new oracle.express.idl.jpubgen.GenCursorSpecifierStruct[ array.length ];

      for (int i=0; i<array.length; i++)
      {
        sqlArray[i] = new oracle.express.idl.jpubgen.GenCursorSpecifierStruct();
      }

      rc.setArray( sqlArray );
    }
    catch (Exception e) { }

    return rc;
  }

  public static Object Java2SQL92010(oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] array)
  {
    Object seqINARG = Java2SQL92010INARG(array);
    Object rc = seqINARG;

    try
    {
      if (seqClass!=null)
      {
        rc = seqClass.newInstance();

        setSeqMethod.invoke(rc, new Object[] { seqINARG });
      }
    }
    catch (Exception e) { }

    return rc;
  }

  public static Object Java2SQL92010INARG(oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] array)
  {
    if (!is92010Inited)
    {
      init92010();
    }

    Object rc = null;

    try
    {
      Object[] tmp = new oracle.express.idl.sqlcommon.SQLCursorSpecifierStruct[ array.length ];

      for (int i=0; i<array.length; i++)
      {
        tmp[i] = new oracle.express.idl.sqlcommon.SQLCursorSpecifierStruct();
      }

      return arrayConstructor.newInstance(new Object[] { tmp });

    }
    catch (Exception e) { }

    return rc;
  }

  public static oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] SQL2Java(oracle.express.idl.jpubgen.GenCursorSpecifierSequence sequence)
  {
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] rc = null;

    try
    {
      rc = new oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[ sequence.length() ];

      for (int i=0; i<sequence.length(); i++)
      {
        rc[i] = new oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct();
      }
    }
    catch (Exception e) { }

    return rc;
  }

  public static oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] SQL2Java(Object[] array)
  {
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] rc = null;

    try
    {
      rc = new oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[ array.length ];

      for (int i=0; i<array.length; i++)
      {
        rc[i] = new oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct();
      }
    }
    catch (Exception e) { }

    return rc;
  }

  public static oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] SQL2Java92010(Object sequence)
  {
    if (!is92010Inited)
    {
      init92010();
    }

    oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] rc = null;

    try
    {
      Object sqlArray = sequence;

      if (!sequence.getClass().equals(arrayClass))
      {
        if (seqClass == null)
        {
          seqClass = sequence.getClass();
          getSeqMethod = seqClass.getMethod("getSeq", null);
          setSeqMethod = seqClass.getMethod("setSeq", new Class[] { arrayClass });
        }

        sqlArray = getSeqMethod.invoke(sequence, null);
      }

      int len = ((Integer)lengthMethod.invoke(sqlArray, null)).intValue();

      rc = new oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[len];

      for (int i=0; i<len; i++)
      {
        rc[i] = new oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct();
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
      seqClass = Class.forName("oracle.express.idl.sqlcommon.SQLCursorSpecifierSequence");

      try
      {
        getSeqMethod = seqClass.getMethod("getSeq", null);
      }
      catch(Exception e) { getSeqMethod = null; }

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
      getElementMethod = arrayClass.getMethod("getElement", new Class[] { Long.TYPE } );

      Class localSQLClass = Class.forName("[Loracle.express.idl.sqlcommon.SQLCursorSpecifierStruct;");

      if (getSeqMethod != null)
      {
        setSeqMethod = seqClass.getMethod("setSeq", new Class[] { arrayClass } );
      }
      arrayConstructor = arrayClass.getConstructor( new Class[] { localSQLClass } );
    }
    catch (Exception e)
    {
      throw new oracle.express.idl.util.OlapiException(e.toString(), e.getMessage());
    }

    is92010Inited = true;
  }
}
