/*
 * Holds the process Application in a public static field, which must be assigned before
 * getApplication is used, for example by SpUtils.
 */
package com.dravator.client;

import android.annotation.SuppressLint;
import android.app.Application;

public final class AppContext {

    @SuppressLint("StaticFieldLeak")
    public static Application application;

    public static Application getApplication() {
        return application;
    }

}
