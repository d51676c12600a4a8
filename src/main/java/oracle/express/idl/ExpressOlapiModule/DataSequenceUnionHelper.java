/*
 * Converts a single DataSequenceUnion to and from its Gen and sqlcommon database forms. The
 * discriminator picks the active branch, and each branch's list goes through its sequence helper:
 * 0 shorts (ShortSequenceHelper), 1 ints and 7 dates (LongSequenceHelper), 3 floats
 * (FloatSequenceHelper), 4 doubles (DoubleSequenceHelper), 5 wide strings (WstringSequenceHelper)
 * and 6 booleans (BooleanSequenceHelper). The union helpers whose literals branch holds a
 * DataSequenceUnion call these methods.
 */
package oracle.express.idl.ExpressOlapiModule;

import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.jpubgen.GenDataSequenceUnion;
import oracle.express.idl.sqlcommon.SQLBooleanSequence;
import oracle.express.idl.sqlcommon.SQLDataSequenceUnion;
import oracle.express.idl.sqlcommon.SQLDoubleSequence;
import oracle.express.idl.sqlcommon.SQLFloatSequence;
import oracle.express.idl.sqlcommon.SQLLongSequence;
import oracle.express.idl.sqlcommon.SQLShortSequence;
import oracle.express.idl.sqlcommon.SQLWstringSequence;

public class DataSequenceUnionHelper
{
    private DataSequenceUnionHelper()
    {
    }

    /**
     * The discriminator is copied before any branch is converted, so a value with no branch gives
     * an object that has that discriminator and no list. A null pVal returns a new, empty object
     * because the exception is caught.
     */
    public static GenDataSequenceUnion Java2SQL(DataSequenceUnion pVal)
    {
        GenDataSequenceUnion sqlVal = null;

        try
        {
            sqlVal = new GenDataSequenceUnion();

            // Set discriminator value
            sqlVal.setDiscriminator(new java.lang.Integer(pVal.discriminator()));

            switch (pVal.discriminator())
            {
                case 0: // shortValues
                {
                    sqlVal.setShortvalues(ShortSequenceHelper.Java2SQL(pVal.shortValues()));

                    break;
                }

                case 1: // longValues
                {
                    sqlVal.setLongvalues(LongSequenceHelper.Java2SQL(pVal.longValues()));

                    break;
                }

                case 3: // floatValues
                {
                    sqlVal.setFloatvalues(FloatSequenceHelper.Java2SQL(pVal.floatValues()));

                    break;
                }

                case 4: // doubleValues
                {
                    sqlVal.setDoublevalues(DoubleSequenceHelper.Java2SQL(pVal.doubleValues()));

                    break;
                }

                case 5: // wstringValues
                {
                    sqlVal.setWstringvalues(WstringSequenceHelper.Java2SQL(pVal.wstringValues()));

                    break;
                }

                case 6: // booleanValues
                {
                    sqlVal.setBooleanvalues(BooleanSequenceHelper.Java2SQL(pVal.booleanValues()));

                    break;
                }

                case 7: // dateValues
                {
                    sqlVal.setDatevalues(LongSequenceHelper.Java2SQL(pVal.dateValues()));

                    break;
                }
                default:
                    break;
            }
        }
        catch (Exception e)
        {
        }

        return sqlVal;
    }

    /**
     * Same mapping for the sqlcommon form. The sequence helpers return Object, so each result is
     * cast; a failed cast is caught and leaves the list unset.
     */
    public static SQLDataSequenceUnion Java2SQL92010(DataSequenceUnion pVal)
    {
        SQLDataSequenceUnion sqlVal = null;

        try
        {
            sqlVal = new SQLDataSequenceUnion();

            // Set discriminator value
            sqlVal.setDiscriminator(new java.lang.Integer(pVal.discriminator()));

            switch (pVal.discriminator())
            {
                case 0: // shortValues
                {
                    sqlVal.setShortvalues((SQLShortSequence)ShortSequenceHelper.Java2SQL92010(pVal.shortValues()));

                    break;
                }

                case 1: // longValues
                {
                    sqlVal.setLongvalues((SQLLongSequence)LongSequenceHelper.Java2SQL92010(pVal.longValues()));

                    break;
                }

                case 3: // floatValues
                {
                    sqlVal.setFloatvalues((SQLFloatSequence)FloatSequenceHelper.Java2SQL92010(pVal.floatValues()));

                    break;
                }

                case 4: // doubleValues
                {
                    sqlVal.setDoublevalues((SQLDoubleSequence)DoubleSequenceHelper.Java2SQL92010(pVal.doubleValues()));

                    break;
                }

                case 5: // wstringValues
                {
                    sqlVal.setWstringvalues((SQLWstringSequence)WstringSequenceHelper.Java2SQL92010(pVal.wstringValues()));

                    break;
                }

                case 6: // booleanValues
                {
                    sqlVal.setBooleanvalues((SQLBooleanSequence)BooleanSequenceHelper.Java2SQL92010(pVal.booleanValues()));

                    break;
                }

                case 7: // dateValues
                {
                    sqlVal.setDatevalues((SQLLongSequence)LongSequenceHelper.Java2SQL92010(pVal.dateValues()));

                    break;
                }
                default:
                    break;
            }
        }
        catch (Exception e)
        {
        }

        return sqlVal;
    }

    /**
     * Reads the branch from the stored discriminator. A null sqlVal throws after the union is
     * created, so the caller receives an empty union, not null.
     */
    public static DataSequenceUnion SQL2Java(GenDataSequenceUnion sqlVal)
    {
        DataSequenceUnion pVal = null;
        try
        {
            pVal = new DataSequenceUnion();

            switch (sqlVal.getDiscriminator().intValue())
            {
                case 0: // shortValues
                {
                    pVal.shortValues(ShortSequenceHelper.SQL2Java(sqlVal.getShortvalues()));

                    break;
                }

                case 1: // longValues
                {
                    pVal.longValues(LongSequenceHelper.SQL2Java(sqlVal.getLongvalues()));

                    break;
                }

                case 3: // floatValues
                {
                    pVal.floatValues(FloatSequenceHelper.SQL2Java(sqlVal.getFloatvalues()));

                    break;
                }

                case 4: // doubleValues
                {
                    pVal.doubleValues(DoubleSequenceHelper.SQL2Java(sqlVal.getDoublevalues()));

                    break;
                }

                case 5: // wstringValues
                {
                    pVal.wstringValues(WstringSequenceHelper.SQL2Java(sqlVal.getWstringvalues()));

                    break;
                }

                case 6: // booleanValues
                {
                    pVal.booleanValues(BooleanSequenceHelper.SQL2Java(sqlVal.getBooleanvalues()));

                    break;
                }

                case 7: // dateValues
                {
                    pVal.dateValues(LongSequenceHelper.SQL2Java(sqlVal.getDatevalues()));

                    break;
                }
                default:
                    break;
            }
        }
        catch (Exception e)
        {
        }

        return pVal;
    }

    /**
     * Mirror of SQL2Java for the sqlcommon form; each list goes through its helper's SQL2Java92010.
     */
    public static DataSequenceUnion SQL2Java92010(SQLDataSequenceUnion sqlVal)
    {
        DataSequenceUnion pVal = null;
        try
        {
            pVal = new DataSequenceUnion();

            switch (sqlVal.getDiscriminator().intValue())
            {
                case 0: // shortValues
                {
                    pVal.shortValues(ShortSequenceHelper.SQL2Java92010(sqlVal.getShortvalues()));

                    break;
                }

                case 1: // longValues
                {
                    pVal.longValues(LongSequenceHelper.SQL2Java92010(sqlVal.getLongvalues()));

                    break;
                }

                case 3: // floatValues
                {
                    pVal.floatValues(FloatSequenceHelper.SQL2Java92010(sqlVal.getFloatvalues()));

                    break;
                }

                case 4: // doubleValues
                {
                    pVal.doubleValues(DoubleSequenceHelper.SQL2Java92010(sqlVal.getDoublevalues()));

                    break;
                }

                case 5: // wstringValues
                {
                    pVal.wstringValues(WstringSequenceHelper.SQL2Java92010(sqlVal.getWstringvalues()));

                    break;
                }

                case 6: // booleanValues
                {
                    pVal.booleanValues(BooleanSequenceHelper.SQL2Java92010(sqlVal.getBooleanvalues()));

                    break;
                }

                case 7: // dateValues
                {
                    pVal.dateValues(LongSequenceHelper.SQL2Java92010(sqlVal.getDatevalues()));

                    break;
                }
                default:
                    break;
            }
        }
        catch (Exception e)
        {
        }

        return pVal;
    }
}
