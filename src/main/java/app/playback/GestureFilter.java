package app.playback;

/**
 * An on-screen item that answers whether a touch point falls on it, and lets go of what it holds.
 */
public interface GestureFilter {

    boolean accept(float x, float y);

    void release();
}
