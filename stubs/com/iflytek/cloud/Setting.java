// Stand-in for iFlytek MSC speech (not served here): SDK settings.
package com.iflytek.cloud;

public class Setting {
    private static boolean showLog = true;

    public static void setShowLog(boolean show) {
        showLog = show;
    }
}
