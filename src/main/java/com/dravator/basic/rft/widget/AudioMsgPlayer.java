/*
 * A compact audio-message player built on the GSY standard video player. It swaps in its own
 * layout and media manager and turns the base widget show and hide handling into no-ops. Only a
 * progress bar, a current-time label and a play or pause image are updated. The progress callback
 * caches the total duration, so that on automatic completion setStateAndUi can show the full
 * length rather than the last reported position. Times are formatted as minutes and seconds by a
 * private helper.
 */
package com.dravator.basic.rft.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.rft.R;

public class AudioMsgPlayer extends StandardGSYVideoPlayer {

    /**
     * Last total duration in milliseconds from setProgressAndTime; written to the label when
     * playback auto-completes.
     */
    private long totalTime;
    public AudioMsgPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioMsgPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_rtf_audio_msg;
    }

    @Override
    public void setViewShowState(View view, int visibility) {

    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // After completion the label shows totalTime, the value cached by the latest
        // setProgressAndTime call, instead of whatever position it last displayed.
        if (state == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
            if (mCurrentTimeTextView != null) {
                mCurrentTimeTextView.setText(getTimeFormatStr(totalTime));
            }
        }
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // The shared manager is given the application context, not this view's context, on every
        // call before it is returned.
        XYVideoManager.instance().initContext(getContext().getApplicationContext());
        return XYVideoManager.instance();
    }

    @Override
    public void hideAllWidget() {

    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        this.totalTime = totalTime;
        if (mProgressBar != null) {
            mProgressBar.setProgress((int) (progress));
        }
        if (currentTime > 0) {
            mCurrentTimeTextView.setText(getTimeFormatStr(currentTime));
        }
    }


    @Override
    public void resetProgressAndTime() {
        mProgressBar.setProgress(0);
        mProgressBar.setSecondaryProgress(0);
        mCurrentTimeTextView.setText(getTimeFormatStr(0));
    }

    @Override
    public void updateStartImage() {
        // The playing state shows ic_play and every other state shows ic_pause; the error state
        // also raises a toast each time the image is updated.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.ic_play);
            } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.ic_pause);
                HToast.showToast("播放出错，请重试");
            } else {
                imageView.setImageResource(R.drawable.ic_pause);
            }
        }
    }

    /**
     * Milliseconds to "m:ss", e.g. 75000 gives "1:15"; minutes keep counting past an hour and no
     * time zone is applied.
     */
    private String getTimeFormatStr(long time) {
        long totalSeconds = time / 1000;
        long seconds = totalSeconds % 60;
        return (totalSeconds / 60) + ":" + (seconds < 10 ? "0" : "") + seconds;
    }

    public TextView getCurrentTimeTextView() {
        return mCurrentTimeTextView;
    }
}
