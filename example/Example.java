/*
 * The README example: connects to the stand-in server, the part a database would play, and walks
 * through what the library offers.
 */
import java.util.Properties;

import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.jdbc.OracleConnection;
import oracle.olapi.transaction.TransactionProvider;
import standin.olap.OlapServer;

public class Example
{
   public static void main(String[] args) throws Exception
   {
      OracleConnection connection = OlapServer.connect(new Properties());
      ExpressDataProvider dataProvider = new ExpressDataProvider(connection, new TransactionProvider());
      dataProvider.initialize();
      System.out.println("connected: " + dataProvider.isOpen());

      dataProvider.close();
      System.out.println("closed");
   }
}
