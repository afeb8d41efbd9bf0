package com.dravator.uni;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Shown when a mini program asked for the location and it can't be had: KEY_NO_SERVICE (location
 * is off) offers the location settings, KEY_NO_PERMISSION (permission refused) the app's settings.
 */
public class UniLocationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean noService = getIntent().getBooleanExtra("KEY_NO_SERVICE", false);
        String message = noService ? "定位服务未开启，请在设置中开启定位服务" : "未获得定位权限，请在设置中允许应用获取位置信息";
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("去设置", (dialog, which) -> {
                    Intent intent = noService
                            ? new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    finish();
                })
                .setNegativeButton("取消", (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }
}
