/*
 * Looks up the system connectivity service once, when the wrapper is built, and each isConnected
 * call reads the capabilities of the network that is active at that moment.
 */
package com.evrimex.threecommas.wrappers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Answers whether the device has a network that reaches the internet.
 */
public final class ConnectivityManagerWrapper {
    public final ConnectivityManager connectivityManager;

    public ConnectivityManagerWrapper(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public final boolean isConnected() {
        // With no service, or no capabilities reported for the active network, capabilities stays
        // null and the method returns false instead of throwing.
        NetworkCapabilities capabilities = connectivityManager == null ? null
                : connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
