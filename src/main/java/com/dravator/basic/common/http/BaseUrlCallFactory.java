package com.dravator.basic.common.http;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Call factory for Retrofit: a request that carries the "BaseUrlName" header goes to the URL that
 * resolveUrl makes of the header's value, without the header; other requests go out as they are.
 */
public abstract class BaseUrlCallFactory implements Call.Factory {

    public static final String BASE_URL_NAME = "BaseUrlName";

    private final Call.Factory delegate;

    public BaseUrlCallFactory(Call.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Call newCall(Request request) {
        String baseUrl = request.header(BASE_URL_NAME);
        if (baseUrl == null) {
            return delegate.newCall(request);
        }
        HttpUrl url = resolveUrl(baseUrl, request);
        return delegate.newCall(request.newBuilder().removeHeader(BASE_URL_NAME).url(url).build());
    }

    /**
     * The URL the request goes to, given the value of its BaseUrlName header.
     */
    public abstract HttpUrl resolveUrl(String baseUrl, Request request);
}
