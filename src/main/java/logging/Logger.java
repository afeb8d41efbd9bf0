/*
 * Logs info messages under the tag passed to tag(); a null message is logged as empty text.
 */
package logging;

import android.util.Log;

/**
 * A logger bound to one tag.
 */
public final class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void info(String message) {
        Log.i(tag, message == null ? "" : message);
    }
}
