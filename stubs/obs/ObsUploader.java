// Stand-in for the Huawei OBS (object storage) upload, whose SDK no registry serves here: there is
// no cloud storage on this machine, so every upload reports failure to its listener.
package obs;

import android.content.Context;

import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.OnUploadListener;

public class ObsUploader {

    public static final int ERROR_NO_STORAGE = -1;

    public void upload(Context context, OSSConfigBean config, int albumId, String localPath, String remoteKey,
                       OnUploadListener listener) {
        if (listener != null) {
            listener.onFailure(ERROR_NO_STORAGE);
        }
    }
}
