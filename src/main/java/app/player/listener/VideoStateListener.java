package app.player.listener;

/**
 * A callback interface for being notified of video state changes.
 */
public interface VideoStateListener {
    /**
     * Callback method to be invoked when the video state changed.
     *
     * @param state the new video state.
     */
    void onStateChanged(int state);
}
