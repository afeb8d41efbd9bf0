package app.interceptor;

import okhttp3.HttpUrl;

/**
 * Source of the URL an interceptor works with.
 */
public interface UrlProvider {

    /**
     * 获取调用的url
     *
     * @return url
     */
    HttpUrl url();
}
