// Stand-in for GSYVideoPlayer (not served here): how video is scaled in its view.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;
    public static final int SCREEN_TYPE_FULL = 4;
    public static final int SCREEN_MATCH_FULL = -4;
    private static int TYPE = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return TYPE;
    }

    public static void setShowType(int type) {
        TYPE = type;
    }
}
