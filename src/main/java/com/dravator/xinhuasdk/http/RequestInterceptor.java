/*
 * Logs each request before it is sent and its response after. The request line has the method, the
 * URL and, for text-like bodies, the body text; the response line has the status code, the URL and
 * the elapsed milliseconds. The body is read by writing it into a buffer, decoded as UTF-8 when
 * its content type names no charset.
 */
package com.dravator.xinhuasdk.http;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * 网络请求日志：记录每个请求的方法、地址与可读的请求体，以及响应码和耗时。
 */
public class RequestInterceptor implements Interceptor {

    private static final String TAG = "RequestInterceptor";

    @Inject
    public RequestInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Timed with nanoTime and shown in whole ms: 12,500,000 ns logs as 12ms.
        long start = System.nanoTime();
        // Bodies with no type or a non-text type, such as images or multipart uploads, are left
        // out of the log.
        String body = request.body() != null && isParseable(request.body().contentType())
                ? bodyToString(request.body()) : "";
        Log.d(TAG, request.method() + " " + request.url() + (body.isEmpty() ? "" : " " + body));
        Response response = chain.proceed(request);
        Log.d(TAG, response.code() + " " + request.url() + " " + (System.nanoTime() - start) / 1000000 + "ms");
        return response;
    }

    /**
     * 文本类的内容（text、json、xml、html、表单）可以按字符串读取
     */
    public static boolean isParseable(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String type = mediaType.toString().toLowerCase();
        // Substring match on the full type string, so "application/json; charset=utf-8" passes
        // through "json".
        return type.contains("text") || type.contains("json") || type.contains("xml")
                || type.contains("html") || type.contains("x-www-form-urlencoded") || type.contains("plain");
    }

    public static String bodyToString(RequestBody body) {
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            MediaType type = body.contentType();
            return buffer.readString(type != null && type.charset() != null ? type.charset() : StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
