/*
 * Forwards OSS put progress to the task's listener, tagged with the task's type, and does nothing
 * when the task has no listener.
 */
package upload;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public class ProgressListener implements OSSProgressCallback<PutObjectRequest> {

    public final UploadTask uploadTask;

    public ProgressListener(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        if (uploadTask.listener == null) {
            return;
        }
        uploadTask.listener.onProgress(uploadTask.type, currentSize, totalSize);
    }
}
