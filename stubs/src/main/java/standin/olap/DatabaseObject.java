/*
 * Part of the plain stand-in for the database server: a database that getDefaultDatabase or
 * openDatabase hands out, answering the procedures of DatabaseInterfaceStub and
 * MetadataProviderInterfaceStub. Its metadata is the catalog the "catalog" setting names (by
 * default "sample"): the resources <catalog>.properties, the objects as property bags, and
 * <catalog>.xml, the same objects as MdmMetadata XML. It reads them at the first fetch and again
 * after invalidate.
 */
package standin.olap;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.express.idl.ExpressMdmModule.MetadataPropertyBagSequenceHelper;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion;
import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;

class DatabaseObject extends RemoteObject
{
   /** One object's element of the XML catalog, its tag in group 1 and its MdmID in group 2. */
   private static final Pattern ELEMENT =
      Pattern.compile("<(\\w+) MdmID=\"([^\"]*)\".*?</\\1>", Pattern.DOTALL);

   private final String _id;
   /** The catalog's property lists by object id, and its XML; null until read. */
   private Map _bags;
   private String _xml;

   DatabaseObject(Properties settings, String id)
   {
      super("ExpressMdmModule::MetadataProviderInterface", settings);
      _id = id;
   }

   public void close(Call call)
   {
      closed = true;
   }

   public void getSupportedMetadataModels(Call call) throws Exception
   {
      call.encode(2, WstringSequenceHelper.class, new String[] {"MDM"});
   }

   public void getID(Call call)
   {
      call.out(2, _id);
   }

   /** Drops the catalog read so far, so the next fetch reads it again; tests see it was called. */
   public void invalidate(Call call)
   {
      keep(call, new Object[0]);
      _bags = null;
      _xml = null;
   }

   /** The catalog's bags for the ids sent in 2; an id it does not hold gets a not-found bag. */
   public void getMetadataPropertyBags(Call call) throws Exception
   {
      String[] ids = (String[]) call.decode(2, WstringSequenceHelper.class);
      if (_bags == null)
         _bags = bags(catalog(".properties"));
      MetadataPropertyBagUnion[] bags = new MetadataPropertyBagUnion[ids.length];
      for (int i = 0; i < ids.length; i++)
      {
         bags[i] = new MetadataPropertyBagUnion();
         List properties = (List) _bags.get(ids[i]);
         if (properties == null)
            bags[i].notFound(true);
         else
            bags[i].properties((MetadataPropertyStruct[]) properties.toArray(new MetadataPropertyStruct[0]));
      }
      call.encode(3, MetadataPropertyBagSequenceHelper.class, bags);
   }

   /** The catalog's objects for the ids sent in 2, as one MdmMetadata document. */
   public void getMetadataXML(Call call) throws Exception
   {
      String[] ids = (String[]) call.decode(2, WstringSequenceHelper.class);
      if (_xml == null)
         _xml = new String(catalog(".xml").readAllBytes(), "UTF-8");
      StringBuffer xml = new StringBuffer("<MdmMetadata>");
      Matcher element = ELEMENT.matcher(_xml);
      while (element.find())
         if (Arrays.asList(ids).contains(element.group(2)))
            xml.append(element.group());
      call.out(3, xml.append("</MdmMetadata>").toString());
   }

   private InputStream catalog(String suffix)
   {
      return DatabaseObject.class.getResourceAsStream(settings.getProperty("catalog", "sample") + suffix);
   }

   /**
    * The property lists by object id. A line "ID.Mdm.Prop = value" gives property Mdm.Prop of
    * object ID: ids of Mdm objects for a value starting with @, of fundamental metadata objects
    * for one starting with #, else one string.
    */
   private static Map bags(InputStream in) throws Exception
   {
      Properties lines = new Properties();
      lines.load(in);
      Map bags = new HashMap();
      for (Iterator it = lines.stringPropertyNames().iterator(); it.hasNext(); )
      {
         String key = (String) it.next();
         String value = lines.getProperty(key);
         String object = key.substring(0, key.indexOf('.'));
         if (!bags.containsKey(object))
            bags.put(object, new ArrayList());
         MetadataPropertyStruct property = new MetadataPropertyStruct();
         property.id = key.substring(object.length() + 1);
         property.values = new MetadataPropertyValuesUnion();
         String[] ids = value.substring(Math.min(1, value.length())).trim().split("\\s+");
         if (ids.length == 1 && ids[0].length() == 0)
            ids = new String[0];
         if (value.startsWith("@"))
            property.values.mdmObjects(ids);
         else if (value.startsWith("#"))
            property.values.fundamentalMetadataObjects(ids);
         else
         {
            DataSequenceUnion literals = new DataSequenceUnion();
            literals.wstringValues(new String[] {value});
            property.values.literals(literals);
         }
         ((List) bags.get(object)).add(property);
      }
      return bags;
   }
}
