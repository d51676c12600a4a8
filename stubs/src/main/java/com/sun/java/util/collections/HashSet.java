/*
 * Replacement for an outside library: the JDK 1.1 collections package the project imports, as
 * thin classes over java.util, with only the members the project calls.
 */
package com.sun.java.util.collections;

public class HashSet extends AbstractCollection implements Set
{
   public HashSet()
   {
      super(new java.util.LinkedHashSet());
   }

   public HashSet(Collection c)
   {
      this();
      addAll(c);
   }
}
