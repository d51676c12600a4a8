/*
 * Maps the SQL object type SYS.GENDEFINITIONUNION, a union with a discriminator from 0 to 11 and
 * one attribute per branch, in discriminator order, to Java through the Oracle ORAData
 * interfaces, keeping the attribute values in a MutableStruct. A static instance built without a
 * struct acts as the factory. DefinitionUnionHelper reads and writes it.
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

/**
 * The struct holds thirteen attribute slots: slot 0 holds the discriminator and slots 1 to 12 hold
 * one branch each. Each accessor pair reads and writes one fixed slot, so the order of _sqlType,
 * _factory and the getter casts must all agree.
 */
public class GenDefinitionUnion implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENDEFINITIONUNION";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
   /**
    * This stays null on the shared factory instance, and every accessor dereferences it, so the
    * accessors only work on objects made by the public constructor or by create.
    */
   protected MutableStruct _struct;

   /**
    * Codes of java.sql.Types: 12 VARCHAR for String, 4 INTEGER for Integer, 2002 STRUCT and 2003
    * ARRAY for attributes of SQL types, whose _factory slot makes them from their SQL values.
    */
   private static int[] _sqlType =  { 4,12,2002,2002,2002,2002,2002,2002,2002,2002,2002,2002,2002 };
   /**
    * This array is aligned index by index with _sqlType. Slots 0 and 1 hold an Integer and a
    * String, so they need no factory. Slots 6, 7, 9 and 10 share the GenBaseOnlyDefinitionStruct
    * factory, and slots 2 and 3 share the GenMetadataDefinitionStruct factory. Moving an entry
    * would hand a slot the wrong factory and break the matching getter's cast.
    */
   private static ORADataFactory[] _factory = { null, null, GenMetadataDefinitionStruct.getORADataFactory(), GenMetadataDefinitionStruct.getORADataFactory(), GenConstantListDefinitionStruc.getORADataFactory(), GenRangeDefinitionStruct.getORADataFactory(), GenBaseOnlyDefinitionStruct.getORADataFactory(), GenBaseOnlyDefinitionStruct.getORADataFactory(), GenJoinDefinitionStruct.getORADataFactory(), GenBaseOnlyDefinitionStruct.getORADataFactory(), GenBaseOnlyDefinitionStruct.getORADataFactory(), GenValueDefinitionStruct.getORADataFactory(), GenDynamicDefinitionStruct.getORADataFactory() };
   /**
    * This instance is built with init false, so it has no struct; only create and toDatum's
    * callers treat it as a factory.
    */
   protected static final GenDefinitionUnion _GenDefinitionUnionFactory = new GenDefinitionUnion(false);

   public static ORADataFactory getORADataFactory() { return _GenDefinitionUnionFactory; }
   public GenDefinitionUnion()
   {
      // This makes a fresh struct whose thirteen slots start out null, ready for the setters.
      this(true);
   }
   protected GenDefinitionUnion(boolean init)
   {
      // Skipping the struct lets create install one wrapped around a fetched STRUCT without first
      // allocating an empty one.
      if (init)
         _struct = new MutableStruct(new Object[13], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      // MutableStruct converts each slot by its _sqlType code and builds the STRUCT under
      // _SQL_NAME on connection c.
      return _struct.toDatum(c, _SQL_NAME);
   }
   /**
    * The sqlType argument is not used. A non-null d must be a STRUCT, or the cast fails.
    */
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      GenDefinitionUnion o = new GenDefinitionUnion(false);
      // For example, getHiddendefinition reads slot 2, where _sqlType[2] is 2002 and _factory[2]
      // is GenMetadataDefinitionStruct's factory, so its SQL value comes back as that class.
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   /**
    * The discriminator is stored as an Integer in slot 0 and is null until it is set or fetched.
    */
   public Integer getDiscriminator() throws SQLException {
      return (Integer) _struct.getAttribute(0);
   }
   public void setDiscriminator(Integer x) throws SQLException {
      _struct.setAttribute(0, x);
   }
   /**
    * Slot 1 is the only String branch, typed 12 (VARCHAR) in _sqlType.
    */
   public String getIdonly() throws SQLException {
      return (String) _struct.getAttribute(1);
   }
   public void setIdonly(String x) throws SQLException {
      _struct.setAttribute(1, x);
   }
   public GenMetadataDefinitionStruct getHiddendefinition() throws SQLException {
      return (GenMetadataDefinitionStruct) _struct.getAttribute(2);
   }
   public void setHiddendefinition(GenMetadataDefinitionStruct x) throws SQLException {
      _struct.setAttribute(2, x);
   }
   public GenMetadataDefinitionStruct getMetadatapropertydefinition() throws SQLException {
      return (GenMetadataDefinitionStruct) _struct.getAttribute(3);
   }
   public void setMetadatapropertydefinition(GenMetadataDefinitionStruct x) throws SQLException {
      _struct.setAttribute(3, x);
   }
   public GenConstantListDefinitionStruc getConstantlistdefinition() throws SQLException {
      return (GenConstantListDefinitionStruc) _struct.getAttribute(4);
   }
   public void setConstantlistdefinition(GenConstantListDefinitionStruc x) throws SQLException {
      _struct.setAttribute(4, x);
   }
   public GenRangeDefinitionStruct getRangedefinition() throws SQLException {
      return (GenRangeDefinitionStruct) _struct.getAttribute(5);
   }
   public void setRangedefinition(GenRangeDefinitionStruct x) throws SQLException {
      _struct.setAttribute(5, x);
   }
   /**
    * Slots 6, 7, 9 and 10 all hold GenBaseOnlyDefinitionStruct, so the Java type cannot tell these
    * branches apart; only the accessor pair used selects the slot.
    */
   public GenBaseOnlyDefinitionStruct getAliasdefinition() throws SQLException {
      return (GenBaseOnlyDefinitionStruct) _struct.getAttribute(6);
   }
   public void setAliasdefinition(GenBaseOnlyDefinitionStruct x) throws SQLException {
      _struct.setAttribute(6, x);
   }
   public GenBaseOnlyDefinitionStruct getDistinctdefinition() throws SQLException {
      return (GenBaseOnlyDefinitionStruct) _struct.getAttribute(7);
   }
   public void setDistinctdefinition(GenBaseOnlyDefinitionStruct x) throws SQLException {
      _struct.setAttribute(7, x);
   }
   public GenJoinDefinitionStruct getJoindefinition() throws SQLException {
      return (GenJoinDefinitionStruct) _struct.getAttribute(8);
   }
   public void setJoindefinition(GenJoinDefinitionStruct x) throws SQLException {
      _struct.setAttribute(8, x);
   }
   public GenBaseOnlyDefinitionStruct getExtractdefinition() throws SQLException {
      return (GenBaseOnlyDefinitionStruct) _struct.getAttribute(9);
   }
   public void setExtractdefinition(GenBaseOnlyDefinitionStruct x) throws SQLException {
      _struct.setAttribute(9, x);
   }
   public GenBaseOnlyDefinitionStruct getPositiondefinition() throws SQLException {
      return (GenBaseOnlyDefinitionStruct) _struct.getAttribute(10);
   }
   public void setPositiondefinition(GenBaseOnlyDefinitionStruct x) throws SQLException {
      _struct.setAttribute(10, x);
   }
   public GenValueDefinitionStruct getValuedefinition() throws SQLException {
      return (GenValueDefinitionStruct) _struct.getAttribute(11);
   }
   public void setValuedefinition(GenValueDefinitionStruct x) throws SQLException {
      _struct.setAttribute(11, x);
   }
   /**
    * Slot 12 is the last one, which is why both the constructor and the type arrays size the
    * struct at thirteen.
    */
   public GenDynamicDefinitionStruct getDynamicdefinition() throws SQLException {
      return (GenDynamicDefinitionStruct) _struct.getAttribute(12);
   }
   public void setDynamicdefinition(GenDynamicDefinitionStruct x) throws SQLException {
      _struct.setAttribute(12, x);
   }
}
