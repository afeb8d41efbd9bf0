/*
 * Gates a health-data read on the application's sensitive-API flag. HealthKitHelper.readHealthData
 * is called only when BaseApplication reports isDisableSensitiveApi() as true; otherwise the
 * method returns and the callback is not invoked.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;

import com.dravator.basic.common.base.BaseApplication;

import java.util.ArrayList;

import callback.HealthDataCallback;

public class SensitiveApiGuard {

    public static void requestPermissionsIfAllowed(final Activity activity,
                                                   String permission,
                                                   ArrayList<String> samples,
                                                   HealthDataCallback callback) {
        boolean disabled = BaseApplication.instance().isDisableSensitiveApi();
        if (!disabled) {
            return;
        }
        HealthKitHelper.readHealthData(activity, permission, samples, callback);
    }
}
