/*
 * Holds two static hooks that take a player event listener and a try count; both have empty
 * bodies.
 */
package app.ui.adapter;

public final class ListenerBinder {

    public static void bindReply(NewsVideoAdapter.PlayerEventListener listener, int tryTime) {
    }

    public static void unbindReply(NewsVideoAdapter.PlayerEventListener listener, int tryTime) {
    }

}
