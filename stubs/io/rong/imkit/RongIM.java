// Stand-in for RongCloud IM (not served here): the IM connection; the IM server cannot be reached from here, so a connection keeps waiting and never reports (connect without a time limit does not give up).
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.RongIMClient;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static String appKey;

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void logout() {
    }
}
