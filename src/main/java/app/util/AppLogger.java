/*
 * Joins any number of values with single spaces and logs them under one tag at debug, info or
 * error level.
 */
package app.util;

import android.util.Log;

/**
 * 调试日志：参数依次以空格拼接后输出。
 */
public class AppLogger {

    private static final String TAG = "AppLogger";

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // A space goes before a part only once text has been written. So ("a", null, 3) logs
            // "a null 3", and ("", "x") logs "x".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        return sb.toString();
    }

    public static void debug(Object... parts) {
        Log.d(TAG, join(parts));
    }

    public static void info(Object... parts) {
        Log.i(TAG, join(parts));
    }

    public static void error(Object... parts) {
        Log.e(TAG, join(parts));
    }
}
