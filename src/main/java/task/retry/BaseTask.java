/*
 * Abstract unit of work; subclasses supply doWork and cleanup, and setup is an optional hook.
 */
package task.retry;

public abstract class BaseTask {

  public abstract void cleanup();

  public abstract void doWork();

  public void setup() throws Exception {

  }

}
