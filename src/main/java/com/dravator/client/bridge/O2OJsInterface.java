/*
 * Extends the client bridge with actions that answer back to the page. Replies go through callJs,
 * which wraps the callbackActionName in a JsDefaultCallback, gets the script text and evaluates it
 * on the WebView; voice actions hand jsCallback to VoiceRecorderHelper so the recorder can call
 * back into callJs. The scan action stores its callback name until the host calls
 * callGetScanResultJs with the result, so only the latest scan request gets the answer.
 */
package com.dravator.client.bridge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;
import com.dravator.client.VoiceRecorderHelper;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.ui.fragment.AbsClientFragment;

import io.reactivex.rxjava3.functions.Function3;
import kotlin.Unit;

import net.dravator.jssdk.JsConstants;
import net.dravator.jssdk.JsDefaultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS bridge of the client page hosted by an AbsClientFragment: besides the ClientJsInterface
 * actions it answers the page (user id, scan result, poster request, voice recording) by calling
 * window.xhWebJSBridge.nativeCallJS with the callbackActionName the page gave.
 */
public class O2OJsInterface extends ClientJsInterface {

    /** Sends (callbackActionName, parameters, unused) back to the page. */
    public interface JsCallback extends Function3<String, Object, Object, Unit> {
    }

    public final AbsClientFragment fragment;
    public final WebView webView;
    /**
     * Overwritten by each scanQRCode action; while it is null, callGetScanResultJs sends nothing.
     */
    public String scanCallbackActionName;

    /**
     * Adapts callJs to the Function3 shape the recorder helper takes; the third argument is
     * ignored.
     */
    public final JsCallback jsCallback = (actionName, parameters, extra) -> {
        callJs(actionName, parameters);
        return Unit.INSTANCE;
    };

    public O2OJsInterface(AbsClientFragment fragment, WebView webView) {
        // The fragment is the ClientCallback, so base actions and the ones here reach the same
        // host.
        super(fragment);
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public void onAction(String actionName, String callbackActionName, JSONObject params, String json) {
        switch (actionName) {
            case "getUserId":
                // A null user id is sent as an empty string.
                callback.getUserId(userId -> callJs(callbackActionName, userId == null ? "" : userId));
                break;
            case "share":
                // The share callback asks the page for a poster by replying getPostImage under the
                // same callback name.
                callback.share(new Gson().fromJson(params.toString(), ShareData.class), () -> callJs(callbackActionName, "getPostImage"));
                break;
            case "sharePostImage":
                // A data URI prefix such as data:image/png;base64, is removed before decoding;
                // bytes that do not decode to a bitmap are ignored.
                byte[] image = Base64.decode(params.optString("image").replaceFirst("^data:[^,]*,", ""), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                if (bitmap != null) {
                    callback.sharePostImage(bitmap);
                }
                break;
            case "scanQRCode":
                scanCallbackActionName = callbackActionName;
                callback.scanQRCode();
                break;
            case "startRecord":
                VoiceRecorderHelper.INSTANCE.startVoiceRecording(fragment, jsCallback, callbackActionName);
                break;
            case "stopRecord":
                // Stopping only records the callback name on the helper for its reply.
                VoiceRecorderHelper.INSTANCE.setCallbackActionName(callbackActionName);
                break;
            case "playVoice":
                VoiceRecorderHelper.INSTANCE.playBase64Voice(fragment.requireContext(), params.optString("content"));
                break;
            default:
                super.onAction(actionName, callbackActionName, params, json);
                break;
        }
    }

    /**
     * A null result is sent as an empty string.
     */
    public void callGetScanResultJs(String result) {
        callJs(scanCallbackActionName, result == null ? "" : result);
    }

    public void callJs(String callbackActionName, Object parameters) {
        if (webView == null || callbackActionName == null) {
            return;
        }
        try {
            JSONObject reply = new JSONObject().put(JsConstants.JS_CALLBACK_ACTION_NAME, callbackActionName);
            String js = new JsDefaultCallback(reply).getCallbackJsAction(parameters);
            if (js != null) {
                // Evaluation is posted to the WebView so it runs on the view's thread whatever
                // thread called callJs.
                webView.post(() -> webView.evaluateJavascript(js, null));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
