package app.player.listener;

import android.view.View;

public interface ViewVisibilityListener {

    /**
     * Receives the view whose visibility changed and its new visibility.
     */
    void onVisibilityChanged(View changedView, boolean visible);
}
