/*
 * Four no-argument callbacks for show, hide, play and stop.
 */
package app.player;

public interface StateListener {
    void onShow();

    void onHide();

    void onPlay();

    void onStop();
}
