/*
 * Checks the conditions the code takes for granted: assert_ throws when its condition is false.
 */
package oracle.olapi;

public final class Debug
{
   private Debug()
   {
   }

   public static void assert_(boolean condition)
   {
      if (!condition)
         throw new IllegalStateException("Assertion failed");
   }
}
