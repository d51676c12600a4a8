/*
 * Replacement for an outside library: the JDK 1.1 collections package the project imports, as
 * thin classes over java.util, with only the members the project calls.
 */
package com.sun.java.util.collections;

public class HashMap implements Map
{
   private final java.util.Map _map;

   public HashMap()
   {
      _map = new java.util.LinkedHashMap();
   }

   public HashMap(int initialCapacity)
   {
      _map = new java.util.LinkedHashMap(initialCapacity);
   }

   public int size() { return _map.size(); }
   public boolean isEmpty() { return _map.isEmpty(); }
   public boolean containsKey(Object key) { return _map.containsKey(key); }
   public Object get(Object key) { return _map.get(key); }
   public Object put(Object key, Object value) { return _map.put(key, value); }
   public Object remove(Object key) { return _map.remove(key); }

   public Set keySet()
   {
      return new HashSet() { { _elements.addAll(_map.keySet()); } };
   }

   public Collection values()
   {
      return new ArrayList() { { _elements.addAll(_map.values()); } };
   }
}
