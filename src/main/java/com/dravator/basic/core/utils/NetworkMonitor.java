/*
 * Lazily created singleton that registers one NetworkStateCallback with the system
 * ConnectivityManager. Callers set a listener through getCallback and then call register.
 * unregister must come before reset, because reset nulls the shared callback and a later
 * unregister then does nothing.
 */
package com.dravator.basic.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

@SuppressLint("NewApi")
public class NetworkMonitor {
    public volatile static NetworkMonitor instance;
    public static ConnectivityManager.NetworkCallback networkCallback;
    public static ConnectivityManager connectivityManager;

    /**
     * Uses the application context's manager, so the static field holds no activity.
     */
    public NetworkMonitor(Context context) {
        context = context.getApplicationContext();

        if (networkCallback == null) {
            networkCallback = new NetworkStateCallback();
        }
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkMonitor getInstance(Context context) {
        // The volatile field, together with the second check inside the lock, keeps two threads
        // from building separate instances.
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor(context);
                }
            }
        }
        return instance;
    }

    public NetworkStateCallback getCallback() {
        return (NetworkStateCallback) networkCallback;
    }

    public void register() {
        NetworkRequest request = new NetworkRequest.Builder().build();
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }

    public void reset() {
        instance = null;
        networkCallback = null;
    }

    public void unregister() {
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }
}
