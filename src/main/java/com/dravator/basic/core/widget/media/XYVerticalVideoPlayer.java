/*
 * Vertical video player view that adds a paid-preview cutoff, cover image loading, network-state
 * hookup and audio-focus pause/resume to a base player. init binds the layout views, installs the
 * progress listener from setPayLogic and registers itself on NetStateUtils' network callback, and
 * onDetachedFromWindow clears those static references. Pay state is copied into the fullscreen
 * copy in startWindowFullscreen and back in resolveNormalVideoShow, and setPayLogic is reinstalled
 * on each side so the cutoff keeps working. Once unpaid playback passes a tenth of the duration,
 * the player pauses, shows the pay layout, and blocks surface touches until setPaySuccessful
 * clears the block.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.listener.NetStateChangeListener;
import com.dravator.basic.core.listener.VideoProgressListener;
import com.dravator.basic.core.utils.NetStateUtils;

import moe.codeest.enviews.ENPlayView;

public class XYVerticalVideoPlayer extends BaseVideoPlayer implements NetStateChangeListener, MyAudioFocusManager.AudioListener {
    /**
     * Set true by onClickUiToggle and onStartTrackingTouch, and reset by changeUiToNormal; while
     * it is false, the playing and buffering states hide the bottom bar and start button.
     */
    protected boolean byStartedClick;
    private RelativeLayout audioCoverView;
    private ImageView audioCoverImg;
    private FrameLayout pay_layout;
    private TextView video_pay_btn;
    private TextView total, current;
    private ImageView fullscreen;
    private SeekBar progress;
    private VideoProgressListener listener;
    /**
     * The cutoff applies only when isPay is true and isAlreadyPay is false, so isAlreadyPay
     * overrides isPay.
     */
    private boolean isPay;
    private boolean isAlreadyPay;
    /**
     * Set once the preview limit is reached; while true, onTouch consumes surface touches without
     * passing them on.
     */
    private boolean isTouch;
    private String price;
    private String contentId;
    private int contentType;
    private TouchCallBack touchCallBack;
    public boolean mHadPlay = false;
    ImageView mCoverImage;
    /**
     * Kept with mDefaultRes so startWindowFullscreen can reload the same cover into the fullscreen
     * copy.
     */
    String mCoverOriginUrl;
    int mDefaultRes;
    private RelativeLayout mRlNetError;
    private TextView mTvTotalTime;
    private TextView mTvNetState;

    public XYVerticalVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public XYVerticalVideoPlayer(Context context) {
        super(context);
    }

    public XYVerticalVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {

        return R.layout.item_video_vertical;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mCoverImage = (ImageView) findViewById(R.id.thumbImage);
        current = (TextView) findViewById(R.id.current);
        total = (TextView) findViewById(R.id.total);
        progress = (SeekBar) findViewById(R.id.progress);
        fullscreen = (ImageView) findViewById(R.id.fullscreen);
        audioCoverView = (RelativeLayout) findViewById(R.id.audio_thumb);
        audioCoverImg = (ImageView) findViewById(R.id.audio_thumbImage);
        pay_layout = (FrameLayout) findViewById(R.id.pay_layout);
        video_pay_btn = (TextView) findViewById(R.id.video_pay_btn);
        mTvTotalTime = (TextView) findViewById(R.id.tv_total_time);
        mRlNetError = (RelativeLayout) findViewById(R.id.rl_net_error);
        mTvNetState = (TextView) findViewById(R.id.tv_net_state);
        // The top bar stays hidden until setTitle shows it.
        setViewShowState(mTopContainer, INVISIBLE);
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setImageResource(R.drawable.video_play_normal);
        }
        // The thumbnail is shown only while the player is idle (state -1, normal or error);
        // onSurfaceUpdated hides it once frames can be drawn.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        setPayLogic();
        // getInstance is called first so the static instance exists before its networkCallback's
        // listener is assigned.
        NetStateUtils.getInstance(mContext);
        NetStateUtils.networkCallback.listener = this;
        // The empty listener makes the network-error overlay consume clicks, so taps on it do not
        // reach the views beneath.
        mRlNetError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Glide loads url into the cover and falls back to res on error; the url and res are stored
     * first so a fullscreen copy can repeat the load.
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        ((RequestBuilder) Glide.with(mContext)
                .load(url)
                .error(mDefaultRes))
                .into(mCoverImage);
    }

    /**
     * Stores url and res, then loads through ImageLoaderUtils.loadWithSize. loadRftCoverImage
     * below differs only in the first argument it passes.
     */
    public void loadCoverImageRound(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        ImageLoaderUtils.loadWithSize(2, getContext(), mCoverImage, mCoverOriginUrl, mDefaultRes, mDefaultRes);
    }

    public void loadRftCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        ImageLoaderUtils.loadWithSize(5, getContext(), mCoverImage, mCoverOriginUrl, mDefaultRes, mDefaultRes);
    }

    @Override
    public void onDetachedFromWindow() {
        // The static callback and instance are cleared before super runs, so the detached player
        // is no longer referenced from them.
        NetStateUtils.getInstance(mContext);
        NetStateUtils.networkCallback = null;
        NetStateUtils.instance = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onNetStateChange(int netState) {
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
    }

    private void setPayLogic() {
        setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                // Unpaid content stops once a tenth of the video has played
                if (isPay && !isAlreadyPay) {
                    // For example, a duration of 60000 ms gives a cutoff of 6000.0, so the check
                    // passes from a currentPosition of 6000 onward.
                    if (currentPosition >= (duration * 0.1)) {
                        pay_layout.setVisibility(View.VISIBLE);
                        if (touchCallBack != null) {
                            touchCallBack.setIsPayStyle();
                        }
                        isTouch = true;
                        // Pausing and hiding are wrapped so that an exception here does not escape
                        // the callback, and the external listener below still runs.
                        try {
                            onVideoPause();
                            hideAllWidget();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The external listener receives every tick, including those after the cutoff.
                if (listener != null) {
                    listener.onProgress(progress, secProgress, currentPosition, duration);
                }
            }
        });
    }

    public void hideProgressView() {
        progress.setVisibility(INVISIBLE);
        current.setVisibility(INVISIBLE);
        total.setVisibility(INVISIBLE);
        // Clears the title background to fully transparent.
        getTitleTextView().setBackgroundColor(Color.parseColor("#00000000"));
    }

    public void showProgressView() {
        progress.setVisibility(VISIBLE);
        current.setVisibility(VISIBLE);
        total.setVisibility(VISIBLE);
    }

    public void hideFullUi() {
        fullscreen.setVisibility(INVISIBLE);
    }


    public long resetProgress() {
        // Stores the manager's position in mCurrentPosition, then returns the base class's current
        // position while playing.
        mCurrentPosition = getGSYVideoManager().getCurrentPosition();
        return super.getCurrentPositionWhenPlaying();
    }


    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Resetting here makes the next playing state hide the controls again until the user taps.
        byStartedClick = false;
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample " + "changeUiToPreparingShow");
        // The bottom bar and start button stay hidden during preparation whether or not the user
        // tapped.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample " + "changeUiToPlayingBufferingShow");
        // After a user tap, the controls revealed by the base toggle are left visible.
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample " + "changeUiToPlayingShow");
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample " + "startAfterPrepared");
        // Controls are hidden at start, and only the thin bottom progress bar is shown.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
    }

    /**
     * When mStartAfterPrepared is false, the player moves to the pause state and pauses instead of
     * starting. The progress timer and auto full-size check run only if the state is still
     * PREPAREING after startAfterPrepared.
     */
    @Override
    public void onPrepared() {
        mHadPrepared = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            Debuger.printfLog("onPrepared");
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        if (!mStartAfterPrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            onVideoPause();
            return;
        }
        startAfterPrepared();
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        startProgressTimer();
        checkAutoFullSizeWhenFull();
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen, only the lock button is shown; the toggle is skipped and
        // byStartedClick is left unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        byStartedClick = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            Debuger.printfLog("Sample " + "onSurfaceUpdated");
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.surface_container) {

            // Returning true consumes the event, so both the base gestures and touchCallBack are
            // cut off after the cutoff.
            if (isTouch) {
                return true;
            } else {
                if (touchCallBack != null) {
                    touchCallBack.setTouch(event);
                }
                return super.onTouch(v, event);
            }
        } else {
            return super.onTouch(v, event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            // 500 ms animation; the error state and every other non-playing state both show the
            // pause form.
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            // Picks the stop icon while playing, the error selector on error, and the normal play
            // icon otherwise.
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.video_play_normal);
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        try {
            // The pay fields are copied directly, and setPayStatus also sets the price text on the
            // copy. setPayLogic installs the cutoff listener on the copy, and isLive hides its
            // progress widgets. Any exception makes this return null.
            XYVerticalVideoPlayer sampleCoverVideo = (XYVerticalVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
            sampleCoverVideo.loadCoverImage(mCoverOriginUrl, mDefaultRes);
            sampleCoverVideo.isPay = isPay;
            sampleCoverVideo.isAlreadyPay = isAlreadyPay;
            sampleCoverVideo.isTouch = isTouch;
            sampleCoverVideo.contentType = contentType;
            sampleCoverVideo.contentId = contentId;
            sampleCoverVideo.price = price;
            sampleCoverVideo.pay_layout.setVisibility(pay_layout.getVisibility());
            sampleCoverVideo.setPayStatus(isPay, isAlreadyPay, price, contentType, contentId);
            sampleCoverVideo.setPayLogic();
            if (isLive) {
                sampleCoverVideo.getProgress().setVisibility(View.INVISIBLE);
                sampleCoverVideo.getCurrent().setVisibility(View.INVISIBLE);
                sampleCoverVideo.getTotal().setVisibility(View.INVISIBLE);
            } else {
                sampleCoverVideo.getProgress().setVisibility(View.VISIBLE);
                sampleCoverVideo.getCurrent().setVisibility(View.VISIBLE);
                sampleCoverVideo.getTotal().setVisibility(View.VISIBLE);
            }
            return sampleCoverVideo;
        } catch (Exception e) {
            return null;
        }

    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        XYVerticalVideoPlayer sampleCoverVideo = (XYVerticalVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        // The small window has no start button; it is hidden, then nulled on the copy.
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Reverses the fullscreen copy: pay state and pay-layout visibility are pulled back from
        // the player being left, then the cutoff listener is reinstalled here.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        XYVerticalVideoPlayer sampleCoverVideo = (XYVerticalVideoPlayer) gsyVideoPlayer;
        if (sampleCoverVideo != null) {
            this.isPay = sampleCoverVideo.isPay;
            this.isAlreadyPay = sampleCoverVideo.isAlreadyPay;
            this.price = sampleCoverVideo.price;
            this.isTouch = sampleCoverVideo.isTouch;
            this.contentType = sampleCoverVideo.contentType;
            this.contentId = sampleCoverVideo.contentId;
            pay_layout.setVisibility(sampleCoverVideo.pay_layout.getVisibility());
            setPayStatus(isPay, isAlreadyPay, price, contentType, contentId);
            setPayLogic();
        }
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    public SeekBar getProgress() {
        return mProgressBar;
    }


    /**
     * Fields are always updated, but the button text changes only when isPay is true and the
     * button is bound; for example, price "9.9" shows as "¥ 9.9".
     */
    public void setPayStatus(boolean isPay, boolean isAlreadyPay, String price, int contentType, String contentId) {
        this.isPay = isPay;
        this.isAlreadyPay = isAlreadyPay;
        this.price = price;
        this.contentType = contentType;
        this.contentId = contentId;
        if (isPay && video_pay_btn != null) {
            video_pay_btn.setText("\u00A5 " + price);
        }
    }

    public void setPaySuccessful() {
        // Clears the cutoff and touch block, hides the pay layout, resets the UI to normal, then
        // clicks the start button so the base click handling resumes playback.
        isPay = false;
        isAlreadyPay = true;
        pay_layout.setVisibility(GONE);
        isTouch = false;
        changeUiToNormal();
        getStartButton().performClick();
    }

    public void setVideoProgressListener(VideoProgressListener listener) {
        this.listener = listener;
    }

    public void setTouchCallBack(TouchCallBack touchCallBack) {
        this.touchCallBack = touchCallBack;
    }

    /**
     * setTouch receives surface touches while they are not blocked; setIsPayStyle is called each
     * time the cutoff check passes.
     */
    public interface TouchCallBack {
        void setTouch(MotionEvent event);

        void setIsPayStyle();
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // Hides the total-time label while preparing or when buffering starts; other states leave
        // it as it is.
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                mTvTotalTime.setVisibility(INVISIBLE);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                mTvTotalTime.setVisibility(INVISIBLE);
                break;
        }
    }

    public void setTitle(String title) {
        // Showing the top container here undoes the INVISIBLE state set in init.
        mTopContainer.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            // Only titles containing that red font tag are parsed as HTML; for example, "<font
            // color='red'>Live</font> Talk" shows styled text, while other titles show literally.
            if (title.contains("<font color='red'>")) {
                mTitleTextView.setText(Html.fromHtml(title));
            } else {
                mTitleTextView.setText(title);
            }
        } else {
            mTitleTextView.setText(title);
        }
    }


    public void setPlayTag(MediaType mediaType, String tag) {
        // The stored tag is the enum constant's name followed by tag.
        super.setPlayTag(mediaType.name() + tag);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
    }

    @Override
    public void onMediaPause() {
        // Pauses only while playing, while onMediaPlay resumes without checking state.
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            onVideoPause();
        }
    }

    @Override
    public void onMediaPlay() {
        onVideoResume();
    }



    @Override
    public void setViewShowState(View view, int visibility) {
        // Requests to hide the thumbnail layout through this method are dropped; only VISIBLE
        // passes. Hiding happens through the direct setVisibility in onSurfaceUpdated.
        if (view == mThumbImageViewLayout) {
            if (visibility != VISIBLE) {
                return;
            }
        }
        super.setViewShowState(view, visibility);
    }

    public void setPlayerImage(String url) {
        // Loads the audio cover image and shows its container.
        ImageLoaderUtils.load(0, getContext(), audioCoverImg, url);
        audioCoverView.setVisibility(VISIBLE);
    }

    public ImageView getmCoverImage() {
        return mCoverImage;
    }

    public void setmCoverImage(ImageView mCoverImage) {
        this.mCoverImage = mCoverImage;
    }

    public TextView getTvTotalTime() {
        return mTvTotalTime;
    }

    public void requestAudioFocus() {
    }
}
