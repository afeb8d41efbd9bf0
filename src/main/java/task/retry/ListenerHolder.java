/*
 * Wraps one ResultListener in a public, reassignable field.
 */
package task.retry;

public class ListenerHolder {

  public static final String TAG = "en.c";
  public ResultListener listener;

  public ListenerHolder(ResultListener listener) {
    this.listener = listener;
  }


}
