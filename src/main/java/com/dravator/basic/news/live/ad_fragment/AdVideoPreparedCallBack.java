package com.dravator.basic.news.live.ad_fragment;

/**
 * The player keeps one callback, so this one, set last, also swaps the fullscreen button icon.
 */
class AdVideoPreparedCallBack extends AdVideoFullscreenCallBack {

    public AdVideoPreparedCallBack(AdVideoFragment fragment) {
        super(fragment);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // Each time the video is prepared, the mute state is flipped once through the voice icon.
        fragment.player.changMuteState(fragment.player.getVoiceIcon());
    }
}
