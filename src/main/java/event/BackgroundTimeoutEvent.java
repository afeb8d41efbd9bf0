package event;

/**
 * Posted when the app comes back to the front after more than 30 seconds in the background.
 */
public class BackgroundTimeoutEvent {
}
