/*
 * Classifies the active network by its transport, using the ConnectivityManager's capabilities.
 * isNetworkAvailable only checks that some active network reports capabilities, not that it
 * reaches the internet.
 */
package com.dravator.basic.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The current network connection.
 */
public class NetWorkUtil {
    public enum NetType {
        NONE, WIFI, MOBILE, OTHER
    }

    public static NetType getNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        // A missing service, no active network, or no capabilities for that network all end in
        // NONE.
        if (capabilities == null) {
            return NetType.NONE;
        }
        // Wi-Fi is checked before cellular, so a network reporting both transports counts as WIFI.
        // An ethernet-only network falls through to OTHER.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetType.WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetType.MOBILE;
        }
        return NetType.OTHER;
    }

    public static boolean isNetworkAvailable(Context context) {
        return getNetType(context) != NetType.NONE;
    }
}
