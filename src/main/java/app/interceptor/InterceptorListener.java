package app.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截器接口，可通过设置接口实现对网络请求及返回的拦截
 */

public interface InterceptorListener {

    /**
     * @param urlString 调用拦截器的链接
     * @param chain     拦截器链
     * @param response  即将返回的response信息
     * @return 经过修改过后的response；不修改时返回原值response
     */
    Response filterResponse(String urlString, Interceptor.Chain chain, Response response);

    /**
     * 请求拦截
     *
     * @param chain   拦截器链
     * @param request 请求信息
     * @return 经过处理的请求；不处理返回原值
     */
    Request filterRequest(Interceptor.Chain chain, Request request);

    // 默认不做任何操作
    InterceptorListener DEFAULT = new InterceptorListener() {

        // Passes the response through unchanged.
        @Override
        public Response filterResponse(String urlString, Interceptor.Chain chain, Response response) {
            return response;
        }

        // Passes the request through unchanged.
        @Override
        public Request filterRequest(okhttp3.Interceptor.Chain chain, Request request) {
            return request;
        }
    };
}
