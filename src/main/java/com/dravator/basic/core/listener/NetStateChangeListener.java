package com.dravator.basic.core.listener;

/**
 * Told when the network changes: 0 when one becomes available, 2 when it is a validated Wi-Fi
 * network, 3 when it is validated on another transport.
 */
public interface NetStateChangeListener {
    void onNetStateChange(int netState);
}
