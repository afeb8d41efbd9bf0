package app.http;

import app.http2.CommandResponse;
import okhttp3.Call;

/**
 * Result of one OkHttp call run by HttpRequests; dispose cancels the call if it is still running.
 */
public class CallResponse extends CommandResponse {

    private final Call call;
    private boolean finished;

    public CallResponse(Call call) {
        this.call = call;
    }

    /**
     * Marks the call as done, after which dispose no longer cancels it.
     */
    public void finish() {
        finished = true;
    }

    @Override
    public void dispose() {
        if (!finished && call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCacheable() {
        return success;
    }

    @Override
    public boolean isRetryable() {
        return !success;
    }
}
