/*
 * The error paths the remote jobs rest on, against the stand-in server under both version
 * settings: a server exception object becomes the matching Java exception, and calls on a closed
 * JDBC connection or a closed remote object fail.
 */
package oracle.express.idl.ExpressConnectionModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.util.BooleanHolder;
import oracle.express.idl.util.OlapiException;
import oracle.express.idl.util.StringHolder;

import org.junit.Test;

public class RemoteErrorsTest extends OnStandIn
{
   @Test
   public void serverExceptionObjectsBecomeJavaExceptions() throws Exception
   {
      ConnectionInterfaceStub session = session();
      ExpressException e = assertThrows(ExpressException.class,
         () -> session.evaluateIntegerExpression("three", new BooleanHolder(), 1));
      assertEquals("integer literal expected: three", e.errorDescriptions[0].message);
      ConnectionInterface other = server.connect("host", "en", "US", "", new PropertyStruct[0], new StringHolder());
      assertThrows(RemoteAuthenticationException.class, () -> other.respond("guess"));
   }

   @Test
   public void closedConnection() throws Exception
   {
      conn.close();
      OlapiException e = assertThrows(OlapiException.class, () -> server.getVersionInfo());
      assertTrue(e.description.contains("invalid JDBC connection"));
   }

   @Test
   public void closedRemoteObject() throws Exception
   {
      DatabaseInterface database = session().getDefaultDatabase();
      database.close();
      assertThrows(RemoteObjectClosedException.class, () -> database.getSupportedMetadataModels());
   }
}
