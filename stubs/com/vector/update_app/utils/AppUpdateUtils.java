// Replacement for UpdateAppUtils (com.vector.update_app), which no registry serves here:
// where the update package is kept, and the network check.
package com.vector.update_app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.vector.update_app.UpdateAppBean;

import java.io.File;

public class AppUpdateUtils {
    public static String getApkName(UpdateAppBean bean) {
        String url = bean.getApkFileUrl();
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        return name.endsWith(".apk") ? name : "app-" + bean.getNewVersion() + ".apk";
    }

    public static File getApkFile(UpdateAppBean bean) {
        return new File(bean.getTargetPath(), getApkName(bean));
    }

    public static boolean isApkDownloaded(UpdateAppBean bean) {
        return getApkFile(bean).exists();
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
