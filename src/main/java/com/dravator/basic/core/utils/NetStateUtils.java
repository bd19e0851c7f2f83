/*
 * Keeps one process-wide NetStateUtils that registers a shared NetworkCallbackImpl with
 * ConnectivityManager and forwards network changes to one listener. Callers get the instance, set
 * the listener, then call register. unregister stops the system callbacks, while release only
 * detaches the listener and leaves the callback registered.
 */
package com.dravator.basic.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.dravator.basic.core.listener.NetStateChangeListener;

@SuppressLint("NewApi")
public class NetStateUtils {
    /**
     * Assigned only after the callback and manager are set, and volatile, so a thread that sees it
     * non-null in getInstance also sees those static fields filled in.
     */
    public static volatile NetStateUtils instance = null;
    public static NetworkCallbackImpl networkCallback;
    public static ConnectivityManager connectivityManager;
    /**
     * Lets register add the callback at most once and lets unregister remove it only after it was
     * added.
     */
    public boolean registered = false;

    public static NetStateUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (NetStateUtils.class) {
                if (instance == null) {
                    NetStateUtils utils = new NetStateUtils();
                    utils.registered = false;
                    // The application context is used so the static manager keeps no Activity
                    // alive.
                    context = context.getApplicationContext();
                    if (networkCallback == null) {
                        networkCallback = new NetworkCallbackImpl();
                    }
                    connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // 初始化完成后再发布单例
                    instance = utils;
                }
            }
        }
        return instance;
    }

    public void unregister() {
        try {
            if (networkCallback != null && registered) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
                registered = false;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /** The listener that network changes are reported to. */
    public void setNetStateChangeListener(NetStateChangeListener listener) {
        if (networkCallback != null) {
            networkCallback.listener = listener;
        }
    }

    /** Starts listening for network changes, once. */
    public void register() {
        if (networkCallback != null && connectivityManager != null && !registered) {
            // An empty request from NetworkRequest.Builder is passed, so the callback follows
            // networks that match the builder's default capabilities.
            connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
            registered = true;
        }
    }

    /** Drops the listener, so no further changes are reported. */
    public void release() {
        if (networkCallback != null) {
            networkCallback.listener = null;
        }
    }
}
