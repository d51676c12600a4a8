/*
 * Connects an ExpressDataProvider to OlapServer under each version string and checks the login the
 * client sends, the session language and closing. Connect builds a fresh connection and
 * initialized provider for each test. The other tests check that a 9.1 server is refused at
 * initialize, that closing the JDBC connection closes the provider, and that a refused cursor
 * manager request reaches the exception definition writer.
 */
package oracle.express.olapi.data.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import oracle.express.connection.InvalidVersionConnectionFailureException;
import oracle.express.idl.ExpressConnectionModule.ConnectionInterfaceStub;
import oracle.express.idl.ExpressConnectionModule.PropertyStruct;
import oracle.express.idl.ExpressConnectionModule.ServerInterfaceStub;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.olapi.replay.ExceptionDefinitionWriter;
import oracle.jdbc.OracleConnection;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.TransactionProvider;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import standin.olap.OlapServer;

/**
 * Jobs 1 and 17: connecting through ExpressDataProvider under both version settings, and the
 * exception definition writer.
 */
@RunWith(Parameterized.class)
public class ConnectTest
{
   /**
    * Each row runs every test once; the two strings take the two metadata paths MetadataJobsTest
    * describes.
    */
   @Parameters(name = "{0}")
   public static Collection versions()
   {
      return Arrays.asList(new Object[][] {{"ORAOLAP9.2.0.1.0"}, {"STANDIN9.2"}});
   }

   @Parameter
   public String version;

   private OracleConnection conn;
   /**
    * The same transaction provider is given to the data provider, so the subtransaction begun in
    * the writer test is the one the data provider checks against.
    */
   private TransactionProvider transactionProvider = new TransactionProvider();
   private ExpressDataProvider dataProvider;

   @Before
   public void connect() throws Exception
   {
      Properties settings = new Properties();
      settings.setProperty("version", version);
      conn = OlapServer.connect(settings);
      Properties props = new Properties();
      props.setProperty("APPLICATION", "test");
      // The extra APPLICATION property is passed into the login that initialize sends.
      dataProvider = new ExpressDataProvider(conn, transactionProvider, props);
      dataProvider.initialize();
   }

   @Test
   public void connectsLogsInAndCloses() throws Exception
   {
      assertTrue(dataProvider.isOpen());
      // The static map is keyed by the JDBC connection; its server stub's pointer finds the server
      // record, and the first argument of "makeConnection" is the login property array.
      long serverPointer = ((ServerInterfaceStub)ExpressDataProvider._serverInterfaceMap.get(conn)).getRemoteObjectPointer();
      PropertyStruct[] sent = (PropertyStruct[])OlapServer.remoteObject(serverPointer).sent("makeConnection")[0];
      // TreeMap sorts by name, so the string is stable: APPLICATION before VERSION.
      Map received = new TreeMap();
      for (int i = 0; i < sent.length; i++)
         received.put(sent[i].name, sent[i].value);
      // VERSION is 9.2 under both parameters, so it is not copied from the server's version
      // string.
      assertEquals("{APPLICATION=test, VERSION=9.2}", received.toString());

      ConnectionInterfaceStub session = (ConnectionInterfaceStub)dataProvider.getConnectionInterface();
      // The session reports the language of the JVM's default locale.
      assertEquals(Locale.getDefault().getLanguage(), session.getConnectionStruct().language);
      dataProvider.close();
      assertFalse(dataProvider.isOpen());
      try
      {
         // After close, calls on the session stub fail with RemoteObjectClosedException; reaching
         // fail() means the call went through.
         session.getConnectionStruct();
         fail();
      }
      catch (RemoteObjectClosedException expected)
      {
      }
   }

   @Test
   public void refusesAnOlderServer()
   {
      Properties settings = new Properties();
      // Lowering the version gives "ORAOLAP9.1.0.1.0" or "STANDIN9.1"; initialize must then throw
      // SQLException caused by InvalidVersionConnectionFailureException.
      settings.setProperty("version", version.replace("9.2", "9.1"));
      ExpressDataProvider older = new ExpressDataProvider(OlapServer.connect(settings), transactionProvider);
      SQLException e = assertThrows(SQLException.class, () -> older.initialize());
      assertTrue(e.getCause() instanceof InvalidVersionConnectionFailureException);
   }

   @Test
   public void isClosedWithItsJdbcConnection() throws Exception
   {
      // Closing only the JDBC connection is enough for isOpen to report false.
      conn.close();
      assertFalse(dataProvider.isOpen());
   }

   @Test
   public void writerReceivesTheFailedRootSource()
   {
      // An array lets the anonymous writer hand values back, since it can only capture effectively
      // final locals.
      final Object[] received = new Object[2];
      dataProvider.setExceptionDefinitionWriter(new ExceptionDefinitionWriter()
      {
         public void write(Source rootSource, RuntimeException exception)
         {
            received[0] = rootSource;
            received[1] = exception;
         }
      });
      // The root source is created before the subtransaction begins. The request made inside it is
      // refused with TransactionalObjectInvalidException, and the writer receives that root and
      // the very exception that then propagates.
      Source root = dataProvider.getFundamentalMetadataProvider().getStringDataType().getSource();
      CursorManagerSpecification specification = new CursorManagerSpecification(root);
      transactionProvider.beginSubtransaction();
      try
      {
         dataProvider.createCursorManager(specification, new Source[0]);
         fail();
      }
      catch (TransactionalObjectInvalidException expected)
      {
         assertSame(root, received[0]);
         assertSame(expected, received[1]);
      }
      // Passing null restores the default writer rather than leaving none.
      dataProvider.setExceptionDefinitionWriter(null);
      assertSame(ExceptionDefinitionWriter.getDefaultInstance(), dataProvider.getExceptionDefinitionWriter());
   }
}
