// Stand-in for the Tencent Cloud COS SDK, which is not served here: uploads fail through the result listener.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;

/** Hands out upload tasks that fail, on the main thread, once their listeners are set. */
public class TransferManager {
    /** Stand-in's client error code for "no COS service in this build". */
    public static final int SERVICE_UNAVAILABLE = -1;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        final COSXMLUploadTask task = new COSXMLUploadTask();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (task.resultListener != null) {
                task.resultListener.onFail(null, new CosXmlClientException(SERVICE_UNAVAILABLE, "Tencent COS upload is not available in this build"), null);
            }
        });
        return task;
    }
}
