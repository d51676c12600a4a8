/*
 * The event that opens a timed step; its end event is made from it by OlapiLog.createEndEvent.
 */
package oracle.olapi.log;

public class LogStartEvent extends LogEvent
{
  LogStartEvent(int level, String message)
  {
    super(level, message);
  }

  public String toString()
  {
    return super.toString() + " start";
  }
}
