/*
 * Copies connection details between ConnectionStruct and its two SQL object forms,
 * GenConnectionStruct and SQLConnectionStruct, one field at a time. Host, service, user and the
 * other wide strings go through WstringHelper. The locale parts language, country and variant go
 * through StringHelper, the sharing flag through BooleanHelper and the group name list through
 * WstringSequenceHelper. Each method builds its target first and then fills it inside one try
 * block. Any exception therefore stops the copy at that field, and the partly filled target is
 * returned.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.lang.reflect.Method;

import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.jpubgen.GenConnectionStruct;
import oracle.express.idl.sqlcommon.SQLConnectionStruct;
import oracle.express.idl.sqlcommon.SQLWstringSequence;
import oracle.express.idl.util.BooleanHelper;
import oracle.express.idl.util.StringHelper;
import oracle.express.idl.util.WstringHelper;

public class ConnectionStructHelper
{
  private static Method getValuesMethod = null;
  
  private static Method setValuesMethod = null;
  
  private static Method getLiteralsMethod = null;
  
  private static Method setLiteralsMethod = null;

  private ConnectionStructHelper() {}


  /**
   * Prepare Java object for transfer to SQL
   * @param javaConnectionInfo
   * @return
   */
  public static GenConnectionStruct Java2SQL(ConnectionStruct javaConnectionInfo)
  {
    GenConnectionStruct sqlConnectionInfo = null;
    
    try
    {
      // A null argument fails at the first field read after the target exists, so the result is an
      // empty GenConnectionStruct rather than null.
      sqlConnectionInfo = new GenConnectionStruct();
      sqlConnectionInfo.setHostname(WstringHelper.Java2SQL(javaConnectionInfo.hostName));
      sqlConnectionInfo.setServicename(WstringHelper.Java2SQL(javaConnectionInfo.serviceName));
      // Language, country and variant are the only text fields converted with StringHelper rather
      // than WstringHelper.
      sqlConnectionInfo.setLanguage(StringHelper.Java2SQL(javaConnectionInfo.language));
      sqlConnectionInfo.setCountry(StringHelper.Java2SQL(javaConnectionInfo.country));
      sqlConnectionInfo.setVariant(StringHelper.Java2SQL(javaConnectionInfo.variant));
      sqlConnectionInfo.setUserid(WstringHelper.Java2SQL(javaConnectionInfo.userID));
      sqlConnectionInfo.setProcessortype(WstringHelper.Java2SQL(javaConnectionInfo.processorType));
      sqlConnectionInfo.setSharingallowed(BooleanHelper.Java2SQL(javaConnectionInfo.sharingAllowed));
      sqlConnectionInfo.setSystem(WstringHelper.Java2SQL(javaConnectionInfo.system));
      sqlConnectionInfo.setOsversion(WstringHelper.Java2SQL(javaConnectionInfo.osVersion));
      // A failure converting groupNames leaves eProduct, eRelease and eVersions unset, while every
      // earlier field is already copied.
      sqlConnectionInfo.setGroupnames(WstringSequenceHelper.Java2SQL(javaConnectionInfo.groupNames));
      sqlConnectionInfo.setEproduct(WstringHelper.Java2SQL(javaConnectionInfo.eProduct));
      sqlConnectionInfo.setErelease(WstringHelper.Java2SQL(javaConnectionInfo.eRelease));
      sqlConnectionInfo.setEversions(WstringHelper.Java2SQL(javaConnectionInfo.eVersions));
    }
    catch(Exception e)
    {
      
    }
    // The returned object carries no sign of whether every field was copied; a caller that needs a
    // complete copy has to check the fields itself.
    return sqlConnectionInfo;
  }
  
  public static SQLConnectionStruct Java2SQL92010(ConnectionStruct javaConnectionInfo)
  {
    SQLConnectionStruct sqlConnectionInfo = null;
    
    try
    {
      // Same field mapping as the Gen writer; only the target type and the group name sequence
      // conversion differ.
      sqlConnectionInfo = new SQLConnectionStruct();
      sqlConnectionInfo.setHostname(WstringHelper.Java2SQL(javaConnectionInfo.hostName));
      sqlConnectionInfo.setServicename(WstringHelper.Java2SQL(javaConnectionInfo.serviceName));
      sqlConnectionInfo.setLanguage(StringHelper.Java2SQL(javaConnectionInfo.language));
      sqlConnectionInfo.setCountry(StringHelper.Java2SQL(javaConnectionInfo.country));
      sqlConnectionInfo.setVariant(StringHelper.Java2SQL(javaConnectionInfo.variant));
      sqlConnectionInfo.setUserid(WstringHelper.Java2SQL(javaConnectionInfo.userID));
      sqlConnectionInfo.setProcessortype(WstringHelper.Java2SQL(javaConnectionInfo.processorType));
      sqlConnectionInfo.setSharingallowed(BooleanHelper.Java2SQL(javaConnectionInfo.sharingAllowed));
      sqlConnectionInfo.setSystem(WstringHelper.Java2SQL(javaConnectionInfo.system));
      sqlConnectionInfo.setOsversion(WstringHelper.Java2SQL(javaConnectionInfo.osVersion));
      // Java2SQL92010 returns Object, so it is cast to SQLWstringSequence for the setter; another
      // result class makes the cast throw and leaves the last three fields unset.
      sqlConnectionInfo.setGroupnames((SQLWstringSequence)
                                      WstringSequenceHelper.Java2SQL92010(javaConnectionInfo.groupNames));
      sqlConnectionInfo.setEproduct(WstringHelper.Java2SQL(javaConnectionInfo.eProduct));
      sqlConnectionInfo.setErelease(WstringHelper.Java2SQL(javaConnectionInfo.eRelease));
      sqlConnectionInfo.setEversions(WstringHelper.Java2SQL(javaConnectionInfo.eVersions));
    }
    catch(Exception e)
    {
      
    }
    return sqlConnectionInfo;
  }

  /**
   * Prepare SQL object for transfer to Java
   * @param sqlConnectionInfo
   * @return
   */
  public static ConnectionStruct SQL2Java(GenConnectionStruct sqlConnectionInfo)
  {
    ConnectionStruct javaConnectionInfo = null;
    try
    {
        // The result exists before the first getter call, so a null argument gives an empty
        // ConnectionStruct whose fields keep their Java defaults.
        javaConnectionInfo = new ConnectionStruct();
        javaConnectionInfo.hostName = WstringHelper.SQL2Java(sqlConnectionInfo.getHostname());
        javaConnectionInfo.serviceName = WstringHelper.SQL2Java(sqlConnectionInfo.getServicename());
        javaConnectionInfo.language = StringHelper.SQL2Java(sqlConnectionInfo.getLanguage());
        javaConnectionInfo.country = StringHelper.SQL2Java(sqlConnectionInfo.getCountry());
        javaConnectionInfo.variant = StringHelper.SQL2Java(sqlConnectionInfo.getVariant());
        javaConnectionInfo.userID = WstringHelper.SQL2Java(sqlConnectionInfo.getUserid());
        javaConnectionInfo.processorType = WstringHelper.SQL2Java(sqlConnectionInfo.getProcessortype());
        javaConnectionInfo.sharingAllowed = BooleanHelper.SQL2Java(sqlConnectionInfo.getSharingallowed());
        javaConnectionInfo.system = WstringHelper.SQL2Java(sqlConnectionInfo.getSystem());
        javaConnectionInfo.osVersion = WstringHelper.SQL2Java(sqlConnectionInfo.getOsversion());
        javaConnectionInfo.groupNames = WstringSequenceHelper.SQL2Java(sqlConnectionInfo.getGroupnames());
        javaConnectionInfo.eProduct = WstringHelper.SQL2Java(sqlConnectionInfo.getEproduct());
        javaConnectionInfo.eRelease = WstringHelper.SQL2Java(sqlConnectionInfo.getErelease());
        javaConnectionInfo.eVersions = WstringHelper.SQL2Java(sqlConnectionInfo.getEversions());
      }
    catch (Exception e)
    {
    }
    return javaConnectionInfo;
  }
  
  public static ConnectionStruct SQL2Java92010(SQLConnectionStruct sqlConnectionInfo)
  {
    // Returns null only if constructing the ConnectionStruct itself throws; otherwise a struct,
    // possibly partly filled, is returned.
    ConnectionStruct javaConnectionInfo = null;
    try
    {
        javaConnectionInfo = new ConnectionStruct();
        javaConnectionInfo.hostName = WstringHelper.SQL2Java(sqlConnectionInfo.getHostname());
        javaConnectionInfo.serviceName = WstringHelper.SQL2Java(sqlConnectionInfo.getServicename());
        javaConnectionInfo.language = StringHelper.SQL2Java(sqlConnectionInfo.getLanguage());
        javaConnectionInfo.country = StringHelper.SQL2Java(sqlConnectionInfo.getCountry());
        javaConnectionInfo.variant = StringHelper.SQL2Java(sqlConnectionInfo.getVariant());
        javaConnectionInfo.userID = WstringHelper.SQL2Java(sqlConnectionInfo.getUserid());
        javaConnectionInfo.processorType = WstringHelper.SQL2Java(sqlConnectionInfo.getProcessortype());
        javaConnectionInfo.sharingAllowed = BooleanHelper.SQL2Java(sqlConnectionInfo.getSharingallowed());
        javaConnectionInfo.system = WstringHelper.SQL2Java(sqlConnectionInfo.getSystem());
        javaConnectionInfo.osVersion = WstringHelper.SQL2Java(sqlConnectionInfo.getOsversion());
        // The only field read differently from the Gen reader, unwrapping the 92010 sequence form
        // of the group names.
        javaConnectionInfo.groupNames = WstringSequenceHelper.SQL2Java92010(sqlConnectionInfo.getGroupnames());
        javaConnectionInfo.eProduct = WstringHelper.SQL2Java(sqlConnectionInfo.getEproduct());
        javaConnectionInfo.eRelease = WstringHelper.SQL2Java(sqlConnectionInfo.getErelease());
        javaConnectionInfo.eVersions = WstringHelper.SQL2Java(sqlConnectionInfo.getEversions());
      }
    catch (Exception e)
    {
    }
    return javaConnectionInfo;
  }
}
