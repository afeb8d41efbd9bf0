/*
 * Abstract base for handlers that process a ValueHolder result; onReset does nothing unless a
 * subclass overrides it.
 */
package app.callback;

public abstract class AbstractHandler {
    /**
     * 对结果进行处理
     */
    public abstract void handleResult(ValueHolder valueHolder);

    public void onReset() {
    }
}
