/*
 * Static factories create request types for download, ping, raw-body post, get, multipart upload,
 * text and file calls. All of them build on BaseRequestBuilder, which adds a form-parameter map
 * beside the query parameters inherited from Request. Form parameters can be signed: their
 * non-empty values are sorted, joined and hashed with Md5Util into a "signature" entry. The
 * multipart type splits its options into parts and a progress listener, signs non-file parts too,
 * and reports the start of the upload when told the body is built. RequestExecutor picks the
 * provider for each type by its exact class.
 */
package app.http2;

import android.text.TextUtils;

import app.http.command.HttpCommandOption;
import app.util.Md5Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class RequestBuilder2 {

    public static FileOptions download(final String url) {
        return new FileOptions(url);
    }

    public static SimpleRequest ping(final String url) {
        return new SimpleRequest(url);
    }

    public static RawBodyRequest post(final String url) {
        return new RawBodyRequest(url);
    }

    public static PlainRequest get(final String url) {
        return new PlainRequest(url);
    }

    /**
     * Any option whose value is a MultipartPart is kept by the constructor as the progress listener
     * and never becomes a part.
     */
    public static MultipartBody2 upload(final HttpCommandOption... options) {
        return new MultipartBody2(options);
    }

    public static TextRequest text(final String url) {
        return new TextRequest(url);
    }

    public static FileRequest file(final File file) {
        return new FileRequest(file);
    }

    public static abstract class BaseRequestBuilder extends Request {

        /**
         * Filled by the with* methods and kept apart from the inherited Request.params;
         * getReadOnlyParams exposes it read-only.
         */
        public final Map<String, String> formParams = new HashMap<String, String>();

        /**
         * Applies the same filtering as Request.addParam, but the value goes into formParams
         * rather than the query parameters.
         */
        public <T> BaseRequestBuilder withParam(final String key, final T value) {
            if (key == null || key.isEmpty() || value == null) {
                return this;
            }
            formParams.put(key, String.valueOf(value));
            return this;
        }

        // Non-empty values are sorted, concatenated and hashed into "signature";
        // "apiSign" only contributes to the signature and is not sent as a parameter.
        public BaseRequestBuilder withSignedParams(final Map<String, String> signedParams) {
            // Only values are collected, never keys, so the signature does not depend on which key
            // holds a value. Example: {a:"2", b:"1", apiSign:"k"} puts a=2 and b=1 into formParams
            // and collects "2", "1" and "k".
            List<String> params = new ArrayList<>();
            if (signedParams != null && !signedParams.isEmpty()) {
                for (Map.Entry<String, String> entry : signedParams.entrySet()) {
                    String k = entry.getKey();
                    String v = entry.getValue();
                    if (!TextUtils.isEmpty(v)) {
                        if (!k.equals("apiSign")) {
                            formParams.put(k, v);
                        }
                        params.add(v);
                    }
                }
            }
            if (!params.isEmpty()) {
                // Natural String order compares character by character, so "10" sorts before "9".
                // The example above becomes "1", "2", "k" and is joined as "12k" before hashing.
                Collections.sort(params);
            }
            StringBuffer tmp = new StringBuffer();
            for (String s : params) {
                tmp.append(s);
            }
            String signature = Md5Util.md5(tmp.toString());
            // The hash is stored only when Md5Util returns a non-empty string. A later call
            // replaces the signature and any repeated keys.
            if (!TextUtils.isEmpty(signature)) {
                formParams.put("signature", signature);
            }

            return this;
        }

        /**
         * Lets callers chain optional parameters; when condition is false, the value is ignored
         * even if it is non-null.
         */
        public <T> BaseRequestBuilder withParamIf(final String key, final T value, boolean condition) {
            if (condition) {
                return withParam(key, value);
            }
            return this;
        }

        public Map<String, String> getReadOnlyParams() {
            return Collections.unmodifiableMap(formParams);
        }
    }

    public static final class TextRequest extends BaseRequestBuilder {

        /**
         * Starts empty, and setText ignores null, so getText returns null only if the public field
         * is assigned directly.
         */
        public String text = "";

        public TextRequest(final String url) {
            setUrl(url);
        }

        public TextRequest setText(final String text) {
            if (text != null) {
                this.text = text;
            }
            return this;
        }

        public String getText() {
            return text;
        }
    }

    public static final class SimpleRequest extends BaseRequestBuilder {

        public SimpleRequest(final String url) {
            setUrl(url);
        }
    }

    public static final class RawBodyRequest extends BaseRequestBuilder {

        public String body = "";

        public RawBodyRequest(final String url) {
            setUrl(url);
        }

        /**
         * Unlike TextRequest.setText, null is stored as given.
         */
        public RawBodyRequest setBody(final String body) {
            this.body = body;
            return this;
        }

        public String getBody() {
            return body;
        }
    }

    public static final class PlainRequest extends BaseRequestBuilder {

        public PlainRequest(final String url) {
            setUrl(url);
        }
    }

    public static final class FileOptions extends BaseRequestBuilder {

        /**
         * Neither field is set by the constructor; both stay null until their setters run.
         */
        public UploadMeta progressListener;
        public File targetFile;

        public interface UploadMeta {
            void onProgress(final long currentBytes, final long contentLength, final boolean done);
        }

        public FileOptions(final String url) {
            setUrl(url);
        }

        public UploadMeta getProgressListener() {
            return progressListener;
        }

        public File getTargetFile() {
            return targetFile;
        }

        public FileOptions setProgressListener(UploadMeta progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        public FileOptions setTargetFile(File targetFile) {
            this.targetFile = targetFile;
            return this;
        }
    }

    public static final class MultipartBody2 extends BaseRequestBuilder {

        /**
         * Set either by the constructor, from the last option whose value is a MultipartPart, or
         * by setProgressListener, which overwrites it.
         */
        public MultipartPart progressListener;
        public List<HttpCommandOption> parts = new ArrayList<>();

        /**
         * Options keep their order in parts, and a null array leaves parts empty. Example: options
         * (name, avatarfile, listener) give parts [name, avatarfile] and set the listener field.
         */
        public MultipartBody2(final HttpCommandOption... options) {
            if (options != null) {
                for (HttpCommandOption option : options) {
                    if (option.value instanceof MultipartPart) {
                        progressListener = (MultipartPart) option.value;
                        continue;
                    }
                    parts.add(option);
                }
            }
        }

        public interface MultipartPart {
            void onProgress(final long currentBytes, final long contentLength, final boolean done);
        }

        public MultipartPart getProgressListener() {
            return progressListener;
        }

        /**
         * Called once the request body is built, just before it is sent: reports the start of the
         * upload to the progress listener.
         */
        public void onRequestBuilt() {
            if (progressListener != null) {
                // Both byte counts are zero and done is false, which only signals that the upload
                // has begun.
                progressListener.onProgress(0L, 0L, false);
            }
        }

        public MultipartBody2 setProgressListener(final MultipartPart progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        @Override
        public MultipartBody2 withSignedParams(Map<String, String> signedParams) {
            // Handles signedParams the same way as the base method. The differences are the extra
            // part values and the stricter condition for storing the signature.
            List<String> params = new ArrayList<>();
            if (signedParams != null && !signedParams.isEmpty()) {
                for (Map.Entry<String, String> entry : signedParams.entrySet()) {
                    String k = entry.getKey();
                    String v = entry.getValue();
                    if (!TextUtils.isEmpty(v)) {
                        if (!k.equals("apiSign")) {
                            formParams.put(k, v);
                        }
                        params.add(v);
                    }
                }
            }
            // Non-file parts also take part in the signature.
            for (HttpCommandOption option : parts) {
                String k = option.getKey();
                // Any key containing "file", such as "avatarfile", is excluded; the match is
                // case-sensitive. Every other part value is expected to be a String and is cast to
                // one.
                if (k.contains("file")) {
                    continue;
                }
                params.add((String) option.getValue());
            }

            if (!params.isEmpty()) {
                Collections.sort(params);
            }
            StringBuffer tmp = new StringBuffer();
            for (String s : params) {
                tmp.append(s);
            }
            String signature = Md5Util.md5(tmp.toString());
            // Unlike the base version, nothing is stored when formParams is empty. With no form
            // parameters and only a part name="x", the hash of "x" is computed but dropped.
            if (!TextUtils.isEmpty(signature) && !formParams.isEmpty()) {
                formParams.put("signature", signature);
            }

            return this;
        }

        public List<HttpCommandOption> getParts() {
            return parts;
        }

        public MultipartBody2 withUrl(String url) {
            setUrl(url);
            return this;
        }
    }

    public static final class FileRequest extends BaseRequestBuilder {

        public String name;
        public File file;

        /**
         * The URL is left null here; withUrl sets it.
         */
        public FileRequest(File file) {
            this.file = file;
        }

        public String getName() {
            return name;
        }

        public FileRequest setName(final String name) {
            this.name = name;
            return this;
        }

        public File getFile() {
            return file;
        }

        public FileRequest withUrl(final String url) {
            setUrl(url);
            return this;
        }
    }
}
