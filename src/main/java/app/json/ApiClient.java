/*
 * Wraps an HttpRequestSender so callers get either a parsed BaseResponse subclass or the raw
 * CommandResponse. The constructor URL-encodes the base address once into encodedBase. When a
 * ClientConfig is given, the constructor also asks it for the sender. Every request method passes
 * encodedBase to the sender as the API prefix. execute parses the body with JsonUtils and fills
 * the _success, _response and _responseCode fields, while the buildCall variants and executeCode
 * forward straight to the sender.
 */
package app.json;

import android.net.Uri;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.dac.common.CommandType;

import app.http.command.HttpCommandOption;
import app.http.command.HttpRequestSender;
import app.http2.CommandResponse;

import java.util.HashMap;

/*
API Client
 */
public class ApiClient {
    /**
     * Stays null when the constructor gets no config; the forwarding methods then throw
     * NullPointerException, while execute catches it.
     */
    public HttpRequestSender client = null;
    public String encodedBase;

    public ApiClient(String baseUrl, ClientConfig config) {
        encodedBase = encodePath(baseUrl);
        if(config != null) {
            // The sender is created from a fixed host string, not from baseUrl; baseUrl reaches
            // requests only as encodedBase.
            client = config.createApi("https://api.example/");
        }
    }

    public HttpCommandOption newParam(String name, Object value){
        return new HttpCommandOption(name, value);
    }

    /**
     * Uri.encode keeps letters, digits, its own unreserved marks and every character in the
     * exclusion string; a space becomes %20, and because % is kept, an already escaped %20 passes
     * through unchanged.
     */
    public String encodePath(String path) {
        String exclusion = "-![.:/,%?&=]";
        return Uri.encode(path, exclusion);
    }

    //返回标准
    public <T extends BaseResponse> T execute(Class<T> clazz, CommandType commandType, HashMap<String, String> headers, HashMap<String, String> params, HttpCommandOption... args) {
        // Stays null only if newInstance itself fails, in which case the method returns null.
        T clz = null;
        try {
            clz = clazz.newInstance();
            // The headers map goes in the sender's contentHeader slot and params in its headers
            // slot; with NetworkRequester, a non-empty headers map becomes the POST parameters or
            // GET query.
            CommandResponse result = client.executeCommand(encodedBase, null, commandType, headers, params, args);

            // A null result, as when no URL can be built, throws here and ends in the catch with
            // the blank instance.
            if (result.success) {
                clz = JsonUtils.fromJson(result.body, clazz);
                // fromJson returns null on malformed JSON, and Gson returns null for an empty
                // body, so a blank instance keeps the fields below writable.
                if(clz == null){
                    clz = clazz.newInstance();
                }
                // Success comes from the body's status field, not the transport: a delivered body
                // with status 404 still gives _success false.
                clz._success = (clz.status == 200);
                clz._response = clz.msg;
            } else {
                clz._response = result.body;
                clz._responseCode = result.code;
                clz._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();

            // Parse and network exceptions end here alike; the message is fixed, so the cause
            // shows only in the stack trace.
            if (clz != null) {
                clz._success = false;
                clz._response = "数据解析错误";
            }
        }
        return clz;
    }

    //返回标准
    public <T extends BaseResponse> T executeSimple(Class<T> clazz, CommandType commandType, HashMap<String, String> params, HttpCommandOption... args) {
        // The params map is passed in the params position, with no headers.
        return execute(clazz, commandType, null, params, args);
    }

    //返回原始
    public CommandResponse buildCall(CommandType commandType, HashMap<String, String> headers, HttpCommandOption... args) {
        // Returns the sender's response unparsed; api is null, so the URL comes from encodedBase
        // alone.
        return client.executeCommandWithParams(encodedBase, null, commandType, headers, args);
    }

    //返回原始
    public CommandResponse buildCallWithPath(String path, CommandType commandType, HashMap<String, String> headers) {
        return client.executeCommandWithParams(encodedBase, path, commandType, headers);
    }

    //返回原始
    public CommandResponse buildCallWithPathArgs(String path, CommandType commandType, HashMap<String, String> headers, HttpCommandOption... args) {
        return client.executeCommandWithParams(encodedBase, path, commandType, headers, args);
    }

    //返回原始
    public CommandResponse buildCallWithArgs(String path, CommandType commandType, HttpCommandOption... args) {
        return client.executeSimpleCommand(encodedBase, path, commandType, args);
    }

    /**
     * Returns the sender's int status; with NetworkRequester that is 0 on success and a negative
     * CODE_ constant otherwise.
     */
    public int executeCode(String path, CommandType commandType, HttpCommandOption... args) {
        return client.executeCommandStatus(encodedBase, path, commandType, args);
    }
}
