/*
 * Holds the mutable settings of one HTTP request: URL, query parameters, headers, charset and
 * timeouts. Its fluent setters return the same instance, so calls can be chained. Parameters and
 * headers are read back only as unmodifiable views, so additions go through the add methods or the
 * public maps. newCall pairs the finished request with a RequestExecutor, which picks the provider
 * that actually sends it.
 */
package app.http2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class Request {

    public String url;
    public Map<String, String> params = new HashMap<>();
    public long connectTimeout;
    public long readTimeout;
    public long writeTimeout;
    public String charset = "UTF-8";
    public Map<String, String> headers = new HashMap<>();

    public String getCharset() {
        return charset;
    }

    public Request setCharset(String charset) {
        this.charset = charset;
        return this;
    }

    public final RequestCall newCall(RequestExecutor executor) {
        return new RequestCall(executor, this);
    }

    public Map<String, String> getParams() {
        return Collections.unmodifiableMap(params);
    }

    /**
     * Null or empty keys and null values are skipped. Any other value is stored as its
     * String.valueOf text, so addParam("page", 2) stores "2", and a repeated key overwrites the
     * earlier value.
     */
    public <T> Request addParam(final String key, final T value) {
        if (key == null || key.isEmpty() || value == null) {
            return this;
        }
        this.params.put(key, String.valueOf(value));
        return this;
    }

    /**
     * Unlike addParam, null values are not skipped here: String.valueOf turns a null entry value
     * into the text "null".
     */
    public Request addParams(final Map<String, String> params) {
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                this.params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return this;
    }

    public Map<String, String> getHeaders() {
        return Collections.unmodifiableMap(headers);
    }

    /**
     * A null or empty map adds nothing.
     */
    public Request addHeaders(final Map<String, String> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return this;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public Request setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /**
     * The write timeout is left unchanged.
     */
    public Request setTimeouts(final long connectTimeout, final long readTimeout) {
        setConnectTimeout(connectTimeout);
        setReadTimeout(readTimeout);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Request setUrl(String url) {
        this.url = url;
        return this;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public Request setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }
}
