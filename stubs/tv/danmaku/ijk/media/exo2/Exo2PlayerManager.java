// Stand-in for GSYVideoPlayer (not served here): the ExoPlayer manager (gsyVideoPlayer-exo2), here a state-keeping player.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.BasePlayerManager;

public class Exo2PlayerManager extends BasePlayerManager {
}
