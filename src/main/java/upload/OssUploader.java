package upload;

import android.content.Context;

import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.OnUploadListener;

import io.reactivex.Observable;

import q7.h;

import io.reactivex.functions.Function;

/**
 * Process-wide uploader. Call setConfig before upload, otherwise upload reports onConfigFailure.
 */
public class OssUploader {

    public static OssUploader instance;
    public OSSConfigBean      config;
    public n7.b               ossClient;

    /**
     * The null check runs outside the lock and is not repeated inside it, so two threads racing
     * here can each create an instance.
     */
    public static OssUploader getInstance() {
        if (instance == null) {
            synchronized (OssUploader.class) {
                instance = new OssUploader();
            }
        }
        return instance;
    }

    /**
     * The client is built once, from the first config given. Later config changes have no effect
     * on the cached client.
     */
    public final n7.b createClient(Context context, OSSConfigBean config) {
        if (ossClient == null) {
            h credentials = new h(config.getAccessKeyId(), config.getAccessKeySecret(), config.getSecurityToken());
            n7.a_2 conf = new n7.a_2();
            // 15 * 1000 ms gives a 15-second timeout.
            conf.q(15 * 1000);
            conf.B(15 * 1000);
            conf.v(9);
            conf.w(2);
            ossClient = new n7.c_2(
                    context,
                    config.getEndPoint(),
                    credentials,
                    conf);
        }

        return ossClient;
    }

    public OssUploader setConfig(OSSConfigBean config) {
        this.config = config;
        return this;
    }

    public void upload(Context context, int type, String objectKey, String filePath, OnUploadListener listener) {
        // Without a config there is no bucket or endpoint, so the listener is told and nothing
        // runs.
        if (config == null) {
            if (listener != null) {
                listener.onConfigFailure();
            }
            return;
        }
        // The chain goes context, then client, then upload task, running on a worker scheduler
        // with results delivered on the scheduler from pw.a_2.
        Observable.just(context)
                .map(new Function<Context, n7.b>() {
                    @Override
                    public n7.b apply(Context context) {
                        return createClient(context, config);
                    }
                })
                .map(new UploadTask(this, objectKey, filePath, listener, type))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe();
    }

}
