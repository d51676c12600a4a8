/*
 * Part of the plain stand-in for the database server: its JDBC connection and callable
 * statements, as java.lang.reflect.Proxy objects. A statement records what is bound and
 * registered, and execute() runs the call on the stand-in. isClosed(), close() and cancel() work
 * for real; a cancelled call fails with vendor code 1013. Any other JDBC method is unsupported.
 */
package standin.olap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;

class JdbcProxies
{
   private JdbcProxies()
   {
   }

   static OracleConnection connection(Properties settings)
   {
      return (OracleConnection) Proxy.newProxyInstance(OracleConnection.class.getClassLoader(),
         new Class[] {OracleConnection.class}, new ConnectionHandler(settings));
   }

   /** equals, hashCode and toString by identity, so proxies can key maps; nothing else. */
   private static Object objectMethod(Object proxy, Method method, Object[] args) throws SQLException
   {
      if (method.getName().equals("equals"))
         return Boolean.valueOf(proxy == args[0]);
      if (method.getName().equals("hashCode"))
         return Integer.valueOf(System.identityHashCode(proxy));
      if (method.getName().equals("toString"))
         return "stand-in " + method.getDeclaringClass().getSimpleName() + "@" + System.identityHashCode(proxy);
      // Any JDBC method not handled by the handlers above fails here with SQLException, where a
      // real driver's connection and statement implement them: commit, createStatement,
      // prepareCall with result-set options, or setQueryTimeout.
      throw new SQLException(method.getName() + " is not supported by the stand-in server");
   }

   private static class ConnectionHandler implements InvocationHandler
   {
      final Properties settings;
      boolean closed = false;
      Map typeMap = new HashMap();

      ConnectionHandler(Properties settings)
      {
         this.settings = settings;
      }

      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
      {
         String name = method.getName();
         if (name.equals("prepareCall") && args.length == 1)
         {
            if (closed)
               throw new SQLException("connection closed");
            return Proxy.newProxyInstance(OracleCallableStatement.class.getClassLoader(),
               new Class[] {OracleCallableStatement.class}, new StatementHandler(this, (String) args[0]));
         }
         if (name.equals("isClosed"))
            return Boolean.valueOf(closed);
         if (name.equals("close"))
            closed = true;
         else if (name.equals("getTypeMap"))
            return typeMap;
         else if (name.equals("setTypeMap"))
            typeMap = (Map) args[0];
         else
            return objectMethod(proxy, method, args);
         return null;
      }
   }

   private static class StatementHandler implements InvocationHandler
   {
      private final ConnectionHandler _connection;
      private final String _text;
      private final Map _in = new HashMap();
      private final Map _outTypes = new HashMap();
      private final Map _outNames = new HashMap();
      private Map _out = new HashMap();
      private boolean _closed = false;
      private boolean _cancelled = false;

      StatementHandler(ConnectionHandler connection, String text)
      {
         _connection = connection;
         _text = text;
      }

      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
      {
         String name = method.getName();
         if (name.equals("registerOutParameter"))
         {
            _outTypes.put(args[0], args[1]);
            if (args.length > 2)
               _outNames.put(args[0], args[2]);
         }
         else if (name.startsWith("set") && args != null && args.length == 2 && args[0] instanceof Integer)
            _in.put(args[0], args[1]);
         else if (name.equals("execute"))
            return Boolean.valueOf(execute());
         else if (name.startsWith("get") && args != null && args.length == 1 && args[0] instanceof Integer)
            return read(method.getReturnType(), _out.get(args[0]));
         else if (name.equals("cancel"))
            cancel();
         else if (name.equals("close"))
            _closed = true;
         else if (name.equals("isClosed"))
            return Boolean.valueOf(_closed);
         else
            return objectMethod(proxy, method, args);
         return null;
      }

      /**
       * Waits the "delay" setting, which a cancel() ends, then fails with code 1013 if cancelled,
       * or else runs the call.
       */
      private synchronized boolean execute() throws Exception
      {
         if (_closed || _connection.closed)
            throw new SQLException("statement closed");
         long end = System.currentTimeMillis() + Long.parseLong(_connection.settings.getProperty("delay", "0"));
         _out = new HashMap();
         try
         {
            while (!_cancelled && System.currentTimeMillis() < end)
               wait(Math.max(end - System.currentTimeMillis(), 1));
            if (_cancelled)
               throw new SQLException("user requested cancel of current operation", "72000", 1013);
            Call call = new Call(_connection.settings, _text, _in, _outTypes, _outNames);
            OlapServer.run(call);
            _out = call.out;
         }
         finally
         {
            _cancelled = false;
         }
         return false;
      }

      private synchronized void cancel()
      {
         _cancelled = true;
         notifyAll();
      }

      /** A getter's value: the answered object, or a number in the getter's type (0 for none). */
      private static Object read(Class type, Object value)
      {
         // An object getter hands back the answered value without conversion, so the proxy's
         // return fails with ClassCastException unless it already has the getter's type. A real
         // driver converts it, so getString of a numeric out gives its text.
         if (!type.isPrimitive())
            return value;
         Number n = value == null ? Integer.valueOf(0) : (Number) value;
         if (type == boolean.class)
            return Boolean.valueOf(n.intValue() != 0);
         if (type == long.class)
            return Long.valueOf(n.longValue());
         if (type == short.class)
            return Short.valueOf(n.shortValue());
         if (type == float.class)
            return Float.valueOf(n.floatValue());
         if (type == double.class)
            return Double.valueOf(n.doubleValue());
         return Integer.valueOf(n.intValue());
      }
   }
}
