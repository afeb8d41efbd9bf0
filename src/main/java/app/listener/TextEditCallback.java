package app.listener;

/**
 * Told when a text layer on the editing canvas is tapped, so its text can be edited again.
 */
public interface TextEditCallback {

    void onEditRequested();
}
