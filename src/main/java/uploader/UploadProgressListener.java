/*
 * Receives an uploader's progress value, which AbstractUploadTask stores as the task's progress.
 */
package uploader;

public interface UploadProgressListener {
    void onProgress(int progress);
}
