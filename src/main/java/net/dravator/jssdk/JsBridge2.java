/*
 * A second script-to-app entry point that passes the action name as a plain string to a JsHandler
 * on the activity's UI thread. The handler also gets the parameters as a JSONObject and a
 * JsDefaultCallback for building the reply.
 */
package net.dravator.jssdk;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新闻app和h5交互新
 *
 */
public class JsBridge2 {

    private final Activity activity;

    private final JsHandler jsHandler;

    public JsBridge2(Activity activity, JsHandler jsHandler) {
        this.activity = activity;
        this.jsHandler = jsHandler;
    }

    /**
     * 调用转换后的数据
     */
    @JavascriptInterface
    public void JSCallNative(final String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            final JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(JsConstants.JS_ACTION_NAME)) {
                final String actionName = jsonObject.getString(JsConstants.JS_ACTION_NAME);
                if (TextUtils.isEmpty(actionName)) return;
                // A non-object value, such as an array, string or number, is wrapped under the
                // parameters key. When the key is missing, put with null stores nothing, so the
                // handler gets an empty object.
                final Object parameters = jsonObject.opt(JsConstants.JS_PARAMETERS);
                final JSONObject parametersObjects;
                if (parameters instanceof JSONObject) {
                    parametersObjects = (JSONObject) parameters;
                } else {
                    parametersObjects = new JSONObject();
                    parametersObjects.put(JsConstants.JS_PARAMETERS, parameters);
                }
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    try {
                        // The JsDefaultCallback constructor rewrites the request object in place,
                        // so the parameters have to be read before this point.
                        if (jsHandler != null) jsHandler.handle(actionName, parametersObjects, new JsDefaultCallback(jsonObject));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
