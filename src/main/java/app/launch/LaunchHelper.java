/*
 * Starts the activity that the package manager reports as this app's launch entry, and does
 * nothing when the package has none.
 */
package app.launch;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the app's launcher activity from the given context.
 */
public class LaunchHelper {

    private final Context context;

    public LaunchHelper(Context context) {
        this.context = context;
    }

    public void launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        // NEW_TASK lets startActivity work from a context that is not an activity, such as an
        // application or service context, where it would otherwise throw.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
