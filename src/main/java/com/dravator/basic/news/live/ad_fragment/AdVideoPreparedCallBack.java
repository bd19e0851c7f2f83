package com.dravator.basic.news.live.ad_fragment;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

class AdVideoPreparedCallBack extends GSYSampleCallBack {

    public final AdVideoFragment fragment;

    public AdVideoPreparedCallBack(AdVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // Each time the video is prepared, the mute state is flipped once through the voice icon.
        fragment.player.changMuteState(fragment.player.getVoiceIcon());
    }
}
