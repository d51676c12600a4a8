/*
 * Replacement for an outside library: a SQL collection value, as its type name and elements.
 */
package oracle.sql;

public class ARRAY extends Datum
{
   private final String _sqlTypeName;
   private final Object[] _elements;

   public ARRAY(String sqlTypeName, Object[] elements)
   {
      _sqlTypeName = sqlTypeName;
      _elements = elements;
   }

   public String getSQLTypeName()
   {
      return _sqlTypeName;
   }

   public Object getArray()
   {
      return _elements;
   }
}
