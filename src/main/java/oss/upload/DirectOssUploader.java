/*
 * Uploads one file to OSS with a single asynchronous put. upload() first calls initClient, which
 * picks the endpoint and gets a cached or new client from OssClientHolder. The upload and record
 * mappers then turn the file path into bucket name and object key, and the SDK runs the put. The
 * result listener hears onPrepare, then onStart after the async call returns, and later onSuccess
 * or onFailure with an OssResult. The progress listener gets whole percentages. Empty config
 * fields are filled from DefaultOssConfig by applyConfig at construction.
 */
package oss.upload;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.dravator.xinhuasdk.ossUpload.oss.OssResult;
import com.dravator.xinhuasdk.ossUpload.oss.OssUploadInfo;

import java.io.File;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import uploader.UploadProgressListener;
import uploader.UploadResultListener;
import uploader.Uploader;

public class DirectOssUploader implements Uploader<OssUploadInfo> {

    /**
     * Kept between uploads: when initClient's conditions fail, the client from an earlier upload
     * is used again.
     */
    public OSS ossClient;
    public OSSAsyncTask ossTask;
    public UploadProgressListener progressCallback;
    public UploadResultListener resultCallback;
    public Context context;
    public OssConfig config;
    /**
     * The default config as it stood at the last applyConfig call, and the source of the fill-ins.
     */
    public OssConfig globalConfig;
    /**
     * Endpoint chosen by the last initClient call that built a client; it is unchanged when
     * initClient builds nothing.
     */
    private String currentEndpoint;

    public DirectOssUploader(Context context) {
        this(context, null);
    }

    public DirectOssUploader(Context context, OssConfig config) {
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
     * Fills each empty string or null field of the given config from the default and leaves set
     * fields alone. Example: a config with only an STS URL gets the default's endpoint and mappers
     * but keeps its own URL. With both configs null, config stays null, and uploads then build no
     * client and call no listener.
     */
    public void applyConfig(OssConfig config) {
        this.config = config;
        globalConfig = DefaultOssConfig.getDefaultConfig();

        // With no config given, the default object is used and shared, so later writes to it
        // change the default too.
        if (this.config == null) {
            this.config = globalConfig;
        }

        // Every copy also needs the default; with none, the given config stays exactly as passed.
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

    public void initClient(OssUploadInfo ossUploadInfo) {
        // A client needs a context, a config and either an STS URL or both keys. Otherwise nothing
        // changes, and ossClient and currentEndpoint keep their earlier values.
        if (context != null && config != null
                && (!TextUtils.isEmpty(config.getStsUrl()) || ((!TextUtils.isEmpty(config.getAccessId()) && !TextUtils.isEmpty(config.getAccessKey()))))) {
            String endPoint;
            // The endpoint can depend on the file: the source mapper maps the local path, and an
            // empty answer falls back to the config endpoint. For example, a mapper returning ""
            // for a path sends that upload to config.getEndpoint().
            if (ossUploadInfo != null && !TextUtils.isEmpty(ossUploadInfo.getLocalPath()) && config.getSourceMapper() != null) {
                endPoint = config.getSourceMapper().mapUrl(ossUploadInfo.getLocalPath());
                if (TextUtils.isEmpty(endPoint)) {
                    endPoint = config.getEndpoint();
                }
            } else {
                endPoint = config.getEndpoint();
            }
            // Keeps the chosen endpoint for this upload's result URL without changing the config.
            currentEndpoint = endPoint;
            // Clients are cached per endpoint string, so uploads to one endpoint share a client.
            // An empty endpoint makes buildClient throw IllegalArgumentException out of upload().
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
        // Must run first, because it sets both ossClient and currentEndpoint, which the lines
        // below read.
        initClient(ossUploadInfo);
        // Copied into a final local because the anonymous callbacks can only capture effectively
        // final variables, and currentEndpoint moves on with the next upload.
        final String endPoint = currentEndpoint;
        if (ossClient != null && ossUploadInfo != null && !(TextUtils.isEmpty(ossUploadInfo.getFilePath()))) {
            String bucketName = null;
            if (config != null && config.getUploadMapper() != null) {
                bucketName = config.getUploadMapper().mapUrl(ossUploadInfo.getFilePath());
            }
            String objectKey = null;
            if (config != null && config.getRecordMapper() != null) {
                objectKey = config.getRecordMapper().mapUrl(ossUploadInfo.getFilePath());
            }
            // Bucket and key come from the file path, not the local path. If a mapper is missing
            // or returns null, the method returns without calling any listener.
            if (bucketName != null && objectKey != null) {
                String path = ossUploadInfo.getFilePath();
                PutObjectRequest request;
                if (UriUtils.isContentUri(path)) {
                    request = new PutObjectRequest(bucketName, objectKey, UriUtils.parseContentUri(path));
                } else {
                    request = new PutObjectRequest(bucketName, objectKey, path);
                }
                // 直传
                if (resultCallback != null) {
                    resultCallback.onPrepare();
                }
                request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {

                    public int lastProgress = 0;

                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        if (getProgressCallback(DirectOssUploader.this) != null) {
                            // Whole percent, truncated: 512 of 2048 bytes gives 25.
                            int progress = (int) ((float) currentSize / totalSize * 100.0);
                            // Only strictly rising percentages are sent, so repeated or smaller
                            // values are dropped. lastProgress lives in this per-request callback,
                            // so each upload starts again from 0.
                            if (progress != lastProgress && progress > lastProgress) {
                                getProgressCallback(DirectOssUploader.this).onProgress(progress);
                                lastProgress = progress;
                            }
                        }
                    }
                });

                ossTask = ossClient.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // Both outcome handlers use the endpoint chosen when this upload
                        // started.
                        if (getResultCallback(DirectOssUploader.this) != null && request != null) {
                            // A failure carries no new URL: completeResultUrl is whatever the
                            // upload info already held, and the SDK exceptions are not passed on.
                            OssResult ossResult = new OssResult();
                            ossResult.setTaskId(ossUploadInfo.getTaskId());
                            ossResult.setCompleteResultUrl(ossUploadInfo.getCompleteResultUrl());
                            ossResult.setLocalUrl(ossUploadInfo.getLocalPath());
                            ossResult.setOssAccessId(config.getAccessId());
                            ossResult.setOssAccessKey(config.getAccessKey());
                            ossResult.setOssEndPoint(endPoint);
                            ossResult.setOssBucketName(request.getBucketName());
                            ossResult.setOssObjectKey(request.getObjectKey());
                            getResultCallback(DirectOssUploader.this).onFailure(ossResult);
                        }

                    }

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        if (getResultCallback(DirectOssUploader.this) != null && request != null) {
                            // Joins endpoint, bucket and key with File.separator, which is / on
                            // Android. For example, endpoint E, bucket b and key k.jpg give
                            // E/b/k.jpg.
                            String netUrl = endPoint + File.separator + request.getBucketName() + File.separator + request.getObjectKey();
                            // Written back into the caller's upload info before the result copies
                            // it, so both hold the URL.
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
                            getResultCallback(DirectOssUploader.this).onSuccess(ossResult);
                        }
                    }
                });
                // Sent only after the async call has returned, so the put may already be under
                // way.
                if (resultCallback != null) {
                    resultCallback.onStart();
                }
            }
        }
    }

    @Override
    public void pause() {
        //当前没有用
    }

    /**
     * Read when each callback fires, so a listener swapped in mid-upload receives the later
     * events.
     */
    public static UploadProgressListener getProgressCallback(DirectOssUploader ossUploader) {
        return ossUploader.progressCallback;
    }

    public static UploadResultListener getResultCallback(DirectOssUploader ossUploader) {
        return ossUploader.resultCallback;
    }

}
