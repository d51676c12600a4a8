/*
 * The data type of an input source, as the identifier the server knows it by.
 */
package oracle.olapi.data.cursor;

public class SourceType
{
  private short _typeIdentifier;

  public SourceType(short typeIdentifier)
  {
    _typeIdentifier = typeIdentifier;
  }

  /**
   * The identifiers of the given types, in their order.
   */
  public static short[] getTypeIdentifiers(SourceType[] types)
  {
    short[] identifiers = new short[types.length];
    for (int i = 0; i < types.length; i++)
      identifiers[i] = types[i]._typeIdentifier;
    return identifiers;
  }
}
