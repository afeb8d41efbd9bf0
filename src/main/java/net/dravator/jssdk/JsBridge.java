/*
 * Lets page script call into the app, and builds script that calls back into the page.
 * JSCallNative parses the posted JSON and maps its actionName onto a JsAction constant. It then
 * passes that constant and the untouched JSON to the JsCallback on the activity's UI thread.
 * getEvaluateJs and getJsEntity help build the call in the other direction.
 */
package net.dravator.jssdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * h5跟android交互
 */
public class JsBridge {
    private static final String TAG = JsBridge.class.getSimpleName();
    private final Activity activity;
    private final JsCallback jsCallback;

    public JsBridge(Activity activity, JsCallback jsCallback) {
        this.activity = activity;
        this.jsCallback = jsCallback;
    }

    /**
     * 调用转换后的数据
     */
    @JavascriptInterface
    public void JSCallNative(final String json) {
        // Blank input is dropped silently, and so is JSON without an actionName key.
        if (TextUtils.isEmpty(json)) return;
        try {
            final JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(JsConstants.JS_ACTION_NAME)) {
                final String actionName = jsonObject.getString(JsConstants.JS_ACTION_NAME);
                if (TextUtils.isEmpty(actionName)) {
                    Log.e(TAG, "JSCallNative: JSON ACTION NAME IS NULL");
                    return;
                }

                // With no callback or no activity the call is discarded. WebView runs interface
                // methods off the main thread, so the dispatch is posted to the UI thread.
                if (jsCallback!=null && activity!=null) {
                    activity.runOnUiThread(() -> {
                        try {
                            // An unknown name makes valueOf throw IllegalArgumentException, which
                            // is caught and logged here inside the posted task.
                            jsCallback.call(JsAction.valueOf(convertActionName(actionName)),json);
                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d(TAG,"not find actionName enum");
                        }

                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * eg:window.xhWebJSBridge.nativeCallJS(params);
     * android call h5
     * 统一h5方法入口 供所有交互接口录入
     */
    public String getEvaluateJs(String param) {
        // param is inserted without quoting, so it must already be a valid script expression, such
        // as a JSON object literal.
        return String.format("javascript:window.%s.nativeCallJS(%s)",
                JsConstants.JS_INTERFACE_WEB, param);
    }

    /**
     * @param jsAction ActionName
     * @param t        jsActionName的Parameters字段
     * @param <T>      泛型
     * @return jsEntity
     */
    public <T> JsEntity<T> getJsEntity(T t, String jsAction) {
        if (TextUtils.isEmpty(jsAction)) return null;
        final JsEntity<T> jsEntity = new JsEntity<>();
        jsEntity.setActionName(jsAction);
        jsEntity.setParameters(t);
        return jsEntity;
    }

    /**
     * 枚举名称和js命名不一致问题解决
     */
    private String convertActionName(final String actionName) {
        // Drops the first two characters and lowercases the next one, so "AbGetLocation" becomes
        // "GetLocation" and then "getLocation". Names of two characters or fewer come back
        // unchanged.
        if (TextUtils.isEmpty(actionName)) return "";
        String convertAction = actionName;
        final int length = convertAction.length();
        if (length > 2) {
            convertAction = convertAction.substring(2, length);
            convertAction = convertAction.substring(0, 1).toLowerCase(Locale.ROOT) + convertAction.substring(1);
        }
        return convertAction;
    }
}
