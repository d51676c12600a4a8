/*
 * Replacement for an outside library: a SQL object value, as its type name and attribute values.
 */
package oracle.sql;

public class STRUCT extends Datum
{
   private final String _sqlTypeName;
   private final Object[] _attributes;

   public STRUCT(String sqlTypeName, Object[] attributes)
   {
      _sqlTypeName = sqlTypeName;
      _attributes = attributes;
   }

   public String getSQLTypeName()
   {
      return _sqlTypeName;
   }

   public Object[] getAttributes()
   {
      return _attributes;
   }
}
