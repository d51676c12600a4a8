/*
 * Typed stub for ParameterIdConstants: InterfaceStub holds the connection, Vsnnum, remote pointer
 * and interface name. The constructor makes sure each connection has a statement list in a map
 * that all instances share.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.express.idl.util.InterfaceStub;
import oracle.jdbc.OracleConnection;

public class ParameterIdConstantsStub 
           extends InterfaceStub
           implements ParameterIdConstants
{ 
   //---------------------------------------------------------
   //   Map associating each connection with its
   //   ArrayList collection of statements.
   //---------------------------------------------------------
   
   protected static Map stmtListMap = java.util.Collections.synchronizedMap(new HashMap()); 

   //-----------------------------------------------------------
   //   Stub constructor: creates a list of statements 
   //   for this stub interface if there is none yet.
   //-----------------------------------------------------------
   public ParameterIdConstantsStub(OracleConnection connection,
                      String serverVsnnum, long pointer, String name)
   {
      super(connection, serverVsnnum, pointer, name);
      
      // Locking on the connection keeps two stubs built at once for the same connection from both
      // creating a list, so the first list stays.
      synchronized(connection) 
      {  
         List  stmtList = (List)stmtListMap.get(connection);
         if (stmtList==null)
         {
            stmtList = new ArrayList();
            stmtListMap.put(connection, stmtList);
         }
      }
   }
}
