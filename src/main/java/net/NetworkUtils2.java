package net;

/**
 * Process-wide switch that lets a video keep playing when its page is paused or closed. It starts
 * off; XYVideoPlayer turns it off again whenever a new video starts preparing.
 */
public class NetworkUtils2 {

    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        NetworkUtils2.enabled = enabled;
    }

    /** Whether the current video may go on playing while its page is not shown. */
    public static boolean isPlayAllowed() {
        return enabled;
    }
}
