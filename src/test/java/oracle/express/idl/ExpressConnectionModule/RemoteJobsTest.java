/*
 * Jobs 2 to 6 and 16 of JOBS.md: the remote calls of the *Stub classes, run against the stand-in
 * server under both version settings.
 */
package oracle.express.idl.ExpressConnectionModule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import oracle.express.idl.ExpressMdmModule.MetadataProviderInterfaceHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHolder;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion;
import oracle.express.idl.ExpressOlapiDataSourceModule.DataProviderInterfaceHelper;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHolder;
import oracle.express.idl.util.BooleanHolder;
import oracle.express.idl.util.InterfaceStub;
import oracle.express.idl.util.TypeMapHelper;
import oracle.jdbc.OracleConnection;

import org.junit.Test;

import standin.olap.OlapServer;
import standin.olap.RemoteObject;

/**
 * Each test runs once for each version that OnStandIn.versions() lists, with conn and server built
 * fresh by bootstrap() before it.
 */
public class RemoteJobsTest extends OnStandIn
{
   @Test
   public void serverInformation() throws Exception
   {
      VersionInfoStruct versionInfo = server.getVersionInfo();
      assertEquals(9, versionInfo.majorVersion);
      assertEquals(2, versionInfo.minorVersion);
      assertEquals("stand-in", server.getServerStruct().name);
      // The VERSION property sent through versionProperty comes back as the first info entry,
      // typed VERSION and with the same value, so the answer is tied to the request.
      ConnectionParameterInfoStruct[] info = server.getConnectionParameterInfo(versionProperty("9.2"));
      assertEquals(ConnectionParameterTypeEnum.VERSION, info[0].type);
      assertEquals("9.2", info[0].value);
   }

   /** Stubs built at once on many connections each keep their statements in the shared cache. */
   @Test
   public void serverStubsBuiltAtOnce() throws Exception
   {
      // All 20000 connections are opened on the test thread, each with its type map set, before
      // any thread builds a stub on it.
      final OracleConnection[] connections = new OracleConnection[20000];
      for (int i = 0; i < connections.length; i++)
      {
         connections[i] = OlapServer.connect(settings);
         TypeMapHelper.setTypeMap(connections[i]);
      }
      final ServerInterfaceStub[] stubs = new ServerInterfaceStub[connections.length];
      Thread[] threads = new Thread[2];
      for (int t = 0; t < threads.length; t++)
      {
         // The start index is the thread number and the step is 2, so thread 0 fills slots 0, 2, 4
         // and thread 1 fills 1, 3, 5; each slot is written by exactly one thread while both build
         // stubs at the same time.
         final int first = t;
         threads[t] = new Thread()
         {
            public void run()
            {
               // Every stub takes the vsnnum, remote object pointer and interface name of server,
               // so all of them address the same remote object, each through its own connection.
               for (int i = first; i < connections.length; i += 2)
                  stubs[i] = new ServerInterfaceStub(connections[i], server.getServerVsnnum(),
                                                     server.getRemoteObjectPointer(), server.getRealInterfaceName());
            }
         };
         threads[t].start();
      }
      // Joining both threads before reading stubs makes their writes visible here; without it a
      // slot could still be null.
      for (int t = 0; t < threads.length; t++)
         threads[t].join();
      // A remote call on every stub checks that each one works on its own connection, not only
      // that it was built.
      for (int i = 0; i < connections.length; i++)
         assertEquals(9, stubs[i].getVersionInfo().majorVersion);
   }

   @Test
   public void sessionInformation() throws Exception
   {
      ConnectionInterfaceStub session = session();
      ConnectionStruct connection = session.getConnectionStruct();
      assertEquals("host", connection.hostName);
      assertEquals("US", connection.country);
      // The value asked for is 9.1 while the connection's version setting differs, so the answer
      // follows the property passed in.
      assertEquals("9.1", session.getConnectionParameterInfo("all", versionProperty("9.1"))[0].value);
      assertEquals(version, session.getModuleEVersion("olap"));
      assertFalse(session.hasBeenShared());
      // The first share answers 1 and only afterwards does hasBeenShared turn true.
      assertEquals(1, session.shareSession());
      assertTrue(session.hasBeenShared());
   }

   @Test
   public void commandsAndExpressions() throws Exception
   {
      ConnectionInterfaceStub session = session();
      BooleanHolder result = new BooleanHolder();
      assertEquals("done", session.executeCommand("'done'", 10));
      assertEquals(3, session.evaluateIntegerExpression("3", result, 1));
      assertTrue(result.value);
      assertEquals(-4, session.evaluateShortIntegerExpression("-4", result, 1));
      assertEquals(2.5, session.evaluateDecimalExpression("2.5", result, 1), 0);
      assertEquals(0.1f, session.evaluateShortDecimalExpression("0.1", result, 1), 0);
      assertEquals("a b", session.evaluateStringExpression("'a b'", result, 1));
      assertArrayEquals(new String[] {"a", "b"}, session.evaluateStringListExpression("'a', 'b'", result, 1));
      assertTrue(session.evaluateBooleanExpression("true", result, 1));
      // The date expression is answered as the same int it was given.
      assertEquals(20240, session.evaluateDateExpression("20240", result, 1));
   }

   @Test
   public void databases() throws Exception
   {
      ConnectionInterfaceStub session = session();
      DatabaseInterface database = session.getDefaultDatabase();
      // The default database lists only the MDM model and, seen as a metadata provider, has the id
      // default.
      assertArrayEquals(new String[] {"MDM"}, database.getSupportedMetadataModels());
      assertEquals("default", MetadataProviderInterfaceHelper.narrow(database).getID());
      database.close();
      // A database opened by name answers that name as its metadata provider id.
      database = session.openDatabase("sales", versionProperty("9.2"));
      assertEquals("sales", MetadataProviderInterfaceHelper.narrow(database).getID());
   }

   @Test
   public void interruptRunningCall() throws Exception
   {
      ConnectionInterfaceStub session = session();
      // An interrupt sent while no call runs makes the next call fail; the call after it succeeds,
      // so one failed call uses up the interrupt.
      session.interrupt();
      assertThrows(RemoteTaskInterruptedException.class, () -> session.executeCommand("'x'", 1));
      assertEquals("x", session.executeCommand("'x'", 1));

      // The delay goes into the settings the connection was opened from, and the call below is
      // expected to still be running when an interrupt reaches it.
      settings.setProperty("delay", "60000");
      // A one-slot array lets the lambda hand the throwable back, since a lambda can capture only
      // effectively final locals.
      Throwable[] thrown = new Throwable[1];
      Thread call = new Thread(() -> {
         try
         {
            session.executeCommand("'x'", 1);
         }
         catch (Throwable t)
         {
            thrown[0] = t;
         }
      });
      call.start();
      // Interrupts are sent again every 10 ms until the call thread ends, so one of them lands
      // while the call is running, however late the thread starts it.
      while (call.isAlive())
      {
         session.interruptCurrentStmtExecution();
         call.join(10);
      }
      // thrown is read only after the thread has ended, so its write is visible here.
      assertTrue(thrown[0] instanceof RemoteTaskInterruptedException);
   }

   @Test
   public void definitionAndCursorManagers() throws Exception
   {
      DefinitionManagerInterface definitions = DataProviderInterfaceHelper.narrow(session())
         .createDefinitionManager(new DefinitionUnion[0], new short[0], new short[0]);
      // Looking up the remote object by the stub's pointer lets the test read the arguments the
      // server received, by call name.
      RemoteObject remote = OlapServer.remoteObject(((InterfaceStub) definitions).getRemoteObjectPointer());
      assertTrue(definitions.prepare(new DefinitionUnion[0], new short[] {3, 7}));
      // Index 1 is the second argument of prepare, the short array; index 2 of
      // prepareWithInputTypes is its third, the input types.
      assertArrayEquals(new short[] {3, 7}, (short[]) remote.sent("prepare")[1]);
      assertTrue(definitions.prepareWithInputTypes(new DefinitionUnion[0], new short[] {3}, new short[] {1}));
      assertArrayEquals(new short[] {1}, (short[]) remote.sent("prepareWithInputTypes")[2]);
      definitions.commit();
      definitions.rollback();
      // rollback sends no arguments, so a non-null record only shows that the call reached the
      // server.
      assertNotNull(remote.sent("rollback"));

      CursorManagerInterface cursors = definitions.createCursorManager(new CursorSpecifierStruct[0]);
      assertNotNull(cursors.fetchInitialBlocks(new CursorValueUnion[0]));
      assertNotNull(cursors.fetchBlocks(new int[] {1}, new long[] {2}, new CursorValueUnion[0]));
      cursors.updateSpecification(new CursorSpecifierStruct[] {new CursorSpecifierStruct()});
      CursorBlockStructHolder block = new CursorBlockStructHolder();
      CursorSpecifierSequenceHolder specifiers = new CursorSpecifierSequenceHolder();
      ShortSequenceHolder handles = new ShortSequenceHolder();
      assertEquals(0, cursors.fetchBlocksAndSpecifiers(1, new int[0], new long[0], new CursorValueUnion[0], block, specifiers));
      assertNotNull(block.value);
      // One specifier comes back, as many as the single specifier sent by updateSpecification.
      assertEquals(1, specifiers.value.length);
      // synchronize fills the same block and specifier holders and also fills handles, which is
      // empty here.
      assertEquals(0, cursors.synchronize(1, new CursorValueUnion[0], block, specifiers, handles));
      assertEquals(0, handles.value.length);
      assertEquals(0, cursors.synchronizeWithoutFetch(1, specifiers, handles));
      // The cursor manager is closed before the definition manager that created it.
      cursors.close();
      definitions.close();
   }
}
