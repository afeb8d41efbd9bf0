/*
 * Uploads files to Alibaba OSS through one cached client built from the STS credentials in the
 * current config. upload creates the client and the put request on an RxJava io thread through
 * UploadTask, which starts an asynchronous put. Progress and results reach the listener through
 * ProgressListener and UploadResultListener. setConfig has to be called before upload; otherwise
 * upload reports onConfigFailure.
 */
package upload;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.OnUploadListener;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class OssUploader {

    /**
     * Creates the single instance on first use and returns that same instance afterwards.
     */
    public static OssUploader instance;
    /**
     * Read by createClient for the credentials and endpoint, and by UploadTask for the bucket
     * name.
     */
    public OSSConfigBean      config;
    public OSS                ossClient;

    public static OssUploader getInstance() {
        if (instance == null) {
            synchronized (OssUploader.class) {
                instance = new OssUploader();
            }
        }
        return instance;
    }

    /**
     * The client is built once per config. setConfig drops the cached client, so the next upload
     * builds a new one from the latest config.
     */
    public final OSS createClient(Context context, OSSConfigBean config) {
        if (ossClient == null) {
            OSSStsTokenCredentialProvider credentials = new OSSStsTokenCredentialProvider(config.getAccessKeyId(), config.getAccessKeySecret(), config.getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            // Connections and sockets time out after 15 seconds, at most 9 requests run at once,
            // and a failed request is retried up to 2 times.
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(9);
            conf.setMaxErrorRetry(2);
            ossClient = new OSSClient(
                    context,
                    config.getEndPoint(),
                    credentials,
                    conf);
        }

        return ossClient;
    }

    public OssUploader setConfig(OSSConfigBean config) {
        this.config = config;
        this.ossClient = null;
        return this;
    }

    public void upload(Context context, int type, String objectKey, String filePath, final OnUploadListener listener) {
        // A null config stops the upload before any thread work starts and is reported as
        // onConfigFailure.
        if (config == null) {
            if (listener != null) {
                listener.onConfigFailure();
            }
            return;
        }
        // The chain goes context, then client, then upload task, running on a worker scheduler
        // with results delivered on the scheduler from AndroidSchedulers.mainThread().
        Observable.just(context)
                .map(new Function<Context, OSS>() {
                    @Override
                    public OSS apply(Context context) {
                        return createClient(context, config);
                    }
                })
                .map(new UploadTask(this, objectKey, filePath, listener, type))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    // The value emitted here is the file path that UploadTask returns, and it is
                    // ignored; the real outcome arrives later through UploadResultListener.
                    @Override
                    public void accept(Object result) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors raised while building the client or the request are reported as
                        // onConfigFailure, not as onFailure.
                        if (listener != null) {
                            listener.onConfigFailure();
                        }
                    }
                });
    }

}
