/*
 * Turns system network callbacks into integer codes for one NetworkStateListener. The codes are 0
 * when a network becomes available, 1 when one is lost, 2 for a validated Wi-Fi network and 3 for
 * any other validated network. With no listener set, the events are dropped.
 */
package com.dravator.basic.core.utils;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import network.NetworkStateListener;

@SuppressLint("NewApi")
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public NetworkStateListener listener;

    public NetworkStateListener getListener() {
        return listener;
    }

    public void setListener(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        if(listener != null){
            listener.onNetworkStateChanged(0);
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // Capability changes on a network that is not yet validated report nothing.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                // wifi
                if(listener != null){
                    listener.onNetworkStateChanged(2);
                }
            } else {// 蜂窝
                if(listener != null){
                    listener.onNetworkStateChanged(3);
                }
            }
        }
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        if(listener != null){
            listener.onNetworkStateChanged(1);
        }
    }

}
