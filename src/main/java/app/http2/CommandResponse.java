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
    /**
     * HTTP status code and response text, filled in by the provider that ran the request.
     */
    public int code;
    public String body;

    public abstract void dispose();

    public abstract boolean isCacheable();

    public abstract boolean isRetryable();
}
