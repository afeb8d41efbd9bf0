/*
 * All three levels share one tag and the join helper; they differ only in Android log priority.
 */
package util;

import android.util.Log;

/**
 * 统计与调试日志：参数依次以空格拼接后输出。
 */
public class LogUtil {

    private static final String TAG = "statistic";

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // The space goes before every part except the first, so log("page", "home") prints
            // "page home"; a null part prints as "null".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        return sb.toString();
    }

    public static void log(Object... parts) {
        Log.i(TAG, join(parts));
    }

    public static void debug(Object... parts) {
        Log.d(TAG, join(parts));
    }

    public static void error(Object... parts) {
        Log.e(TAG, join(parts));
    }
}
