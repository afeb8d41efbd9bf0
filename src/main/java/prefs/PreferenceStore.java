package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings kept in one shared-preferences file for the whole app; init(context) once at
 * start-up, then any instance reads and writes the same file.
 */
public class PreferenceStore {

    private static final String FILE_NAME = "preference_store";
    private static SharedPreferences prefs;

    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
