/*
 * Replacement for an outside library: the JDK 1.1 collections package the project imports, as
 * thin classes over java.util, with only the members the project calls.
 */
package com.sun.java.util.collections;

public class ArrayList extends AbstractList
{
   public ArrayList()
   {
      super(new java.util.ArrayList());
   }

   public ArrayList(int initialCapacity)
   {
      super(new java.util.ArrayList(initialCapacity));
   }

   public ArrayList(Collection c)
   {
      this(c.size());
      addAll(c);
   }
}
