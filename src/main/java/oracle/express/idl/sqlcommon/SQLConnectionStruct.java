/*
 * The 9.2.0.1.0 SQL form of the description of a server session, with the sharing flag as an
 * Integer and the group names as a wide-string sequence, read and written through getters and
 * setters.
 */
package oracle.express.idl.sqlcommon;

/**
 * Holds fourteen session fields, each a private slot with a public getter and setter and no logic
 * between them. Every field starts null after the no-argument constructor and stays null until its
 * setter runs, so readers must handle null for any field not yet filled. Setters store the given
 * reference as is, with no check or copy.
 */
public class SQLConnectionStruct
{
   private String _hostname;
   private String _servicename;
   private String _language;
   private String _country;
   private String _variant;
   private String _userid;
   private String _processortype;
   /**
    * Boxed Integer rather than a boolean, so the flag can also be null when never set, and nothing
    * here limits it to 0 or 1.
    */
   private Integer _sharingallowed;
   private String _system;
   private String _osversion;
   /**
    * Held by reference: getGroupnames returns the very object passed to setGroupnames, not a copy.
    */
   private SQLWstringSequence _groupnames;
   private String _eproduct;
   private String _erelease;
   private String _eversions;

   /**
    * Leaves every field null; callers fill the struct through the setters in any order, since no
    * setter depends on another.
    */
   public SQLConnectionStruct()
   {
   }

   public String getHostname()
   {
      return _hostname;
   }
   public void setHostname(String x)
   {
      _hostname = x;
   }

   public String getServicename()
   {
      return _servicename;
   }
   public void setServicename(String x)
   {
      _servicename = x;
   }

   public String getLanguage()
   {
      return _language;
   }
   public void setLanguage(String x)
   {
      _language = x;
   }

   public String getCountry()
   {
      return _country;
   }
   public void setCountry(String x)
   {
      _country = x;
   }

   public String getVariant()
   {
      return _variant;
   }
   public void setVariant(String x)
   {
      _variant = x;
   }

   public String getUserid()
   {
      return _userid;
   }
   public void setUserid(String x)
   {
      _userid = x;
   }

   public String getProcessortype()
   {
      return _processortype;
   }
   public void setProcessortype(String x)
   {
      _processortype = x;
   }

   public Integer getSharingallowed()
   {
      return _sharingallowed;
   }
   public void setSharingallowed(Integer x)
   {
      _sharingallowed = x;
   }

   public String getSystem()
   {
      return _system;
   }
   public void setSystem(String x)
   {
      _system = x;
   }

   public String getOsversion()
   {
      return _osversion;
   }
   public void setOsversion(String x)
   {
      _osversion = x;
   }

   public SQLWstringSequence getGroupnames()
   {
      return _groupnames;
   }
   public void setGroupnames(SQLWstringSequence x)
   {
      _groupnames = x;
   }

   public String getEproduct()
   {
      return _eproduct;
   }
   public void setEproduct(String x)
   {
      _eproduct = x;
   }

   public String getErelease()
   {
      return _erelease;
   }
   public void setErelease(String x)
   {
      _erelease = x;
   }

   public String getEversions()
   {
      return _eversions;
   }
   public void setEversions(String x)
   {
      _eversions = x;
   }
}
