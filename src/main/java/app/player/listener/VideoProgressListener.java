package app.player.listener;

/**
 * A callback interface for being notified of video progress changes.
 */
public interface VideoProgressListener {
    /**
     * Callback method to be invoked when player progress changed.
     *
     * @param position           current play position.
     * @param duration           all durations of the video.
     * @param bufferedPosition   current cache position.
     * @param bufferedPercentage current cache percentage.
     */
    void onProgress(long position, long bufferedPosition,
                    long duration, long bufferedPercentage);
}
