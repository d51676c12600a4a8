/*
 * The 9.2.0.1.0 SQL form of an ExpressException: its error descriptions and error class, read and
 * written through getters and setters.
 */
package oracle.express.idl.sqlcommon;

public class SQLExpressException
{
   private SQLErrorDescriptionSequence _errordescriptions;
   private SQLErrorClassEnum _errorclass;

   public SQLExpressException()
   {
   }

   public SQLErrorDescriptionSequence getErrordescriptions()
   {
      return _errordescriptions;
   }
   public void setErrordescriptions(SQLErrorDescriptionSequence x)
   {
      _errordescriptions = x;
   }

   public SQLErrorClassEnum getErrorclass()
   {
      return _errorclass;
   }
   public void setErrorclass(SQLErrorClassEnum x)
   {
      _errorclass = x;
   }
}
