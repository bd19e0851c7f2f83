/*
 * Decides whether there is a network from the active network that ConnectivityManager reports. A
 * null context, a missing service and no active network all read as no network.
 */
package com.dravator.module_uar.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network connection, as the statistics report it.
 */
public class NetworkUtil {
    public enum NetType {
        /**
         * value is the numeric code for each kind, from 0 for none up to 4 for 4G.
         */
        NONE(0), WIFI(1), NET_2G(2), NET_3G(3), NET_4G(4);

        public final int value;

        NetType(int value) {
            this.value = value;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    /**
     * Stricter than isNetworkAvailable. isConnected requires the link to be up and able to carry
     * data, while isAvailable only says a connection is possible.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Gives the same answer as isNetworkConnected.
     */
    public static boolean checkNetworkState(Context context) {
        return isNetworkConnected(context);
    }
}
