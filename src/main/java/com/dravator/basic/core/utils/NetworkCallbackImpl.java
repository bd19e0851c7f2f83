/*
 * Turns ConnectivityManager network callbacks into integer codes for the one listener held in a
 * public field, which NetStateUtils sets and clears. Each callback reads the listener at call time
 * and checks it for null, because release can clear it while the callback stays registered with
 * the system.
 */
package com.dravator.basic.core.utils;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import com.dravator.basic.core.listener.NetStateChangeListener;

/**
 * 网络状态回调，通知的状态值：0 网络可用，1 网络断开，2 WiFi 已验证，3 其他网络已验证
 */
@SuppressLint("NewApi")
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public NetStateChangeListener listener;

    public NetworkCallbackImpl() {
    }



    @Override
    public final void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        if (listener != null) {
            listener.onNetStateChange(0);
        }
    }

    @Override
    public final void onCapabilitiesChanged(@NonNull Network network,
                                            @NonNull NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // Only validated networks report; a change that leaves the network unvalidated sends
        // nothing. The same network can report 2 or 3 again each time its capabilities change, so
        // listeners may see repeats.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                if (listener != null) {
                    listener.onNetStateChange(2);
                }
            } else {
                if (listener != null) {
                    listener.onNetStateChange(3);
                }
            }
        }
    }

    @Override
    public final void onLost(@NonNull Network network) {
        super.onLost(network);
        if (listener != null) {
            listener.onNetStateChange(1);
        }
    }


}
