// Stand-in for GSYVideoPlayer (not served here): full screen for a player view: a copy of the player laid over the activity's content, and back again.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    protected boolean mActionBar = false;
    protected boolean mStatusBar = false;
    /**
     * This flag is kept and copied here, but no code reads it for an animation. The library
     * animates the switch to and from full screen when it is true.
     */
    protected boolean mShowFullAnimation = true;
    protected boolean mAutoFullWithSize = false;
    protected boolean mRotateViewAuto = true;
    protected boolean mRotateWithSystem = true;
    private static final int NO_ORIENTATION = Integer.MIN_VALUE;
    private int mOrientationBeforeFull = NO_ORIENTATION;
    protected boolean mLockLand = false;
    protected boolean mFullHideActionBar;
    protected boolean mFullHideStatusBar;
    protected int mSystemUiVisibility;
    protected View.OnClickListener mBackFromFullScreenListener;
    protected GSYBaseVideoPlayer mSmallPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Leaves full screen if shown; true when it was. */
    protected abstract boolean backFromFull(Context context);

    protected ViewGroup getViewGroup() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    /** Puts a full-screen copy of this player over the content, its back mark shown, and hands playback to it. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        mSystemUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);
        if (mHideKey) CommonUtil.hideNavKey(context);
        mActionBar = actionBar;
        mStatusBar = statusBar;
        ViewGroup vp = getViewGroup();
        if (vp == null) return null;
        View old = vp.findViewById(getFullId());
        if (old != null) vp.removeView(old);
        cancelProgressTimer();
        cancelDismissControlViewTimer();
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) mTextureViewContainer.removeAllViews();
        try {
            GSYBaseVideoPlayer full = getClass().getConstructor(Context.class, Boolean.class).newInstance(getActivityContext(), true);
            full.setId(getFullId());
            full.setIfCurrentIsFullscreen(true);
            full.mSmallPlayer = this;
            if (full.mBackButton != null) full.mBackButton.setVisibility(VISIBLE);
            FrameLayout frame = new FrameLayout(context);
            frame.setBackgroundColor(0xff000000);
            vp.addView(frame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            resolveFullVideoShow(context, full, frame);
            cloneParams(this, full);
            full.addTextureView();
            full.setStateAndUi(mCurrentState);
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(full);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
            mIfCurrentIsFullscreen = true;
            return full;
        } catch (ReflectiveOperationException e) {
            // The library catches this failure, logs it and returns null; this stub throws
            // instead.
            throw new IllegalStateException("Full-screen players need a (Context, Boolean) constructor", e);
        }
    }

    protected Context getActivityContext() {
        return CommonUtil.scanForActivity(getContext());
    }

    /** Copies the playback settings of one player view to another. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mHadPlay = from.mHadPlay;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mLockLand = from.mLockLand;
        to.mSpeed = from.mSpeed;
        to.mHadPrepared = from.mHadPrepared;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mRotateWithSystem = from.mRotateWithSystem;
        to.mLooping = from.mLooping;
        to.mMapHeadData = from.mMapHeadData;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mCurrentState = from.mCurrentState;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mOriginUrl = from.mOriginUrl;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mReleaseWhenLossAudio = from.mReleaseWhenLossAudio;
        if (to.mTitleTextView != null && from.mTitle != null) to.mTitleTextView.setText(from.mTitle);
    }

    /** Puts the full-screen copy into its frame and turns the screen to landscape unless the video is shown upright. */
    protected void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout frameLayout) {
        frameLayout.addView(gsyVideoPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Activity activity = CommonUtil.scanForActivity(context);
        boolean systemRotates = android.provider.Settings.System.getInt(context.getContentResolver(),
                android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        if (activity != null && isLockLandByAutoFullSize() && (!mRotateWithSystem || systemRotates)) {
            mOrientationBeforeFull = activity.getRequestedOrientation();
            activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Turns a full-screen upright video back to portrait once its size is known. */
    protected void checkAutoFullSizeWhenFull() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (mIfCurrentIsFullscreen && isVerticalFullByVideoSize() && activity != null) {
            activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Shows a copy of this player in a small window of the given size at the bottom right and hands playback to it. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        ViewGroup vp = getViewGroup();
        if (vp == null) return null;
        View old = vp.findViewById(getSmallId());
        if (old != null) vp.removeView(old);
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) mTextureViewContainer.removeAllViews();
        try {
            GSYBaseVideoPlayer small = getClass().getConstructor(Context.class).newInstance(getActivityContext());
            small.setId(getSmallId());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, size.y);
            lp.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.END;
            // The small window stays fixed at the bottom end here; the library also makes it
            // draggable by touch.
            vp.addView(small, lp);
            cloneParams(this, small);
            small.addTextureView();
            small.setStateAndUi(mCurrentState);
            getGSYVideoManager().setLastListener(this);
            getGSYVideoManager().setListener(small);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterSmallWidget(mOriginUrl, mTitle, small);
            return small;
        } catch (ReflectiveOperationException e) {
            // Here too the stub throws where the library logs the failure and returns null.
            throw new IllegalStateException("Small-window players need a (Context) constructor", e);
        }
    }

    /** True when the video is taller than wide. */
    public boolean isVerticalVideo() {
        return getCurrentVideoHeight() > getCurrentVideoWidth();
    }

    /** True when full screen follows the video size and the video is upright. */
    public boolean isVerticalFullByVideoSize() {
        return isVerticalVideo() && isAutoFullWithSize();
    }

    /** Whether full screen turns to landscape: the lock-land setting, or by the video's shape when full screen follows its size. */
    public boolean isLockLandByAutoFullSize() {
        boolean lock = mLockLand;
        if (isAutoFullWithSize()) lock = !isVerticalVideo();
        return lock;
    }

    /** When true, full screen turns only if the system's auto-rotate is on. */
    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    /** Removes the full-screen copy and gives playback back to the small player. */
    protected void clearFullscreenLayout() {
        ViewGroup vp = getViewGroup();
        if (vp == null) return;
        View full = vp.findViewById(getFullId());
        GSYBaseVideoPlayer small = this;
        if (full instanceof GSYBaseVideoPlayer) {
            GSYBaseVideoPlayer fullPlayer = (GSYBaseVideoPlayer) full;
            mCurrentState = fullPlayer.mCurrentState;
            mCurrentPosition = fullPlayer.mCurrentPosition;
            ViewGroup holder = (ViewGroup) full.getParent();
            vp.removeView(holder == vp ? full : holder);
        }
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null && mOrientationBeforeFull != NO_ORIENTATION) {
            activity.setRequestedOrientation(mOrientationBeforeFull);
            mOrientationBeforeFull = NO_ORIENTATION;
        }
        CommonUtil.showSupportActionBar(mContext, mActionBar, mStatusBar);
        CommonUtil.showNavKey(mContext, mSystemUiVisibility);
        mIfCurrentIsFullscreen = false;
        getGSYVideoManager().setListener(small);
        getGSYVideoManager().setLastListener(null);
        small.addTextureView();
        small.setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    /** Leaves full screen when this player shows a full-screen copy. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() != null) ((ViewGroup) oldF.getParent()).removeView(oldF);
        mCurrentState = getGSYVideoManager().getLastState();
        if (gsyVideoPlayer != null) cloneParams(gsyVideoPlayer, this);
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setLastListener(null);
        addTextureView();
        setStateAndUi(mCurrentState);
        mIfCurrentIsFullscreen = false;
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        ViewGroup vp = getViewGroup();
        View full = vp == null ? null : vp.findViewById(getFullId());
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    /** The player showing now: the full-screen copy when there is one. */
    public GSYVideoPlayer getCurrentPlayer() {
        GSYVideoPlayer full = getFullWindowPlayer();
        if (full != null) return full;
        return (GSYVideoPlayer) this;
    }

    public boolean isShowFullAnimation() {
        return mShowFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

}
