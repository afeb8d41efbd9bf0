// Replacement for UpdateAppUtils (com.vector.update_app), which no registry serves here:
// what the manager calls around an update check (the app's handler extends it).
package com.vector.update_app;

public class UpdateCallback {
    /** A newer version is there: the default shows the update dialog. */
    public void handleUpdate(UpdateAppBean updateApp, UpdateAppManager manager) {
        manager.showDialogFragment();
    }

    /** The check has come back. */
    public void reset() {
    }

    /** No update, or the check failed. */
    public void onError3(String msg) {
    }
}
