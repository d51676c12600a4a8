/*
 * Replacement for an outside library: the JDK 1.1 collections package the project imports, as
 * thin classes over java.util, with only the members the project calls.
 */
package com.sun.java.util.collections;

public interface Iterator
{
   boolean hasNext();
   Object next();
   void remove();
}
