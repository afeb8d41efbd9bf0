/*
 * A Builder writes straight into its own fresh manager, and commit swaps that object in as the
 * static default. Callbacks left unset stay null and the status stays 0.
 */
package status;

import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;

/**
 * App-wide default page states: the callbacks shown while loading, with no data, on error and
 * without network, and the state a page starts in. builder()...commit() sets them once at start-up;
 * getDefault() reads them.
 */
public class StatusLayoutManager {

    /**
     * Starts as an empty manager, so getDefault never returns null, but every getter returns null
     * and the status 0 until a commit.
     */
    private static StatusLayoutManager defaultManager = new StatusLayoutManager();

    private Callback progressCallback;
    private Callback noDataCallback;
    private Callback errorCallback;
    private Callback noNetworkCallback;
    /**
     * 0 until setDefaultStatus is called.
     */
    private int defaultStatus;

    public static Builder builder() {
        return new Builder();
    }

    public static StatusLayoutManager getDefault() {
        return defaultManager;
    }

    public Callback getProgressCallback() {
        return progressCallback;
    }

    public Callback getNoDataCallback() {
        return noDataCallback;
    }

    public Callback getErrorCallback() {
        return errorCallback;
    }

    public Callback getNoNetworkCallback() {
        return noNetworkCallback;
    }

    public int getDefaultStatus() {
        return defaultStatus;
    }

    public static class Builder {
        /**
         * Setters change this one object; a setter called after commit changes the live default
         * too, since commit shares the object rather than copying it.
         */
        private final StatusLayoutManager manager = new StatusLayoutManager();

        public Builder setProgressCallback(Callback callback) {
            manager.progressCallback = callback;
            return this;
        }

        public Builder setNoDataCallback(Callback callback) {
            manager.noDataCallback = callback;
            return this;
        }

        public Builder setErrorCallback(Callback callback) {
            manager.errorCallback = callback;
            return this;
        }

        public Builder setNoNetworkCallback(Callback callback) {
            manager.noNetworkCallback = callback;
            return this;
        }

        public Builder setDefaultStatus(int status) {
            manager.defaultStatus = status;
            return this;
        }

        public void commit() {
            // Replaces the whole default, so fields not set on this builder are null even if an
            // earlier commit set them.
            defaultManager = manager;
        }
    }
}
