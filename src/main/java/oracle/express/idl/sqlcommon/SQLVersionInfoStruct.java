/*
 * The 9.2.0.1.0 SQL form of the server's major and minor version, each an Integer, read and
 * written through getters and setters.
 */
package oracle.express.idl.sqlcommon;

public class SQLVersionInfoStruct
{
   private Integer _majorversion;
   private Integer _minorversion;

   public SQLVersionInfoStruct()
   {
   }

   public Integer getMajorversion()
   {
      return _majorversion;
   }
   public void setMajorversion(Integer x)
   {
      _majorversion = x;
   }

   public Integer getMinorversion()
   {
      return _minorversion;
   }
   public void setMinorversion(Integer x)
   {
      _minorversion = x;
   }
}
