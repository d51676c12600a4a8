/*
 * Maps the SQL object type SYS.GENOLAPIEXCEPTION, with a name and a description, to Java through
 * the Oracle ORAData interfaces, keeping both values in a MutableStruct. A static instance built
 * without a struct acts as the factory. create takes a STRUCT from the driver, looks up its SQL
 * type name in a lazily filled map of type names to factories, and calls that factory's
 * createExact, so the object's class follows the row's registered type. toDatum turns the struct
 * back into a SQL value under the fixed type name.
 */
package oracle.express.idl.jpubgen;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class GenOlapiException implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENOLAPIEXCEPTION";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT; 
   protected MutableStruct _struct;

   /**
    * Both attributes use code 12, the value of java.sql.Types.VARCHAR, which matches the String
    * casts in the getters; the two _factory slots are left null.
    */
   private static int[] _sqlType =  { 12,12 };
   private static ORADataFactory[] _factory = new ORADataFactory[2];
   /**
    * This instance is built with init false, so it has no struct and serves only for its create
    * methods.
    */
   protected static final GenOlapiException _GenOlapiExceptionFactory = new GenOlapiException(false);
   
   protected static boolean _initialized = false;  
   protected static Hashtable _map = new Hashtable(); 
   public static ORADataFactory getORADataFactory() { return _GenOlapiExceptionFactory; }
   /**
    * Runs once, from the first createFromFactory call; every value must be a GenOlapiException,
    * because createFromFactory casts what it looks up.
    */
   protected static synchronized void init()
   {
      if (!_initialized)
      {
         _map.put("SYS.GENOLAPIEXCEPTION", GenOlapiException.getORADataFactory());
         _map.put("SYS.GENEXPRESSEXCEPTION", GenExpressException.getORADataFactory());
         _map.put("SYS.GENREMOTEOBJECTCLOSEDEXCEPTION", GenRemoteObjectClosedException.getORADataFactory());
         _map.put("SYS.GENREMOTETASKINTERRUPTEDEXCEPT", GenRemoteTaskInterruptedExcept.getORADataFactory());
         _map.put("SYS.GENREMOTEAUTHENTICATIONEXCEPTI", GenRemoteAuthenticationExcepti.getORADataFactory());
         _map.put("SYS.GENREMOTEAPIVERSIONMISMATCHEXC", GenRemoteAPIVersionMismatchExc.getORADataFactory());
         _map.put("SYS.GENREMOTESPECIFICATIONUPDATENE", GenRemoteSpecificationUpdateNe.getORADataFactory());
         _map.put("SYS.GENINVALIDINDEXSPECIFICATIONEX", GenInvalidIndexSpecificationEx.getORADataFactory());
         _map.put("SYS.GENUNMATCHEDINPUTSEXCEPTION", GenUnmatchedInputsException.getORADataFactory());
         _initialized = true;
      }
   }
   public GenOlapiException()
   {
      this(true);
   }
   /**
    * Passing false skips the empty struct, which would otherwise be thrown away when createExact
    * or create assigns one read from a STRUCT.
    */
   protected GenOlapiException(boolean init)
   {
      if (init)
         _struct = new MutableStruct(new Object[2], _sqlType, _factory);
   }
   public GenOlapiException(
      String name,
      String description) throws java.sql.SQLException
   {
      this(true);
      setName(name);
      setDescription(description);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   /**
    * A null Datum gives null. With no target object the result depends on the Datum's own SQL type
    * name; otherwise o is refilled in place.
    */
   protected ORAData create(GenOlapiException o, Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      if (o == null) return createFromFactory("GenOlapiException", d, sqlType);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   public ORAData create(Datum d, int sqlType) throws SQLException {
      return create(null, d, sqlType);
   }
   protected ORAData createExact(Datum d, int sqlType) throws SQLException {
      GenOlapiException o = new GenOlapiException(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
   protected ORAData createFromFactory(String typeName, Datum d, int sqlType)
      throws SQLException
   {
      String n = ((STRUCT)d).getSQLTypeName();

      if (!_initialized)
         init();
      // The exact name is tried first; for a name "A.B" with no entry, "B" is tried next and, if
      // found, also stored under "A.B" so later lookups hit at once.
      GenOlapiException o = (GenOlapiException) _map.get(n);
      if (o == null)
      {                                
         int dot;
         if ((dot = n.indexOf(".")) >= 0
            && (o = (GenOlapiException) _map.get(n.substring(dot+1))) != null)
            _map.put(n, o);
         if (o == null)
            throw new java.sql.SQLException("Unable to convert a " + n +
               " to a " + typeName + " or a subclass of " + typeName);
      }
      return o.createExact(d, sqlType);
   }
   /**
    * Index 0 holds the name and index 1 the description, matching the two positions in _sqlType.
    */
   public String getName() throws SQLException {
      return (String) _struct.getAttribute(0);
   }
   public void setName(String x) throws SQLException {
      _struct.setAttribute(0, x);
   }
   public String getDescription() throws SQLException {
      return (String) _struct.getAttribute(1);
   }
   public void setDescription(String x) throws SQLException {
      _struct.setAttribute(1, x);
   }
}
