/*
 * Receives calls from a client page's JavaScript, parses the JSON request and dispatches the
 * action to a ClientCallback on the main thread. JSCallNative validates and unpacks the request on
 * the caller's thread, then posts onAction, which subclasses override to add actions and fall back
 * to this switch.
 */
package com.dravator.client.bridge;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.dravator.client.auto.AutoLoginParams;
import com.dravator.client.bridge.data.ShareData;

import net.dravator.jssdk.JsConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS bridge of a client page: the page calls JSCallNative with {actionName, callbackActionName,
 * parameters}; each action is handed to the ClientCallback on the main thread, and an action it
 * does not name goes to jsCallNative with the whole request.
 */
public class ClientJsInterface {

    public final ClientCallback callback;
    /**
     * JavascriptInterface methods run on a WebView thread, not the main thread, so each action is
     * posted here before it reaches the callback.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ClientJsInterface(ClientCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void JSCallNative(final String json) {
        // A missing callback, empty text, invalid JSON or missing actionName drops the call, with
        // only a printed stack trace for bad JSON.
        if (callback == null || TextUtils.isEmpty(json)) {
            return;
        }
        final JSONObject request;
        try {
            request = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        final String actionName = request.optString(JsConstants.JS_ACTION_NAME);
        if (TextUtils.isEmpty(actionName)) {
            return;
        }
        JSONObject parameters = request.optJSONObject(JsConstants.JS_PARAMETERS);
        // A missing parameters object becomes an empty one, so onAction always gets a non-null
        // params and optString returns an empty string for absent keys.
        final JSONObject params = parameters == null ? new JSONObject() : parameters;
        final String callbackActionName = request.optString(JsConstants.JS_CALLBACK_ACTION_NAME);
        handler.post(() -> onAction(actionName, callbackActionName, params, json));
    }

    public void onAction(String actionName, String callbackActionName, JSONObject params, String json) {
        switch (actionName) {
            case "doLogin":
                // Gson maps the parameters by field name onto AutoLoginParams; unknown keys are
                // ignored.
                callback.doLogin(new Gson().fromJson(params.toString(), AutoLoginParams.class));
                break;
            case "share":
                callback.share(new Gson().fromJson(params.toString(), ShareData.class), null);
                break;
            case "scanQRCode":
                callback.scanQRCode();
                break;
            case "skipDuiBa":
                callback.skipDuiBa(params.optString("url"));
                break;
            case "skipFinishTask":
                // The task actions get the whole request text, not only its parameters.
                callback.skipFinishTask(json);
                break;
            case "skipSignInTask":
                callback.skipSignInTask(json);
                break;
            case "openNewPage":
                callback.openNewPage(params.optString("url"));
                break;
            default:
                // Unknown actions go to jsCallNative with the full request so the host can handle
                // them.
                callback.jsCallNative(actionName, json);
                break;
        }
    }
}
