/*
 * Hooks a watcher calls to show, hide, or later hide a window.
 */
package app.overlay;

public interface FloatWindowCallback {
    void onShow();

    void onHide();

    void onHideDelayed();
}
