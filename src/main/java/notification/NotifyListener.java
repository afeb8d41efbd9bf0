/*
 * Callbacks for the audio notification's controls: play, pause, next, detail and close.
 */
package notification;

public interface NotifyListener {
    void onPlay();
    void onPause();
    void next();
    void onDetail();

    void close();
}
