/*
 * Holds the Application in one static field set by init. getApp, getAppContext, getContext and get
 * all return that same object, and each returns null until init runs. The remaining methods are
 * helpers that work on a context or view passed to them.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

/**
 * 持有 Application，供没有 Context 的地方取用；由 Application 在 onCreate 时 init。
 */
public class AppContextHolder {

    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    public static Context getAppContext() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    public static Context get() {
        return app;
    }

    public static String getString(int resId) {
        // Throws NullPointerException if called before init, because app is still null.
        return app.getString(resId);
    }

    /**
     * 取 View 所在的 Activity
     */
    public static Activity getActivity(View view) {
        // Unwraps ContextWrapper layers until an Activity appears; a chain that ends at a context
        // that is not a wrapper, such as one rooted in the Application, gives null.
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty string rather than null.
            return "";
        }
    }
}
