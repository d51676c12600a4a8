/*
 * The sqlcommon form of ConstantListDefinitionStruct used with the 9.2.0.1.0 server: an id and
 * the union of its values, read and written through the 92010 methods of
 * ConstantListDefinitionStructHelper.
 */
package oracle.express.idl.sqlcommon;

public class SQLConstantListDefinitionStruc
{
   private String _id;
   private SQLConstantListValuesUnion _listvalues;

   public SQLConstantListDefinitionStruc()
   {
   }
   public String getId()
   {
      return _id;
   }
   public void setId(String x)
   {
      _id = x;
   }
   public SQLConstantListValuesUnion getListvalues()
   {
      return _listvalues;
   }
   public void setListvalues(SQLConstantListValuesUnion x)
   {
      _listvalues = x;
   }
}
