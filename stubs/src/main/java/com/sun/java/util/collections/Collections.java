/*
 * Replacement for an outside library: the JDK 1.1 collections package the project imports, as
 * thin classes over java.util, with only the members the project calls.
 */
package com.sun.java.util.collections;

public class Collections
{
   public static final List EMPTY_LIST = new AbstractList(java.util.Collections.EMPTY_LIST) { };
   public static final Set EMPTY_SET = new HashSet() {
      public boolean add(Object o) { throw new UnsupportedOperationException(); }
   };

   private Collections()
   {
   }
}
