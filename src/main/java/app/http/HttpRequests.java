/*
 * Builds OkHttp requests from the app's request-argument types and runs them synchronously on the
 * calling thread. Each request shape has one build method, and each result type has one parse
 * method; both are wrapped as the static builder and parser fields. Each factory method returns a
 * RequestProvider whose perform pairs one builder with one parser and passes them to
 * executeRequest. The file downloader is the exception: it builds its GET inline and streams the
 * body to disk itself. Every path reports its outcome twice, through the optional success or
 * failure callback and through the returned CommandResponse.
 */
package app.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.http2.CommandResponse;
import app.http2.RequestBuilder2.FileOptions;
import app.http2.RequestBuilder2.FileRequest;
import app.http2.RequestBuilder2.MultipartBody2;
import app.http2.RequestBuilder2.PlainRequest;
import app.http2.RequestBuilder2.RawBodyRequest;
import app.http2.RequestBuilder2.SimpleRequest;
import app.http2.RequestBuilder2.TextRequest;
import app.http2.RequestCall;
import app.http2.RequestProvider;
import com.dravator.basic.common.http.httpfacade.NetworkException;
import command.UrlBuilder;
import app.http.command.HttpCommandOption;

public class HttpRequests {

    // ==================== 公共请求构建器 ====================

    public static RequestBuilder2<PlainRequest> getRequest = args -> HttpRequests.buildGetRequest(args);
    /**
     * Used by the three Getter factories: query parameters go into the URL through UrlBuilder, and
     * the request text is sent as a JSON body on a GET request.
     */
    public static RequestBuilder2<TextRequest> jsonGetRequest = args -> HttpRequests.buildGetWithBody(args);
    /**
     * Used by the createForm* factories: it URL-encodes the parameter map into a form POST body.
     */
    public static RequestBuilder2<SimpleRequest> formPostRequest = args -> HttpRequests.buildFormPostRequest(args);
    /**
     * Used by the createPost* factories: it sends the raw body string as JSON in a POST.
     */
    public static RequestBuilder2<RawBodyRequest> jsonPostRequest = args -> HttpRequests.buildJsonPostRequest(args);
    /**
     * Used only by createMultipartStringRequest; executeRequest also calls the argument's
     * onRequestBuilt hook after this builder runs.
     */
    public static RequestBuilder2<MultipartBody2> multipartRequest = args -> HttpRequests.buildMultipartRequest(args);
    /**
     * Used by the upload factories: it sends a single file as the only multipart part.
     */
    public static RequestBuilder2<FileRequest> fileUploadRequest = args -> HttpRequests.buildFileUploadRequest(args);

    // ==================== 公共响应解析器 ====================

    public static ResponseParser<InputStream> streamParser = response -> HttpRequests.parseStream(response);
    /**
     * string() reads the whole body into memory and closes it, so no stream stays open after this
     * parser returns.
     */
    public static ResponseParser<String> stringParser = response -> HttpRequests.parseString(response);
    public static ResponseParser<JSONObject> jsonObjectParser = response -> HttpRequests.parseJsonObject(response);
    /**
     * Reads the whole body as text and hands it to org.json, which throws if the text is not a
     * JSON array.
     */
    public static ResponseParser<JSONArray> jsonArrayParser = response -> parseJsonArray(response);

    /**
     * Consumes and closes the body. The parse exception propagates out of executeRequest before
     * the success fields are set or any callback runs.
     */
    public static JSONArray parseJsonArray(Response response) throws Exception {
        String result = response.body().string();
        return new JSONArray(result);
    }


    // ==================== 基础执行器 ====================

    public static RequestProvider<FileOptions, File> createFileDownloader(final OkHttpClient client) {
        // The download path does not use executeRequest, because the body is written to a file
        // instead of being parsed in memory. It streams into a temporary file next to the target
        // and then renames that file onto the target. On success it notifies the callback with the
        // target File.
        return new BaseRequestExecutor<FileOptions, File>(client) {
            @Override
            public CommandResponse perform(FileOptions args, RequestCall.SuccessCallback<File> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                // 调整超时时间
                OkHttpClient finalClient = applyTimeouts(client, args.getReadTimeout(), args.getWriteTimeout());

                // 构建请求
                String url = UrlBuilder.build(true, args.getUrl(), args.getParams(), args.getCharset());
                // The URL and header steps match buildGetRequest. They are repeated here so that
                // the call can use the client with the adjusted timeouts.
                Request.Builder reqBuilder = new Request.Builder()
                        .url(url)
                        .get()
                        .tag("ok-http-client");

                // The headers are added before build(), because the built Request is immutable.
                addHeaders(args.getHeaders(), reqBuilder);

                Request request = reqBuilder.build();
                Call httpCall = finalClient.newCall(request);
                // This blocks until the response headers arrive. The body is read later, in the
                // copy loop.
                Response response = httpCall.execute();

                // 统一处理响应
                if (response.isSuccessful()) {
                    // 处理文件下载
                    File file = args.getTargetFile();
                    // Despite its name, this listener only gets the single completion signal sent
                    // after a successful download.
                    FileOptions.UploadMeta uploadMeta = args.getProgressListener();

                    // An existing target is deleted first. Otherwise the missing parent
                    // directories are created, so that createTempFile below has a directory to
                    // write into.
                    prepareFile(file);
                    // The temp file sits in the target's own directory, so the later rename stays
                    // in one directory. File.createTempFile throws if the prefix, here the
                    // target's name, is shorter than three characters.
                    File fileTemp = File.createTempFile(file.getName(), ".tmp", file.getParentFile());
                    // createTempFile has just created an empty file, so prepareFile deletes it
                    // again. FileOutputStream below recreates it when it opens.
                    prepareFile(fileTemp);

                    // The copy uses a 1 KiB buffer. For example, a 2500-byte body takes three
                    // reads of 1024, 1024 and 452 bytes, and then read returns -1 and the loop
                    // ends.
                    byte[] bytes = new byte[1024];
                    InputStream is = response.body().byteStream();
                    try {
                        FileOutputStream fos = new FileOutputStream(fileTemp);
                        try {
                            int bytesRead = -1;
                            while ((bytesRead = is.read(bytes)) > 0) {
                                fos.write(bytes, 0, bytesRead);
                            }
                            fos.flush();
                        } finally {
                            // The nested finally blocks close the output stream first and the body
                            // stream second, on both the normal path and the exception path.
                            fos.close();
                        }
                    } finally {
                        is.close();
                    }
                    // The boolean result of renameTo is not checked, so the success callback below
                    // runs whether or not the rename took effect.
                    fileTemp.renameTo(file);
                    // The success callback runs before the progress completion signal.
                    notifySuccess(callback_, file);

                    if (uploadMeta != null) {
                        // Both byte counts are passed as zero, with the done flag set to true.
                        uploadMeta.onProgress(0L, 0L, true);
                    }
                } else {
                    // 请求失败
                    response.close();
                    // Unlike executeRequest, this passes the HTTP reason phrase, not the mapped
                    // error text, to the failure callback. The code and message can still be read
                    // after close(), because they are held in memory. If the callback throws
                    // NetworkException, no CommandResponse is returned.
                    notifyFailure(callback_failed, response.code(), response.message());
                }

                // Unlike executeRequest, finish() is called here before success, code and body
                // are set.
                CallResponse commandResponse = new CallResponse(httpCall);
                commandResponse.finish();
                if (response.isSuccessful()) {
                    commandResponse.success = true;
                } else {
                    // The code field is set only on failure; on success it keeps whatever default
                    // CallResponse gives it.
                    commandResponse.success = false;
                    commandResponse.code = response.code();
                    // This mapped text is what the CommandResponse carries, even though the
                    // failure callback above received the reason phrase.
                    commandResponse.body = toErrorMessage(response.code());
                }
                return commandResponse;
            }
        };
    }

    /**
     * The three Getter factories take a TextRequest and send a GET with a JSON body; the Request
     * factories below take a PlainRequest and send a GET with no body. Each override captures the
     * factory's client argument, which is the same object stored in BaseRequestExecutor.client.
     */
    public static RequestProvider<TextRequest, JSONObject> createJsonObjectGetter(final OkHttpClient client) {
        return new BaseRequestExecutor<TextRequest, JSONObject>(client) {
            @Override
            public CommandResponse perform(TextRequest args, RequestCall.SuccessCallback<JSONObject> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, jsonGetRequest, jsonObjectParser, callback_, callback_failed);
            }
        };
    }
    public static RequestProvider<TextRequest, JSONArray> createJsonArrayGetter(final OkHttpClient client) {
        return new BaseRequestExecutor<TextRequest, JSONArray>(client) {
            @Override
            public CommandResponse perform(TextRequest args, RequestCall.SuccessCallback<JSONArray> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, jsonGetRequest, jsonArrayParser, callback_, callback_failed);
            }
        };
    }
    public static RequestProvider<TextRequest, String> createStringGetter(final OkHttpClient client) {
        return new BaseRequestExecutor<TextRequest, String>(client) {
            @Override
            public CommandResponse perform(TextRequest args, RequestCall.SuccessCallback<String> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, jsonGetRequest, stringParser, callback_, callback_failed);
            }
        };
    }

    public static RequestProvider<PlainRequest, JSONObject> createJsonObjectRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<PlainRequest, JSONObject>(client) {
            @Override
            public CommandResponse perform(PlainRequest args, RequestCall.SuccessCallback<JSONObject> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, getRequest, jsonObjectParser, callback_, callback_failed);
            }
        };
    }
    public static RequestProvider<PlainRequest, JSONArray> createJsonArrayRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<PlainRequest, JSONArray>(client) {
            @Override
            public CommandResponse perform(PlainRequest args, RequestCall.SuccessCallback<JSONArray> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, getRequest, jsonArrayParser, callback_, callback_failed);
            }
        };
    }
    /**
     * The success callback receives an open body stream. The caller must read it and close it,
     * because executeRequest does not close successful responses.
     */
    public static RequestProvider<PlainRequest, InputStream> createStreamRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<PlainRequest, InputStream>(client) {
            @Override
            public CommandResponse perform(PlainRequest args, RequestCall.SuccessCallback<InputStream> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, getRequest, streamParser, callback_, callback_failed);
            }
        };
    }
    public static RequestProvider<PlainRequest, String> createStringRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<PlainRequest, String>(client) {
            @Override
            public CommandResponse perform(PlainRequest args, RequestCall.SuccessCallback<String> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, getRequest, stringParser, callback_, callback_failed);
            }
        };
    }

    /**
     * Only this factory pairs multipartRequest with a parser, and its result is always a String.
     */
    public static RequestProvider<MultipartBody2, String> createMultipartStringRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<MultipartBody2, String>(client) {
            @Override
            public CommandResponse perform(MultipartBody2 args, RequestCall.SuccessCallback<String> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, multipartRequest, stringParser, callback_, callback_failed);
            }
        };
    }

    /**
     * The body string is sent exactly as given; nothing in this path checks that it is valid JSON.
     */
    public static RequestProvider<RawBodyRequest, JSONObject> createPostJsonObjectRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<RawBodyRequest, JSONObject>(client) {
            @Override
            public CommandResponse perform(RawBodyRequest args, RequestCall.SuccessCallback<JSONObject> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, jsonPostRequest, jsonObjectParser, callback_, callback_failed);
            }
        };
    }
    public static RequestProvider<RawBodyRequest, JSONArray> createPostJsonArrayRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<RawBodyRequest, JSONArray>(client) {
            @Override
            public CommandResponse perform(RawBodyRequest args, RequestCall.SuccessCallback<JSONArray> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, jsonPostRequest, jsonArrayParser, callback_, callback_failed);
            }
        };
    }
    public static RequestProvider<RawBodyRequest, String> createPostStringRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<RawBodyRequest, String>(client) {
            @Override
            public CommandResponse perform(RawBodyRequest args, RequestCall.SuccessCallback<String> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, jsonPostRequest, stringParser, callback_, callback_failed);
            }
        };
    }

    /**
     * Form requests put the parameters in the POST body, not in the URL; see buildFormPostRequest.
     */
    public static RequestProvider<SimpleRequest, JSONObject> createFormJsonObjectRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<SimpleRequest, JSONObject>(client) {
            @Override
            public CommandResponse perform(SimpleRequest args, RequestCall.SuccessCallback<JSONObject> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, formPostRequest, jsonObjectParser, callback_, callback_failed);
            }
        };
    }
    public static RequestProvider<SimpleRequest, JSONArray> createFormJsonArrayRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<SimpleRequest, JSONArray>(client) {
            @Override
            public CommandResponse perform(SimpleRequest args, RequestCall.SuccessCallback<JSONArray> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, formPostRequest, jsonArrayParser, callback_, callback_failed);
            }
        };
    }
    public static RequestProvider<SimpleRequest, InputStream> createFormStreamRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<SimpleRequest, InputStream>(client) {
            @Override
            public CommandResponse perform(SimpleRequest args, RequestCall.SuccessCallback<InputStream> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, formPostRequest, streamParser, callback_, callback_failed);
            }
        };
    }
    public static RequestProvider<SimpleRequest, String> createFormStringRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<SimpleRequest, String>(client) {
            @Override
            public CommandResponse perform(SimpleRequest args, RequestCall.SuccessCallback<String> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, formPostRequest, stringParser, callback_, callback_failed);
            }
        };
    }

    /**
     * Upload requests carry only one file part. Any other parameters go into the URL through
     * UrlBuilder.
     */
    public static RequestProvider<FileRequest, JSONObject> createFileUploadJsonObjectRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<FileRequest, JSONObject>(client) {
            @Override
            public CommandResponse perform(FileRequest args, RequestCall.SuccessCallback<JSONObject> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, fileUploadRequest, jsonObjectParser, callback_, callback_failed);
            }
        };
    }
    public static RequestProvider<FileRequest, JSONArray> createUploadJsonArrayRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<FileRequest, JSONArray>(client) {
            @Override
            public CommandResponse perform(FileRequest args, RequestCall.SuccessCallback<JSONArray> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, fileUploadRequest, jsonArrayParser, callback_, callback_failed);
            }
        };
    }
    public static RequestProvider<FileRequest, InputStream> createUploadStreamRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<FileRequest, InputStream>(client) {
            @Override
            public CommandResponse perform(FileRequest args, RequestCall.SuccessCallback<InputStream> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, fileUploadRequest, streamParser, callback_, callback_failed);
            }
        };
    }
    public static RequestProvider<FileRequest, String> createUploadStringRequest(final OkHttpClient client) {
        return new BaseRequestExecutor<FileRequest, String>(client) {
            @Override
            public CommandResponse perform(FileRequest args, RequestCall.SuccessCallback<String> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
                return executeRequest(client, args, fileUploadRequest, stringParser, callback_, callback_failed);
            }
        };
    }


    // ==================== 核心执行器模板 ====================

    /**
     * 执行器基类：封装所有网络请求执行器的公共实现
     *
     * <p>该类的主要作用：</p>
     * <ul>
     *     <li>持有 OkHttpClient 实例，供所有子类复用</li>
     *     <li>子类继承此类后，重写 execute 方法即可（默认实现返回 null）</li>
     * </ul>
     */
    public abstract static class BaseRequestExecutor<RequestType extends app.http2.Request, ResponseDataType>
            implements RequestProvider<RequestType, ResponseDataType> {
        /**
         * The field holds the client given at construction. Every factory override passes its
         * captured client to executeRequest or applyTimeouts instead of reading this field; the
         * two refer to the same object.
         */
        public final OkHttpClient client;

        public BaseRequestExecutor(OkHttpClient client) {
            this.client = client;
        }

        @Override
        public CommandResponse perform(RequestType args, RequestCall.SuccessCallback<ResponseDataType> callback_, RequestCall.FailureCallback callback_failed) throws Exception {
            // The default perform does no work and returns null. Every factory in this class
            // overrides it.
            return null;
        }
    }

    /**
     * 通用请求执行模板
     *
     * @param client        OkHttpClient
     * @param requestArgs   请求参数
     * @param requestBuilder 构建请求的接口
     * @param responseParser 解析响应的接口
     * @param onSuccess     成功回调
     * @param onFailure     失败回调
     * @param <T1>          请求参数类型
     * @param <T2>          响应数据类型
     */
    public static <T1 extends app.http2.Request, T2> CommandResponse executeRequest(
            OkHttpClient client,
            T1 requestArgs,
            RequestBuilder2<T1> requestBuilder,
            ResponseParser<T2> responseParser,
            RequestCall.SuccessCallback<T2> onSuccess,
            RequestCall.FailureCallback onFailure
    ) throws Exception {
        // The builder runs before the call is created, so an exception from a builder propagates
        // before any network activity and before any callback.
        Request request = requestBuilder.build2(requestArgs);

        // 处理 Multipart 请求的特殊逻辑
        if (requestArgs instanceof MultipartBody2) {
            MultipartBody2 argsT3 = (MultipartBody2) requestArgs;
            // The hook runs after the request is built and before it is executed. Any state it
            // changes cannot alter the Request that has already been built.
            argsT3.onRequestBuilt();
        }
        // 执行请求
        Call httpCall = client.newCall(request);
        // execute() blocks the calling thread until the response headers arrive. A successful
        // response is not closed here; closing is left to the parser (string() closes the body)
        // or to whoever reads the stream. An unsuccessful response is closed below.
        Response response = httpCall.execute();

        // The CommandResponse wraps the Call before the outcome is known. finish() is called only
        // after the fields are set and the callback has run.
        CallResponse commandResponse = new CallResponse(httpCall);
        // 处理响应
        if (response.isSuccessful()) {
            // Parsing happens before success is set. If the parser throws, the exception
            // propagates, no callback is notified and finish() is not reached.
            T2 data = responseParser.parse(response);
            commandResponse.success = true;
            // The body holds the parsed data's text, decoded from its default-charset bytes as
            // UTF-8. For a stream result, toString gives the object's identity text, not the
            // content.
            commandResponse.body = new String(data.toString().getBytes(), Charset.forName("UTF-8"));
            // The callback runs synchronously on this thread, after the body text has been
            // recorded.
            notifySuccess(onSuccess, data);
        } else {
            // Only failed responses are closed here. Nothing in the failure path reads the error
            // body.
            response.close();
            commandResponse.success = false;
            commandResponse.code = response.code();
            // The same mapped text goes both into the CommandResponse and to the failure callback.
            // For example, a 404 yields the client-error text for both.
            commandResponse.body = errorMessageForCode(response.code());
            notifyFailure(onFailure, response.code(), commandResponse.body);
        }
        // finish() runs after the callback on both paths. If the callback throws, finish() is
        // skipped.
        commandResponse.finish();

        return commandResponse;
    }


    // ==================== 辅助工具方法 ====================

    /**
     * 添加请求头到 Request.Builder
     */
    public static void addHeaders(Map<String, String> headers, Request.Builder reqBuilder) {
        // A null or empty map adds nothing, so callers may pass headers that were never set.
        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // header() replaces any earlier value for the same name instead of adding a second
                // one.
                reqBuilder.header(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * This delegates to errorMessageForCode. The download path uses this name for the mapping.
     */
    public static String toErrorMessage(int httpCode) {
        return errorMessageForCode(httpCode);
    }

    /**
     * 应用自定义超时设置
     */
    public static OkHttpClient applyTimeouts(OkHttpClient client, long readTimeout, long writeTimeout) {
        // The client is returned unchanged only when both timeouts are negative.
        if (readTimeout < 0 && writeTimeout < 0) {
            return client;
        }

        // newBuilder copies the client's settings, and build() makes a new client from the copy.
        // The original client is left as it was.
        OkHttpClient.Builder builder = client.newBuilder();
        // Values of zero or below leave that timeout as it was. For example, (5000, -1) gives a
        // copy with a 5000 ms read timeout and the original write timeout, while (0, -1) gives an
        // unchanged copy.
        if (readTimeout > 0) {
            builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        }
        if (writeTimeout > 0) {
            builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }

    /**
     * 获取 HTTP 错误码对应的 UI 友好型提示
     */
    public static String errorMessageForCode(int httpCode) {
        // The codes map as follows: 400–499 gives the request-data error text, 500 and above gives
        // the server error text, and anything lower, for example 302, gives the unknown-error
        // text.
        if (httpCode >= 400 && httpCode < 500) {
            return "请求数据错误";
        } else if (httpCode >= 500) {
            return "服务器错误";
        } else {
            return "未知错误";
        }
    }

    /**
     * A null callback is skipped, so callers may run a request for the CommandResponse alone.
     */
    public static <T> void notifySuccess(RequestCall.SuccessCallback<T> onSuccess, T data) {
        if(onSuccess != null){
            onSuccess.onSuccess(data);
        }
    }

    /**
     * Any NetworkException that the callback throws propagates to the caller of perform.
     */
    public static void notifyFailure(RequestCall.FailureCallback onFailure, int httpCode, String msg) throws NetworkException {
        if(onFailure != null){
            onFailure.onFailure(httpCode, msg);
        }
    }

    /**
     * 文件已存在时删除它，否则确保其父目录存在
     */
    public static void prepareFile(File file) {
        // When the file exists, it is deleted and the method returns at once, because an existing
        // file's parent directory already exists.
        if (file.exists()) {
            file.delete();
            return;
        }
        File parentFile = file.getParentFile();
        // This creates every missing ancestor directory. A file path with no parent directory
        // makes getParentFile() return null, so this line then fails.
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
    }

    /**
     * 去掉换行；含控制字符或非 ASCII 字符时对文件名整体做 URL 编码
     */
    public static String encodeFileName(String fileName) throws UnsupportedEncodingException {
        if (fileName == null) {
            // A null name becomes the four-letter text null, not an empty string.
            return "null";
        }
        // Only LF characters are removed here. Any CR left over is a control character, so it
        // triggers the encoding below.
        String result = fileName.replace("\n", "");
        int length = result.length();
        for (int i = 0; i < length; i++) {
            char c = result.charAt(i);
            // This checks the range 0x00–0x1F, then DEL (0x7F) and everything above it. For
            // example, the name "ab.txt" is left as it is, while a name with a non-ASCII letter is
            // encoded as a whole.
            if (c <= '\u001f' || c >= '\u007f') {
                // The whole name is encoded once, and the loop then stops. URLEncoder turns each
                // space into '+' and each non-ASCII character into %XX bytes of its UTF-8 form.
                result = URLEncoder.encode(result, "UTF-8");
                break;
            }
        }
        return result;
    }

    /**
     * 根据文件名推断 Content-Type，未知时使用 application/octet-stream
     */
    public static String guessContentType(String fileName) {
        // The lookup uses the JDK's built-in file-name map. For example, "a.png" gives image/png,
        // while an extension the map does not know gives null, and null falls back to
        // octet-stream.
        String contentTypeFor = URLConnection.getFileNameMap().getContentTypeFor(fileName);
        return contentTypeFor == null ? "application/octet-stream" : contentTypeFor;
    }

    // ==================== 请求构建方法 ====================

    public static Request buildGetRequest(PlainRequest args) throws Exception {
        // The parameters go into the query string through UrlBuilder. This request has no body.
        String url = UrlBuilder.build(true, args.getUrl(), args.getParams(), args.getCharset());
        Request.Builder builder = new Request.Builder()
                .url(url)
                .get()
                .tag("ok-http-client");
        addHeaders(args.getHeaders(), builder);
        return builder.build();
    }

    public static Request buildGetWithBody(TextRequest args) throws Exception {
        // The text is encoded as UTF-8 to match the declared charset.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                args.getText()
        );
        String url = UrlBuilder.build(true, args.getUrl(), args.getParams(), args.getCharset());
        Request.Builder builder = new Request.Builder()
                .url(url)
                .method("GET", requestBody)
                .tag("ok-http-client");
        addHeaders(args.getHeaders(), builder);
        return builder.build();
    }

    public static Request buildFormPostRequest(SimpleRequest args) throws Exception {
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        StringBuilder sb = new StringBuilder();
        // The parameters are joined in the map's iteration order. Keys are appended as they are,
        // and only values are URL-encoded. For example, {a:"1 2", b:"x"} gives a=1+2&b=x.
        Iterator<String> keys = args.getParams().keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = args.getParams().get(key);
            sb.append(key + "="
                            + URLEncoder.encode(value, "UTF-8") + "&");
        }
        // 去掉末尾多余的 "&"
        if (sb.length() > 0) {
            // This removes the trailing '&' added after the last pair. An empty map gives an empty
            // body.
            sb.deleteCharAt(sb.length() - 1);
        }
        RequestBody requestBody = RequestBody.create(mediaType, sb.toString());
        // Unlike the GET builders, this uses the URL as given, without UrlBuilder, so the
        // parameters appear only in the body.
        Request.Builder builder = new Request.Builder()
                .url(args.getUrl())
                .post(requestBody)
                .tag("ok-http-client");
        addHeaders(args.getHeaders(), builder);
        return builder.build();
    }

    public static Request buildJsonPostRequest(RawBodyRequest args) throws Exception {
        // The body string is sent as-is under the JSON media type.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                args.getBody()
        );
        Request.Builder builder = new Request.Builder()
                .url(args.getUrl())
                .post(requestBody)
                .tag("ok-http-client");
        addHeaders(args.getHeaders(), builder);
        return builder.build();
    }

    public static Request buildMultipartRequest(MultipartBody2 args) throws Exception {
        // Each option becomes one or more form-data parts, in list order.
        List<HttpCommandOption> iterable = args.getParts();

        MultipartBody.Builder builder2 = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Iterator<HttpCommandOption> it = iterable.iterator();
        while (it.hasNext()) {
            HttpCommandOption option = it.next();
            Object data = option.getValue();
            if (data != null) {
                // A single File keeps its raw name as the part's filename. File names from a list,
                // below, go through encodeFileName first.
                if (data instanceof File) {
                    // 文件
                    File file = (File) data;
                    String filename = file.getName();
                    RequestBody body = RequestBody.create(
                            MediaType.parse(guessContentType(filename)),
                            file
                    );
                    builder2.addFormDataPart(option.getName(), filename, body);
                } else if (data instanceof List<?>) {
                    // The list is cast unchecked to String paths. An element of any other type
                    // fails with a ClassCastException when the loop reads it.
                    List<String> filesPath = (List<String>) data;
                    for (String filepath : filesPath) {
                        File file = new File(filepath);
                        // The content type is guessed from the encoded name. An encoded name still
                        // keeps its extension, because URLEncoder leaves '.' and ASCII letters
                        // unchanged.
                        String filename = encodeFileName(file.getName());
                        RequestBody body = RequestBody.create(
                                MediaType.parse(guessContentType(filename)),
                                file
                        );
                        builder2.addFormDataPart(option.getName(), filename, body);
                    }
                } else {
                    // 其他参数
                    builder2.addFormDataPart(option.getName(), option.getValue().toString());
                }
            } else {
                // A null value does not skip the option. It adds a part with an empty name and an
                // empty value.
                builder2.addFormDataPart("", "");
            }
        }
        // Multipart requests also carry the parameters in the query string.
        String url = UrlBuilder.build(true, args.getUrl(), args.getParams(), args.getCharset());
        Request.Builder builder1 = new Request.Builder().url(url);
        addHeaders(args.getHeaders(), builder1);
        // The headers are added before the POST body and the tag, which matches the order used by
        // the other builders.
        return builder1.post(builder2.build()).tag("ok-http-client").build();
    }

    public static Request buildFileUploadRequest(FileRequest args) throws Exception {
        File uploadFile = args.getFile();
        RequestBody uploadRequestBody = null;
        MultipartBody.Builder builder2 = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // A null file adds no part.
        if (null != uploadFile) {
            String filename = uploadFile.getName();
            uploadRequestBody = RequestBody.create(MediaType.parse(guessContentType(filename)), uploadFile);
            // The file's name is used as both the form field name and the filename, and it is
            // inserted into the header without escaping.
            builder2.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + filename + "\"; filename=\"" + filename + "\""), uploadRequestBody);
        }
        String url = UrlBuilder.build(true, args.getUrl(), args.getParams(), args.getCharset());

        Request.Builder builder1 = new Request.Builder();
        builder1.url(url);
        addHeaders(args.getHeaders(), builder1);
        // Only the URL parameters and the optional file are sent; nothing else from the arguments
        // goes into the body.
        return builder1.post(builder2.build()).tag("ok-http-client").build();
    }


    /**
     * The stream is returned open. Whoever receives it owns the body and must close it.
     */
    public static InputStream parseStream(Response response) throws Exception {
        return response.body().byteStream();
    }

    /**
     * string() closes the body once it has been read. The response text is decoded using the
     * charset from Content-Type, or UTF-8 if there is none.
     */
    public static String parseString(Response response) throws Exception {
        return response.body().string();

    }
    /**
     * org.json throws if the text is not a JSON object. That exception stops executeRequest before
     * the success callback.
     */
    public static JSONObject parseJsonObject(Response response) throws Exception {
        String result = response.body().string();
        return new JSONObject(result);
    }



    /**
     * 请求构建接口：传入请求参数，返回请求对象
     */
    public interface RequestBuilder2<T extends app.http2.Request> {
        /**
         * Implementations take the argument object and return a fully built OkHttp Request. Any
         * exception aborts executeRequest before the call is made.
         */
        Request build2(T args) throws Exception;
    }

    /**
     * 响应解析接口：传入原始响应，返回业务数据
     */
    public interface ResponseParser<T> {
        /**
         * executeRequest calls this only for successful responses. An implementation that returns
         * a stream leaves the body open.
         */
        T parse(Response response) throws Exception;
    }

}
