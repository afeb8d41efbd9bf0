// Replacement for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here:
// the player's log, off unless enabled.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String LOG_TAG = "GSYVideoPlayer";
    private static boolean sDebug;

    public static void enable() {
        sDebug = true;
    }

    public static void disable() {
        sDebug = false;
    }

    public static boolean getDebugMode() {
        return sDebug;
    }

    public static void printfLog(String tag, String log) {
        if (sDebug && log != null) {
            Log.i(tag, log);
        }
    }

    public static void printfLog(String log) {
        printfLog(LOG_TAG, log);
    }

    public static void printfWarning(String tag, String log) {
        if (sDebug && log != null) {
            Log.w(tag, log);
        }
    }

    public static void printfWarning(String log) {
        printfWarning(LOG_TAG, log);
    }

    public static void printfError(String log) {
        if (sDebug && log != null) {
            Log.e(LOG_TAG, log);
        }
    }

    public static void printfError(String log, Throwable e) {
        if (sDebug) {
            Log.e(LOG_TAG, String.valueOf(log), e);
        }
    }
}
