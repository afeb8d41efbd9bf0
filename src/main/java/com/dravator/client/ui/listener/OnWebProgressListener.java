package com.dravator.client.ui.listener;

/**
 * Told each time the loading progress of the client web view changes.
 */
public interface OnWebProgressListener {
    void onProgressChanged();
}
