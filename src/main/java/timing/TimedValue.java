/*
 * Pairs a string with the wall-clock time, in epoch milliseconds, at which create made it.
 */
package timing;

public class TimedValue {
  public String value;
  public long timestamp;

  public static TimedValue create(String value) {
    TimedValue result = new TimedValue();
    result.value = value;
    result.timestamp = System.currentTimeMillis();
    return result;
  }
}
