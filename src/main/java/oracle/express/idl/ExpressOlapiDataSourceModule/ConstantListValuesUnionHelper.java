/*
 * Converts ConstantListValuesUnion to and from the Gen and SQL database structs; the union holds
 * either literals or a short sequence of indices, chosen by an int discriminator. Discriminator 0
 * selects the literals branch, converted by DataSequenceUnionHelper, and 1 selects the
 * sequence-indices branch, converted by ShortSequenceHelper. The 92010-suffixed methods use the
 * SQL form, whose literals field is named sqlliterals. Every exception is caught, and the object
 * built so far is returned, or null if it could not be created.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.lang.reflect.Method;

import oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper;
import oracle.express.idl.jpubgen.GenConstantListValuesUnion;
import oracle.express.idl.sqlcommon.SQLConstantListValuesUnion;
import oracle.express.idl.sqlcommon.SQLShortSequence;

/**
 *
 * ConstantListValuesUnionHelper -- type definition class
 *
 **/

public class ConstantListValuesUnionHelper
{
  private static Method getValuesMethod = null;
  private static Method setValuesMethod = null;
  private static Method getLiteralsMethod = null;
  private static Method setLiteralsMethod = null;
  
  /**
   * Default constructor.
   */

  private ConstantListValuesUnionHelper()
  {
  }

  public static GenConstantListValuesUnion Java2SQL
    (ConstantListValuesUnion java)
  {
    GenConstantListValuesUnion gen = null;
    try
    {
      gen = new GenConstantListValuesUnion();
      // The discriminator is copied even when it matches no case, so a value such as 2 produces a
      // struct with only the discriminator set and no payload.
      gen.setDiscriminator(new Integer(java.discriminator()));
      switch (java.discriminator())
      {
        case 0:
          gen.setLiterals(DataSequenceUnionHelper.Java2SQL
            (java.literals()));
          break;
        case 1:
          gen.setSequenceindices(ShortSequenceHelper.Java2SQL
            (java.sequenceIndices()));
          break;
        default:
          break;
      }
    }
    catch (Exception e) {}
    return gen;
  }

  public static SQLConstantListValuesUnion Java2SQL92010
    (ConstantListValuesUnion java)
  {
    SQLConstantListValuesUnion sql = null;
    try
    {
      sql = new SQLConstantListValuesUnion();
      sql.setDiscriminator(new Integer(java.discriminator()));
      switch (java.discriminator())
      {
        case 0:
          sql.setSqlliterals(DataSequenceUnionHelper.Java2SQL92010
            (java.literals()));
          break;
        case 1:
          // The ShortSequenceHelper result is cast to SQLShortSequence for this setter.
          sql.setSequenceindices((SQLShortSequence)
            ShortSequenceHelper.Java2SQL92010(java.sequenceIndices()));
          break;
        default:
          break;
      }
    }
    catch (Exception e) {}
    return sql;
  }

  public static ConstantListValuesUnion SQL2Java
    (GenConstantListValuesUnion gen)
  {
    ConstantListValuesUnion java = null;
    try
    {
      java = new ConstantListValuesUnion();
      // Only the branch setter is called on the new union. For a discriminator other than 0 or 1,
      // no setter is called and the new union is returned as constructed.
      switch (gen.getDiscriminator())
      {
        case 0:
          java.literals(DataSequenceUnionHelper.SQL2Java(gen.getLiterals()));
          break;
        case 1:
          java.sequenceIndices
            (ShortSequenceHelper.SQL2Java(gen.getSequenceindices()));
          break;
        default:
          break;
      }
    }
    catch (Exception ex) {}
    return java;
  }

  public static ConstantListValuesUnion SQL2Java92010
    (SQLConstantListValuesUnion sql)
  {
    ConstantListValuesUnion java = null;
    try
    {
      java = new ConstantListValuesUnion();
      switch (sql.getDiscriminator())
      {
        case 0:
          java.literals(DataSequenceUnionHelper.SQL2Java92010
            (sql.getSqlliterals()));
          break;
        case 1:
          java.sequenceIndices
            (ShortSequenceHelper.SQL2Java92010(sql.getSequenceindices()));
          break;
        default:
          break;
      }
    }
    catch (Exception ex) {}
    return java;
  }
}
