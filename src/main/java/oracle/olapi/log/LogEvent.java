/*
 * One logged event: a level, a message and the time it was made.
 */
package oracle.olapi.log;

public class LogEvent
{
  private int _level;
  private String _message;
  private long _time;

  LogEvent(int level, String message)
  {
    _level = level;
    _message = message;
    _time = System.currentTimeMillis();
  }

  public final int getLevel()
  {
    return _level;
  }

  public final String getMessage()
  {
    return _message;
  }

  public final long getTime()
  {
    return _time;
  }

  public String toString()
  {
    return "[" + _level + "] " + _message;
  }
}
