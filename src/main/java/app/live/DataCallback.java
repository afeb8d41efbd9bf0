package app.live;

/**
 * Callback handing back one result typed only as Object.
 */
public interface DataCallback {
    void onResult(Object data);
}
