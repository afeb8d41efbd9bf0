/*
 * Detects when the app comes back to the foreground after a spell in the background by counting
 * started activities. Each start increments startedCount, each stop decrements it, and stoppedTime
 * is stamped the moment the count reaches zero. The next start from zero compares the gap with 30
 * seconds to decide whether to call login on the StatBehaviorImpl singleton.
 */
package app.statistic;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public int startedCount;
    public long stoppedTime;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Fragment callbacks are attached only on API 26 and later, which matches the RequiresApi
        // on FragmentCallbacksAdapter; true also covers nested fragment managers, and every
        // created activity gets its own adapter instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentCallbacksAdapter(),true);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A stoppedTime of 0 means no background period has been recorded yet, so the very first
        // start never triggers login.
        if (startedCount == 0 && stoppedTime != 0) {
            // 再次变为前台时
            if (System.currentTimeMillis() - stoppedTime > 30000L) {
                // 在后台超过30秒，重新开启会话
                StatBehaviorImpl.getInstance().login();
            }
            stoppedTime = 0;
        }

        startedCount = startedCount + 1;

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount = startedCount - 1;
        }

        if (startedCount == 0) {
            stoppedTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
