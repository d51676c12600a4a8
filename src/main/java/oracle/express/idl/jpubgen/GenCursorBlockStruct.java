/*
 * Maps the SQL object type SYS.GENCURSORBLOCKSTRUCT, a cursor block, which has no attribute any
 * caller reads, to Java through the Oracle ORAData interfaces, keeping the attribute values in a
 * MutableStruct. A static instance built without a struct acts as the factory.
 * CursorBlockStructHelper reads and writes it.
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

public class GenCursorBlockStruct implements ORAData, ORADataFactory {
   public static final String _SQL_NAME = "SYS.GENCURSORBLOCKSTRUCT";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
   protected MutableStruct _struct;

   private static int[] _sqlType = { };
   private static ORADataFactory[] _factory = new ORADataFactory[0];
   protected static final GenCursorBlockStruct _GenCursorBlockStructFactory = new GenCursorBlockStruct(false);

   public static ORADataFactory getORADataFactory() { return _GenCursorBlockStructFactory; }
   public GenCursorBlockStruct()
   {
      this(true);
   }
   protected GenCursorBlockStruct(boolean init)
   {
      if (init)
         _struct = new MutableStruct(new Object[0], _sqlType, _factory);
   }
   public Datum toDatum(Connection c) throws SQLException {
      return _struct.toDatum(c, _SQL_NAME);
   }
   public ORAData create(Datum d, int sqlType) throws SQLException {
      if (d == null) return null;
      GenCursorBlockStruct o = new GenCursorBlockStruct(false);
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }
}
