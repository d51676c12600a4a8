/*
 * Typed enumeration of where an error arose, with an int code; so far only SERVER, code 0.
 * from_int maps a code to its shared instance, and toString gives its name.
 */
package oracle.express.idl.ExpressModule;

import java.io.Serializable;

import oracle.express.idl.util.OlapiException;

public class DomainEnum
    implements Serializable
{
  public static final int _SERVER = 0;

  public static final DomainEnum SERVER = new DomainEnum(_SERVER);

  private int __value;
  private static final String[] members = {"SERVER"};

  protected DomainEnum(int value)
  {
    __value = value;
  }

  /**
   * Any other code throws OlapiException of kind BAD_PARAM.
   */
  public static DomainEnum from_int(int value)
  {
    switch (value)
    {
      case _SERVER:
        return SERVER;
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
