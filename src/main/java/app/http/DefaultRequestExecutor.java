/*
 * Builds one OkHttp client with 30-second timeouts and registers providers from HttpRequests for
 * the request types of RequestBuilder2. Each registration pairs a request class with the result
 * type it yields: String for six text and upload kinds, and File for downloads. getClient exposes
 * that client. release cancels every queued and running call of the client's dispatcher.
 */
package app.http;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.http2.RequestBuilder2;
import app.http2.RequestExecutor;
import okhttp3.OkHttpClient;

/**
 * Runs the request builders of app.http2 with one OkHttp client: GET, form, JSON body, multipart
 * and single-file uploads return the response text, downloads return the saved file.
 */
public class DefaultRequestExecutor extends RequestExecutor {

    /**
     * The same value applies to the connect, read and write timeouts.
     */
    private static final long TIMEOUT_SECONDS = 30;

    private final OkHttpClient client;

    public DefaultRequestExecutor(Context context) {
        client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        // Every provider receives the same client, so all requests share its connection pool,
        // dispatcher and timeouts.
        registerProvider(RequestBuilder2.PlainRequest.class, String.class, HttpRequests.createStringRequest(client));
        registerProvider(RequestBuilder2.TextRequest.class, String.class, HttpRequests.createStringGetter(client));
        registerProvider(RequestBuilder2.SimpleRequest.class, String.class, HttpRequests.createFormStringRequest(client));
        registerProvider(RequestBuilder2.RawBodyRequest.class, String.class, HttpRequests.createPostStringRequest(client));
        registerProvider(RequestBuilder2.MultipartBody2.class, String.class, HttpRequests.createMultipartStringRequest(client));
        registerProvider(RequestBuilder2.FileRequest.class, String.class, HttpRequests.createUploadStringRequest(client));
        // FileOptions is the only kind registered with File as its result type.
        registerProvider(RequestBuilder2.FileOptions.class, File.class, HttpRequests.createFileDownloader(client));
    }

    @Override
    public Object getClient() {
        return client;
    }

    @Override
    public void release() {
        // Cancels both queued and in-flight calls; the client itself stays usable for calls made
        // afterwards.
        client.dispatcher().cancelAll();
    }
}
