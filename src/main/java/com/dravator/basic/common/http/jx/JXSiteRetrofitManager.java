package com.dravator.basic.common.http.jx;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;

import retrofit2.Retrofit;

/**
 * Retrofit for the site backend: the app's client, converters and BaseUrlName handling, with its
 * own base URL. Setting: the system property "app.jxsite.url", else the app's base URL
 * (RetrofitManager.getBaseUrl()).
 */
public class JXSiteRetrofitManager {

    public static final String BASE_URL_PROPERTY = "app.jxsite.url";

    private static class SingletonHolder {
        private static final JXSiteRetrofitManager INSTANCE = new JXSiteRetrofitManager();
    }

    private final Retrofit retrofit;

    private JXSiteRetrofitManager() {
        retrofit = RetrofitManager.getInstance().getRetrofit().newBuilder().baseUrl(getBaseUrl()).build();
    }

    public static JXSiteRetrofitManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            return RetrofitManager.getBaseUrl();
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
