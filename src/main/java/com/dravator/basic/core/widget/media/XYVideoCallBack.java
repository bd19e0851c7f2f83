package com.dravator.basic.core.widget.media;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Player callback for the app's players: every player event is a no-op until a screen overrides
 * the ones it cares about (errors, full screen, completion).
 */
public class XYVideoCallBack extends GSYSampleCallBack {
}
