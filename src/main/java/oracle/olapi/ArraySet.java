/*
 * A set kept in a list: the elements stay in the order they were added, and adding a value the set
 * already holds changes nothing.
 */
package oracle.olapi;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Collection;
import com.sun.java.util.collections.Set;

public class ArraySet extends ArrayList implements Set
{
   public ArraySet()
   {
   }

   public ArraySet(int initialCapacity)
   {
      super(initialCapacity);
   }

   public ArraySet(Collection c)
   {
      super(c);
   }

   public boolean add(Object o)
   {
      return !contains(o) && super.add(o);
   }
}
