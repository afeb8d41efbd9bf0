package com.dravator.xinhuasdk.base;

import android.app.ActivityManager;
import android.app.Application;

/**
 * Tells whether the app is in the background: its process is not the foreground one (no activity
 * of it is visible to the user).
 */
public final class AppStateMonitor {

    private static AppStateMonitor instance;

    public static synchronized AppStateMonitor getInstance(Application application) {
        if (instance == null) {
            instance = new AppStateMonitor();
        }
        return instance;
    }

    public boolean isInBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
