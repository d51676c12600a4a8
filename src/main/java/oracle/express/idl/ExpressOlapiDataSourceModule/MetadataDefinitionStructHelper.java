/*
 * Converts a MetadataDefinitionStruct, with its three string fields id, metadataProviderId and
 * persistentId, to and from the SQL-side classes GenMetadataDefinitionStruct and
 * SQLMetadataDefinitionStruct. Every field goes through WstringHelper in both directions, so the
 * two SQL targets get identical conversion and differ only in the class built. All methods are
 * static and stateless, and each one swallows any exception, returning whatever it had built by
 * then.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.lang.reflect.Method;

import oracle.express.idl.jpubgen.GenMetadataDefinitionStruct;
import oracle.express.idl.sqlcommon.SQLMetadataDefinitionStruct;
import oracle.express.idl.util.WstringHelper;

//-------------------------------------------------------------------------
//      StructHelper:  SQL to Java and the reverse conversion for the typed 
//      struct "MetadataDefinitionStruct". 
//-------------------------------------------------------------------------

public class MetadataDefinitionStructHelper
{  
   /**
     * This class contains only static methods.
     * Therefore, its constructor is private.
     */
   private MetadataDefinitionStructHelper() {}


   //----------------------------------------------------------
   //    Local references to setValues and getValues methods.
   //----------------------------------------------------------
   private static Method getValuesMethod = null;
   private static Method setValuesMethod = null;
   
   //------------------------------------------------------------
   //    Local references to setLiterals and getLiterals methods.
   //------------------------------------------------------------
   private static Method getLiteralsMethod = null;
   private static Method setLiteralsMethod = null;
                                                             
   //--------------------------------------------------------------------------
   //    Java2SQL:  MetadataDefinitionStruct   ---> SQL descriptor for type
   //                                      GenMetadataDefinitionStruct
   //--------------------------------------------------------------------------
   public static GenMetadataDefinitionStruct Java2SQL (MetadataDefinitionStruct struct)
   {
      // Stays null only if the constructor throws; after that, the method returns the new object
      // even when a later conversion fails.
      GenMetadataDefinitionStruct result = null;

      try
      {
         // Obtain the typed struct
 
         result = new GenMetadataDefinitionStruct();

         // Order matters only on failure. If the persistentId conversion throws, id and
         // metadataProviderId are already set and persistentId keeps the constructor's value. A
         // null struct throws at struct.id and returns an empty GenMetadataDefinitionStruct.
         result.setId(WstringHelper.Java2SQL(struct.id));
         result.setMetadataproviderid(WstringHelper.Java2SQL(struct.metadataProviderId));
         result.setPersistentid(WstringHelper.Java2SQL(struct.persistentId));
      }
      catch (Exception e) {}

      return result;
   }

   //--------------------------------------------------------------------------
   //    Java2SQL92010:  MetadataDefinitionStruct   ---> SQL descriptor for type
   //                                      SQLMetadataDefinitionStruct
   //--------------------------------------------------------------------------
   public static SQLMetadataDefinitionStruct Java2SQL92010 (MetadataDefinitionStruct struct)
   {
      SQLMetadataDefinitionStruct result = null;

      try
      {
         // Obtain the typed struct
 
         result = new SQLMetadataDefinitionStruct();

         // These are the same three WstringHelper calls as in Java2SQL; only the result class
         // differs, so a change to how a field is handled must be made in both methods.
         result.setId(WstringHelper.Java2SQL(struct.id));
         result.setMetadataproviderid(WstringHelper.Java2SQL(struct.metadataProviderId));
         result.setPersistentid(WstringHelper.Java2SQL(struct.persistentId));
      }
      catch (Exception e) {}

      return result;
   }

   //--------------------------------------------------------------------------
   //    SQL2Java:     SQL descriptor for type
   //                  GenMetadataDefinitionStruct ---> MetadataDefinitionStruct
   //--------------------------------------------------------------------------
   public static MetadataDefinitionStruct SQL2Java (GenMetadataDefinitionStruct struct)
   {
      // A null argument throws at the first getter after the object exists, so the caller gets an
      // empty MetadataDefinitionStruct rather than null.
      MetadataDefinitionStruct result = null;

      try
      {
         // Obtain the conventional struct
 
         result = new MetadataDefinitionStruct();

         // The SQL getters are lower case after the first letter (getMetadataproviderid) while the
         // Java fields are camel case, so each line pairs a getter with its field by hand.
         result.id = WstringHelper.SQL2Java(struct.getId());
         result.metadataProviderId = WstringHelper.SQL2Java(struct.getMetadataproviderid());
         result.persistentId = WstringHelper.SQL2Java(struct.getPersistentid());
      }
      catch (Exception e) {}

      return result;
   }

   //--------------------------------------------------------------------------
   //    SQL2Java92010:     SQL descriptor for type
   //                  SQLMetadataDefinitionStruct ---> MetadataDefinitionStruct
   //--------------------------------------------------------------------------
   public static MetadataDefinitionStruct SQL2Java92010 (SQLMetadataDefinitionStruct struct)
   {
      MetadataDefinitionStruct result = null;

      try
      {
         // Obtain the conventional struct
 
         result = new MetadataDefinitionStruct();

         // Reads the SQLMetadataDefinitionStruct getters through the same WstringHelper.SQL2Java
         // used for the Gen class.
         result.id = WstringHelper.SQL2Java(struct.getId());
         result.metadataProviderId = WstringHelper.SQL2Java(struct.getMetadataproviderid());
         result.persistentId = WstringHelper.SQL2Java(struct.getPersistentid());
      }
      catch (Exception e) {}

      return result;
   }
} // MetadataDefinitionStructHelper
