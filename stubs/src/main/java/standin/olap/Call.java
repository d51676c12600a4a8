/*
 * Part of the plain stand-in for the database server: one run of a prepared call. It parses the
 * call text, holds the values bound and the out parameters registered (both by placeholder index,
 * as the stubs number them), and converts values with the client's own *Helper classes in the SQL
 * form that the version setting selects.
 */
package standin.olap;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.sql.ARRAY;

class Call
{
   final Properties settings;
   final String packageName;
   final String procedure;
   /** Answered values by placeholder index. */
   final Map out = new HashMap();

   private final boolean _function;
   private final int _placeholders;
   private final Map _in;
   private final Map _outTypes;
   private final Map _outNames;

   /**
    * "{ ? = call Pkg.name(?, ?) }" gives package "Pkg", procedure "name", a function whose return
    * value is placeholder 1, and three placeholders.
    */
   Call(Properties settings, String text, Map in, Map outTypes, Map outNames)
   {
      this.settings = settings;
      int start = text.indexOf("call ") + 5;
      String name = text.substring(start, text.indexOf('(', start)).trim();
      packageName = name.substring(0, Math.max(name.lastIndexOf('.'), 0));
      procedure = name.substring(name.lastIndexOf('.') + 1);
      _function = text.substring(0, start).indexOf('=') >= 0;
      _placeholders = text.length() - text.replace("?", "").length();
      _in = in;
      _outTypes = outTypes;
      _outNames = outNames;
   }

   String version()
   {
      return settings.getProperty("version", OlapServer.VERSION_92010);
   }

   boolean is92010()
   {
      return version().equals(OlapServer.VERSION_92010);
   }

   /** The remote object pointer, the first procedure argument. */
   long pointer()
   {
      return ((Number) in(_function ? 2 : 1)).longValue();
   }

   Object in(int index)
   {
      return _in.get(Integer.valueOf(index));
   }

   String string(int index)
   {
      return (String) in(index);
   }

   /** The Java value of a bound SQL value, through helper's SQL2Java or SQL2Java92010. */
   Object decode(int index, Class helper) throws Exception
   {
      return convert(helper, is92010() ? "SQL2Java92010" : "SQL2Java", in(index));
   }

   void out(int index, Object value)
   {
      out.put(Integer.valueOf(index), value);
   }

   /**
    * Answers the SQL form of value, through helper's Java2SQL or Java2SQL92010; an out registered
    * as ARRAY gets an oracle.sql.ARRAY of the Gen sequence's elements.
    */
   void encode(int index, Class helper, Object value) throws Exception
   {
      Object sql = convert(helper, is92010() ? "Java2SQL92010" : "Java2SQL", value);
      if (isArray(index))
         sql = array(index, (Object[]) sql.getClass().getMethod("getArray").invoke(sql));
      out(index, sql);
   }

   /**
    * Answers the server exception object for e in the last placeholder, the error out; the other
    * outs stay null.
    */
   void fail(Exception e) throws Exception
   {
      encode(_placeholders, Class.forName(e.getClass().getName() + "Helper"), e);
   }

   private boolean isArray(int index)
   {
      return Integer.valueOf(Types.ARRAY).equals(_outTypes.get(Integer.valueOf(index)));
   }

   private ARRAY array(int index, Object[] elements)
   {
      return new ARRAY((String) _outNames.get(Integer.valueOf(index)), elements);
   }

   /** Calls the helper's one-argument method of that name that takes the value. */
   private static Object convert(Class helper, String name, Object value) throws Exception
   {
      Method[] methods = helper.getMethods();
      for (int i = 0; i < methods.length; i++)
         if (methods[i].getName().equals(name) && methods[i].getParameterTypes().length == 1
             && methods[i].getParameterTypes()[0].isInstance(value))
            return methods[i].invoke(null, new Object[] {value});
      throw new SQLException(helper.getName() + "." + name + " takes no " + (value == null ? null : value.getClass()));
   }
}
