/*
 * Wraps the static PreferenceUtils calls in instance methods. init passes its context to
 * PreferenceUtils, but every get and put uses AppContextHolder's context instead.
 * AppContextHolder.init must therefore have run before any read or write.
 */
package app.prefs;

import android.content.Context;

import app.util.AppContextHolder;
import app.util.PreferenceUtils;

/**
 * Instance access to the app's default preferences (the same store as PreferenceUtils).
 */
public class PreferenceStore {

    public void init(Context context) {
        PreferenceUtils.init(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return PreferenceUtils.getBooleanOrDefault(AppContextHolder.getContext(), key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        PreferenceUtils.putBoolean2(AppContextHolder.getContext(), key, value);
    }

    public int getInt(String key, int defValue) {
        return PreferenceUtils.getInt(AppContextHolder.getContext(), key, defValue);
    }

    public void putInt(String key, int value) {
        PreferenceUtils.putInt2(AppContextHolder.getContext(), key, value);
    }
}
