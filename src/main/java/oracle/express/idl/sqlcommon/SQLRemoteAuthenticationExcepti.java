/*
 * The 9.2.0.1.0 SQL form of the exception for a refused login or session key. It carries nothing;
 * only its class tells the kind.
 */
package oracle.express.idl.sqlcommon;

public class SQLRemoteAuthenticationExcepti
{
   public SQLRemoteAuthenticationExcepti()
   {
   }
}
