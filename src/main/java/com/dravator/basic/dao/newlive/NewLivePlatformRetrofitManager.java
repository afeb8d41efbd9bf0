/*
 * Builds and holds one shared OkHttp client and Retrofit instance for the live-platform API,
 * reached through getInstance. initClient builds the client with these pieces: a Stetho network
 * interceptor, a response wrapper that reports download progress to progressListener, and
 * SignatureInterceptor for request signing. It also limits the client to HTTP/1.1 and sets fixed
 * timeouts, then binds a new Retrofit to that client. Retrofit's call factory swaps a fixed host
 * prefix in each request URL for the base URL it receives, when that is non-empty. addInterceptor4
 * rebuilds both client and retrofit, so service objects created earlier keep the previous client.
 */
package com.dravator.basic.dao.newlive;

import android.text.TextUtils;

import app.channel.AppConfigHelper;
import network.ProgressResponseBody;
import app.util.AppLogger;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.dravator.basic.common.http.BaseUrlCallFactory;
import com.dravator.basic.common.http.RetrofitManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

public class NewLivePlatformRetrofitManager {

    /**
     * Timeouts are in seconds, applied to the builder in initClient.
     */
    public static final int READ_TIMEOUT = 60;

    public static final int WRITE_TIMEOUT = 60;

    public static final long CONNECT_TIMEOUT = 10;

    /**
     * wrapResponse reads this field on each response, so a listener set after the client is built
     * still takes effect without a rebuild.
     */
    public ProgressListener progressListener;
    public DownloadProgressListener downloadListener;

    public OkHttpClient client;

    public Retrofit retrofit;

    /**
     * The client and Retrofit are built once here, when SingletonHolder first creates INSTANCE.
     */
    private NewLivePlatformRetrofitManager() {
        initDefault();
    }

    public final void initDefault() {
        initClient(null);
    }

    public interface DownloadProgressListener {
        void onProgress(long bytesRead, long contentLength, boolean done);
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which happens on the first
     * call to get or getInstance.
     */
    public static class SingletonHolder {
        public static final NewLivePlatformRetrofitManager INSTANCE = new NewLivePlatformRetrofitManager();

        public static NewLivePlatformRetrofitManager get() {
            return INSTANCE;
        }
    }

    public interface ProgressListener {
        void onProgress(long bytesRead, long contentLength, boolean done);
    }

    public static NewLivePlatformRetrofitManager getInstance() {
        return SingletonHolder.get();
    }


    public static void log(Object debugMsg) {
        AppLogger.debug(debugMsg);
    }


    /**
     * Runs as a network interceptor, so it wraps each response body that comes off the network.
     * The listener is captured when the body is wrapped, so replacing progressListener
     * mid-download does not affect a body already wrapped.
     */
    private Response wrapResponse(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        // Progress is passed on to progressListener, when one is set.
        RetrofitManager.DownloadProgressListener listener =
                progressListener == null ? null : progressListener::onProgress;
        return originalResponse.newBuilder().body
                (new ProgressResponseBody(originalResponse.body(), listener)).build();
    }

    /**
     * 添加过滤器
     */
    public void addInterceptor4(Interceptor interceptor) {
        // initClient starts from a fresh builder, so each call keeps only this interceptor and
        // drops any added by an earlier call.
        initClient(interceptor);
    }

    /**
     * 创建API接口对象
     */
    public <T> T createService(Class<T> tClass) {
        // Uses whichever Retrofit instance is current, so call this after addInterceptor4 if the
        // new interceptor must apply.
        return retrofit.create(tClass);
    }

    public final void initClient(Interceptor interceptor) {
        // Application interceptors run in the order added, so SignatureInterceptor signs a request
        // before a custom interceptor added below sees it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(this::wrapResponse)
                .addInterceptor(new SignatureInterceptor())
                .protocols(new ArrayList<Protocol>() {{
                    add(Protocol.HTTP_1_1);
                }})
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        // A null interceptor leaves the default chain, as initDefault uses it.
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }

        client = builder.build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(AppConfigHelper.getBaseUrl())
                .callFactory(new BaseUrlCallFactory(client) {
                    @Override
                    public HttpUrl resolveUrl(String baseUrl, Request request) {
                        if (!TextUtils.isEmpty(baseUrl)) {
                            return HttpUrl.get(request.url().toString().replace("https://live-platform.example/",
                                    baseUrl));
                        }
                        return request.url();
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setDownloadListener(DownloadProgressListener downloadListener) {
        this.downloadListener = downloadListener;
    }
}
