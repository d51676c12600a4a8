/*
 * Replacement for an outside library: the attribute values of a SQL object type, read and written
 * by index, and turned into a STRUCT under a type name.
 */
package oracle.jpub.runtime;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class MutableStruct
{
   private final Object[] _attributes;
   private final ORADataFactory[] _factories;

   public MutableStruct(Object[] attributes, int[] sqlTypes, ORADataFactory[] factories)
   {
      _attributes = attributes;
      _factories = factories;
   }

   /**
    * An attribute that has a factory is made into its Java object by that factory.
    */
   public MutableStruct(STRUCT d, int[] sqlTypes, ORADataFactory[] factories) throws SQLException
   {
      this((Object[]) d.getAttributes().clone(), sqlTypes, factories);
      for (int i = 0; i < _attributes.length; i++)
         if (_factories[i] != null && _attributes[i] instanceof Datum)
            _attributes[i] = _factories[i].create((Datum) _attributes[i], sqlTypes[i]);
   }

   public Object getAttribute(int index)
   {
      return _attributes[index];
   }

   public void setAttribute(int index, Object value)
   {
      _attributes[index] = value;
   }

   /**
    * Attributes that are Java objects of SQL types are turned into their SQL values.
    */
   public Datum toDatum(Connection c, String sqlName) throws SQLException
   {
      Object[] values = new Object[_attributes.length];
      for (int i = 0; i < values.length; i++)
         values[i] = _attributes[i] instanceof ORAData ? ((ORAData) _attributes[i]).toDatum(c) : _attributes[i];
      return new STRUCT(sqlName, values);
   }
}
