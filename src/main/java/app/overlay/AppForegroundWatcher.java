/*
 * Registers itself with the application for activity lifecycle callbacks and as a receiver for the
 * close-system-dialogs broadcast. Each time an activity resumes, it asks matchesActivity whether
 * that activity qualifies and tells the listener to show or hide accordingly. It counts resumed
 * and started activities. After each pause, a short delayed check sets inBackground when no
 * activity has resumed in the meantime.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

/**
 * Tracks the activity lifecycle and notifies the listener when a matching activity resumes.
 */
public class AppForegroundWatcher extends BroadcastReceiver
        implements Application.ActivityLifecycleCallbacks {

    /**
     * True means activityClasses lists the activities that qualify; false means it lists the ones
     * that are excluded.
     */
    public boolean listIsWhitelist;
    public Class[] activityClasses;
    public Handler handler;
    public FloatWindowCallback listener;
    public boolean inBackground;
    public int resumedCount;
    public int startedCount;
    public static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    public static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    public static final long BACKGROUND_DELAY_MS = 300;

    public AppForegroundWatcher(final Context context, final boolean listIsWhitelist,
                                final Class[] activityClasses, FloatWindowCallback listener) {

        this.listIsWhitelist = listIsWhitelist;
        this.activityClasses = activityClasses;
        this.listener = listener;
        // new Handler() binds to the constructing thread's Looper, so the watcher must be created
        // on a thread that has one, such as the main thread.
        this.handler = new Handler();

        // The context must be the Application itself; any other Context fails this cast with
        // ClassCastException.
        Application app = (Application) context;
        app.registerActivityLifecycleCallbacks(this);

        // Register onto this context the receiver that takes care of the call to HOME.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS),
                    Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }

    /**
     * Subclasses count as listed, since isInstance is used, and a null list matches everything.
     * Example: with whitelist false and {A}, a resumed A gives false and onHide, while any other
     * activity gives true and onShow.
     */
    public final boolean matchesActivity(final Activity activity) {

        if (activityClasses == null) {
            return true;
        }

        for (Class clazz : activityClasses) {
            if (clazz.isInstance(activity)) {
                return listIsWhitelist;
            }
        }

        return !listIsWhitelist;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedCount--;
        // The delay lets a switch between activities settle. If A pauses (count 1 to 0) and B
        // resumes within 300 ms (0 to 1), the check sees 1 and the app is not marked as in
        // background.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resumedCount == 0) {
                    inBackground = true;
                }
            }
        }, BACKGROUND_DELAY_MS);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedCount++;
        if (matchesActivity(activity)) {
            listener.onShow();
        } else {
            listener.onHide();
        }
        if (inBackground) {
            // App got visible.
            inBackground = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        if (action != null && action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {

            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                // A home key press is recognised but not acted upon.
            }
        }
    }
}
