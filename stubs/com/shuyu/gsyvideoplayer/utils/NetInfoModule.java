// Replacement for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves here:
// watches the connection and reports its type ("NONE", "WIFI", "MOBILE", ...) when it changes.
package com.shuyu.gsyvideoplayer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Registers a connectivity broadcast receiver between onHostResume and onHostPause, with a flag so
 * neither runs twice, and on each broadcast tells the listener the connection type only when it
 * differs, ignoring case, from the last one reported.
 */
public class NetInfoModule {
    public static final String CONNECTION_TYPE_NONE = "NONE";
    public static final String CONNECTION_TYPE_UNKNOWN = "UNKNOWN";
    public static final String CONNECTION_TYPE_WIFI = "WIFI";
    public static final String CONNECTION_TYPE_MOBILE = "MOBILE";

    private final Context mContext;
    private final NetChangeListener mNetChangeListener;
    private final ConnectivityManager mConnectivityManager;
    private String mConnectivity = "";
    private boolean mRegistered;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = getCurrentConnectionType();
            if (!type.equalsIgnoreCase(mConnectivity)) {
                mConnectivity = type;
                if (mNetChangeListener != null) {
                    mNetChangeListener.changed(type);
                }
            }
        }
    };

    public NetInfoModule(Context context, NetChangeListener listener) {
        mContext = context;
        mNetChangeListener = listener;
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void onHostResume() {
        if (!mRegistered) {
            mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            mRegistered = true;
        }
    }

    public void onHostPause() {
        if (mRegistered) {
            mContext.unregisterReceiver(mReceiver);
            mRegistered = false;
        }
    }

    public void onHostDestroy() {
        onHostPause();
    }

    public String getCurrentConnectionType() {
        NetworkInfo info = mConnectivityManager == null ? null : mConnectivityManager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return CONNECTION_TYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return CONNECTION_TYPE_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return CONNECTION_TYPE_MOBILE;
        }
        return CONNECTION_TYPE_UNKNOWN;
    }

    public interface NetChangeListener {
        void changed(String state);
    }
}
