/*
 * Keeps host, port, retry limits and a listener for a shared task object reached through INSTANCE.
 * attemptConnect makes one attempt per call. While not enabled and with retries left, it uses up
 * one retry and sleeps retryDelay before setup. Once enabled, or when no retries remain, it sets
 * up at once.
 */
package task.retry;

public class RetryTask {

  public static final RetryTask INSTANCE = new RetryTask();
  public static final String TAG = RetryTask.class.getName();

  public static RetryTask getInstance() {
    return INSTANCE;
  }

  public final com.google.gson.Gson gson;
  public String host;
  public int port;
  public boolean enabled;
  public int retryCount;
  public long retryDelay;
  public String tag;
  public ResultListener listener;
  /**
   * By default there are Integer.MAX_VALUE retries, 1000 ms apart, and the task starts disabled.
   */
  public RetryTask() {
    this.enabled = false;
    this.retryCount = Integer.MAX_VALUE;
    this.retryDelay = 1000L;
    this.gson = new com.google.gson.Gson();
  }

  /**
   * Returns this so calls can be chained.
   */
  public synchronized RetryTask configure(String host, int port) {
    this.host = host;
    this.port = port;
    return this;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public String getTag() {
    return tag;
  }

  // While attempts remain and not enabled, waits retryDelay before setting up again.
  public void attemptConnect() {
    if (retryCount <= 0 || enabled) {
      setup();
    } else {
      // Example: with retryCount 2 and not enabled, the first two calls each sleep, and the third
      // runs setup at once.
      retryCount--;
      try {
        Thread.sleep(retryDelay);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      setup();
      // Writes the stored host and port back through the synchronized configure.
      this.configure(this.host, this.port);
    }
  }

  public void cleanup() {
  }

  public void submit(Object object, BaseTask doSomething) {

  }

  public void setup() {
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setListener(ResultListener listener) {
    // A null listener is rejected, so this setter never clears the field.
    if (listener == null)
      throw new IllegalArgumentException("listener == null ");
    this.listener = listener;
  }

  public void setRetryDelay(long retryDelay) {
    this.retryDelay = retryDelay;
  }

  /**
   * A count of zero or less makes attemptConnect skip the delay.
   */
  public void setRetryCount(int retryCount) {
    this.retryCount = retryCount;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }
}
