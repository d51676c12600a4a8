/*
 * Replacement for an outside library: the JDK 1.1 collections package the project imports, as
 * thin classes over java.util, with only the members the project calls.
 */
package com.sun.java.util.collections;

public interface Map
{
   int size();
   boolean isEmpty();
   boolean containsKey(Object key);
   Object get(Object key);
   Object put(Object key, Object value);
   Object remove(Object key);
   Set keySet();
   Collection values();
}
