/*
 * Video view for adverts that hides the top and bottom control bars and most other overlay views,
 * and ignores taps on the video surface and UI toggles. It plays through an injected manager when
 * one is set, otherwise through the superclass's, and asks that manager to mute once playback is
 * prepared. Transient audio-focus loss can be set to be ignored so playback is not interrupted.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class AdvertVideoPlayer extends XYVideoPlayer {
    /**
     * When set, replaces the superclass's manager for every call that goes through
     * getGSYVideoManager().
     */
    private XYVideoManager videoManager;
    private boolean ignoreAudioLoss;

    public AdvertVideoPlayer(Context context) {
        super(context);
    }

    public AdvertVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public AdvertVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        if (videoManager != null) {
            return videoManager;
        }
        return super.getGSYVideoManager();
    }

    public void setVideoManager(XYVideoManager videoManager) {
        this.videoManager = videoManager;
    }

    @Override
    public int getLayoutId() {
        return com.dravator.basic.core.R.layout.layout_advert_video_cover;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mTopContainer.setVisibility(GONE);
        mBottomContainer.setVisibility(GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the surface container return false without reaching the superclass, so
        // tapping the video does nothing. Other views are handled normally.
        return (v.getId() != com.dravator.basic.common.R.id.surface_container) && super.onTouch(v, event);
    }

    @Override
    public void changeUiToPreparingShow() {
    }

    @Override
    public void onPrepared() {
        ((XYVideoManager) getGSYVideoManager()).setNeedMute(true);
        super.onPrepared();
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
    }

    /**
     * Only the thumbnail layout takes the requested visibility. Every other view is forced to
     * GONE, whatever state the superclass asks for.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == null) {
            return;
        }
        if (view == mThumbImageViewLayout) {
            view.setVisibility(visibility);
        } else {
            view.setVisibility(GONE);
        }
    }

    @Override
    public void startProgressTimer() {
    }

    public void setIgnoreAudioLoss(boolean ignoreAudioLoss) {
        this.ignoreAudioLoss = ignoreAudioLoss;
    }

    /**
     * With ignoreAudioLoss set, the superclass's handling of a transient audio-focus loss is
     * skipped.
     */
    @Override
    public void onLossTransientAudio() {
        if (ignoreAudioLoss) {
            return;
        }
        super.onLossTransientAudio();
    }
}
