/*
 * Turns connection properties into the property structs the server's connect call takes.
 */
package oracle.express.connection;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import oracle.express.idl.ExpressConnectionModule.PropertyStruct;

public class ConnectionParameterInfo
{
  private ConnectionParameterInfo()
  {
  }

  /**
   * One PropertyStruct per entry, with the entry's key as name and its value as value.
   */
  public static PropertyStruct[] _propertiesToPropertySequence(Properties props)
  {
    PropertyStruct[] result = new PropertyStruct[props.size()];
    int i = 0;
    for (Iterator it = props.entrySet().iterator(); it.hasNext(); i++)
    {
      Map.Entry entry = (Map.Entry) it.next();
      result[i] = new PropertyStruct();
      result[i].name = (String) entry.getKey();
      result[i].value = (String) entry.getValue();
    }
    return result;
  }
}
