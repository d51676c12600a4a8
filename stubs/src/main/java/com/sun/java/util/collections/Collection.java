/*
 * Replacement for an outside library: the JDK 1.1 collections package the project imports, as
 * thin classes over java.util, with only the members the project calls.
 */
package com.sun.java.util.collections;

public interface Collection
{
   int size();
   boolean isEmpty();
   boolean contains(Object o);
   Iterator iterator();
   Object[] toArray();
   Object[] toArray(Object[] a);
   boolean add(Object o);
   boolean remove(Object o);
   boolean addAll(Collection c);
}
