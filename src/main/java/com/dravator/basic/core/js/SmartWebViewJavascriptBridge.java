package com.dravator.basic.core.js;

import android.text.TextUtils;

import com.dravator.basic.core.base.BaseWebViewFragment;

import net.dravator.jssdk.JsCallback2;

import java.util.Collections;

/**
 * Tells the page of a BaseWebViewFragment the app's state: 0 paused, 1 shown again, 2 closed. The
 * page is told through the callback it registered, either a JsCallback2 or a global function name.
 */
public class SmartWebViewJavascriptBridge {
    public final BaseWebViewFragment fragment;
    public String callbackName;
    public JsCallback2 jsCallback;

    public SmartWebViewJavascriptBridge(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    public void setAppStateCallback(String callbackName, JsCallback2 jsCallback) {
        this.callbackName = callbackName;
        this.jsCallback = jsCallback;
    }

    public void sendStatus(int status) {
        if (fragment.webView == null) {
            return;
        }
        if (jsCallback != null) {
            fragment.evaluateJavascript(jsCallback.getCallbackJsAction(Collections.singletonMap("status", status)));
        } else if (!TextUtils.isEmpty(callbackName)) {
            fragment.evaluateJavascript("javascript:" + callbackName + "(" + status + ")");
        }
    }
}
