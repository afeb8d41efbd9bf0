// Replacement for UpdateAppUtils (com.vector.update_app), which no registry serves here:
// the download listener of the update package.
package com.vector.update_app.service;

import java.io.File;

public class DownloadService {
    public interface b {
        void onStart();

        /** Progress 0..1 of total bytes. */
        void a(float progress, long total);

        /** Download done; true lets the manager install the file. */
        boolean b(File file);

        /** Done while the app is in the foreground; true lets the manager install the file. */
        boolean c(File file);

        /** Total size is known. */
        void d(long total);

        void onError(String msg);
    }
}
