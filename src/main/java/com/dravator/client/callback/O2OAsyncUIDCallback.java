package com.dravator.client.callback;

/**
 * Receives the id of the signed-in user a client page asked for.
 */
public interface O2OAsyncUIDCallback {
    void setUserId(String userId);
}
