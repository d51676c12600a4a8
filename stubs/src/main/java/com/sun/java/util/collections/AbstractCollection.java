/*
 * Replacement for an outside library: the JDK 1.1 collections package the project imports, as
 * thin classes over java.util, with only the members the project calls.
 */
package com.sun.java.util.collections;

/**
 * Holds its elements in a java.util.Collection that each subclass hands in.
 */
public abstract class AbstractCollection implements Collection
{
   protected final java.util.Collection _elements;

   protected AbstractCollection(java.util.Collection elements)
   {
      _elements = elements;
   }

   public int size() { return _elements.size(); }
   public boolean isEmpty() { return _elements.isEmpty(); }
   public boolean contains(Object o) { return _elements.contains(o); }
   public Object[] toArray() { return _elements.toArray(); }
   public Object[] toArray(Object[] a) { return _elements.toArray(a); }
   public boolean add(Object o) { return _elements.add(o); }
   public boolean remove(Object o) { return _elements.remove(o); }

   public boolean addAll(Collection c)
   {
      boolean changed = false;
      for (Iterator it = c.iterator(); it.hasNext(); )
         changed |= add(it.next());
      return changed;
   }

   public Iterator iterator()
   {
      final java.util.Iterator it = _elements.iterator();
      return new Iterator() {
         public boolean hasNext() { return it.hasNext(); }
         public Object next() { return it.next(); }
         public void remove() { it.remove(); }
      };
   }

   public boolean equals(Object o)
   {
      return o instanceof AbstractCollection && _elements.equals(((AbstractCollection) o)._elements);
   }

   public int hashCode() { return _elements.hashCode(); }

   public String toString() { return _elements.toString(); }
}
