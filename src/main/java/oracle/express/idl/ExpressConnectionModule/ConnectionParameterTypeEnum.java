/*
 * Typed enumeration of connection parameter types, with an int code; so far only VERSION, code 0,
 * whose name is the property key under which the client sends its version. from_int maps a code
 * to its shared instance, and toString gives its name.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.io.Serializable;

import oracle.express.idl.util.OlapiException;

public class ConnectionParameterTypeEnum
    implements Serializable
{
  public static final int _VERSION = 0;

  public static final ConnectionParameterTypeEnum VERSION = new ConnectionParameterTypeEnum(_VERSION);

  private int __value;
  private static final String[] members = {"VERSION"};

  protected ConnectionParameterTypeEnum(int value)
  {
    __value = value;
  }

  /**
   * Any other code throws OlapiException of kind BAD_PARAM.
   */
  public static ConnectionParameterTypeEnum from_int(int value)
  {
    switch (value)
    {
      case _VERSION:
        return VERSION;
    }
    throw new OlapiException("BAD_PARAM", "Enum out of range: [0..0] : " + value);
  }

  public String toString()
  {
    return members[__value];
  }

  public int value()
  {
    return __value;
  }
}
