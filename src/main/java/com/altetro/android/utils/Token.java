package com.altetro.android.utils;

import android.text.TextUtils;

import com.dravator.basic.dao.appConfig.UserCache;

public class Token {
    /**
     * True only when the cached xcToken is non-empty. A null token and an empty token both count
     * as logged out.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(UserCache.getInstance().getUserInfo().getXcToken());
    }
}
