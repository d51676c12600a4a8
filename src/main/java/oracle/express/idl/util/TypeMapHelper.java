/*
 * Enters in a connection's type map the Java class for every SQL object and collection type name
 * that the stubs register for their out parameters, both the jpubgen Gen* forms and the
 * sqlcommon SQL* forms of server version 9.2.0.1.0.
 */
package oracle.express.idl.util;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

public class TypeMapHelper
{
   private TypeMapHelper()
   {
   }

   /**
    * Adds the entries to the map the connection already has and hands it back to the connection.
    */
   public static void setTypeMap(Connection conn) throws SQLException
   {
      Map map = conn.getTypeMap();
      map.put("SYS.GENOLAPIEXCEPTION", oracle.express.idl.jpubgen.GenOlapiException.class);
      map.put("SYS.GENSERVERSTRUCT", oracle.express.idl.jpubgen.GenServerStruct.class);
      map.put("SYS.GENVERSIONINFOSTRUCT", oracle.express.idl.jpubgen.GenVersionInfoStruct.class);
      map.put("SYS.GENCONNECTIONSTRUCT", oracle.express.idl.jpubgen.GenConnectionStruct.class);
      map.put("SYS.GENCONNECTIONPARAMETERINFOSEQU", oracle.express.idl.jpubgen.GenConnectionParameterInfoSequ.class);
      map.put("SYS.GENWSTRINGSEQUENCE", oracle.express.idl.jpubgen.GenWstringSequence.class);
      map.put("SYS.GENSHORTSEQUENCE", oracle.express.idl.jpubgen.GenShortSequence.class);
      map.put("SYS.GENCURSORBLOCKSTRUCT", oracle.express.idl.jpubgen.GenCursorBlockStruct.class);
      map.put("SYS.GENCURSORSPECIFIERSEQUENCE", oracle.express.idl.jpubgen.GenCursorSpecifierSequence.class);
      map.put("SYS.GENMETADATAPROPERTYBAGSEQUENCE", oracle.express.idl.jpubgen.GenMetadataPropertyBagSequence.class);
      map.put("SYS.SQLOLAPIEXCEPTION", oracle.express.idl.sqlcommon.SQLOLAPIException.class);
      map.put("SYS.SQLSERVERSTRUCT", oracle.express.idl.sqlcommon.SQLServerStruct.class);
      map.put("SYS.SQLVERSIONINFOSTRUCT", oracle.express.idl.sqlcommon.SQLVersionInfoStruct.class);
      map.put("SYS.SQLCONNECTIONSTRUCT", oracle.express.idl.sqlcommon.SQLConnectionStruct.class);
      map.put("SYS.SQLCONNECTIONPARAMETERINFOSEQU", oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSequ.class);
      map.put("SYS.SQLWSTRINGSEQUENCE", oracle.express.idl.sqlcommon.SQLWstringSequence.class);
      map.put("SYS.SQLSHORTSEQU", oracle.express.idl.sqlcommon.SQLShortSequence.class);
      map.put("SYS.SQLCURSORBLOCKSTRUCT", oracle.express.idl.sqlcommon.SQLCursorBlockStruct.class);
      map.put("SYS.SQLCURSORSPECIFIERSEQU", oracle.express.idl.sqlcommon.SQLCursorSpecifierSequence.class);
      map.put("SYS.SQLMETADATAPROPERTYBAGSEQUENCE", oracle.express.idl.sqlcommon.SQLMetadataPropertyBagSequence.class);
      conn.setTypeMap(map);
   }
}
