package com.dravator.client.callback;

/**
 * Asks the local-life page for the poster image of the share it started.
 */
public interface O2OPostImageCallback {
    void getPostImage();
}
