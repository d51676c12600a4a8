/*
 * The 9.2.0.1.0 SQL form of a union of typed value lists: the discriminator (0 short, 1 long, 3
 * float, 4 double, 5 wstring, 6 boolean, 7 date) tells which one list is set, read and written
 * through getters and setters.
 */
package oracle.express.idl.sqlcommon;

/**
 * Keeps the discriminator and all seven list slots as independent fields, each starting null, with
 * a plain getter and setter. Nothing ties them together: a setter neither checks nor changes the
 * discriminator, nor clears other slots, so keeping one slot set and matching the discriminator is
 * left to the caller.
 */
public class SQLDataSequenceUnion
{
   private Integer _discriminator;
   private SQLShortSequence _shortvalues;
   private SQLLongSequence _longvalues;
   private SQLFloatSequence _floatvalues;
   private SQLDoubleSequence _doublevalues;
   private SQLWstringSequence _wstringvalues;
   private SQLBooleanSequence _booleanvalues;
   /**
    * Same SQLLongSequence type as the long list, so the type alone cannot tell dates from longs;
    * only the discriminator, 7 here against 1, says which reading applies.
    */
   private SQLLongSequence _datevalues;

   public SQLDataSequenceUnion()
   {
   }

   public Integer getDiscriminator()
   {
      return _discriminator;
   }
   /**
    * Takes any Integer, including null or a code outside the listed set.
    */
   public void setDiscriminator(Integer x)
   {
      _discriminator = x;
   }

   public SQLShortSequence getShortvalues()
   {
      return _shortvalues;
   }
   public void setShortvalues(SQLShortSequence x)
   {
      _shortvalues = x;
   }

   public SQLLongSequence getLongvalues()
   {
      return _longvalues;
   }
   public void setLongvalues(SQLLongSequence x)
   {
      _longvalues = x;
   }

   public SQLFloatSequence getFloatvalues()
   {
      return _floatvalues;
   }
   public void setFloatvalues(SQLFloatSequence x)
   {
      _floatvalues = x;
   }

   public SQLDoubleSequence getDoublevalues()
   {
      return _doublevalues;
   }
   public void setDoublevalues(SQLDoubleSequence x)
   {
      _doublevalues = x;
   }

   public SQLWstringSequence getWstringvalues()
   {
      return _wstringvalues;
   }
   public void setWstringvalues(SQLWstringSequence x)
   {
      _wstringvalues = x;
   }

   public SQLBooleanSequence getBooleanvalues()
   {
      return _booleanvalues;
   }
   public void setBooleanvalues(SQLBooleanSequence x)
   {
      _booleanvalues = x;
   }

   public SQLLongSequence getDatevalues()
   {
      return _datevalues;
   }
   public void setDatevalues(SQLLongSequence x)
   {
      _datevalues = x;
   }
}
