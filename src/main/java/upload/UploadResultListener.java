/*
 * Passes the outcome of an OSS put to the task's listener, tagged with the task's type.
 */
package upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public class UploadResultListener implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    public final UploadTask uploadTask;

    public UploadResultListener(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        // Prints whichever exceptions are present, then calls the listener even when both
        // exceptions are null.
        if (serviceException != null) {
            serviceException.printStackTrace();
        }
        if (clientExcepion != null) {
            clientExcepion.printStackTrace();
        }
        if (uploadTask.listener == null) {
            return;
        }
        uploadTask.listener.onFailure(uploadTask.type);
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        if (uploadTask.listener == null) {
            return;
        }
        // The third argument passed to onSuccess is the object key, not a full address, and the
        // second is the local file path.
        String url = request.getObjectKey();
        uploadTask.listener.onSuccess(uploadTask.type, uploadTask.filePath, url);
    }
}
