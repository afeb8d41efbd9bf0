/*
 * Four callbacks for showing, hiding, releasing and closing; implementers must supply all four.
 */
package app.media;

public interface PlaybackListener {

    void onShow();

    void onHide();

    void onRelease();

    void onClose();
}
