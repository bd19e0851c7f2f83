package com.dravator.client.callback;

/**
 * Gets the signed-in user's id, which the host may look up asynchronously; null when nobody is
 * signed in.
 */
public interface O2OAsyncUIDCallback {
    void setUserId(String userId);
}
