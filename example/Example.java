/*
 * The README example: connects to the stand-in server, the part a database would play, and walks
 * through what the library offers.
 */
import java.util.Properties;

import com.sun.java.util.collections.Iterator;

import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.mdm.MdmObject;
import oracle.express.mdm.MdmSchema;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.jdbc.OracleConnection;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.transaction.TransactionProvider;
import standin.olap.OlapServer;

/**
 * The connection is opened with an empty Properties, so OlapServer.connect receives no settings,
 * and ExpressDataProvider then runs over that connection with a new TransactionProvider.
 */
public class Example
{
   public static void main(String[] args) throws Exception
   {
      OracleConnection connection = OlapServer.connect(new Properties());
      ExpressDataProvider dataProvider = new ExpressDataProvider(connection, new TransactionProvider());
      // initialize runs before anything else is asked of the provider, and the isOpen printed next
      // shows whether it left the provider open.
      dataProvider.initialize();
      System.out.println("connected: " + dataProvider.isOpen());

      MdmMetadataProvider metadata = (MdmMetadataProvider) dataProvider.getDefaultMetadataProvider();
      MdmSchema root = metadata.getRootSchema();
      // The Iterator here is the com.sun.java.util.collections one, not java.util, so each element
      // is cast to MdmObject to read its name.
      for (Iterator it = root.getDimensions().iterator(); it.hasNext(); )
         System.out.println("dimension: " + ((MdmObject) it.next()).getName());
      for (Iterator it = root.getMeasures().iterator(); it.hasNext(); )
         System.out.println("measure: " + ((MdmObject) it.next()).getName());

      // The cast to StringSource is what makes toUppercase available for the cursor manager
      // specification below.
      StringSource products = (StringSource) metadata.getSource("PRODUCT");
      SpecifiedCursorManager cursorManager =
         dataProvider.createCursorManager(new CursorManagerSpecification(products.toUppercase()), null);
      // The cursor manager is closed before the data provider that created it is closed.
      cursorManager.close();
      System.out.println("cursor manager over the upper-cased products opened and closed");

      dataProvider.close();
      System.out.println("closed");
   }
}
