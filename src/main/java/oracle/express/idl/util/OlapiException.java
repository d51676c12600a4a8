/*
 * An unchecked, serializable exception carrying a name and description as public fields; neither
 * constructor sets a message.
 */
package oracle.express.idl.util;

public final class OlapiException
   extends java.lang.RuntimeException
   implements java.io.Serializable
{
   public java.lang.String name;
   public java.lang.String description;
   public OlapiException()
   {
      super();
   }
   public OlapiException(
      java.lang.String p_name,
      java.lang.String p_description)
   {
      name = p_name;
      description = p_description;
   }
}
