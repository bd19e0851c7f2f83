// Stand-in for GSYVideoPlayer (not served here): the system MediaPlayer manager, here a state-keeping player.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager extends BasePlayerManager {

}
