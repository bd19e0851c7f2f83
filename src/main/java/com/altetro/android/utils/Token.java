package com.altetro.android.utils;

import android.text.TextUtils;

import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

public class Token {
    /**
     * True only when the cached xcToken is non-empty. A null token and an empty token both count
     * as logged out.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(UserCache.getInstance().getUserInfo().getXcToken());
    }

    private static final String KEY = "token";

    /**
     * Keeps the module's own login token with no lifetime; an empty token logs out.
     */
    public static void set(String token) {
        if (TextUtils.isEmpty(token)) ACache.get().remove(KEY);
        else ACache.get().put(KEY, token);
        keepXcToken(token);
    }

    /**
     * Keeps the token for expiresIn seconds.
     */
    public static void set(String token, int expiresIn) {
        if (TextUtils.isEmpty(token)) ACache.get().remove(KEY);
        else ACache.get().put(KEY, token, expiresIn);
        keepXcToken(token);
    }

    /**
     * The token is also the cached user's xcToken, which isLoggedIn and the requests' bearer
     * header read.
     */
    private static void keepXcToken(String token) {
        UserInfoBean user = UserCache.getInstance().getUserInfo();
        user.setXcToken(TextUtils.isEmpty(token) ? null : token);
        UserCache.getInstance().setUserInfo(user);
    }

    /**
     * True while a token set here is present and has not run out.
     */
    public static boolean hasToken() {
        return !TextUtils.isEmpty(ACache.get().getAsString(KEY));
    }
}
