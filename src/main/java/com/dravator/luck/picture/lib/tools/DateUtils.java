package com.dravator.luck.picture.lib.tools;

import java.util.Locale;

/**
 * Duration formatting of the picture selector.
 */
public final class DateUtils {

    /**
     * A duration in ms as minutes and seconds, e.g. 75000 gives "01:15".
     */
    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000.0);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private DateUtils() {
    }
}
