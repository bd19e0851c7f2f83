package com.dravator.basic.common.utils;

/**
 * Told the statistics user id once a statistics service knows it.
 */
public interface TmUserIdCallback {
    void onUserId(String userId);
}
