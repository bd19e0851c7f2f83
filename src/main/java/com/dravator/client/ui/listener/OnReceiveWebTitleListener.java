package com.dravator.client.ui.listener;

/**
 * Receives the title of the page a client web fragment shows.
 */
public interface OnReceiveWebTitleListener {
    void onReceiveTitle(String title);
}
