/*
 * Callback for integer status changes and string messages, with three byte state constants
 * declared alongside.
 */
package task.retry;

public interface ResultListener {
  byte STATE_ZERO = 0;
  byte STATE_ONE = 1;
  byte STATE_TWO = 2;
  void onStatusChanged(int state);
  void onMessage(String response);
}
