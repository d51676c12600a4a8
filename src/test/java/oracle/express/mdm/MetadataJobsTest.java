/*
 * Jobs 7 to 11 of JOBS.md through ExpressDataProvider on the stand-in server, which serves its
 * sample catalog (stubs/src/main/resources/standin/olap). Each test runs under both version
 * settings: the 9.2.0.1.0 string takes the property-bag factory (job 7), any other the XML
 * factory (job 8).
 */
package oracle.express.mdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;

import java.util.Arrays;
import java.util.Collection;
import java.util.Properties;

import oracle.express.ObjectClosedException;
import oracle.express.idl.util.InterfaceStub;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.olapi.data.source.FundamentalMetadataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.transaction.TransactionProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import standin.olap.OlapServer;
import standin.olap.RemoteObject;

@RunWith(Parameterized.class)
public class MetadataJobsTest
{
   /**
    * Each row is one run of every test, and the name pattern puts the version string in the test's
    * name.
    */
   @Parameters(name = "{0}")
   public static Collection versions()
   {
      return Arrays.asList(new Object[][] {{"ORAOLAP9.2.0.1.0"}, {"STANDIN9.2"}});
   }

   @Parameter
   public String version;

   /**
    * The same Properties object is given to OlapServer.connect and later changed by
    * refreshMetadata ("catalog") and reused by closedSession. That test expects update() to see
    * the change, so the connection keeps reading this object.
    */
   private final Properties settings = new Properties();
   private ExpressDataProvider dp;
   private MdmMetadataProvider mp;

   @Before
   public void connect() throws Exception
   {
      settings.setProperty("version", version);
      dp = new ExpressDataProvider(OlapServer.connect(settings), new TransactionProvider());
      // initialize runs before the metadata provider is requested; the provider is then cast to
      // MdmMetadataProvider, the type every test uses.
      dp.initialize();
      mp = (MdmMetadataProvider) dp.getDefaultMetadataProvider();
   }

   @After
   public void close() throws Exception
   {
      dp.close();
   }

   /**
    * Only this exact version string selects the property-bag path; "STANDIN9.2" takes the XML
    * path.
    */
   private boolean propertyBags()
   {
      return version.equals("ORAOLAP9.2.0.1.0");
   }

   private MdmObject object(String id)
   {
      return mp.getMetadataObject(id);
   }

   /**
    * Copies the ids from a com.sun.java.util.collections List into a java.util.List, so it can be
    * compared with Arrays.asList by java.util equality.
    */
   private static java.util.List ids(List objects)
   {
      java.util.List ids = new java.util.ArrayList();
      for (Iterator it = objects.iterator(); it.hasNext(); )
         ids.add(((MdmObject) it.next()).getID());
      return ids;
   }

   /** Jobs 7 and 8: the whole sample catalog, built by the factory the version selects. */
   @Test
   public void walkCatalog()
   {
      assertEquals(propertyBags() ? MdmObjectFactoryPB.class : MdmObjectFactory.class,
                   mp.getMdmObjectFactory().getClass());
      FundamentalMetadataProvider types = dp.getFundamentalMetadataProvider();
      MdmSchema root = mp.getRootSchema();
      assertEquals("Root", root.getName());
      assertEquals("Sample catalog", root.getDescription());
      assertEquals(Arrays.asList("CHANNEL", "PRODUCT", "TIME"), ids(root.getDimensions()));
      assertEquals(Arrays.asList("SALES"), ids(root.getMeasures()));
      // The subschema's first dimension is the same instance as the root's, so each id resolves to
      // one shared object.
      MdmSchema sub = (MdmSchema) root.getSubSchemas().get(0);
      assertEquals("Subschema", sub.getDescription());
      assertSame(root.getDimensions().get(0), sub.getDimensions().get(0));
      assertTrue(sub.getMeasures().isEmpty());

      MdmListDimension channel = (MdmListDimension) object("CHANNEL");
      assertEquals("Sales channel", channel.getDescription());
      assertSame(types.getStringDataType(), channel.getType());
      assertTrue(channel.getMemberType() instanceof MdmStandardMemberType);
      assertTrue(channel.getSource() instanceof StringSource);

      MdmUnionHierarchy product = (MdmUnionHierarchy) object("PRODUCT");
      assertEquals("Prod", product.getShortDescription());
      assertEquals("Products", product.getPluralDescription());
      assertEquals(Arrays.asList("PRODUCT_SHORT", "PRODUCT_LONG"), ids(product.getAttributes()));
      // The member type's descriptions are the same objects as a lookup by id returns.
      assertSame(object("PRODUCT_SHORT"), product.getMemberType().getShortValueDescription());
      assertSame(object("PRODUCT_LONG"), product.getMemberType().getValueDescription());
      MdmLevelHierarchy standard = (MdmLevelHierarchy) product.getHierarchies().get(0);
      assertTrue(standard.hasMdmTag(MdmMetadataProvider.DEFAULT_HIERARCHY_TAG));
      assertEquals("Standard product hierarchy", standard.getDescription());
      assertSame(product, standard.getType());
      assertEquals(Arrays.asList("PRODUCT_TOTAL", "PRODUCT_ITEM"), ids(standard.getLevels()));
      MdmLevel item = (MdmLevel) standard.getLevels().get(1);
      assertEquals("Item", item.getName());
      assertSame(standard, item.getType());
      assertSame(types.getStringDataType(), item.getDataType());
      assertSame(object("PRODUCT_PARENT"), standard.getParentRelation());
      assertSame(object("PRODUCT_ANCESTORS"), standard.getAncestorsRelation());
      assertSame(object("PRODUCT_LEVEL"), standard.getLevelAttribute());
      MdmAttribute depth = standard.getLevelDepthAttribute();
      assertEquals("Level depth", depth.getName());
      assertSame(types.getIntegerDataType(), depth.getType());
      assertEquals(Arrays.asList("PRODUCT_STD"), ids(depth.getDimensions()));

      MdmDimension time = (MdmDimension) object("TIME");
      // TIME's type comes from the fundamental provider by the name "Date", not from a typed
      // getter as CHANNEL's string type does.
      assertSame(types.getMetadataObject("Date"), time.getType());
      assertEquals(Arrays.asList("TIME_END", "TIME_SPAN"), ids(time.getAttributes()));
      MdmTimeMemberType timeType = (MdmTimeMemberType) time.getMemberType();
      assertEquals("Last day of the period", timeType.getEndDate().getDescription());
      assertEquals("Time span", timeType.getTimeSpan().getName());

      MdmDimension measures = root.getMeasureDimension();
      assertEquals("MEASDIM", measures.getID());
      MdmMeasure sales = (MdmMeasure) ((MdmMeasureMemberType) measures.getMemberType()).getMeasures().get(0);
      assertSame(root.getMeasures().get(0), sales);
      assertEquals("Sales amount", sales.getDescription());
      assertEquals("Sales", sales.getShortDescription());
      assertSame(types.getMetadataObject("Number"), sales.getType());
      assertEquals(Arrays.asList("CHANNEL", "PRODUCT", "TIME"), ids(sales.getDimensions()));
      // The measure's source definition takes its dimension definitions as inputs, in the same
      // order as getDimensions: CHANNEL, PRODUCT, TIME. toArray bridges the list type to java.util
      // for the comparison.
      assertEquals(Arrays.asList(mp.getSource("CHANNEL").getDefinition(), product.getSource().getDefinition(),
                                 time.getSource().getDefinition()),
                   Arrays.asList(((MdmSourceDefinition) sales.getSource().getDefinition()).getInputDefinitions().toArray()));
      // The default format is only available through the property-bag factory; the XML path
      // reports it as not found.
      if (propertyBags())
         assertEquals("999,999.99", sales.getDefaultFormat());
      else
         assertThrows(MetadataNotFoundException.class, () -> sales.getDefaultFormat());
      assertTrue(sales.getSource() instanceof NumberSource);
      assertSame(sales.getSource(), mp.getSource("SALES"));
      // An id with no source gives null here, unlike getMetadataObject, which throws for an
      // unknown id.
      assertNull(mp.getSource("RootSchema"));
   }

   /** Job 8 by the MDMFACTORY property, which picks the factory whatever the version. */
   @Test
   public void factoryProperty()
   {
      // The property is set to the factory the version would not pick, so a match below shows the
      // property overrode the version.
      System.setProperty("MDMFACTORY", propertyBags() ? "xml" : "pb");
      try
      {
         // This second request must yield a different provider, since its factory class differs
         // from the one connect obtained.
         MdmMetadataProvider other = (MdmMetadataProvider) dp.getDefaultMetadataProvider();
         assertEquals(propertyBags() ? MdmObjectFactory.class : MdmObjectFactoryPB.class,
                      other.getMdmObjectFactory().getClass());
         assertEquals("Root", other.getRootSchema().getName());
      }
      finally
      {
         // A system property is global to the JVM, so it is cleared even on failure to keep it
         // from steering later tests.
         System.clearProperty("MDMFACTORY");
      }
   }

   /**
    * Job 9: update invalidates the server's catalog and fetches what was not yet fetched, also
    * after a lookup of an unknown id; an object the changed catalog lacks is flushed.
    */
   @Test
   public void refreshMetadata()
   {
      // A failed lookup happens first, so update is also checked after an unknown id has been
      // asked for.
      assertThrows(MetadataNotFoundException.class, () -> object("NO_SUCH_OBJECT"));
      MdmSchema root = mp.getRootSchema();
      // Finds the server-side record of the database interface through the stub's remote pointer,
      // so the calls the client sent can be inspected.
      RemoteObject database =
         OlapServer.remoteObject(((InterfaceStub) mp.getDatabaseInterface()).getRemoteObjectPointer());
      // SALES has a holder that is not yet resolved; update must fetch it.
      assertFalse(mp.getMetadataObjectHolder("SALES").isResolved());
      mp.update();
      assertNotNull(database.sent("invalidate"));
      assertTrue(mp.getMetadataObjectHolder("SALES").isResolved());
      MdmObject sales = object("SALES");
      mp.flushDeletedObjects();
      // Flushing removes the holder left by the failed lookup, while root and SALES keep their
      // instances.
      assertNull(mp.getMetadataObjectHolder("NO_SUCH_OBJECT"));
      assertSame(root, mp.getRootSchema());
      assertSame(sales, object("SALES"));
      assertEquals("default", mp.getID());

      MdmObject channel = object("CHANNEL");
      assertFalse(channel.isDeleted());
      // The catalog is switched on the shared settings; after the next update and flush, CHANNEL's
      // holder is gone and the object already held is marked deleted and refuses property access.
      settings.setProperty("catalog", "changed");
      mp.update();
      mp.flushDeletedObjects();
      assertSame(sales, object("SALES"));
      assertNull(mp.getMetadataObjectHolder("CHANNEL"));
      assertTrue(channel.isDeleted());
      assertThrows(MetadataObjectDeletedException.class, () -> channel.getMetadataPropertyBag());
   }

   /** Job 10: each property gives its attribute's source; an attribute's property for a hierarchy. */
   @Test
   public void properties()
   {
      MdmPropertyProvider properties = mp.getMdmPropertyProvider();
      // The property provider from the metadata provider is the one the data provider registers
      // under "MdmProperty".
      assertSame(properties, dp.getMetadataProvider("MdmProperty"));
      // Each row is the property name, the source it is applied to and the attribute whose source
      // must come back. The first two apply to the PRODUCT dimension, the rest to its PRODUCT_STD
      // hierarchy.
      String[][] expected = {{"Description", "PRODUCT", "PRODUCT_LONG"},
                             {"ShortDescription", "PRODUCT", "PRODUCT_SHORT"},
                             {"LevelDepth", "PRODUCT_STD", "PRODUCT_DEPTH"},
                             {"Level", "PRODUCT_STD", "PRODUCT_LEVEL"},
                             {"Parent", "PRODUCT_STD", "PRODUCT_PARENT"},
                             {"Ancestors", "PRODUCT_STD", "PRODUCT_ANCESTORS"}};
      for (int i = 0; i < expected.length; i++)
         assertSame(expected[i][0], mp.getSource(expected[i][2]),
                    properties.getMetadataObject(expected[i][0]).getProperty().value(mp.getSource(expected[i][1])));

      Source standard = mp.getSource("PRODUCT_STD");
      MdmAttribute shortName = (MdmAttribute) object("PRODUCT_SHORT");
      // A PRODUCT attribute applied to the PRODUCT_STD hierarchy gives the attribute's own source.
      // TIME_END belongs to TIME, so applying it to a PRODUCT hierarchy throws.
      assertSame(shortName.getSource(), shortName.getProperty().value(standard));
      MdmAttribute endDate = (MdmAttribute) object("TIME_END");
      assertThrows(RuntimeException.class, () -> endDate.getProperty().value(standard));

      // A source with no matching attribute gives null, not an exception: CHANNEL for Description,
      // and the PRODUCT dimension rather than a hierarchy for Level.
      assertNull(properties.getMetadataObject("Description").getProperty().value(mp.getSource("CHANNEL")));
      assertNull(properties.getMetadataObject("Level").getProperty().value(mp.getSource("PRODUCT")));
   }

   /**
    * Job 11: the type names that create an object, which registers under its id; an alias copies
    * the dimension its metadata names.
    */
   @Test
   public void createByTypeName()
   {
      // Type names are passed as written, "SCHEMA" in upper case beside "Measure" and "Attribute";
      // each row's expected class is checked exactly, so a subclass fails.
      Object[][] types = {{"Measure", MdmMeasure.class}, {"SCHEMA", MdmSchema.class},
                          {"Attribute", MdmAttribute.class}};
      for (int i = 0; i < types.length; i++)
      {
         MdmObject made = mp.getMdmObjectFactory().createMdmObject("NEW" + i, (String) types[i][0], mp, dp);
         assertSame(types[i][1], made.getClass());
         // Creating an object registers it, so a lookup by its id ("NEW0" to "NEW2") returns the
         // same instance.
         assertSame(made, object("NEW" + i));
      }
      // "Alias" produces a list dimension whose definition names CHANNEL as its base, as the
      // metadata for CHANNEL_ALIAS gives.
      MdmListDimension alias = (MdmListDimension) mp.getMdmObjectFactory().createMdmObject("CHANNEL_ALIAS", "Alias", mp, dp);
      assertSame(alias, object("CHANNEL_ALIAS"));
      assertSame(object("CHANNEL"), ((MdmAliasDimensionDefinition) alias.getDefinition()).getBaseDimension());
   }

   /** A provider asked of a session that is closed on the server fails. */
   @Test
   public void closedSession() throws Exception
   {
      // A second provider on its own connection is closed on the server side, so the provider from
      // connect stays usable for close().
      ExpressDataProvider other = new ExpressDataProvider(OlapServer.connect(settings), new TransactionProvider());
      other.initialize();
      other.getConnectionInterface().close();
      assertThrows(ObjectClosedException.class, () -> other.getDefaultMetadataProvider());
   }

   /** An unknown id is not found, alone or in a batch, whose other objects are still built. */
   @Test
   public void unknownIdIsNotFound()
   {
      assertThrows(MetadataNotFoundException.class, () -> object("NO_SUCH_OBJECT"));
      // The result keeps request order: null at the unknown id's position, and the found objects
      // are the same instances a single lookup returns.
      List batch = mp.getMetadataObjects(new String[] {"NO_SUCH", "SALES", "CHANNEL"});
      assertNull(batch.get(0));
      assertSame(object("SALES"), batch.get(1));
      assertSame(object("CHANNEL"), batch.get(2));
   }

   @Test
   public void singularGetterOnEmptyValue()
   {
      // CHANNEL has no hierarchies: the plural getter returns an empty list, while the singular
      // getter throws rather than returning null.
      MetadataPropertyBag channel = mp._getMetadataPropertyBag("CHANNEL");
      assertTrue(channel.getMetadataObjectPropertyValues("Mdm.Hierarchies").isEmpty());
      assertThrows(MetadataNotFoundException.class, () -> channel.getMetadataObjectPropertyValue("Mdm.Hierarchies"));
   }
}
