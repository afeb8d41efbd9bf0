package upload;

import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.dravator.basic.dao.wrapper.OnUploadListener;

import s7.o1_2;

import io.reactivex.functions.Function;

/**
 * Starts one put of filePath to objectKey in the configured bucket, and passes progress and
 * results on to the listener under type.
 */
public class UploadTask implements Function<n7.b, String> {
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
    public String apply(n7.b client) {
        o1_2 put = new o1_2(uploader.config.getBucketName(), objectKey, filePath);
        // 设置上传过程回调
        put.c(OSSRequest.CRC64Config.YES);
        put.t(new ProgressListener(UploadTask.this));
        client.i0(put, new UploadResultListener(UploadTask.this));
        // The put runs asynchronously, so the value returned is the local path, not the upload
        // result.
        return filePath;
    }
}
