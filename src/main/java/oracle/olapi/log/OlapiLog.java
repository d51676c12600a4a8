/*
 * The library's log. Events are made by createEvent, createStartEvent and createEndEvent and
 * written to System.err by addMessage, but only while logging is switched on: init() switches it
 * on when the system property oracle.olapi.log is "true". createEvent adds its event at once.
 */
package oracle.olapi.log;

public final class OlapiLog
{
  private static boolean _enabled = Boolean.getBoolean("oracle.olapi.log");

  private OlapiLog()
  {
  }

  public static void init()
  {
    _enabled = Boolean.getBoolean("oracle.olapi.log");
  }

  public static LogEvent createEvent(int level, String message)
  {
    LogEvent event = new LogEvent(level, message);
    addMessage(event);
    return event;
  }

  public static LogStartEvent createStartEvent(int level, String message)
  {
    return new LogStartEvent(level, message);
  }

  public static LogEndEvent createEndEvent(LogStartEvent start)
  {
    return new LogEndEvent(start);
  }

  public static void addMessage(LogEvent event)
  {
    if (_enabled)
      System.err.println(event);
  }
}
