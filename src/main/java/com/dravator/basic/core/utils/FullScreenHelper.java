package com.dravator.basic.core.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Puts a screen in and out of full screen while a page's video is shown over it; restore gives
 * the screen back the orientation it had before.
 */
public class FullScreenHelper {
    public final Activity activity;
    public final int originalOrientation;

    public FullScreenHelper(Activity activity) {
        this.activity = activity;
        this.originalOrientation = activity.getRequestedOrientation();
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void restore() {
        activity.setRequestedOrientation(originalOrientation);
    }
}
