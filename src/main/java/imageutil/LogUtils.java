/*
 * Sends formatted messages and optional stack traces to Android's Log under LoaderConstants.TAG.
 * Every level helper goes through println, which does nothing while logging is disabled.
 */
package imageutil;

import android.util.Log;

import imagecore.LoaderConstants;

public final class LogUtils {

    public static final String MESSAGE_FORMAT = "%1$s\n%2$s";

    /**
     * Volatile, so a toggle made on one thread is seen by loaders logging on other threads.
     */
    public static volatile boolean loggingDisabled;

    public static void error(Throwable ex) {
        println(Log.ERROR, ex, null);
    }

    public static void error(String message, Object... args) {
        println(Log.ERROR, null, message, args);
    }

    public static void error(Throwable ex, String message, Object... args) {
        println(Log.ERROR, ex, message, args);
    }

    public static void warn(String message, Object... args) {
        println(Log.WARN, null, message, args);
    }

    public static void info(String message, Object... args) {
        println(Log.INFO, null, message, args);
    }

    public static void debug(String message, Object... args) {
        println(Log.DEBUG, null, message, args);
    }

    public static void println(int priority, Throwable ex, String message, Object... args) {
        if (!loggingDisabled) {
            // The message is formatted only when arguments are given, so a message with "%" and no
            // arguments is logged as written.
            if (args.length > 0) {
                message = String.format(message, args);
            }

            if (ex != null) {
                // With a throwable and no message, the exception's own message is used. The stack
                // trace is then added on a new line through MESSAGE_FORMAT.
                if (message == null) {
                    message = ex.getMessage();
                }
                message = String.format(MESSAGE_FORMAT, message, Log.getStackTraceString(ex));
            }

            Log.println(priority, LoaderConstants.TAG, message);
        }
    }

    public static void enableLogging() {
        loggingDisabled = false;
    }

    public static void disableLogging() {
        loggingDisabled = true;
    }
}
