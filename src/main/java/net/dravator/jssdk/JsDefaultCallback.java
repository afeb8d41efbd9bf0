/*
 * Builds the reply script for one request by reusing the request's JSONObject as the reply
 * envelope. The constructor turns that object into the reply header. getCallbackJsAction sets its
 * parameters and wraps it in a nativeCallJS call, and each call overwrites the same object.
 */
package net.dravator.jssdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsDefaultCallback implements JsCallback2 {
    @NonNull
    private JSONObject jsonObject;

    public JsDefaultCallback(@NonNull final JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        try {
            // actionName takes the value of callbackActionName, or an empty string when that key
            // is absent, and the old parameters are removed. For example,
            // {"actionName":"a","callbackActionName":"b","parameters":{}} becomes
            // {"actionName":"b","callbackActionName":"b"}.
            jsonObject.put(JsConstants.JS_ACTION_NAME, jsonObject.optString(JsConstants.JS_CALLBACK_ACTION_NAME));
            jsonObject.remove(JsConstants.JS_PARAMETERS);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @Nullable
    public String getCallbackJsAction(Object parameters) {
        try {
            // 先放到全局的jsonObject中
            if (parameters instanceof String || parameters instanceof JSONObject) {
                jsonObject.put(JsConstants.JS_PARAMETERS, parameters);
            } else if (parameters instanceof Collection) {
                Collection<?> collection = (Collection<?>) parameters;
                JSONArray array = new JSONArray();
                Gson gson = new Gson();
                for (Object o : collection) {
                    // Each element goes through Gson and is parsed again, so objects become
                    // JSONObjects while strings and numbers stay primitive values.
                    Object jsonObject = new JSONTokener(gson.toJson(o)).nextValue();
                    array.put(jsonObject);
                }
                jsonObject.put(JsConstants.JS_PARAMETERS, array);
            } else {
                // If Gson produces anything other than an object here, for example from a number
                // or null, JSONObject throws and the method returns null.
                JSONObject object = new JSONObject(new Gson().toJson(parameters));
                jsonObject.put(JsConstants.JS_PARAMETERS, object);
            }
            return String.format("javascript:window.%s.nativeCallJS(%s)",
                                 JsConstants.JS_INTERFACE_WEB, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
