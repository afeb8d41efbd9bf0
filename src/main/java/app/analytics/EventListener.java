/*
 * Callback that EventTracker.notifyListeners runs with an event code and, from every shown caller,
 * the content id.
 */
package app.analytics;

public interface EventListener {
    void onTrack(String eventCode, String value);
}
