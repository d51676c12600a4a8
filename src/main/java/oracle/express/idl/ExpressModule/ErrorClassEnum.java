/*
 * Typed enumeration of the class of an ExpressException, with an int code; so far only GENERAL,
 * code 0. from_int maps a code to its shared instance, and toString gives its name.
 */
package oracle.express.idl.ExpressModule;

import java.io.Serializable;

import oracle.express.idl.util.OlapiException;

public class ErrorClassEnum
    implements Serializable
{
  public static final int _GENERAL = 0;

  public static final ErrorClassEnum GENERAL = new ErrorClassEnum(_GENERAL);

  private int __value;
  private static final String[] members = {"GENERAL"};

  protected ErrorClassEnum(int value)
  {
    __value = value;
  }

  /**
   * Any other code throws OlapiException of kind BAD_PARAM.
   */
  public static ErrorClassEnum from_int(int value)
  {
    switch (value)
    {
      case _GENERAL:
        return GENERAL;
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
