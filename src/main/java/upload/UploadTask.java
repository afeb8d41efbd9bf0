/*
 * Turns an OSS client into an asynchronous put of one local file under objectKey in the configured
 * bucket. It returns the file path at once, while progress and results arrive later through the
 * two callback classes.
 */
package upload;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.dravator.basic.dao.wrapper.OnUploadListener;

import io.reactivex.functions.Function;

public class UploadTask implements Function<OSS, String> {
    public final OssUploader         uploader;
    public final String              objectKey;
    public final String              filePath;
    public final OnUploadListener    listener;
    public final int                 type;

    public UploadTask(OssUploader uploader,
                      String objectKey,
                      String filePath,
                      OnUploadListener listener,
                      int type) {
        this.uploader = uploader;
        this.objectKey = objectKey;
        this.filePath = filePath;
        this.listener = listener;
        this.type = type;
    }

    @Override
    public String apply(OSS client) {
        // The bucket name is read from the uploader's config at the moment apply runs, not when
        // the task is created.
        PutObjectRequest put = new PutObjectRequest(uploader.config.getBucketName(), objectKey, filePath);
        // 设置上传过程回调
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback(new ProgressListener(UploadTask.this));
        client.asyncPutObject(put, new UploadResultListener(UploadTask.this));
        // Returns before the upload finishes; the value only lets the Rx chain carry on.
        return filePath;
    }
}
