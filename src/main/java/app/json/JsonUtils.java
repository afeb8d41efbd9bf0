/*
 * Static Gson helpers that turn objects into JSON and back. A separate bridge maps a Uri's query
 * parameters onto a model class by way of an intermediate JSON string.
 */
package app.json;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Set;

public class JsonUtils {

    public static String toJson(Object model) {
        Gson gson = new Gson();
        return gson.toJson(model);
    }

    public static String getObject2Json(Object model) {
        return toJson(model);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        T clz;
        try {
            // Only JsonSyntaxException is caught, so malformed input yields null while other Gson
            // exceptions still propagate.
            clz = parseJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            clz = null;
        }
        return clz;
    }

    public static <T> T fromUri(Uri uri, Class<T> clazz) throws JsonSyntaxException {
        Set<String> keySet = uri.getQueryParameterNames();
        T model = null;
        if (keySet != null) {
            HashMap<String, String> map = new HashMap<>(10);
            for (String key : keySet) {
                // getQueryParameter returns the first value, so a repeated key keeps only its
                // first occurrence.
                String value = uri.getQueryParameter(key);
                map.put(key, value);
            }

            Gson gson = new Gson();
            // Every value is a string, so page=2 becomes {"page":"2"}; Gson still fills an int
            // page field from the quoted number.
            model = gson.fromJson(gson.toJson(map), clazz);
        }
        return model;
    }

    public static <T> T parseJson(String json, Class<T> clazz) throws JsonSyntaxException {
        Gson gson = new Gson();
        return gson.fromJson(json, clazz);
    }
}
