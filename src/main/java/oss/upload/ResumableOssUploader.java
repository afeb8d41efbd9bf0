/*
 * Uploads one file to OSS as a resumable upload that can be paused and continued. upload() runs
 * initClient to pick the endpoint and a cached client, maps the file path to bucket and object
 * key, and settles a directory for the SDK's record files. It then starts the upload
 * asynchronously and reports onPrepare, onStart and finally onSuccess or onFailure to the result
 * listener. pause() cancels the running task while the record file is kept, so calling upload()
 * again with the same file and directory lets the SDK continue from the record.
 */
package oss.upload;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.dravator.xinhuasdk.ossUpload.oss.OssResult;
import com.dravator.xinhuasdk.ossUpload.oss.OssUploadInfo;
import com.dravator.xinhuasdk.utils.FileUtils;

import java.io.File;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import uploader.UploadProgressListener;
import uploader.UploadResultListener;
import uploader.Uploader;

public class ResumableOssUploader implements Uploader<OssUploadInfo> {

    /**
     * Kept between uploads; when initClient's conditions fail, the previous client is used again.
     */
    public OSS ossClient;
    /**
     * Latest upload task; pause() acts only on this one.
     */
    public OSSAsyncTask ossTask;
    public UploadProgressListener progressCallback;
    public UploadResultListener resultCallback;
    public Context context;
    public OssConfig config;
    public OssConfig globalConfig;
    /**
     * Directory for the SDK's record files. If a caller sets it before upload(), the storage
     * lookup below is skipped.
     */
    public String recordDir;
    /**
     * Endpoint from the last initClient call that built a client.
     */
    private String currentEndpoint;
    /**
     * Appended to a directory path, giving for example <Documents dir>/oss_record/.
     */
    public static final String RECORD_DIR_PATH = "/oss_record/";

    public ResumableOssUploader(Context context) {
        this(context, null);
    }

    public ResumableOssUploader(Context context, OssConfig config) {
        this.context = context;
        applyConfig(config);
    }

    @Override
    public void setResultCallback(UploadResultListener resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void setProgressCallback(UploadProgressListener progressCallback) {
        this.progressCallback = progressCallback;
    }

    /**
     * Copies each empty or null field of the given config from the default, writing into the given
     * object. With no config the default itself is used; with neither, config stays null and
     * uploads do nothing.
     */
    public void applyConfig(OssConfig config) {
        this.config = config;
        globalConfig = DefaultOssConfig.getDefaultConfig();

        if (this.config == null) {
            this.config = globalConfig;
        }

        if (this.config != null) {
            if (globalConfig != null && TextUtils.isEmpty(this.config.getAccessId())) {
                this.config.setAccessId(globalConfig.getAccessId());
            }
            if (globalConfig != null && TextUtils.isEmpty(this.config.getAccessKey())) {
                this.config.setAccessKey(globalConfig.getAccessKey());
            }
            if (globalConfig != null && TextUtils.isEmpty(this.config.getEndpoint())) {
                this.config.setEndpoint(globalConfig.getEndpoint());
            }
            if (globalConfig != null && this.config.getSourceMapper() == null) {
                this.config.setSourceMapper(globalConfig.getSourceMapper());
            }
            if (globalConfig != null && this.config.getUploadMapper() == null) {
                this.config.setUploadMapper(globalConfig.getUploadMapper());
            }
            if (globalConfig != null && this.config.getRecordMapper() == null) {
                this.config.setRecordMapper(globalConfig.getRecordMapper());
            }
            if (globalConfig != null && TextUtils.isEmpty(this.config.getStsUrl())) {
                this.config.setStsUrl(globalConfig.getStsUrl());
            }
            if (globalConfig != null && this.config.getTokenDecoder() == null) {
                this.config.setTokenDecoder(globalConfig.getTokenDecoder());
            }
            if (globalConfig != null && this.config.getRequestParams() == null) {
                this.config.setRequestParams(globalConfig.getRequestParams());
            }
        }
    }

    /**
     * Same client selection as the direct uploader; the chosen endpoint is kept for this upload
     * without changing the config.
     */
    public void initClient(OssUploadInfo ossUploadInfo) {
        // Needs a context, a config and either an STS URL or both keys; otherwise ossClient and
        // currentEndpoint keep their earlier values.
        if (context != null && config != null
                && (!TextUtils.isEmpty(config.getStsUrl()) || ((!TextUtils.isEmpty(config.getAccessId()) && !TextUtils.isEmpty(config.getAccessKey()))))) {
            String endPoint;
            // A source mapper can give each local path its own endpoint; an empty result falls
            // back to the config endpoint.
            if (ossUploadInfo != null && !TextUtils.isEmpty(ossUploadInfo.getLocalPath()) && config.getSourceMapper() != null) {
                endPoint = config.getSourceMapper().mapUrl(ossUploadInfo.getLocalPath());
                if (TextUtils.isEmpty(endPoint)) {
                    endPoint = config.getEndpoint();
                }
            } else {
                endPoint = config.getEndpoint();
            }
            currentEndpoint = endPoint;
            // Cached per endpoint by OssClientHolder. An empty endpoint throws
            // IllegalArgumentException out of upload().
            ossClient = OssClientHolder.newClientBuilder(context)
                    .setAccessId(config.getAccessId())
                    .setAccessKey(config.getAccessKey())
                    .setEndpoint(endPoint)
                    .setStsUrl(config.getStsUrl())
                    .setTokenDecoder(config.getTokenDecoder())
                    .setRequestParams(config.getRequestParams())
                    .buildClient();
        }
    }

    @Override
    public void upload(OssUploadInfo ossUploadInfo) {
        initClient(ossUploadInfo);
        // Captured as a final local for the callbacks, since currentEndpoint changes with the next
        // upload on this instance.
        final String endPoint = currentEndpoint;
        if (this.ossClient != null && ossUploadInfo != null && !(TextUtils.isEmpty(ossUploadInfo.getFilePath()))) {
            String bucketName = null;
            if (config != null && config.getUploadMapper() != null) {
                bucketName = config.getUploadMapper().mapUrl(ossUploadInfo.getFilePath());
            }
            String objectKey = null;
            if (config != null && config.getRecordMapper() != null) {
                objectKey = config.getRecordMapper().mapUrl(ossUploadInfo.getFilePath());
            }
            // Bucket and key come from the file path. If a mapper is missing or returns null,
            // nothing is uploaded and no listener is called.
            if (bucketName != null && objectKey != null) {
                // 记录断点存放路径
                if (TextUtils.isEmpty(recordDir)) {
                    // From API level Q the app-specific Documents directory is used; below it, the
                    // shared public Documents directory.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File externalFileDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                        // getExternalFilesDir returns null when that storage is unavailable. The
                        // upload is then reported as failed, without bucket or key and before any
                        // onPrepare. recordDir stays empty, so the next call tries again.
                        if (externalFileDir == null) {
                            if (resultCallback != null) {
                                OssResult ossResult = new OssResult();
                                ossResult.setTaskId(ossUploadInfo.getTaskId());
                                ossResult.setCompleteResultUrl(ossUploadInfo.getCompleteResultUrl());
                                ossResult.setLocalUrl(ossUploadInfo.getLocalPath());
                                ossResult.setOssAccessId(config.getAccessId());
                                ossResult.setOssAccessKey(config.getAccessKey());
                                ossResult.setOssEndPoint(endPoint);
                                resultCallback.onFailure(ossResult);
                            }
                            return;
                        }
                        // A Documents path D becomes D/oss_record/. It is computed once and reused
                        // by later uploads on this instance.
                        recordDir = externalFileDir.getPath() + RECORD_DIR_PATH;
                    } else {
                        recordDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath() + RECORD_DIR_PATH;
                    }
                }
                // 要保证目录存在，如果不存在则主动创建
                FileUtils.ensureDir(recordDir);

                String path = ossUploadInfo.getFilePath();
                ResumableUploadRequest request;
                if (UriUtils.isContentUri(path)) {
                    request = new ResumableUploadRequest(bucketName, objectKey, UriUtils.parseContentUri(path), recordDir);
                } else {
                    request = new ResumableUploadRequest(bucketName, objectKey, path, recordDir);
                }

                // 设置为false表示不删除断点记录文件
                request.setDeleteUploadOnCancelling(false);

                if (resultCallback != null) {
                    resultCallback.onPrepare();
                }
                // 控制进度的细腻度
                request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {

                    // Per-upload state: each request gets a new callback, starting at 0.
                    public int lastProgress = 0;

                    @Override
                    public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                        if (getProgressCallback(ResumableOssUploader.this) != null) {
                            // Whole percent, truncated: 3 MB of 10 MB gives 30.
                            int progress = (int) ((float) currentSize / totalSize * 100.0);
                            int shortDiff = 10;
                            int longDiff = 80;
                            // Sends a value once it is at least 10 points above the last one sent,
                            // and from 80 on, any change. Trace: last 0, then 7 skipped, 12 sent,
                            // 20 skipped, 22 sent, 81 sent, 82 sent.
                            if (progress != lastProgress && (progress >= lastProgress + shortDiff || progress >= longDiff)) {
                                getProgressCallback(ResumableOssUploader.this).onProgress(progress);
                                lastProgress = progress;
                            }
                        }
                    }
                });

                // 异步调用，并设置进度回调和回调参数
                ossTask = ossClient.asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {

                    @Override
                    public void onFailure(ResumableUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        if (getResultCallback(ResumableOssUploader.this) != null && request != null) {
                            // A failure reports no new URL: completeResultUrl is what the upload
                            // info already held, and the SDK exceptions are not forwarded.
                            OssResult ossResult = new OssResult();
                            ossResult.setTaskId(ossUploadInfo.getTaskId());
                            ossResult.setCompleteResultUrl(ossUploadInfo.getCompleteResultUrl());
                            ossResult.setLocalUrl(ossUploadInfo.getLocalPath());
                            ossResult.setOssAccessId(config.getAccessId());
                            ossResult.setOssAccessKey(config.getAccessKey());
                            ossResult.setOssEndPoint(endPoint);
                            ossResult.setOssBucketName(request.getBucketName());
                            ossResult.setOssObjectKey(request.getObjectKey());
                            getResultCallback(ResumableOssUploader.this).onFailure(ossResult);
                        }

                    }

                    @Override
                    public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                        if (getResultCallback(ResumableOssUploader.this) != null && request != null) {
                            // Joins endpoint, bucket and key with File.separator: endpoint E,
                            // bucket b and key k.jpg give E/b/k.jpg.
                            String netUrl = endPoint + File.separator + request.getBucketName() + File.separator + request.getObjectKey();
                            // Also written into the caller's upload info before being copied to
                            // the result.
                            ossUploadInfo.setCompleteResultUrl(netUrl);
                            OssResult ossResult = new OssResult();
                            ossResult.setTaskId(ossUploadInfo.getTaskId());
                            ossResult.setCompleteResultUrl(ossUploadInfo.getCompleteResultUrl());
                            ossResult.setLocalUrl(ossUploadInfo.getLocalPath());
                            ossResult.setOssAccessId(config.getAccessId());
                            ossResult.setOssAccessKey(config.getAccessKey());
                            ossResult.setOssEndPoint(endPoint);
                            ossResult.setOssBucketName(request.getBucketName());
                            ossResult.setOssObjectKey(request.getObjectKey());
                            getResultCallback(ResumableOssUploader.this).onSuccess(ossResult);
                        }
                    }
                });
                // Sent only after the async call has returned, so the upload may already be under
                // way.
                if (resultCallback != null) {
                    resultCallback.onStart();
                }
            }
        }
    }

    @Override
    public void pause() {
        // Cancels only a task that is still running. With no upload yet, or one already finished
        // or canceled, it does nothing; the kept record lets a later upload() continue.
        if (ossTask != null && !ossTask.isCanceled() && !ossTask.isCompleted()) {
            ossTask.cancel();
        }
    }

    /**
     * Looked up when each callback fires, so the listener current at that moment receives it.
     */
    public static UploadProgressListener getProgressCallback(ResumableOssUploader ossUploader) {
        return ossUploader.progressCallback;
    }

    public static UploadResultListener getResultCallback(ResumableOssUploader ossUploader) {
        return ossUploader.resultCallback;
    }

}
