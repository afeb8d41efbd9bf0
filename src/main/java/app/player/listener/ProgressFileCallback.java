/*
 * Reports progress as progress out of max, then a success flag and the file.
 */
package app.player.listener;

import java.io.File;

public interface ProgressFileCallback {

    void onProgress(int progress, int max);

    void result(boolean success, File file);
}
