// Replacement for UpdateAppUtils (com.vector.update_app), which no registry serves here:
// the download listener of the update package.
package com.vector.update_app.service;

import java.io.File;

public class DownloadService {
    public interface DownloadCallback {
        void onStart();

        /** Progress 0..1 of total bytes. */
        void onProgress(float progress, long total);

        /** Download done; true lets the manager install the file. */
        boolean onFinish(File file);

        /** Done while the app is in the foreground; true lets the manager install the file. */
        boolean onInstallAppAndAppOnForeground(File file);

        /** Total size is known. */
        void setMax(long total);

        void onError(String msg);
    }
}
