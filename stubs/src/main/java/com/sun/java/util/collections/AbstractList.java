/*
 * Replacement for an outside library: the JDK 1.1 collections package the project imports, as
 * thin classes over java.util, with only the members the project calls.
 */
package com.sun.java.util.collections;

public abstract class AbstractList extends AbstractCollection implements List
{
   protected AbstractList(java.util.List elements)
   {
      super(elements);
   }

   public Object get(int index) { return ((java.util.List) _elements).get(index); }
}
