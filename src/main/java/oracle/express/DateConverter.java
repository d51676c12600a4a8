/*
 * Converts the server's dates, counted in days since 1 January 1970 (UTC), to Java milliseconds.
 */
package oracle.express;

public class DateConverter
{
  private static final long MILLISECONDS_PER_DAY = 24L * 60 * 60 * 1000;

  private DateConverter()
  {
  }

  public static long getJavaMilliseconds(int days)
  {
    return days * MILLISECONDS_PER_DAY;
  }
}
