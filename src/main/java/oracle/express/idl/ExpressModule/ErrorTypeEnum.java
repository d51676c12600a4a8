/*
 * Typed enumeration of the kind of one error description, with an int code; so far only ERROR,
 * code 0. from_int maps a code to its shared instance, and toString gives its name.
 */
package oracle.express.idl.ExpressModule;

import java.io.Serializable;

import oracle.express.idl.util.OlapiException;

public class ErrorTypeEnum
    implements Serializable
{
  public static final int _ERROR = 0;

  public static final ErrorTypeEnum ERROR = new ErrorTypeEnum(_ERROR);

  private int __value;
  private static final String[] members = {"ERROR"};

  protected ErrorTypeEnum(int value)
  {
    __value = value;
  }

  /**
   * Any other code throws OlapiException of kind BAD_PARAM.
   */
  public static ErrorTypeEnum from_int(int value)
  {
    switch (value)
    {
      case _ERROR:
        return ERROR;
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
