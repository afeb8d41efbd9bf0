/*
 * Callback contract for reporting that an operation succeeded or failed.
 */
package app.overlay;

public interface CompletionListener {
    void onSuccess();

    void onFailure();
}
