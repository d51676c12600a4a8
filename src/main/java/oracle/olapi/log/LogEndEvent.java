/*
 * The event that closes a timed step. It knows its start event and reports the time since it was
 * made.
 */
package oracle.olapi.log;

public class LogEndEvent extends LogEvent
{
  private LogStartEvent _start;

  LogEndEvent(LogStartEvent start)
  {
    super(start.getLevel(), start.getMessage());
    _start = start;
  }

  public String toString()
  {
    return super.toString() + " end (" + (getTime() - _start.getTime()) + " ms)";
  }
}
