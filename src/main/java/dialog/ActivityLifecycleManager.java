/*
 * Tracks the front activity through lifecycle callbacks: each created or resumed activity becomes
 * current, and the current one is cleared when it is destroyed. The reference is weak, so it does
 * not keep a finished activity in memory.
 */
package dialog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Registered with the application to know which activity is in front: the one last resumed,
 * until it is destroyed.
 */
public class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Starts empty, so getCurrentActivity returns null until the first callback arrives.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    @Nullable
    public Activity getCurrentActivity() {
        // Can also return null once the activity has been garbage collected.
        return currentActivity.get();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears only when the destroyed activity is still the current one; if A is destroyed
        // after B resumed, B stays current.
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }
}
