/*
 * Video player view that extends the library's standard player so live streams and on-demand
 * videos behave differently, and that can remember playback position. setUp and
 * callChangeLiveState set the isLiveAddress flag, and the visibility, progress-timer and touch
 * overrides read it to hide time labels and the seek bar and to block seeking on live streams.
 * When memoryProgress is on, pause, seek and completion save the position through the shared
 * VideoProgressMemoryManager cache keyed by mOriginUrl, and startAfterPrepared reads it back to
 * resume. Full-screen entry copies the live and full-screen flags to the new player instance, tags
 * its container with an id, and may pad it for a notch once the container has been laid out.
 */
package com.dravator.gsyplayer;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.gsyplayer.progress.memory.VideoProgressMemoryManager;
import com.dravator.gsyplayer.progress.point.VideoProgress;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

public class LiveGSYVideoPlayer extends StandardGSYVideoPlayer {
    //是否显示全屏状态下的右上角图标
    protected boolean isShowRightIconForFullWindow = false;

    /**
     * Read only in init to choose title visibility; no setter here changes it.
     */
    private boolean isShowTitleForSmallWindow = false;
    /**
     * Turns on saving and restoring the playback position per mOriginUrl in
     * VideoProgressMemoryManager.
     */
    private boolean memoryProgress;

    /**
     * When false, onError still runs the base error handling but shows no toast.
     */
    private boolean isShowErrTip = true;

    //mTopContainer是否显示
    private boolean isShowTopContainer = false;

    //标题右边的图标
    protected ImageView mRightImageView;

    /**
     * True for streams treated as live; hides time and progress views and turns off seeking, the
     * progress dialog and the progress timer.
     */
    protected boolean isLiveAddress;

    /**
     * Kept so startWindowFullscreen can attach the same listener to the full-screen instance's
     * right icon.
     */
    protected View.OnClickListener mRightMoreListener;

    //是否为缩小窗口播放
    private boolean isSmallerWindowForJJRB = false;

    //是否为全屏播放
    private boolean isFullScreenPlay = false;

    /**
     * Hook called from onPrepared with getDuration(); empty here so subclasses can receive the
     * duration.
     */
    public void callVideoDuration(long duration) {
    }

    /**
     * Hook checked by resolveFullVideoShow; a subclass can return false to skip the notch padding.
     */
    public boolean shouldResolveOppoNotch() {
        return true;
    }

    public LiveGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }


    public LiveGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveGSYVideoPlayer(Context context) {
        super(context);
    }

    /**
     * Id given to the full-screen FrameLayout so onVideoSizeChanged can find that container again.
     */
    private int getFullScreenPlayerContainerId(){
        return R.id.gsy_player_full_screen_container;
    }

    /**
     * True only when an active network exists and reports both available and connected; a missing
     * ConnectivityManager counts as offline.
     */
    public static boolean hasInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isAvailable() && ni.isConnected();
    }

    /**
     * Finds this app's process among running processes by package name and reports whether its
     * importance is foreground; a null or empty list, or no match, gives false.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo task : tasks) {
            if (task.processName.equals(context.getPackageName())) {
                return task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * Adds top or left padding equal to the status-bar height to the full-screen player when the
     * system feature named below is present, so the video is not drawn under a notch.
     */
    private void resolveOppoNotch(final Context context, final GSYBaseVideoPlayer videoPlayer, final FrameLayout mFullContainer) {
        // Read before the listener is registered, so it reflects the video size known at this
        // moment.
        final boolean isVertical = isVerticalFullByVideoSize();
        boolean hasNotchInScreen = false;
        // 是否有刘海屏
        try {
            PackageManager pm = context.getPackageManager();
            // Any exception here leaves hasNotchInScreen false, so no padding is applied.
            hasNotchInScreen = pm.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (hasNotchInScreen && mFullContainer != null) {
            // The container's screen position is only valid after layout, so the check waits for a
            // global layout pass.
            mFullContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on the first callback so the padding is set once rather than on
                    // every later layout.
                    mFullContainer.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
                    int[] location = new int[2];
                    mFullContainer.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                    // Padding is added only when the container sits within 70 px of the top-left
                    // corner of the screen; a container already offset further keeps its padding.
                    if (x <= 70 && y <= 70) {
                        int statusBarH = getStatusBarHeight(mContext);
                        // Vertical full screen pads the top; horizontal pads the left edge, e.g. a
                        // 38 px status bar gives setPadding(38, 0, 0, 0).
                        if (isVertical) {
                            //竖屏全屏
                            videoPlayer.setPadding(0, statusBarH, 0, 0);
                        } else {
                            videoPlayer.setPadding(statusBarH, 0, 0, 0);
                        }
                    }
                }
            });
        }
    }

    @SuppressLint("PrivateApi")
    public int getStatusBarHeight(Context context) {
        // Fallback returned when any step of the reflection or resource lookup throws.
        int result = 38;
        int resId = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            resId = Integer.parseInt(field.get(o).toString());
            result = context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * mRightImageView is set in init, so this must be called after the view has been inflated.
     */
    public void addRightMoreListener(View.OnClickListener listener){
        mRightMoreListener = listener;
        mRightImageView.setOnClickListener(listener);
    }

    @Override
    public void addTextureView() {
        mTextureView = new CustomRenderView();
        mTextureView.addView(getContext(), mTextureViewContainer, mRotate, this,
                this, mEffectFilter, mMatrixGL, mRenderer, mMode);
    }

    /**
     * Switches live mode at run time and refreshes the time and progress views; startProgressTimer
     * returns at once when the new mode is live.
     */
    public void callChangeLiveState(boolean isLiveAddress) {
        this.isLiveAddress = isLiveAddress;
        setProgressAndTimeShowState(this, isLiveAddress);
        startProgressTimer();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        // Keeps the thumbnail layer visible behind the error UI.
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // The top bar is made INVISIBLE rather than GONE so layout space stays reserved;
        // small-window mode hides it regardless of isShowTopContainer.
        if (isShowTopContainer) {
            setViewShowState(mTopContainer, View.VISIBLE);
        } else {
            setViewShowState(mTopContainer, View.INVISIBLE);
        }
        if (isSmallerWindowForJJRB) {
            setViewShowState(mTopContainer, View.INVISIBLE);
        }
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        // In small-window mode the controls stay hidden in both paused and playing states.
        if (isSmallerWindowForJJRB) {
            setViewShowState(mTopContainer, View.INVISIBLE);
            setViewShowState(mBottomContainer, View.INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (isSmallerWindowForJJRB) {
            setViewShowState(mTopContainer, View.INVISIBLE);
            setViewShowState(mBottomContainer, View.INVISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // The bottom bar is hidden while preparing; it is shown again through setViewShowState,
        // which reapplies the live-mode rules.
        setViewShowState(mBottomContainer, View.INVISIBLE);
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        LiveGSYVideoPlayer sf = (LiveGSYVideoPlayer) from;
        LiveGSYVideoPlayer st = (LiveGSYVideoPlayer) to;
        // Only these three flags are copied here; the other flags of this class are not
        // transferred by this method.
        st.isShowRightIconForFullWindow = sf.isShowRightIconForFullWindow;
        st.isLiveAddress = sf.isLiveAddress;
        st.isFullScreenPlay = sf.isFullScreenPlay;
    }

    public ViewGroup getBottomContainer() {
        return mBottomContainer;
    }

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.noah_gsy_ic_video_enlarge;
    }

    @Override
    public int getLayoutId() {
        return R.layout.noah_gsy_video_layout;
    }

    public ImageView getRightShareIcon() {
        return mRightImageView;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.noah_gsy_ic_video_shrink;
    }

    public ViewGroup getTopContainer() {
        return mTopContainer;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mRightImageView = (ImageView) findViewById(R.id.imageViewRight);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 ||
                        mCurrentState == CURRENT_STATE_NORMAL ||
                        mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // The fullscreen button always enters full screen with action bar and status bar hidden,
        // rather than toggling.
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startWindowFullscreen(mContext, true, true);
            }
        });
        // The top bar starts GONE; changeUiToNormal later switches between VISIBLE and INVISIBLE.
        mTopContainer.setVisibility(GONE);
        if (isShowTitleForSmallWindow) {
            getTitleTextView().setVisibility(View.VISIBLE);
        } else {
            getTitleTextView().setVisibility(View.INVISIBLE);
        }
    }

    public boolean isFullScreenPlay() {
        return isFullScreenPlay;
    }

    public boolean isLiveAddress() {
        return isLiveAddress;
    }

    @Override
    public boolean isLockLandByAutoFullSize() {
        boolean lock = mLockLand;
        if (isAutoFullWithSize()) {
            lock = !isVerticalVideo();
        }
        return lock;
    }

    /**
     * 是否存储进度
     */
    public boolean isMemoryProgress() {
        return memoryProgress;
    }

    public void isShowErrTip(boolean isShowErrTip) {
        this.isShowErrTip = isShowErrTip;
    }

    @Override
    public boolean isShowNetConfirm() {
        if (GSYWifiTipsManager.tipsEnabled) {
            return super.isShowNetConfirm() && !GSYWifiTipsManager.allowMobileData;
        } else {
            return super.isShowNetConfirm();
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (memoryProgress) {
            if (!TextUtils.isEmpty(mOriginUrl)) {
                VideoProgressMemoryManager manager = VideoProgressMemoryManager.getInstance();
                manager.cache.remove(manager.getFileName(mOriginUrl));
            }
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (isSmallerWindowForJJRB) {
            super.touchDoubleUp(e);
        } else {
            super.onClickUiToggle(e);
        }
    }

    @Override
    public void onCompletion() {
        // Saves before super.onCompletion, while the current position can still be read; a
        // position of 0 is not saved.
        if (memoryProgress) {
            if (!TextUtils.isEmpty(mOriginUrl) && getCurrentPositionWhenPlaying() > 0) {
                VideoProgressMemoryManager.getInstance().saveProgress(getCurrentPositionWhenPlaying(), mOriginUrl);
            }
        }
        super.onCompletion();
    }

    @Override
    public void onError(int what, int extra) {
        // Toast choice order: no connection first, then an empty mUrl, then a generic playback
        // failure.
        super.onError(what, extra);
        if (isShowErrTip) {
            if (!hasInternet(getContext())) {
                Toast.makeText(getContext(), R.string.noah_gsy_video_current_net_error, Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(mUrl)) {
                Toast.makeText(getContext(), R.string.noah_gsy_video_empty_url_tips, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), R.string.noah_gsy_video_play_fail_tips, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onGankAudio() {
        super.onGankAudio();
        Context context = getContext();
        if (context != null && isAppForeground(context)) {
            onVideoResume();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        callVideoDuration(getDuration());
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        if (memoryProgress) {
            if (!TextUtils.isEmpty(mOriginUrl)) {
                VideoProgressMemoryManager.getInstance().saveProgress(getCurrentPositionWhenPlaying(), mOriginUrl);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        if (memoryProgress) {
            if (!TextUtils.isEmpty(mOriginUrl)) {
                VideoProgressMemoryManager.getInstance().saveProgress(getCurrentPositionWhenPlaying(), mOriginUrl);
            }
        }
    }

    @Override
    public void onVideoSizeChanged() {
        super.onVideoSizeChanged();
        if (getCurrentVideoWidth() == 0 || getCurrentVideoHeight() == 0) {
            return;
        }
        checkAutoFullSizeWhenFull();
        if (isIfCurrentIsFullscreen()) {
            mFullscreenButton.setImageResource(getShrinkImageRes());
            // In full-screen-play mode resolveFullVideoShow skipped the notch step, so it runs
            // here once the size, and therefore vertical or horizontal, is known.
            if (isFullScreenPlay) {
                // The container is found through the activity content view using the id assigned
                // in resolveFullVideoShow, then the player inside it by getFullId().
                ViewGroup vp = (ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
                final FrameLayout mFullContainer = vp.findViewById(getFullScreenPlayerContainerId());
                if (mFullContainer != null) {
                    GSYBaseVideoPlayer gsyBaseVideoPlayer = mFullContainer.findViewById(getFullId());
                    if (gsyBaseVideoPlayer != null) {
                        resolveOppoNotch(mContext, gsyBaseVideoPlayer, mFullContainer);
                    }
                }
            }
        } else {
            mFullscreenButton.setImageResource(getEnlargeImageRes());
        }
    }

    @Override
    public void resolveFullVideoShow(final Context context, final GSYBaseVideoPlayer gsyBaseVideoPlayer, FrameLayout frameLayout) {
        super.resolveFullVideoShow(context, gsyBaseVideoPlayer, frameLayout);
        frameLayout.setId(getFullScreenPlayerContainerId());

        if (!isFullScreenPlay && shouldResolveOppoNotch()) {
            resolveOppoNotch(context, gsyBaseVideoPlayer, frameLayout);
        }
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Closes the full-screen player's seek, volume and brightness dialogs before the base
        // class returns to the inline view.
        if (gsyVideoPlayer != null) {
            LiveGSYVideoPlayer liveGSYVideoPlayer = (LiveGSYVideoPlayer) gsyVideoPlayer;
            liveGSYVideoPlayer.dismissProgressDialog();
            liveGSYVideoPlayer.dismissVolumeDialog();
            liveGSYVideoPlayer.dismissBrightnessDialog();
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    public void setFullScreenPlay(boolean isFullScreenPlay) {
        this.isFullScreenPlay = isFullScreenPlay;
    }

    public void setLiveAddress(boolean liveAddress) {
        isLiveAddress = liveAddress;
    }

    /**
     * 是否存储进度
     */
    public void setMemoryProgress(boolean memoryProgress) {
        this.memoryProgress = memoryProgress;
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        mTotalTimeTextView.setText("/" + CommonUtil.stringForTime(totalTime));
    }

    /**
     * Takes the target player as a parameter so the same rule can be applied to the full-screen
     * instance; live hides the current time, total time and seek bar, on-demand shows them.
     */
    public void setProgressAndTimeShowState(LiveGSYVideoPlayer gsyVideoPlayer, boolean mLiveAddress) {
        if (mLiveAddress) {
            gsyVideoPlayer.mCurrentTimeTextView.setVisibility(View.INVISIBLE);
            gsyVideoPlayer.mTotalTimeTextView.setVisibility(View.INVISIBLE);
            gsyVideoPlayer.mProgressBar.setVisibility(View.INVISIBLE);
        } else {
            gsyVideoPlayer.mCurrentTimeTextView.setVisibility(View.VISIBLE);
            gsyVideoPlayer.mTotalTimeTextView.setVisibility(View.VISIBLE);
            gsyVideoPlayer.mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public void setShowRightIcon(boolean showRightIcon) {
        isShowRightIconForFullWindow = showRightIcon;
    }

    public void setShowTopContainer(boolean showTopContainer) {
        isShowTopContainer = showTopContainer;
    }

    /**
     * 设置为小窗播放
     */
    public void setSmallerWindowForJJRB(boolean smallerWindowForJJRB) {
        isSmallerWindowForJJRB = smallerWindowForJJRB;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        if (TextUtils.isEmpty(url)) return false;
        if (super.setUp(url, cacheWithPlay, cachePath, title)) {
            if (mUrl.contains(".m3u8") || mUrl.contains(".M3U8") ||
                    mUrl.startsWith("rtmp") || mUrl.startsWith("RTMP") ||
                    mUrl.startsWith("rtsp") || mUrl.startsWith("RTSP")) {
                isLiveAddress = true;
            } else {
                isLiveAddress = false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == mBottomContainer && visibility == VISIBLE) {
            setProgressAndTimeShowState(this, isLiveAddress);
        }

        // In live mode a request to show the thin bottom progress bar sets it to GONE instead.
        if (view == mBottomProgressBar && visibility == VISIBLE && isLiveAddress) {
            mBottomProgressBar.setVisibility(GONE);
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        // Live streams cannot be seeked, so the seek-position dialog is never shown for them.
        if (isLiveAddress) {
            return;
        }
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    /**
     * 显示 Wifi 确定窗口
     */
    @Override
    public void showWifiDialog() {
        // With no network at all the dialog is skipped and playback starts directly, leaving the
        // failure to the player's normal error path.
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext());
        builder.setMessage(getResources().getString(com.shuyu.gsyvideoplayer.R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(com.shuyu.gsyvideoplayer.R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Recorded in a static flag so isShowNetConfirm stops asking for the rest of the
                // process.
                GSYWifiTipsManager.allowMobileData = true;
                dialog.dismiss();
                startPlayLogic();
            }
        });
        builder.setNegativeButton(getResources().getString(com.shuyu.gsyvideoplayer.R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    @Override
    public void startAfterPrepared() {
        // Restores the saved position before the base class starts playback so the seek target is
        // in place first.
        if (memoryProgress) {
            VideoProgressMemoryManager manager = VideoProgressMemoryManager.getInstance();
            VideoProgress record = (VideoProgress) manager.cache.get(manager.getFileName(mOriginUrl));
            long recordTime = record == null ? 0L : record.position;
            // 记录的进度未达到时长的 90% 时从记录处继续播放，否则清除记录
            if (recordTime > 0 && getDuration() > 0 && recordTime < getDuration() * 0.9f) {
                VideoProgress seekRecord = (VideoProgress) manager.cache.get(manager.getFileName(mOriginUrl));
                setSeekOnStart(seekRecord != null ? seekRecord.position : 0L);
            } else {
                manager.cache.remove(manager.getFileName(mOriginUrl));
            }
        }
        super.startAfterPrepared();
    }

    @Override
    public void startButtonLogic() {
        // In full-screen-play mode each start also opens the full-screen window.
        super.startButtonLogic();
        if (isFullScreenPlay) {
            startWindowFullscreen(mContext, true, true);
        }
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        if (isFullScreenPlay) {
            startWindowFullscreen(mContext, true, true);
        }
    }

    public void startPlayLogicJudgeWifi() {
        // Starts through the base start-icon click path rather than calling startPlayLogic
        // directly.
        clickStartIcon();
    }

    @Override
    public void startProgressTimer() {
        // No progress updates are scheduled for live streams, where there is no meaningful
        // position or duration.
        if (isLiveAddress) return;
        super.startProgressTimer();
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The start button is made unclickable while the full-screen window is being built and is
        // re-enabled afterwards.
        if (mStartButton != null) {
            mStartButton.setClickable(false);
        }
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        // The cast runs before the null check, so a null result passes through and the block below
        // is skipped.
        LiveGSYVideoPlayer liveGSYVideoPlayer = (LiveGSYVideoPlayer) gsyBaseVideoPlayer;
        if (gsyBaseVideoPlayer != null) {
            // The right icon is shown only if the copied flag is set and the new instance is in
            // full screen; it gets this inline player's stored listener.
            if (liveGSYVideoPlayer.isShowRightIconForFullWindow) {
                if (liveGSYVideoPlayer.mIfCurrentIsFullscreen) {
                    if (liveGSYVideoPlayer.mRightImageView != null) {
                        liveGSYVideoPlayer.mRightImageView.setVisibility(VISIBLE);
                        if (mRightMoreListener != null) {
                            liveGSYVideoPlayer.mRightImageView.setOnClickListener(mRightMoreListener);
                        }
                    }

                }
            }
            liveGSYVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
            liveGSYVideoPlayer.getTitleTextView().setText(mTitle);
            // Applies this player's live flag to the full-screen instance's time and progress
            // views.
            setProgressAndTimeShowState(liveGSYVideoPlayer, isLiveAddress);
        }

        if (mStartButton != null) {
            mStartButton.setClickable(true);
        }

        return gsyBaseVideoPlayer;
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
        // In small-window mode double taps are ignored; onClickUiToggle calls super.touchDoubleUp
        // directly, so single taps still reach the base double-tap handling.
        if (isSmallerWindowForJJRB) {
            return;
        }
        super.touchDoubleUp(e);
    }

    @Override
    public void touchSurfaceMove(float deltaX, float deltaY, float y) {
        // mChangePosition is set when a horizontal drag is treated as a seek; for live streams
        // such drags are dropped in both move and release.
        if (isLiveAddress && mChangePosition) {
            return;
        }
        super.touchSurfaceMove(deltaX, deltaY, y);
    }

    @Override
    public void touchSurfaceUp() {
        if (isLiveAddress && mChangePosition) {
            return;
        }
        super.touchSurfaceUp();
    }

    @Override
    public void updateStartImage() {
        // Only the playing state uses the play-button selector; the error state and every other
        // state use the small play icon.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.noah_gsy_selector_video_play_button);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.noah_gsy_ic_player_small_play);
            } else {
                imageView.setImageResource(R.drawable.noah_gsy_ic_player_small_play);
            }
        }
    }

}
