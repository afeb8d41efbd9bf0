/*
 * Static show and hide hooks that take a vertical player's click action and a view; both bodies
 * are empty, so calling them has no effect.
 */
package app.media;

import android.view.View;

import com.dravator.basic.core.widget.media.XYVerticalPlayer;

public final class VerticalPlayerCallbacks {

    public static void onShowAction(XYVerticalPlayer.ViewClickAction callable, View view) {
    }

    public static void onHideAction(XYVerticalPlayer.ViewClickAction callable, View view) {
    }
}
