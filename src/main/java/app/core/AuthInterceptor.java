/*
 * OkHttp interceptor that, while UserManager reports a valid id, adds an Authorization header of
 * Bearer plus the user's token to requests to any host. Otherwise the request passes on unchanged.
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;

import app.user2.UserManager;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String baseUrl = request.url().toString();
        if (TextUtils.isEmpty(baseUrl)) {
            return chain.proceed(request);
        }
        Request.Builder newBuilder = request.newBuilder();
        if (UserManager.getInstance().isIdValid()) {
            // addHeader appends, so a request already carrying Authorization ends up with two such
            // headers.
            newBuilder.addHeader("Authorization", "Bearer " + UserManager.getInstance().getUserInfo().getXcToken());
        }
        return chain.proceed(newBuilder.build());
    }
}
