package upload;

import s7.o1_2;

/**
 * Passes byte progress on to the upload listener and tags it with the task's type.
 */
public class ProgressListener implements o7.b<o1_2> {

    public final UploadTask uploadTask;

    public ProgressListener(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void a(o1_2 request, long currentSize, long totalSize) {
        if (uploadTask.listener == null) {
            return;
        }
        uploadTask.listener.onProgress(uploadTask.type, currentSize, totalSize);
    }
}
