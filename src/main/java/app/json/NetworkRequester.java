/*
 * Turns a command type, a URL prefix and a list of named options into one HTTP call through
 * RequestBuilder2 and the shared RequestExecutor. executeCommand and its narrower variants build
 * the URL with buildUrl and hand off to buildRequest, which picks a builder method by CommandType.
 * Options are recognised by value type: the first File, UploadMeta or MultipartPart drives
 * downloads and uploads, and the rest are JSON-encoded into parameters or a body. When signEnabled
 * is set, a SHA-512 hex digest of the parameters or JSON body is added as a header named by
 * signParamName. baseUrl is static, so every instance and getInstance share one value.
 */
package app.json;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.dac.common.CommandType;

import app.http.command.HttpCommandOption;
import app.http.command.HttpRequestSender;
import app.http2.CommandResponse;
import app.http2.RequestBuilder2;
import app.http2.RequestExecutor;
import app.util.HexUtils;
import app.util.StringUtils2;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class NetworkRequester extends CacheProvider implements HttpRequestSender {
    /**
     * Result codes returned by executeCommandStatus.
     */
    public static final int CODE_OK = 0;
    public static final int CODE_ERROR = -1;
    public static final int CODE_NO_URL = -2;
    public static final int CODE_NO_PARAMS = -3;
    public static final int CODE_OTHER = -4;

    public final String signParamName = "sign";

    public Context context;
    /**
     * Set from getCache in the constructor, so it is the same object as the inherited cache field.
     */
    public RequestExecutor executor;

    public static String baseUrl = "";
    public static NetworkRequester instance;
    /**
     * Off by default; nothing in this class sets it, so callers must turn it on to get sign
     * headers.
     */
    public boolean signEnabled = false;

    public NetworkRequester(Context context, String baseUrl) {
        this.context = context;
        // Writes the static field, so constructing any instance changes the base URL for all of
        // them.
        this.baseUrl = baseUrl;
        this.executor = getCache(context);
    }

    /**
     * Returns the first option whose value is a MultipartPart, or null; later matches are ignored.
     */
    public static RequestBuilder2.MultipartBody2.MultipartPart findPartSpec(HttpCommandOption... args) {
        RequestBuilder2.MultipartBody2.MultipartPart partSpec = null;
        for (HttpCommandOption arg : args) {
            Object obj = arg.getValue();
            if (obj != null && obj instanceof RequestBuilder2.MultipartBody2.MultipartPart) {
                partSpec = (RequestBuilder2.MultipartBody2.MultipartPart) obj;
                break;
            }
        }
        return partSpec;
    }

    /**
     * The first call creates the singleton with its Context; later calls ignore ctx and only
     * replace the shared baseUrl.
     */
    public static NetworkRequester getInstance(Context ctx, String baseUrl) {
        synchronized (NetworkRequester.baseUrl) {
            if (instance == null) {
                instance = new NetworkRequester(ctx, baseUrl);
            } else {
                instance.baseUrl = baseUrl;
            }
        }

        return instance;
    }

    @Override
    public CommandResponse executeCommand(String apiPrefix, String api, CommandType commadtype, HashMap<String, String> contentHeader, HashMap<String, String> headers, HttpCommandOption... args) {
        String url = buildUrl(apiPrefix, api);
        // Returns null rather than an error response when no URL can be built.
        if(TextUtils.isEmpty(url)) {
            return null;
        }

        return buildRequest(url, commadtype, contentHeader, headers, args);
    }

    @Override
    public CommandResponse executeCommandWithParams(String apiPrefix, String api, CommandType commadtype, HashMap<String, String> headers, HttpCommandOption... args) {
        // The caller's headers fill the contentHeader slot, and the request headers start as null.
        return executeCommand(apiPrefix, api, commadtype, headers, null, args);
    }

    @Override
    public CommandResponse executeSimpleCommand(String apiPrefix, String api, CommandType commadtype, HttpCommandOption... args) {
        return executeCommandWithParams(apiPrefix, api, commadtype, null, args);
    }

    @Override
    public int executeCommandStatus(String apiPrefix, String api, CommandType commandType, HttpCommandOption... args) {
        // This check runs before URL building, so an empty option list reports CODE_NO_PARAMS even
        // when the URL is also missing.
        if (args == null || args.length == 0) {
            return CODE_NO_PARAMS;
        }

        String url = buildUrl(apiPrefix, api);
        if (StringUtils2.isEmpty(url)) {
            return CODE_NO_URL;
        }

        CommandResponse response = buildRequest(url, commandType, null, null, args);
        if (response != null) {
            if (response.success) {
                return CODE_OK;
            }
        }

        // A null response and an unsuccessful one both map to CODE_ERROR.
        return CODE_ERROR;
    }

    /*
     文件下载
     */
    public final CommandResponse buildDownload(String url, Map<String, String> headers, HttpCommandOption... args) {
        if (args == null) {
            return null;
        }

        // The target file is the first File option and progress goes to the first UploadMeta;
        // every non-null option, those two included, is also JSON-encoded into the request
        // parameters.
        File file = findFile(args);
        RequestBuilder2.FileOptions.UploadMeta meta = findUploadSpec(args);
        Map<String,String> argmap = toParamMap(args);

        return RequestBuilder2.download(url).setTargetFile(file).setProgressListener(meta).addParams(argmap).addHeaders(headers).newCall(executor).execute(File.class, null);
    }

    /**
     * GET获取
     */
    public final CommandResponse buildSimpleGet(String url) {
        return  RequestBuilder2.get(url).newCall(executor).execute(String.class, null);
    }

    /**
     * GET请求
     */
    public final CommandResponse buildGetWithQuery(String url, Map<String, String> headers, Map<String, String> queryParams, HttpCommandOption... args) {
        Map<String, String> reqParams = null;
        // With no options, the query map is sent as given and no sign is added.
        if(args.length == 0) {
            return RequestBuilder2.get(url).addParams(queryParams).addHeaders(headers).newCall(executor).execute(String.class, null);
        } else {
            // encodeArgs writes into queryParams itself, so the caller's map gains the options; a
            // string value a is sent with JSON quotes around it.
            reqParams = encodeArgs(queryParams, args);
            // The sign covers only the options, built from String.valueOf of each value rather
            // than from the JSON form placed in the query.
            headers = signParams(headers, args);
            return RequestBuilder2.get(url).addParams(reqParams).addHeaders(headers).newCall(executor).execute(String.class, null);
        }
    }

    /**
     * GETJSON请求
     */
    public final CommandResponse buildGetJson(String url, Map<String, String> headers, HttpCommandOption args) {
        String json = "";
        if (args == null) {
            // Both paths build the request with RequestBuilder2.post.
            return RequestBuilder2.post(url).addHeaders(headers).newCall(executor).execute(String.class, null);
        } else {
           // Only the first option's value is serialized, and its name is dropped.
           json = JsonUtils.toJson(args.getValue());
        }

        if (signEnabled && !TextUtils.isEmpty(json)) {
            // The digest covers the exact body bytes in the platform default charset; headers must
            // be mutable, which buildRequest ensures.
            String sign = HexUtils.sha512Hex(json.getBytes(), null);
            headers.put(signParamName, sign);
        }

        return RequestBuilder2.post(url).setBody(json).addHeaders(headers).newCall(executor).execute(String.class, null);
    }

    /**
     * POST表单
     */
    public final CommandResponse buildPostArgs(String url, Map<String, String> headers, HttpCommandOption... args) {
        Map<String, String> map = null;
        if(args.length == 0) {
            // With no options there are no parameters and no sign.
            return RequestBuilder2.ping(url).addHeaders(headers).newCall(executor).execute(String.class, null);
        } else {
            // Options are JSON-encoded into parameters, so a number 5 is sent as 5 and a string x
            // is sent with quotes.
            map = this.toParamMap(args);
            headers = signParams(headers, args);
            return RequestBuilder2.ping(url).addParams(map).addHeaders(headers).newCall(executor).execute(String.class, null);
        }
    }

    public final CommandResponse buildPostFile(String url, Map<String, String> headers, Map<String, String> params, HttpCommandOption... args) {
        CommandResponse response = null;
        if(args != null && args.length != 0) {
            // The whole option array goes to upload, and the first MultipartPart, if any, receives
            // progress.
            RequestBuilder2.MultipartBody2.MultipartPart partSpec = findPartSpec(args);
            response = RequestBuilder2.upload(args).withUrl(url).setProgressListener(partSpec).addParams(params).addHeaders(headers).newCall(executor).execute(String.class, null);
        }
        // Stays null when no options are given.
        return response;
    }

    /**
     * POST键-值对, 请求参数
     */
    public final CommandResponse buildPostMap(String url, Map<String, String> headers, HashMap<String, String> params) {
        // params are sent as they are, with no JSON encoding and no sign.
        return RequestBuilder2.ping(url).addParams(params).addHeaders(headers).newCall(executor).execute(String.class, null);
    }


    //考虑是否传递的是对象
    public final CommandResponse buildPostJson(String url, Map<String, String> headers, HttpCommandOption... args) {
        String json = null;
        if(args == null) {
            return RequestBuilder2.post(url).addHeaders(headers).newCall(executor).execute(String.class, null);
        } else {
            // A single option that is not a primitive wrapper is serialized by itself: a bean
            // gives its own JSON object and a lone String gives a JSON string, while a single
            // option id=5 falls to the map branch and gives {"id":5}.
            if(args.length == 1 && !isPrimitiveType(args[0].getValue().getClass())) {
                //对象转换json
                json = JsonUtils.toJson(args[0].getValue());
            } else {
                // 集合转换
                HashMap<String, Object> map = new HashMap<>();
                for (HttpCommandOption arg : args) {
                    // Duplicate names keep the last value.
                    map.put(arg.getName(), arg.getValue());
                }
                json = JsonUtils.toJson(map);
            }
        }

        if(signEnabled && !TextUtils.isEmpty(json)) {
            String sign = HexUtils.sha512Hex(json.getBytes(), null);
            headers.put(signParamName, sign);
        }

        return RequestBuilder2.post(url).setBody(json).addHeaders(headers).newCall(executor).execute(String.class, null);
    }

    /**
     * 文件上传
     */
    public final CommandResponse buildUpload(String url, Map<String, String> headers, HttpCommandOption... args) {
        if(args != null && args.length != 0) {
            File file = findFile(args);
            // Only the first File is sent and the other options are ignored; when no File is
            // present, null is passed on.
            return RequestBuilder2.file(file).withUrl(url).addHeaders(headers).newCall(executor).execute(String.class, null);
        } else {
            return null;
        }
    }

    /**
     * 查找元数据参数
     */
    public final RequestBuilder2.FileOptions.UploadMeta findUploadSpec(HttpCommandOption... args) {
        RequestBuilder2.FileOptions.UploadMeta spec = null;
        for (HttpCommandOption arg : args) {
            Object obj = arg.getValue();
            if (obj instanceof RequestBuilder2.FileOptions.UploadMeta) {
                spec = (RequestBuilder2.FileOptions.UploadMeta) obj;
                break;
            }
        }
        return spec;
    }

    /**
     * 文件查找
     */
    public final File findFile(HttpCommandOption... args) {
        File file = null;
        for (HttpCommandOption arg : args) {
            Object obj = arg.getValue();
            if (obj instanceof File) {
                file = (File) obj;
                break;
            }
        }
        return file;
    }

    public OkHttpClient getHttpClient(){
        // Casts whatever client the executor exposes; a client of another type throws
        // ClassCastException.
        return (OkHttpClient) executor.getClient();
    }

    //完善Url链接
    public final String buildUrl(String apiPrefix, String api) {
        String realUrl = null;
        // An absolute prefix is used whole and api is ignored; otherwise base b/, prefix v1 and
        // api users give b/v1/users.
        if (!TextUtils.isEmpty(apiPrefix) && apiPrefix.startsWith("http")) {
            realUrl = apiPrefix;
        } else if(!TextUtils.isEmpty(api)) {
            realUrl = baseUrl + apiPrefix + "/" + api;
        } else {
            realUrl = baseUrl + apiPrefix;
        }

        return realUrl;
    }

    /**
     * 请求方式
     */
    public final CommandResponse buildRequest(String url, CommandType commadtype, HashMap<String, String> contentHeader, HashMap<String, String> headers, HttpCommandOption... args) {
        CommandResponse response = null;
        // Builders put the sign header into this map, so null is replaced with an empty mutable
        // one.
        if(headers == null) {
            headers = new HashMap<>();
        }

        switch (commadtype) {
            case POST:
                //对于httpForm处理
                if (contentHeader != null && !contentHeader.isEmpty()) {
                    response = buildPostMap(url, headers, contentHeader);
                } else {
                    response = buildPostArgs(url, headers, args);
                }
                break;

            case POSTJSON:
                response = buildPostJson(url, headers, args);
                break;

            case GET:
                // contentHeader becomes the starting query map; otherwise a fresh map is used and
                // null options become an empty array, so buildGetWithQuery can read their length.
                if (contentHeader != null && !contentHeader.isEmpty() && contentHeader.size() > 0) {
                    response = buildGetWithQuery(url, headers, contentHeader, args);
                } else {
                    response = buildGetWithQuery(url, headers, new HashMap<String, String>(), args != null ? args : new HttpCommandOption[0]);
                }
                break;

            case GETJSON:
                // Only the first option is the source of the JSON body.
                response = buildGetJson(url, headers, args != null && args.length > 0 ? args[0] : null);
                break;

            case DOWNLOAD:
                response = buildDownload(url, headers, args);
                break;

            case UPLOAD:
                response = buildUpload(url, headers, args);
                break;

            case POSTFILE:
                // contentHeader is passed as the upload's extra parameters.
                response = buildPostFile(url, headers, contentHeader, args);
                break;

            // Any other command type returns null.
            default:
                break;
        }
        return response;
    }

    /**
     * 请求参数加签
     */
    public final Map<String, String> signParams(Map<String, String> headers, HttpCommandOption... args) {
        // A null map is replaced by an empty one, so the sign can still be added.
        if(headers == null) {
            headers = new HashMap<>();
        }

        // The format is name=value joined by &, in option order: options a=1 and b=x sign the
        // string a=1&b=x.
        if(signEnabled) {
            StringBuilder builder = new StringBuilder();
            for(HttpCommandOption spec : args) {
                builder.append(spec.getName()).append("=");
                builder.append(String.valueOf(spec.getValue()));
                builder.append("&");
            }

            String requestString = builder.toString();
            // Removing the trailing & needs at least one option; both callers return earlier when
            // the array is empty.
            requestString = requestString.substring(0, requestString.length() - 1);
            if(!requestString.isEmpty()) {
                String sign = HexUtils.sha512Hex(requestString.getBytes(), null);
                headers.put(signParamName, sign);
            }
        }

        return headers;
    }

    //是否是基本数据类型
    public boolean isPrimitiveType(Class clazz) {
        try {
            // Wrapper classes such as Integer expose a static TYPE holding the primitive class, so
            // Integer gives true; String has no TYPE field, the lookup throws, and the result is
            // false.
            Field field = clazz.getField("TYPE");
            return ((Class) field.get(null)).isPrimitive();
        } catch (Exception e) {
            return false;
        }
    }

    //参数编码
    public final Map<String, String> encodeArgs(Map<String, String> map, HttpCommandOption... args) {
        if (args == null || args.length == 0) {
            // With no options, callers pass this null straight to addParams.
            return null;
        }

        if(map == null) {
            map = new HashMap<>();
        }

        for (HttpCommandOption arg : args) {
            Object obj = arg.getValue();
            // Null values are skipped; non-null ones are JSON-encoded and overwrite any existing
            // key with the same name.
            if (obj != null) {
                map.put(arg.getName(), JsonUtils.toJson(obj));
            }
        }

        return map;
    }

    /**
     * 参数编码、序列化
     */
    public final Map<String, String> toParamMap(HttpCommandOption... args) {
        // Starts from a fresh map, so no caller map is changed.
        return encodeArgs(null, args);
    }
}
