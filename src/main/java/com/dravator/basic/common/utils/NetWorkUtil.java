/*
 * Sorts the active connection into a NetType, and every boolean check below is derived from
 * getNetType, so they always agree. Each call asks ConnectivityManager afresh; nothing is cached.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's current network connection, read from ConnectivityManager.
 */
public class NetWorkUtil {

    public enum NetType {
        NONE, WIFI, MOBILE, OTHER
    }

    /**
     * Null when the service is missing or no network is active; both cases end up as NONE.
     */
    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static NetType getNetType(Context context) {
        NetworkInfo info = activeInfo(context);
        // A network that is active but not connected also counts as NONE.
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return NetType.MOBILE;
        }
        // Any other transport, such as ethernet, is OTHER and still counts as available.
        return NetType.OTHER;
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetType(context) != NetType.NONE;
    }

    /**
     * Same result as isNetworkAvailable.
     */
    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Same result as isNetworkAvailable.
     */
    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifiConnected(Context context) {
        return getNetType(context) == NetType.WIFI;
    }
}
