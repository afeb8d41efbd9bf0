package com.dravator.basic.common.location;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Dialogs about the device's location services.
 */
public class LocationDialogs {

    /**
     * Asks the user to switch location services on: "去开启" opens the system location settings,
     * "取消" reports no position to callback.
     */
    public static void showSwitchDialog(SystemLocationHelper.LocationCallback self, Context context,
                                        SystemLocationHelper.LocationCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage("定位服务未开启，请开启定位服务")
                .setPositiveButton("去开启", (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("取消", (dialog, which) -> callback.onLocationResult(null))
                .show();
    }
}
