/*
 * Part of the plain stand-in for the database server: a session that makeConnection hands out,
 * answering the procedures of ConnectionInterfaceStub, InterruptableInterfaceStub and
 * DataProviderInterfaceStub. Commands and expressions read a literal of the asked type: a number,
 * true or false, a quoted string ('text'), or quoted strings separated by commas for a list;
 * anything else answers an ExpressException object.
 */
package standin.olap;

import java.util.Properties;

import oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoSequenceHelper;
import oracle.express.idl.ExpressConnectionModule.ConnectionStruct;
import oracle.express.idl.ExpressConnectionModule.ConnectionStructHelper;
import oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper;
import oracle.express.idl.ExpressConnectionModule.PropertyStruct;
import oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException;
import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper;
import oracle.express.idl.util.BooleanHelper;

class SessionObject extends RemoteObject
{
   final String key;
   private final ConnectionStruct _connection = new ConnectionStruct();
   private int _shares = 0;

   /** The four strings makeConnection was sent, which the session describes back. */
   SessionObject(Properties settings, String hostName, String language, String country, String variant)
   {
      super("ExpressOlapiDataSourceModule::DataProviderInterface", settings);
      key = "session-" + pointer;
      _connection.hostName = hostName;
      _connection.language = language;
      _connection.country = country;
      _connection.variant = variant;
      _connection.sharingAllowed = true;
      _connection.groupNames = new String[0];
   }

   public void close(Call call)
   {
      closed = true;
   }

   public void respond(Call call) throws Exception
   {
      if (!key.equals(call.string(2)))
         call.fail(new RemoteAuthenticationException());
   }

   public void interrupt(Call call)
   {
      interrupted = true;
   }

   public void getConnectionStruct(Call call) throws Exception
   {
      call.encode(2, ConnectionStructHelper.class, _connection);
   }

   public void getConnectionParameterInfo(Call call) throws Exception
   {
      call.encode(4, ConnectionParameterInfoSequenceHelper.class,
                  ServerObject.parameterInfo((PropertyStruct[]) call.decode(3, PropertySequenceHelper.class)));
   }

   public void getModuleEVersion(Call call)
   {
      call.out(3, call.version());
   }

   public void shareSession(Call call)
   {
      call.out(2, Integer.valueOf(++_shares));
   }

   public void hasBeenShared(Call call)
   {
      call.out(2, BooleanHelper.Java2SQL(_shares > 0));
   }

   /** Function form: 1 the database's pointer, 3 its interface name. */
   public void getDefaultDatabase(Call call)
   {
      RemoteObject database = new DatabaseObject(settings, "default");
      call.out(1, Long.valueOf(database.pointer));
      call.out(3, database.interfaceName);
   }

   /** Function form: the database has the id sent in 3; 5 answers its interface name. */
   public void openDatabase(Call call) throws Exception
   {
      call.decode(4, PropertySequenceHelper.class);
      RemoteObject database = new DatabaseObject(settings, call.string(3));
      call.out(1, Long.valueOf(database.pointer));
      call.out(5, database.interfaceName);
   }

   /** Function form: the new definition manager keeps what it was made from. */
   public void createDefinitionManager(Call call) throws Exception
   {
      RemoteObject manager = new DefinitionManagerObject(settings);
      manager.keep(call, new Object[] {call.decode(3, DefinitionSequenceHelper.class),
                                       call.decode(4, ShortSequenceHelper.class),
                                       call.decode(5, ShortSequenceHelper.class)});
      call.out(1, Long.valueOf(manager.pointer));
      call.out(6, manager.interfaceName);
   }

   public void executeCommand(Call call) throws Exception
   {
      Object output = literal(call, "string");
      if (output != null)
         call.out(4, output);
   }

   public void evaluateIntegerExpression(Call call) throws Exception
   {
      evaluate(call, "integer");
   }

   public void evaluateShortIntegerExpression(Call call) throws Exception
   {
      evaluate(call, "short integer");
   }

   public void evaluateDecimalExpression(Call call) throws Exception
   {
      evaluate(call, "decimal");
   }

   public void evaluateShortDecimalExpression(Call call) throws Exception
   {
      evaluate(call, "short decimal");
   }

   public void evaluateStringExpression(Call call) throws Exception
   {
      evaluate(call, "string");
   }

   public void evaluateStringListExpression(Call call) throws Exception
   {
      evaluate(call, "string list");
   }

   public void evaluateBooleanExpression(Call call) throws Exception
   {
      evaluate(call, "boolean");
   }

   public void evaluateDateExpression(Call call) throws Exception
   {
      evaluate(call, "date");
   }

   /** Layout 1 pointer, 2 expression, 3 flag, 4 max lines, 5 answer, 6 exception. */
   private void evaluate(Call call, String type) throws Exception
   {
      Object value = literal(call, type);
      if (value == null)
         return;
      call.out(3, BooleanHelper.Java2SQL(true));
      if (value instanceof String[])
         call.encode(5, WstringSequenceHelper.class, value);
      else
         call.out(5, value);
   }

   /**
    * The literal in placeholder 2 as the asked type answers it: a string, a String[] for a list,
    * a number, or 1 or 0 for true or false. For anything else the call answers an ExpressException
    * object and this gives null.
    */
   private static Object literal(Call call, String type) throws Exception
   {
      String text = call.string(2).trim();
      try
      {
         if (type.startsWith("string") && text.matches(type.equals("string") ? "'[^']*'" : "'[^']*'(\\s*,\\s*'[^']*')*"))
         {
            String[] strings = text.substring(1, text.length() - 1).split("'\\s*,\\s*'", -1);
            return type.equals("string") ? (Object) strings[0] : strings;
         }
         if (type.equals("boolean") && (text.equals("true") || text.equals("false")))
            return BooleanHelper.Java2SQL(text.equals("true"));
         if (type.equals("short integer"))
            return Integer.valueOf(Short.parseShort(text));
         if (type.equals("decimal"))
            return Double.valueOf(text);
         if (type.equals("short decimal"))
            return Double.valueOf(Float.parseFloat(text));
         if (type.equals("integer") || type.equals("date"))
            return Integer.valueOf(text);
      }
      catch (NumberFormatException e)
      {
      }
      call.fail(expressException(type + " literal expected: " + text));
      return null;
   }
}
