// Stand-in for GSYVideoPlayer (not served here): the ijk player manager, here a state-keeping player.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager extends BasePlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

}
