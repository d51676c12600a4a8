/*
 * Part of the plain stand-in for the database server: a database that getDefaultDatabase or
 * openDatabase hands out, answering the procedures of DatabaseInterfaceStub and
 * MetadataProviderInterfaceStub. Its metadata comes from the catalog setting, which the stand-in
 * does not read yet, so it answers no property bags and no XML.
 */
package standin.olap;

import java.util.Properties;

import oracle.express.idl.ExpressMdmModule.MetadataPropertyBagSequenceHelper;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion;
import oracle.express.idl.ExpressModule.WstringSequenceHelper;

class DatabaseObject extends RemoteObject
{
   private final String _id;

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

   public void invalidate(Call call)
   {
   }

   /** The catalog's bags for the ids sent in 2. */
   public void getMetadataPropertyBags(Call call) throws Exception
   {
      String[] ids = (String[]) call.decode(2, WstringSequenceHelper.class);
      call.encode(3, MetadataPropertyBagSequenceHelper.class, new MetadataPropertyBagUnion[0]);
   }

   /** The catalog's objects for the ids sent in 2, as one MdmMetadata document. */
   public void getMetadataXML(Call call) throws Exception
   {
      String[] ids = (String[]) call.decode(2, WstringSequenceHelper.class);
      call.out(3, "");
   }
}
