/*
 * Receives player events; errors and info come as what and extra codes, and resume may be told
 * whether it follows a seek.
 */
package app.player.listener;

public interface PlayerListener {
    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onPrepared();

    void onCompletion();

    void onAutoCompletion();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean seek);
}
