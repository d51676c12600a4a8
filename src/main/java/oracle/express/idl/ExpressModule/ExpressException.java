/*
 * A checked exception the server reports for a failed call, carrying its error descriptions and
 * error class as public fields; the constructor sets no message.
 */
package oracle.express.idl.ExpressModule;

public final class ExpressException
  extends java.lang.Exception
  implements java.io.Serializable
{
  public ErrorDescriptionStruct[] errorDescriptions;
  public ErrorClassEnum errorClass;

  public ExpressException()
  {
    super();
  }
}
