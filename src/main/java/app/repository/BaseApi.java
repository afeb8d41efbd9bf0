/*
 * Holds the application context and, when a service interface is given, a service that
 * RetrofitManager creates for subclasses to call. It also implements ClientConfig by handing out a
 * NetworkRequester per base URL and the context's CacheManager.
 */
package app.repository;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;

import app.cache.CacheManager;
import app.http.command.HttpRequestSender;
import app.json.ClientConfig;
import app.json.NetworkRequester;

public abstract class BaseApi<Service> implements ClientConfig {
    public Context context;
    public Service service;

    public BaseApi(Context context, Class<Service> clazz) {
        // Storing the application context keeps this long-lived object from holding an Activity
        // reachable.
        this.context = context.getApplicationContext();
        this.service = RetrofitManager.getInstance().createService(clazz);
    }

    public BaseApi(Context context) {
        // This constructor leaves service null, so subclasses that use it must not call through
        // service.
        this.context = context.getApplicationContext();
    }

    @Override
    public HttpRequestSender createApi(String baseUrl) {
        // TextUtils.isEmpty is true for both null and empty input, and either one yields null
        // instead of a requester.
        return TextUtils.isEmpty(baseUrl)? null : NetworkRequester.getInstance(this.context, baseUrl);
    }

    @Override
    public CacheManager getSettings() {
        return CacheManager.getInstance(context);
    }
}
