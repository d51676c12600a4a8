/*
 * Asserts how the scalar helpers change values in conversion: blank and null strings, narrowing of
 * integers, truncation of decimals, and nonzero-is-true booleans.
 */
package oracle.express.idl.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The scalar conversions every remote call goes through, where they change a value on the way.
 */
public class ScalarHelperTest
{
   @Test
   public void conversionsChangeValuesAsTheHelpersState()
   {
      // The String helper sends both null and the empty string as a single space.
      assertEquals(" ", StringHelper.Java2SQL(null));
      assertEquals(" ", StringHelper.Java2SQL(""));
      assertEquals("a", StringHelper.SQL2Java(StringHelper.Java2SQL("a")));
      // The wide-string helper maps null to the empty string in both directions.
      assertEquals("", WstringHelper.Java2SQL(null));
      assertEquals("", WstringHelper.SQL2Java(null));
      // 70000 narrowed to short wraps: 70000 - 65536 = 4464.
      assertEquals((short) 4464, ShortHelper.SQL2Java(Integer.valueOf(70000)));
      // 300 narrowed to byte wraps: 300 - 256 = 44.
      assertEquals((byte) 44, ByteHelper.SQL2Java(Integer.valueOf(300)));
      assertEquals(-5L, LongHelper.SQL2Java(LongHelper.Java2SQL(-5L)));
      // 7.9 comes back as 7: the fraction is cut off, not rounded.
      assertEquals(7L, LongHelper.SQL2Java(new BigDecimal("7.9")));
      // Any nonzero number, negative included, reads back as true.
      assertTrue(BooleanHelper.SQL2Java(Integer.valueOf(-3)));
      assertFalse(BooleanHelper.SQL2Java(BooleanHelper.Java2SQL(false)));
   }
}
