/*
 * Swaps the player's fullscreen button icon as the player enters and leaves fullscreen: shrink
 * while fullscreen, enlarge after quitting. It reads the button from the fragment's player on each
 * callback, so AdVideoFragment.player must already be set.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.widget.ImageView;

import com.dravator.basic.core.widget.media.XYVideoCallBack;
import com.dravator.basic.news.R;

class AdVideoFullscreenCallBack extends XYVideoCallBack {

    public final AdVideoFragment fragment;

    public AdVideoFullscreenCallBack(AdVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        ImageView imageView = fragment.player.getIvFull();
        imageView.setImageResource(R.drawable.video_shrink);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        ImageView imageView = fragment.player.getIvFull();
        imageView.setImageResource(R.drawable.video_enlarge);
    }
}
