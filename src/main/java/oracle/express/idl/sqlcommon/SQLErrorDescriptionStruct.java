/*
 * The 9.2.0.1.0 SQL form of one error description: message, source, domain and error type, read
 * and written through getters and setters.
 */
package oracle.express.idl.sqlcommon;

public class SQLErrorDescriptionStruct
{
   private String _message;
   private String _source;
   private SQLDomainEnum _domain;
   private SQLErrorTypeEnum _errortype;

   public SQLErrorDescriptionStruct()
   {
   }

   public String getMessage()
   {
      return _message;
   }
   public void setMessage(String x)
   {
      _message = x;
   }

   public String getSource()
   {
      return _source;
   }
   public void setSource(String x)
   {
      _source = x;
   }

   public SQLDomainEnum getDomain()
   {
      return _domain;
   }
   public void setDomain(SQLDomainEnum x)
   {
      _domain = x;
   }

   public SQLErrorTypeEnum getErrortype()
   {
      return _errortype;
   }
   public void setErrortype(SQLErrorTypeEnum x)
   {
      _errortype = x;
   }
}
