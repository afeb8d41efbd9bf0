/*
 * OkHttp interceptor that adds a token header only to requests whose URL text starts with the API
 * base URL, and only while UserManager reports a valid id. Other requests pass through untouched.
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.user2.UserManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {


    /**
     * Read once when the interceptor is built, so a later change to ApiConstants' base URL is not
     * seen by this instance.
     */
    public final String apiBaseUrl = ApiConstants.INSTANCE.getBaseUrl();


    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String baseUrl = request.url().toString();
        // A plain text prefix match: a base ending in /api also matches URLs that begin with
        // /api2.
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.startsWith(apiBaseUrl)) {
            Request.Builder newBuilder = request.newBuilder();
            if (UserManager.getInstance().isIdValid()) {
                String token = ApiConstants.INSTANCE.getToken();
                newBuilder.addHeader("token", token);
            }
            return chain.proceed(newBuilder.build());
        }
        return chain.proceed(request);
    }
}
