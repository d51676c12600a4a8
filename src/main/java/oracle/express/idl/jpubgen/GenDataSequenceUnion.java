/*
 * Maps the SQL object type SYS.GENDATASEQUENCEUNION, a union of typed value lists chosen by its
 * discriminator (0 short, 1 long, 3 float, 4 double, 5 wstring, 6 boolean, 7 date), to Java
 * through the Oracle ORAData interfaces, keeping the attribute values in a MutableStruct in the
 * order of the accessors below. A static instance built without a struct acts as the factory:
 * create makes an object from a STRUCT, and toDatum turns the object back into a STRUCT under the
 * fixed type name.
 */
package oracle.express.idl.jpubgen;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class GenDataSequenceUnion implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENDATASEQUENCEUNION";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
   protected MutableStruct _struct;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 4,2003,2003,2003,2003,2003,2003,2003 };
   private static ORADataFactory[] _factory = new ORADataFactory[8];
   static
   {
      _factory[1] = GenShortSequence.getORADataFactory();
      _factory[2] = GenLongSequence.getORADataFactory();
      _factory[3] = GenFloatSequence.getORADataFactory();
      _factory[4] = GenDoubleSequence.getORADataFactory();
      _factory[5] = GenWstringSequence.getORADataFactory();
      _factory[6] = GenBooleanSequence.getORADataFactory();
      _factory[7] = GenLongSequence.getORADataFactory();
   }
   protected static final GenDataSequenceUnion _GenDataSequenceUnionFactory = new GenDataSequenceUnion(false);

   public static ORADataFactory getORADataFactory() { return _GenDataSequenceUnionFactory; }
   public GenDataSequenceUnion()
   {
      this(true);
   }
   protected GenDataSequenceUnion(boolean init)
   {
      if (init)
         _struct = new MutableStruct(new Object[8], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   /**
    * A null Datum gives null.
    */
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      GenDataSequenceUnion o = new GenDataSequenceUnion(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   public Integer getDiscriminator() throws SQLException {
      return (Integer) _struct.getAttribute(0);
   }
   public void setDiscriminator(Integer x) throws SQLException {
      _struct.setAttribute(0, x);
   }
   public GenShortSequence getShortvalues() throws SQLException {
      return (GenShortSequence) _struct.getAttribute(1);
   }
   public void setShortvalues(GenShortSequence x) throws SQLException {
      _struct.setAttribute(1, x);
   }
   public GenLongSequence getLongvalues() throws SQLException {
      return (GenLongSequence) _struct.getAttribute(2);
   }
   public void setLongvalues(GenLongSequence x) throws SQLException {
      _struct.setAttribute(2, x);
   }
   public GenFloatSequence getFloatvalues() throws SQLException {
      return (GenFloatSequence) _struct.getAttribute(3);
   }
   public void setFloatvalues(GenFloatSequence x) throws SQLException {
      _struct.setAttribute(3, x);
   }
   public GenDoubleSequence getDoublevalues() throws SQLException {
      return (GenDoubleSequence) _struct.getAttribute(4);
   }
   public void setDoublevalues(GenDoubleSequence x) throws SQLException {
      _struct.setAttribute(4, x);
   }
   public GenWstringSequence getWstringvalues() throws SQLException {
      return (GenWstringSequence) _struct.getAttribute(5);
   }
   public void setWstringvalues(GenWstringSequence x) throws SQLException {
      _struct.setAttribute(5, x);
   }
   public GenBooleanSequence getBooleanvalues() throws SQLException {
      return (GenBooleanSequence) _struct.getAttribute(6);
   }
   public void setBooleanvalues(GenBooleanSequence x) throws SQLException {
      _struct.setAttribute(6, x);
   }
   public GenLongSequence getDatevalues() throws SQLException {
      return (GenLongSequence) _struct.getAttribute(7);
   }
   public void setDatevalues(GenLongSequence x) throws SQLException {
      _struct.setAttribute(7, x);
   }
}
