/*
 * Reads and writes String, boolean and int values in one private SharedPreferences file, and
 * creates directories on demand.
 */
package com.dravator.xinhuasdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * 本地键值存储（默认 SharedPreferences）与目录创建。
 */
public class PrefUtils {

    private static final String PREFS = "xinhuasdk_prefs";

    private static SharedPreferences prefs(Context context) {
        // Goes through the application context, so every caller's context reaches the same file
        // named by PREFS.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Null when the key is missing.
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, and the value reads back from memory at once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * 目录不存在时创建，返回该目录
     */
    public static File makeDirs(File dir) {
        // The result of mkdirs is not checked, so dir is returned whether or not it now exists.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
