package callback;

/**
 * Receives the health data read for a page, as the JSON text the page expects.
 */
public interface HealthDataCallback {
    void onResult(String result);
}
