/*
 * Every post goes through one shared OkHttpClient with 15-second connect and read timeouts.
 * Callers build a Request with Builder.url and pass it to execute together with the body. execute
 * blocks until a reply or a failure.
 */
package app.uar.api;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import util.LogUtil;

/**
 * Posts an encoded statistics body to the address its Builder holds and hands back the reply text
 * (null when the call fails). execute blocks, so callers run it off the main thread.
 */
public class SignInDataHandler {

    private static final SignInDataHandler INSTANCE = new SignInDataHandler();
    private static final MediaType TEXT = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public static SignInDataHandler getInstance() {
        return INSTANCE;
    }

    public String execute(String body, Request request) {
        okhttp3.Request call = new okhttp3.Request.Builder()
                .url(request.url)
                .post(RequestBody.create(body == null ? "" : body, TEXT))
                .build();
        // try-with-resources closes the response, so the body text must be read here, before
        // returning.
        try (Response response = client.newCall(call).execute()) {
            // A non-2xx status or a missing body is logged with its code and message and returns
            // null, the same result as a network failure.
            if (!response.isSuccessful() || response.body() == null) {
                LogUtil.log("Http", "onError: " + response.code() + response.message());
                return null;
            }
            return response.body().string();
        } catch (IOException | IllegalArgumentException e) {
            LogUtil.log("Http", "onFailure: " + e);
            return null;
        }
    }

    public static class Request {
        public final String url;

        Request(String url) {
            this.url = url;
        }
    }

    public static class Builder {
        private String url;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * The Builder only carries the url; Request's constructor is package-private, so code
         * outside the package gets a Request through build.
         */
        public Request build() {
            return new Request(url);
        }
    }
}
