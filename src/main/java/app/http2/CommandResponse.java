package app.http2;

/**
 * RequestExecutor.execute hands this result back. success starts false and errorCode starts 0,
 * which execute never changes.
 */
public abstract class CommandResponse {

    public boolean success = false;
    public Exception exception;
    public String errorMessage;
    public int errorCode;

    public abstract void dispose();

    public abstract boolean isCacheable();

    public abstract boolean isRetryable();
}
