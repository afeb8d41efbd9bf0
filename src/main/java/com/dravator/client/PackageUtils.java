/*
 * Tells whether a package is installed by asking the package manager for its info.
 */
package com.dravator.client;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Installed-app checks.
 */
public final class PackageUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private PackageUtils() {
    }
}
