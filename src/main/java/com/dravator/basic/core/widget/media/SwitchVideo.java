package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A player whose playback can move to another player (list card to detail and back) without
 * stopping: the state is copied over and the new player's surface takes the running video.
 */
public class SwitchVideo extends StandardGSYVideoPlayer {

    public SwitchVideo(Context context) {
        super(context);
    }

    public SwitchVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SwitchVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes this player the one the running video draws on and reports to. */
    public void setSurfaceToPlay() {
        addTextureView();
        getGSYVideoManager().setListener(this);
        setStateAndUi(getGSYVideoManager().isPlaying() ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE);
    }

    /** A detached copy of this player's state. */
    public SwitchVideo saveState() {
        SwitchVideo copy = new SwitchVideo(getContext());
        cloneParams(this, copy);
        return copy;
    }

    /** Takes over the state saved in from. */
    public void cloneState(SwitchVideo from) {
        cloneParams(from, this);
    }
}
