/*
 * A plain stand-in for the database server, for use where no real server can be had. It answers
 * the stored procedures that ExpressDataProvider.initialize() and the client's *Stub classes call
 * over JDBC, on a connection that connect(settings) hands out. Settings: "version", what
 * OlapiHandshake answers (by default ORAOLAP9.2.0.1.0, which selects the sqlcommon SQL* forms;
 * any other selects the jpubgen Gen* forms; its digits give the version getVersionInfo reports);
 * "catalog", the metadata it serves (the resources <catalog>.properties and <catalog>.xml beside
 * this class, by default "sample"); and "delay", the milliseconds every call takes before it
 * answers (0 by default, read at each call), so that a statement's cancel() can meet a running
 * call. Remote objects live in one table keyed by the pointers handed out.
 */
package standin.olap;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.jdbc.OracleConnection;

public class OlapServer
{
   static final String VERSION_92010 = "ORAOLAP9.2.0.1.0";

   private static final Map _objects = new HashMap();
   private static long _lastPointer = 0;

   private OlapServer()
   {
   }

   public static OracleConnection connect(Properties settings)
   {
      return JdbcProxies.connection(settings);
   }

   /**
    * The remote object handed out under this pointer, or null; tests read back what a definition
    * or cursor manager was sent through it.
    */
   public static synchronized RemoteObject remoteObject(long pointer)
   {
      return (RemoteObject) _objects.get(Long.valueOf(pointer));
   }

   static synchronized long add(RemoteObject object)
   {
      _objects.put(Long.valueOf(++_lastPointer), object);
      return _lastPointer;
   }

   /**
    * Runs one call: the two bootstrap functions here, every other procedure on the remote object
    * whose pointer the call binds first.
    */
   static void run(Call call) throws Exception
   {
      if (call.procedure.equals("OlapiBootstrap"))
      {
         RemoteObject server = new ServerObject(call.settings);
         call.out(1, Long.valueOf(server.pointer));
         call.out(2, server.interfaceName);
      }
      else if (call.procedure.equals("OlapiHandshake"))
      {
         call.out(1, Long.valueOf(1));
         call.out(2, call.version());
      }
      else
      {
         RemoteObject target = remoteObject(call.pointer());
         if (target == null)
            throw new java.sql.SQLException("no remote object " + call.pointer());
         target.run(call);
      }
   }
}
