/*
 * The 9.2.0.1.0 SQL form of the exception for an interrupted remote call. It carries nothing; only
 * its class tells the kind.
 */
package oracle.express.idl.sqlcommon;

public class SQLRemoteTaskInterruptedExcept
{
   public SQLRemoteTaskInterruptedExcept()
   {
   }
}
