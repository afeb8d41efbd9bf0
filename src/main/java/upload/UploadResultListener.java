package upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import s7.o1_2;
import s7.p1_2;

/**
 * Turns the client callbacks into onSuccess or onFailure on the listener, tagged with the task's
 * type.
 */
public class UploadResultListener implements o7.a_2<o1_2, p1_2> {

    public final UploadTask uploadTask;

    public UploadResultListener(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void b(o1_2 request, ClientException clientExcepion, ServiceException serviceException) {
        // Either exception may be null. Both are printed, and the listener gets a single failure
        // call.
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
    public void a(o1_2 request, p1_2 result) {
        if (uploadTask.listener == null) {
            return;
        }
        // The url comes from the request object, not from the result.
        String url = request.i();
        uploadTask.listener.onSuccess(uploadTask.type, uploadTask.filePath, url);
    }
}
