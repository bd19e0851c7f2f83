// Stand-in for GSYVideoPlayer (not served here): the standard player view: its own layout, start/fullscreen/back buttons, and wifi confirmation before playing on mobile data.
package com.shuyu.gsyvideoplayer.video;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        if (mFullscreenButton != null) mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) backFromFull(getContext());
            else startWindowFullscreen(getContext(), true, true);
        });
        if (mBackButton != null) mBackButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) backFromFull(getContext());
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.stub_video_layout_standard;
    }

    /** Gives the full-screen mark its picture: enlarge here, shrink on a full-screen copy. */
    @Override
    protected boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        int mark = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
        if (mFullscreenButton != null && mark != 0) mFullscreenButton.setImageResource(mark);
        return super.setUp(url, cacheWithPlay, cachePath, title, changeState);
    }

    /** The full-screen copy's mark shows the shrink picture. */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer full = super.startWindowFullscreen(context, actionBar, statusBar);
        if (full != null && full.getFullscreenButton() != null && getShrinkImageRes() != 0) {
            full.getFullscreenButton().setImageResource(getShrinkImageRes());
        }
        return full;
    }

    @Override
    public void startPlayLogic() {
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
        prepareVideo();
        startDismissControlViewTimer();
    }

    @Override
    protected void showWifiDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage("当前非wifi网络，是否继续播放？")
                .setPositiveButton("继续", (d, w) -> startPlayLogic())
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void startButtonLogic() {
        if (isShowNetConfirm() && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
            showWifiDialog();
            return;
        }
        super.startButtonLogic();
    }

    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ENPlayView) {
            ENPlayView play = (ENPlayView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) play.play();
            else play.pause();
        } else {
            super.updateStartImage();
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        if (mLoadingProgressBar instanceof ENDownloadView && ((ENDownloadView) mLoadingProgressBar).getCurrentState() == ENDownloadView.STATE_PRE) {
            ((ENDownloadView) mLoadingProgressBar).start();
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (mLoadingProgressBar instanceof ENDownloadView) ((ENDownloadView) mLoadingProgressBar).reset();
    }

    /**
     * This body is empty here, so a swipe to seek shows no progress dialog; the library's standard
     * player shows one.
     */
    protected void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
    }

    protected void dismissProgressDialog() {
    }

    /**
     * This is also empty, so volume swipes show no dialog, unlike the library.
     */
    protected void showVolumeDialog(float deltaY, int volumePercent) {
    }

    protected void dismissVolumeDialog() {
    }

    protected void dismissBrightnessDialog() {
    }

    /**
     * This is fixed at 0 here, so the enlarge picture is never set. The library returns its own
     * enlarge drawable unless another was set.
     */
    public int getEnlargeImageRes() {
        return 0;
    }

    /**
     * This is fixed here, whereas the library lets another shrink drawable be set.
     */
    public int getShrinkImageRes() {
        return R.drawable.video_shrink;
    }

}
