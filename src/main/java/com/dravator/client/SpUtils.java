/*
 * Caches one SpUtils per SharedPreferences file name and wraps string reads, writes and clearing
 * of that private file. getInstance always asks for the "CACHE_CLOUD_SIGN" file. Writes use apply,
 * so they reach disk asynchronously.
 */
package com.dravator.client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;

@SuppressLint("ApplySharedPref")
public final class SpUtils {

    public static final HashMap instances = new HashMap();
    public SharedPreferences prefs;

    public SpUtils(String name) {
        // AppContext.application must be set first; otherwise getApplication returns null and this
        // line throws NullPointerException.
        prefs = AppContext.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance() {
        String name = "CACHE_CLOUD_SIGN";
        // A name made only of whitespace falls back to "spUtils".
        boolean empty = true;
        for (int i = 0; i < name.length(); i++) {
            if (!Character.isWhitespace(name.charAt(i))) {
                empty = false;
                break;
            }
        }
        if (empty) {
            name = "spUtils";
        }
        SpUtils instance = (SpUtils) instances.get(name);
        if (instance == null) {
            synchronized (SpUtils.class) {
                // The map is read again under the class lock, so two threads cannot both create an
                // instance for the same name.
                instance = (SpUtils) instances.get(name);
                if (instance == null) {
                    instance = new SpUtils(name);
                    instances.put(name, instance);
                }
            }
        }
        return instance;
    }


    public void put(@NonNull String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(@NonNull String key) {
        // Missing keys read as an empty string, not null.
        return prefs.getString(key, "");
    }

    public void clear2() {
        prefs.edit().clear().apply();
    }
}
