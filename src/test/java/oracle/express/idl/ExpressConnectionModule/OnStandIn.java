/*
 * Shared start of the remote-job tests: a connection to the stand-in server under each of the two
 * version settings (which take the stubs' two SQL forms), with its ServerInterfaceStub built from
 * the bootstrap answer the way ExpressDataProvider.initialize() builds it.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.sql.CallableStatement;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Properties;

import oracle.express.idl.util.StringHolder;
import oracle.express.idl.util.TypeMapHelper;
import oracle.jdbc.OracleConnection;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import standin.olap.OlapServer;

@RunWith(Parameterized.class)
public abstract class OnStandIn
{
   @Parameters(name = "{0}")
   public static Collection versions()
   {
      return Arrays.asList(new Object[][] {{"ORAOLAP9.2.0.1.0"}, {"STANDIN9.2"}});
   }

   @Parameter
   public String version;

   protected final Properties settings = new Properties();
   protected OracleConnection conn;
   protected ServerInterfaceStub server;

   @Before
   public void bootstrap() throws Exception
   {
      settings.setProperty("version", version);
      conn = OlapServer.connect(settings);
      TypeMapHelper.setTypeMap(conn);
      CallableStatement cstmt = conn.prepareCall("{ ? = call OlapiBootstrap(?) }");
      cstmt.registerOutParameter(1, Types.BIGINT);
      cstmt.registerOutParameter(2, Types.CHAR);
      cstmt.execute();
      long oli = cstmt.getLong(1);
      String msg = cstmt.getString(2);
      cstmt = conn.prepareCall("{ ? = call OlapiHandshake(?) }");
      cstmt.registerOutParameter(1, Types.BIGINT);
      cstmt.registerOutParameter(2, Types.CHAR);
      cstmt.execute();
      server = new ServerInterfaceStub(conn, cstmt.getString(2), oli, msg);
   }

   /** A session logged in and answered with its session key, as ExpressDataProvider does. */
   protected ConnectionInterfaceStub session() throws Exception
   {
      StringHolder key = new StringHolder();
      ConnectionInterfaceStub session =
         (ConnectionInterfaceStub) server.connect("host", "en", "US", "", new PropertyStruct[0], key);
      session.respond(key.value);
      return session;
   }

   protected static PropertyStruct[] versionProperty(String value)
   {
      PropertyStruct property = new PropertyStruct();
      property.name = "VERSION";
      property.value = value;
      return new PropertyStruct[] {property};
   }
}
