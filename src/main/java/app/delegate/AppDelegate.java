package app.delegate;

import android.app.Application;

/**
 * Application-level delegate of the DI graph: AppComponent.inject fills in the activity
 * lifecycle callbacks it holds.
 */
public class AppDelegate {

    public Application.ActivityLifecycleCallbacks mActivityLifecycle;
}
