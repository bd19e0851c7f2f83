/*
 * Turns the TV player into a radio player for a list of live entries, with a blurred cover and a
 * spinning thumbnail while an audio stream plays. init binds to and starts RadioPlayerService.
 * setUpLazy and setStateAndUi then push play state, previous/next availability, title and cover to
 * that service's notification, on site J only, and to an optional float listener. Notification
 * buttons come back through radioNotificationListener, which moves mRadioPlayPosition and either
 * hands the new index to OnRadioPlayListener or plays the entry itself. releaseVideos ends
 * playback, the binding and the service; an XYVideoManager, when set, replaces the inherited
 * manager.
 */
package com.dravator.basic.core.widget.media;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.IBinder;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.dravator.basic.common.utils.FastBlurTransformation;
import com.dravator.basic.common.utils.FastClickUtil;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.notification.AudioNotificationListener;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.utils.SiteUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class XYRadioPlayer extends XYTVPlayer {

    /**
     * Gets the notification's buttons once setUpLazy has registered it with the connected service.
     * prev and next change mRadioPlayPosition first, then give the new index to
     * OnRadioPlayListener if one is set, or else to playRadio, which checks its range. A fast
     * repeat click returns before the position changes.
     */
    private final AudioNotificationListener radioNotificationListener = new AudioNotificationListener() {
        @Override
        public void prev() {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            // Example: from position 0 this gives -1; a listener receives -1, and playRadio
            // returns without playing.
            mRadioPlayPosition--;
            if (mRadioPlayListener != null) {
                mRadioPlayListener.onPlay(mRadioPlayPosition);
            } else {
                playRadio();
            }
        }

        @Override
        public void playOrPause() {
            clickStartIcon();
        }

        @Override
        public void next() {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            mRadioPlayPosition++;
            if (mRadioPlayListener != null) {
                mRadioPlayListener.onPlay(mRadioPlayPosition);
            } else {
                playRadio();
            }
        }

        @Override
        public void detail() {
            // Scans up to 100 running tasks and moves to the front the first one whose top
            // activity belongs to this app's package.
            ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo taskInfo : tasks) {
                if (taskInfo.topActivity.getPackageName().equals(mContext.getPackageName())) {
                    activityManager.moveTaskToFront(taskInfo.id, 0);
                    break;
                }
            }
        }

        @Override
        public void close() {
            // When a float listener is set it handles teardown; otherwise this player releases
            // playback, the service binding and the service.
            if (mFloatPlayListener != null) {
                mFloatPlayListener.onClose();
            } else {
                releaseVideos();
            }
        }
    };

    private View translucentView;
    private ImageView ivThumbRotate;
    private ImageView ivThumbRotateCover;
    /**
     * Buffering retry timer created in setStateAndUi; disposed there when a settled state arrives,
     * and in release.
     */
    private Disposable mDisposable;
    /**
     * Built on the first masked cover load: one linear full turn every 15 s, repeated without end.
     */
    private ObjectAnimator rotateAnimator;
    private List<RTFLiveBean> mRadioPlayList = new ArrayList<>();
    /**
     * Index into mRadioPlayList, moved by prev/next without clamping; playRadio and enableNext
     * treat an index outside the list as nothing to play or no next entry.
     */
    private int mRadioPlayPosition;
    private OnRadioPlayListener mRadioPlayListener;
    private OnFloatPlayListener mFloatPlayListener;

    /**
     * When set, takes the place of the inherited manager in getGSYVideoManager, releaseVideos and
     * changMuteState.
     */
    private XYVideoManager videoManager;

    /**
     * Stays null until onServiceConnected runs and again after a disconnect, so every use checks
     * it first.
     */
    private RadioPlayerService radioService;
    private ServiceConnection connection;
    private boolean isBound = false;

    /**
     * isBound guards unbindService in releaseVideos. It is set from the bindService result, and
     * onServiceDisconnected clears radioService but leaves the flag, since the binding remains.
     */
    private void initRadioConnection() {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The binder must be a RadioPlayerService.RadioPlayerBinder. This local shadows
                // the field, so the field is written through XYRadioPlayer.this.
                RadioPlayerService.RadioPlayerBinder radioService = (RadioPlayerService.RadioPlayerBinder) service;
                XYRadioPlayer.this.radioService = radioService.getService();
                isBound = true;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                XYRadioPlayer.this.radioService = null;
            }
        };
    }

    /**
     * Lets the host choose what to play for the index produced by the notification's prev/next
     * buttons.
     */
    public interface OnRadioPlayListener {
        void onPlay(int position);
    }

    /**
     * Mirrors the notification's state to a floating player and takes over the close action.
     */
    public interface OnFloatPlayListener {
        void onPlay(boolean isPlaying, boolean hasLast, boolean hasNext, String title, String coverUrl);

        void onClose();
    }


    public XYRadioPlayer(Context context) {
        super(context);
    }

    public XYRadioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public XYRadioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * The top bar gets its background shape only in fullscreen and is transparent otherwise.
     * bindService plus startService makes the service both bound and started, so releaseVideos
     * both unbinds it and stops it.
     */
    public void init(Context context) {
        super.init(context);
        if (mTopContainer != null) {
            if (isIfCurrentIsFullscreen()) {
                mTopContainer.setBackgroundResource(R.drawable.shape_video_player_top);
            } else {
                mTopContainer.setBackgroundResource(android.R.color.transparent);
            }

        }
        translucentView = findViewById(R.id.v_translucent);
        ivThumbRotate = findViewById(R.id.iv_thumb_rotate);
        ivThumbRotateCover = findViewById(R.id.iv_thumb_rotate_cover);
        if (ivVoice != null) {
            ivVoice.setOnClickListener(this::onVoiceIconClick);
        }
        initRadioConnection();
        Intent intent = new Intent(context, RadioPlayerService.class);
        // 绑定服务
        isBound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        context.startService(intent);
    }

    /**
     * The exact opposite of isRadioNotify, so on any site only one of the inherited notification
     * and the service notification is active.
     */
    @Override
    public boolean isNotify() {
        return !SiteUtil.isSiteJ();
    }

    private boolean isRadioNotify() {
        return SiteUtil.isSiteJ();
    }

    /**
     * The mask and spinning thumbnail appear only for audio that has a non-empty original URL.
     */
    private boolean isShowMask() {
        return isAudio() && !TextUtils.isEmpty(mOriginUrl);
    }

    @Override
    public void loadCoverImage(String url, int res) {
        super.loadCoverImage(url, res);
        if (isShowMask()) {
            translucentView.setVisibility(View.VISIBLE);
            ivThumbRotate.setVisibility(View.VISIBLE);
            ivThumbRotateCover.setVisibility(View.VISIBLE);
            // An existing animator is cancelled so that the next PLAYING state in setStateAndUi
            // starts it again from 0°; the first masked load builds it instead.
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            } else {
                rotateAnimator = ObjectAnimator.ofFloat(ivThumbRotate, "rotation", 0, 360);
                rotateAnimator.setDuration(15000);
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
            }
            // The main cover shows a blurred copy with factor 0.08 while the rotating thumb shows
            // the sharp image; frame(0L) takes the first frame if the URL points to a video.
            Glide.with(mContext)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new FastBlurTransformation(0.08f, url)))
                    .into(getmCoverImage());
            Glide.with(mContext)
                    .load(url)
                    .placeholder(mDefaultRes)
                    .frame(0L)
                    .error(mDefaultRes)
                    .into(ivThumbRotate);
        } else {
            translucentView.setVisibility(View.GONE);
            ivThumbRotate.setVisibility(View.GONE);
            ivThumbRotateCover.setVisibility(View.GONE);
            if (rotateAnimator != null) {
                rotateAnimator.cancel();
            }
        }
    }

    void onVoiceIconClick(View view) {
        changMuteState(getVoiceIcon());
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        // The custom manager is given the application context again on every call, before it is
        // returned.
        if (videoManager != null) {
            videoManager.initContext(getContext().getApplicationContext());
            return videoManager;
        }
        return super.getGSYVideoManager();
    }

    public void setVideoManager(XYVideoManager videoManager) {
        this.videoManager = videoManager;
    }

    @Override
    public void release() {
        super.release();
        // Besides the inherited release, this stops the rotation and disposes any buffering retry
        // timer.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void releaseVideos() {
        // With a custom manager, only that manager is released and the inherited notification
        // removed. isBound makes the unbind happen once, while stopService runs on every call.
        if (videoManager != null) {
            videoManager.releaseMediaPlayer();
            removeNotification();
        } else {
            super.releaseVideos();
        }
        if (isBound) {
            // The service may already have disconnected, so its notification is removed only while
            // a reference is still held.
            if (radioService != null) {
                radioService.removeNotification();
            }
            mContext.unbindService(connection);
            isBound = false;
        }
        Intent intent = new Intent(mContext, RadioPlayerService.class);
        mContext.stopService(intent);
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
        getGSYVideoManager().setPlayTag("XYRadioPlayer");
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // Runs only after super has updated the UI. The rotation, notification and retry-timer
        // steps below are independent of one another.
        if (isShowMask() && rotateAnimator != null) {
            // PLAYING starts the animator the first time and otherwise resumes it, since a paused
            // animator still counts as running. PAUSE pauses a running animator so the angle is
            // kept. Any other state cancels it, so the next PLAYING starts a fresh turn from 0°.
            switch (state) {
                case CURRENT_STATE_PLAYING:
                    if (!rotateAnimator.isRunning()) {
                        rotateAnimator.start();
                    } else {
                        rotateAnimator.resume();
                    }
                    break;
                case CURRENT_STATE_PAUSE:
                    if (rotateAnimator.isStarted() && rotateAnimator.isRunning()) {
                        rotateAnimator.pause();
                    } else {
                        rotateAnimator.cancel();
                    }
                    break;
                default:
                    rotateAnimator.cancel();
                    break;
            }
        }
        // PREPAREING is reported as playing, so the notification shows the playing state before
        // audio begins. States not listed, such as buffering or NORMAL, leave the notification as
        // it was.
        switch (state) {
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PREPAREING:
                setRadioNotification(true);
                break;
            case CURRENT_STATE_PAUSE:
            case CURRENT_STATE_ERROR:
                setRadioNotification(false);
                break;
        }
        // Any earlier timer is disposed before a new one starts, so only one runs at a time. It
        // stops on PLAYING, ERROR, NORMAL or AUTO_COMPLETE; a PAUSE leaves it ticking.
        if (state == CURRENT_STATE_PLAYING_BUFFERING_START) {
            // The retry subscription is observed on the main thread, so onRetryTick can call the
            // player directly.
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
                mDisposable = null;
            }
            // while buffering, pause and resume playback every 3 seconds
            mDisposable = Observable.interval(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onRetryTick, XYRadioPlayer::logRetryError);
        } else if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_ERROR
                || state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE) {
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
                mDisposable = null;
            }
            // ERROR also resets the inherited mPauseBeforePrepared flag, so it does not carry over
            // to the next attempt.
            if (state == CURRENT_STATE_ERROR) {
                mPauseBeforePrepared = false;
            }
        }
    }

    /**
     * Builds the same values as setUpLazy, but with the real play state and without registering
     * the audio listener again; an empty title falls back to the highlight string.
     */
    private void setRadioNotification(boolean isPlaying) {
        boolean hasLast = enablePrev();
        boolean hasNext = enableNext();
        String myTitle = TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle;
        String coverOriginUrl = getmCoverOriginUrl();
        if (isRadioNotify()) {
            if (radioService != null) {
                radioService.setNotification(isPlaying, hasLast, hasNext, myTitle, coverOriginUrl);
            }
        }
        if (mFloatPlayListener != null) {
            mFloatPlayListener.onPlay(isPlaying, hasLast, hasNext, myTitle, coverOriginUrl);
        }
    }

    /**
     * The tick count is ignored; each tick pauses and then at once resumes playback.
     */
    void onRetryTick(Long aLong) {
        onVideoPause();
        onVideoResume();
    }

    /**
     * As a static method reference, this error handler holds no player instance; only the
     * throwable's message is logged.
     */
    static void logRetryError(Throwable throwable) {
        Logger.e("XYRadioPlayer retry interval error: " + throwable.getMessage());
    }

    /**
     * Only titles that contain this exact red font tag are parsed as HTML; any other text,
     * including null or empty, is set as plain text, and super.setTitle is not called.
     */
    @Override
    public void setTitle(String title) {
        if (TextUtils.isEmpty(title) || !title.contains("<font color='red'>")) {
            mTitleTextView.setText(title);
        } else {
            mTitleTextView.setText(Html.fromHtml(title));
        }
    }

    /**
     * Keeps the caller's list itself, not a copy; null is accepted and treated as an empty list by
     * playRadio and enableNext.
     */
    public void setRadioPlayList(List<RTFLiveBean> mRadioPlayList) {
        this.mRadioPlayList = mRadioPlayList;
    }

    /**
     * Not range-checked here; playRadio checks the index when it is used.
     */
    public void setRadioPlayPosition(int mRadioPlayPosition) {
        this.mRadioPlayPosition = mRadioPlayPosition;
    }

    /**
     * Example: with 3 entries at position 2, next moves the index to 3, which fails the range
     * check, so nothing plays.
     */
    private void playRadio() {
        if (mRadioPlayList == null || mRadioPlayList.isEmpty()) {
            return;
        }
        if (mRadioPlayPosition < 0 || mRadioPlayPosition >= mRadioPlayList.size()) {
            return;
        }
        RTFLiveBean liveBean = mRadioPlayList.get(mRadioPlayPosition);
        // Goes through the overridden setUpLazy, so the notification and float listener are
        // updated before the stream is prepared; startPlayLogic then starts playback.
        setUpLazy(liveBean.getUrl(), false, null, null, liveBean.getChannelName());
        startPlayLogic();
    }

    /**
     * Unlike the notification's next, this always plays locally and never calls
     * OnRadioPlayListener.
     */
    public void playNextRadio() {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        mRadioPlayPosition++;
        playRadio();
    }

    public void playPrevRadio() {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        mRadioPlayPosition--;
        playRadio();
    }

    /**
     * Example: with 3 entries, position 1 gives 1 < 2, so true; position 2 gives false.
     */
    public boolean enableNext() {
        return mRadioPlayList != null && !mRadioPlayList.isEmpty() && mRadioPlayPosition < mRadioPlayList.size() - 1;
    }

    /**
     * Does not look at the list, so any position above 0 counts, including one past the end.
     */
    public boolean enablePrev() {
        return mRadioPlayPosition > 0;
    }


    /**
     * The notification is shown as playing before super prepares the stream, and this is where the
     * service receives radioNotificationListener. If the service has not connected yet, both are
     * skipped, and the service is updated only by later state changes through
     * setRadioNotification.
     */
    @Override
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData,
                             String title) {
        boolean hasLast = enablePrev();
        boolean hasNext = enableNext();
        String myTitle = TextUtils.isEmpty(title) ? mContext.getString(R.string.highlight) : title;
        String coverOriginUrl = getmCoverOriginUrl();
        if (isRadioNotify()) {
            if (radioService != null) {
                radioService.setAudioListener(radioNotificationListener);
                radioService.setNotification(true, hasLast, hasNext, myTitle, coverOriginUrl);
            }
        }
        if (mFloatPlayListener != null) {
            mFloatPlayListener.onPlay(true, hasLast, hasNext, myTitle, coverOriginUrl);
        }
        return super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    /**
     * Without a custom manager a tap does nothing; with one, the icon shows the state after the
     * toggle.
     */
    @Override
    public void changMuteState(ImageView vi) {
        if (videoManager != null) {
            if (videoManager.isNeedMute()) {
                vi.setImageResource(R.mipmap.ic_voice_white);
                videoManager.setNeedMute(false);
            } else {
                vi.setImageResource(R.mipmap.ic_mute_white);
                videoManager.setNeedMute(true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_radio_player;
    }

    /**
     * Handles only volume drags; seek and brightness changes are dropped. Example: with a maximum
     * of 15 and a width of 1080, a deltaY of -120 becomes 120, deltaV = (int)(15*120*3/1080) = 5,
     * and the shown percent adds 120*300/1080 ≈ 33 to the starting level.
     */
    @Override
    public void touchSurfaceMove(float deltaX, float deltaY, float y) {
        if (getActivityContext() != null) {
            int width = CommonUtil.getCurrentScreenLand((Activity) getActivityContext()) ? mScreenWidth : mScreenHeight;
            if (mChangeVolume) {
                deltaY = -deltaY;
                float max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int deltaV = (int) (max * deltaY * 3 / width);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaV, 0);
                //dialog中显示百分比
                int volumePercent = (int) (mGestureDownVolume * 100 / max + deltaY * 3 * 100 / width);
                showVolumeDialog(-deltaY, volumePercent);
            }
        }
    }

    /**
     * Sets the gesture mode for a drag and never chooses seeking. cancelTouchFlagForVolume is true
     * when the touch-down point lies farther than mSeekEndOffset from the bottom of the screen;
     * nearer the bottom, the drag sets mShowVKey instead. Brightness is chosen only on the first
     * move and only for a touch in the left half. With no activity context, width stays 0, so
     * brightness is not chosen.
     */
    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        int width = 0;
        if (getActivityContext() != null) {
            width = CommonUtil.getCurrentScreenLand((Activity) getActivityContext()) ? mScreenHeight : mScreenWidth;
        }

        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            cancelProgressTimer();
            if (absDeltaY > mThreshold) {
                boolean cancelTouchFlagForVolume = mDownY - CommonUtil.getScreenHeight(getContext()) < -mSeekEndOffset
                        || mDownY - CommonUtil.getScreenHeight(getContext()) > mSeekEndOffset;
                if (mFirstTouch) {
                    mBrightness = (mDownX < width * 0.5f) && cancelTouchFlagForVolume;
                    mFirstTouch = false;
                }
                if (!mBrightness) {
                    mChangeVolume = cancelTouchFlagForVolume;
                    mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                }
                mShowVKey = !cancelTouchFlagForVolume;
            }
        }
    }

    @Override
    public void hideFullUi() {
        // On site N this call never hides the full-screen controls.
        if (!SiteUtil.isSiteN()) {
            super.hideFullUi();
        }
    }

    public void setFloatPlayListener(OnFloatPlayListener mFloatPlayListener) {
        this.mFloatPlayListener = mFloatPlayListener;
    }

    public void setRadioPlayListener(OnRadioPlayListener mRadioPlayListener) {
        this.mRadioPlayListener = mRadioPlayListener;
    }
}
