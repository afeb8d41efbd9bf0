// Replacement for UpdateAppUtils (com.vector.update_app), which no registry serves here:
// the network the app hands to the update manager (check for an update, download the package).
package com.vector.update_app;

import java.io.File;

public interface HttpManager {
    void async(String url, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callBack);

    interface Callback {
        /** The update record read from the server. */
        void onResponse(UpdateAppBean bean);

        void onError(String error);
    }

    interface FileCallback {
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
