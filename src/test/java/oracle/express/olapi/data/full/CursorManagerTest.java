/*
 * Job 15 of JOBS.md: ExpressDataProvider.createCursorManager on the stand-in server sends the
 * definition graph, opens the server's definition and cursor managers and locks the templates,
 * and close() undoes all of it; then the specifications it refuses.
 */
package oracle.express.olapi.data.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Properties;

import com.sun.java.util.collections.List;

import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion;
import oracle.express.idl.util.InterfaceStub;
import oracle.express.mdm.MdmMetadataProvider;
import oracle.olapi.data.source.CursorLockException;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.DataProviderMismatchException;
import oracle.olapi.data.source.SelectionTemplate;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.transaction.TransactionProvider;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.olap.OlapServer;
import standin.olap.RemoteObject;

public class CursorManagerTest
{
   /**
    * The test begins and commits transactions on the same provider the data provider was built
    * with, so its sources and templates follow those calls.
    */
   private final TransactionProvider transactions = new TransactionProvider();
   private ExpressDataProvider dataProvider;
   private StringSource names;

   @Before
   public void connect() throws Exception
   {
      dataProvider = new ExpressDataProvider(OlapServer.connect(new Properties()), transactions);
      dataProvider.initialize();
      // PRODUCT's source from the default metadata provider is a StringSource, as the cast
      // requires.
      names = (StringSource) ((MdmMetadataProvider) dataProvider.getDefaultMetadataProvider()).getSource("PRODUCT");
   }

   @After
   public void close()
   {
      dataProvider.close();
   }

   /**
    * getDeclaredField looks only at the runtime class, so the field must be declared there and not
    * inherited.
    */
   private static Object field(Object object, String name) throws Exception
   {
      Field field = object.getClass().getDeclaredField(name);
      field.setAccessible(true);
      return field.get(object);
   }

   /** The branch of a union sent and the indices it holds. */
   private static String described(DefinitionUnion union)
   {
      // Each case reads the matching branch getter and renders its ids and indices: e.g. a join
      // with base 2, joinee 3, comparison 4, rule value 0 and visible false gives "join 2 3 4 0
      // false". Branches without a case render only their number.
      switch (union.discriminator())
      {
         case 1: return "hidden " + union.hiddenDefinition().metadataProviderId + " " + union.hiddenDefinition().persistentId;
         case 3: return "list " + String.join(",", union.constantListDefinition().values.literals().wstringValues());
         case 7: return "join " + union.joinDefinition().baseIndex + " " + union.joinDefinition().joineeIndex + " "
                        + union.joinDefinition().comparisonIndex + " " + union.joinDefinition().comparisonRule.value()
                        + " " + union.joinDefinition().visible;
         case 10: return "value " + union.valueDefinition().baseIndex + " " + union.valueDefinition().inputIndex;
         case 11: return "dynamic " + union.dynamicDefinition().currentIndex;
         default: return "branch " + union.discriminator();
      }
   }

   @Test
   public void cursorManagerSendsTheGraphLocksTemplatesAndCloseUndoesIt() throws Exception
   {
      // The template starts with the value "a", which is sent as the constant list "list a".
      SelectionTemplate template = new SelectionTemplate("a", dataProvider);
      transactions.beginSubtransaction();
      // The selection and toUppercase are built inside the subtransaction, so the graph belongs to
      // it until the commit.
      Source root = ((StringSource) template.select(names).getSource()).toUppercase();
      SpecifiedCursorManager manager = dataProvider.createCursorManager(new CursorManagerSpecification(root), null);

      InterfaceStub definitions = (InterfaceStub) field(manager, "_definitionManagerInterface");
      InterfaceStub cursors = (InterfaceStub) field(manager, "_cursorManagerInterface");
      RemoteObject definitionManager = OlapServer.remoteObject(definitions.getRemoteObjectPointer());
      // Indices point at earlier positions: the value definition uses PRODUCT (2) twice, the first
      // join combines 2 and 3 compared on the list (4), dynamic points at that join (5), and the
      // last join combines the ToUppercase entries 0 and 1 with the dynamic (6). Each entry comes
      // after all it references.
      DefinitionUnion[] sent = (DefinitionUnion[]) definitionManager.sent("createDefinitionManager")[0];
      String[] expected = {"hidden Fundamental ToUppercase", "hidden Fundamental ToUppercaseArg",
                           "hidden default PRODUCT", "value 2 2", "list a", "join 2 3 4 0 false", "dynamic 5",
                           "join 0 1 6 0 false"};
      assertEquals(expected.length, sent.length);
      for (int i = 0; i < sent.length; i++)
         assertEquals(expected[i], described(sent[i]));
      // The last definition sent is the root's own, so the server can find the root by that id.
      assertEquals(root.getDefinition().getID(), sent[7].joinDefinition().id);
      // prepare receives as many definitions as the manager was created with.
      assertEquals(sent.length, ((DefinitionUnion[]) definitionManager.sent("prepare")[0]).length);
      assertNotNull(OlapServer.remoteObject(cursors.getRemoteObjectPointer()).sent("createCursorManager"));
      // The provider tracks the open manager until close removes it.
      assertTrue(((List) field(dataProvider, "_openDefinitionManagers")).contains(manager));

      transactions.commitCurrentTransaction();
      // After the commit the open manager locks the template, so changing its value throws
      // CursorLockException.
      assertThrows(CursorLockException.class, () -> template.setValue("b"));

      // Closing releases the template lock, closes both server-side objects (later calls throw
      // RemoteObjectClosedException) and drops the manager from the provider's list.
      manager.close();
      template.setValue("b");
      assertThrows(RemoteObjectClosedException.class, () -> ((DefinitionManagerInterface) definitions).commit());
      assertThrows(RemoteObjectClosedException.class,
                   () -> ((CursorManagerInterface) cursors).fetchInitialBlocks(new CursorValueUnion[0]));
      assertFalse(((List) field(dataProvider, "_openDefinitionManagers")).contains(manager));
   }

   @Test
   public void anotherProvidersSourceAndAStaleSpecificationAreRefused()
   {
      // A second provider on the same JDBC connection still owns its sources separately; a
      // specification built on one of them is refused with DataProviderMismatchException.
      ExpressDataProvider other = new ExpressDataProvider(dataProvider.getConnection(), new TransactionProvider());
      final CursorManagerSpecification foreign =
         new CursorManagerSpecification(other.getFundamentalMetadataProvider().getStringDataType().getSource());
      assertThrows(DataProviderMismatchException.class, () -> dataProvider.createCursorManager(foreign, null));

      transactions.beginSubtransaction();
      // The specification is made inside a subtransaction that is then committed; using it
      // afterwards throws TransactionalObjectInvalidException.
      final CursorManagerSpecification stale = new CursorManagerSpecification(names.toUppercase());
      transactions.commitCurrentTransaction();
      assertThrows(TransactionalObjectInvalidException.class, () -> dataProvider.createCursorManager(stale, null));
   }
}
