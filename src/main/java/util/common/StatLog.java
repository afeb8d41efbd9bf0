/*
 * Debug-only logging: both methods write at error level only while StatConfig.isDebugMode() is
 * true, and logStat uses the fixed tag "statistic".
 */
package util.common;

import android.util.Log;

import app.statistic.StatConfig;

public class StatLog {
    public static void logStat(String str) {
        if (StatConfig.isDebugMode()) {
            Log.e("statistic", str);
        }
    }

    public static void logTagged(String tag, String str) {
        if (StatConfig.isDebugMode()) {
            Log.e(tag, str);
        }
    }
}
