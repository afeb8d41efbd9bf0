package com.dravator.basic.common.http;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.AppContextHolder;
import network.ProgressResponseBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's OkHttp client and Retrofit instance; one shared instance from getInstance().
 *
 * Base URL setting: the system property "app.base.url", else the string resource
 * "app_base_url" (src/main/res/values/strings.xml). Requests named by a "BaseUrlName" header
 * (static json/..., html/... files and other hosts) and requests to any host other than the base
 * URL's keep their path and go to the host named by the system property "app.static.url", else
 * the string resource "app_static_url", else the base URL.
 */
public class RetrofitManager {

    public static final String BASE_URL_PROPERTY = "app.base.url";
    public static final String STATIC_URL_PROPERTY = "app.static.url";

    public static final long CONNECT_TIMEOUT = 10;
    public static final long READ_TIMEOUT = 60;
    public static final long WRITE_TIMEOUT = 60;

    private final List<Interceptor> interceptors = new ArrayList<>();
    private DownloadProgressListener downloadProgressListener;
    private OkHttpClient client;
    private Retrofit retrofit;
    private Retrofit plainRetrofit;

    public interface DownloadProgressListener {
        void onProgress(long currentSize, long totalSize, boolean done);
    }

    public interface UploadProgressListener {
        void onProgress(long currentSize, long totalSize, boolean done);
    }

    public interface UploadListener extends UploadProgressListener {
    }

    private static class SingletonHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }

    public static RetrofitManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RetrofitManager() {
        build();
        plainRetrofit = retrofit;
    }

    /**
     * The base URL setting (see the class comment).
     */
    public static String getBaseUrl() {
        return setting(BASE_URL_PROPERTY, R.string.app_base_url, null);
    }

    /**
     * The host that requests named by a BaseUrlName header, and requests to other hosts, go to.
     */
    public static String getStaticUrl() {
        return setting(STATIC_URL_PROPERTY, R.string.app_static_url, getBaseUrl());
    }

    private static String setting(String property, int resId, String fallback) {
        String value = System.getProperty(property);
        if (TextUtils.isEmpty(value)) {
            Context context = AppContextHolder.getContext();
            value = context == null ? null : context.getString(resId);
        }
        if (TextUtils.isEmpty(value)) {
            value = fallback;
        }
        if (value != null && !value.endsWith("/")) {
            value = value + "/";
        }
        return value;
    }

    private void build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(this::wrapResponse)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        client = builder.build();
        BaseUrlCallFactory baseUrlCallFactory = new BaseUrlCallFactory(client) {
            @Override
            public HttpUrl resolveUrl(String baseUrl, Request request) {
                return resolveHeaderUrl(baseUrl, request);
            }
        };
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .callFactory(request -> baseUrlCallFactory.newCall(request.header(BaseUrlCallFactory.BASE_URL_NAME) != null
                        ? request : request.newBuilder().url(toStaticHost(request.url())).build()))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The BaseUrlName header names the base of the request: the request's path below the app's
     * base URL is appended to it ("/" requests take the header's URL as it is). A relative header
     * is read against the base URL; an absolute one is moved to the static host.
     */
    static HttpUrl resolveHeaderUrl(String baseUrl, Request request) {
        if (TextUtils.isEmpty(baseUrl)) {
            return request.url();
        }
        String base = getBaseUrl();
        String url = request.url().toString();
        String rest = url.startsWith(base) ? url.substring(base.length()) : "";
        String full = rest.isEmpty() || baseUrl.endsWith("/") ? baseUrl + rest : baseUrl + "/" + rest;
        HttpUrl absolute = HttpUrl.parse(full);
        if (absolute == null) {
            return HttpUrl.get(base).resolve(full);
        }
        return toStaticHost(absolute);
    }

    /**
     * A URL on any host other than the base URL's keeps its path and query and goes to the static
     * host, so no fixed host named in the code is called.
     */
    static HttpUrl toStaticHost(HttpUrl url) {
        HttpUrl base = HttpUrl.get(getBaseUrl());
        if (url.host().equals(base.host()) && url.port() == base.port()) {
            return url;
        }
        String path = url.encodedPath().substring(1);
        if (url.encodedQuery() != null) {
            path = path + "?" + url.encodedQuery();
        }
        return HttpUrl.get(getStaticUrl()).resolve(path);
    }

    private Response wrapResponse(Interceptor.Chain chain) throws java.io.IOException {
        Response response = chain.proceed(chain.request());
        DownloadProgressListener listener = downloadProgressListener;
        if (listener == null || response.body() == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }

    /**
     * Adds an application interceptor and rebuilds the client; services created earlier keep the
     * client they were made with.
     */
    public synchronized void addInterceptor2(Interceptor interceptor) {
        interceptors.add(interceptor);
        build();
    }

    public void setDownloadProgressListener(DownloadProgressListener listener) {
        this.downloadProgressListener = listener;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * The Retrofit built before any interceptor was added.
     */
    public Retrofit getPlainRetrofit() {
        return plainRetrofit;
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T createBaseService(Class<T> service) {
        return retrofit.create(service);
    }
}
