/*
 * Builds a video player view on top of a base player class. It adds a cover image, a play thumb
 * that can be moved to a corner, a cover title and duration badge, a mute toggle, pay and
 * touch-lock flags, an error layer, an optional audio notification and a download button. Most
 * display decisions pass through the setViewShowState override: the changeUiTo* hooks call it, and
 * it applies the audio, live and hide-progress flags after the base call. When fullscreen opens,
 * startWindowFullscreen copies this player's flags into the new instance, and
 * resolveNormalVideoShow copies them back on return. The mute state lives in the shared
 * XYVideoManager instance, so every player reads and flips the same flag.
 */
package com.dravator.basic.core.widget.media;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.DownloadUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.DownloadPopupWindow;
import com.dravator.basic.core.R;
import com.dravator.basic.core.listener.NetStateChangeListener;
import com.dravator.basic.core.utils.NetStateUtils;
import com.dravator.basic.core.utils.PermissionsUtils;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.notification.AudioNotification;
import com.dravator.basic.core.widget.notification.AudioNotificationListener;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.DetailVerticalPlayStateEvent;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.utils.SiteUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import moe.codeest.enviews.ENPlayView;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives network-state callbacks and audio callbacks in addition to the base player behaviour;
 * onMediaPause and onMediaPlay map those callbacks onto pause and resume.
 */
public class XYVideoPlayer extends BaseVideoPlayer implements NetStateChangeListener, MyAudioFocusManager.AudioListener {
    private ImageView mCoverImage;
    private String mCoverOriginUrl;
    /**
     * Placeholder and error drawable given to the cover loaders; loadCoverBlur also uses it as the
     * fallback background, and the fullscreen copy reloads its cover with it.
     */
    int mDefaultRes;
    /**
     * Set to true by user interaction (onClickUiToggle, onStartTrackingTouch) and cleared in
     * changeUiToNormal; while false, the playing and buffering show hooks hide the bottom bar and
     * start button, so playback that no tap started shows no controls.
     */
    protected boolean byStartedClick;
    /**
     * Hides only the thin bottom progress bar, through setViewShowState, while leaving the bottom
     * container alone.
     */
    private boolean onlyHideBottomProgress;
    private SeekBar progress;
    private TextView current;
    private TextView total;
    private RelativeLayout rlErrorBg;
    private ImageView ivPlayThumb;
    protected ImageView fullscreen;
    private TextView tvCoverDuration;
    private TextView tvCoverTitle;
    private FrameLayout pay_layout;
    private TextView video_pay_btn;
    private RelativeLayout surface_container;
    private String price;
    /**
     * Pay flags are plain state; startWindowFullscreen and resolveNormalVideoShow copy them
     * between the inline and fullscreen instances, and setPaySuccessful clears isPay and sets
     * isAlreadyPay.
     */
    private boolean isPay;
    private boolean isAlreadyPay;
    private TextView mTvTotalTime;
    /**
     * When true, onTouch consumes every event on the surface container, so seek, volume and tap
     * gestures on the video are blocked.
     */
    private boolean isTouch;
    private RelativeLayout mRlNetError;
    private ImageView shareImg;
    private TextView mTvErrorBtn;
    private int contentType;
    private boolean showSmall;
    private ImageView mIvShowSmall;
    private boolean isRftWithOutLive;
    /**
     * When true, entering the preparing state opens fullscreen at once, and leaving fullscreen
     * posts a DetailVerticalPlayStateEvent.
     */
    private boolean isDetailVerticalVideoPlay = false;
    /**
     * Read only by setPlayButtonPosition; a change takes effect on the next call to it, and init
     * resets it to true.
     */
    private boolean showPlayBtn = true;

    public void setShowPlayBtn(boolean showPlayBtn) {
        this.showPlayBtn = showPlayBtn;
    }
    /**
     * Also makes the fullscreen copy show its own voice icon and makes onPrepared refresh the
     * icon.
     */
    boolean isShowVoice = false;// 是否显示声音图标
    protected ImageView ivVoice, ivFull;
    /**
     * While true, touchDoubleUp does nothing, and setUnPlay keeps the start button disabled.
     */
    private boolean isPlay = false;

    /**
     * Stored tip text; tvVideoTip is revealed only in onSurfaceUpdated and only when this is
     * non-empty.
     */
    private String videoTip;
    private TextView tvVideoTip;

    /**
     * Audio mode keeps the thumb layout over the surface, hides the play thumb, the bottom
     * progress bar and the fullscreen button, and makes the fullscreen copy reload the cover.
     */
    private boolean isAudio;
    /**
     * Hides the bottom progress bar, the bottom container and the start button in
     * setViewShowState; in fullscreen it also switches the controls to the iv_full shrink button.
     */
    private boolean hideBottomProgress;
    private TextView tvDownloadVideo;
    /**
     * Created lazily on the first download progress callback and dismissed on success or failure.
     */
    private DownloadPopupWindow downloadPopup;


    /**
     * The flag is passed straight to the base class.
     */
    public XYVideoPlayer(Context context, Boolean isFull) {
        super(context, isFull);
    }

    public XYVideoPlayer(Context context) {
        super(context);
    }

    /**
     * Reads the cover style attributes after the base constructor has run; if the attributes are
     * absent from XML, both visibilities default to GONE. The constructors without attrs leave
     * them at the field default 0, which equals View.VISIBLE, so the cover title and duration show
     * there.
     */
    public XYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XYVideoPlayer);
        coverStyle = typedArray.getInt(R.styleable.XYVideoPlayer_cover_style, 0);
        coverTitleVisible = typedArray.getInt(R.styleable.XYVideoPlayer_cover_title_visible, View.GONE);
        coverDurationTimeVisible = typedArray.getInt(R.styleable.XYVideoPlayer_cover_total_time_visible, View.GONE);
        typedArray.recycle();

        // Cover style 1 turns the duration text into a badge with its own background and a play
        // icon on its left. It makes the play thumb fully transparent (alpha 0), so the thumb
        // stays clickable but is not drawn; the null check skips the restyle when the duration
        // view has not been looked up.
        if (coverStyle == 1 && tvCoverDuration != null) {
            ivPlayThumb.setImageAlpha(0);
            tvCoverDuration.setBackground(context.getDrawable(R.drawable.shape_video_duration_bg));
            Drawable drawable = context.getDrawable(R.drawable.ic_duration_play);

            tvCoverDuration.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            ViewGroup.LayoutParams lp = tvCoverDuration.getLayoutParams();
            // Margins are changed only when the parent supplies RelativeLayout params: 6 dp bottom
            // and 0 right.
            if (lp instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) lp).bottomMargin = (int) DeviceUtils.dp2px(6);
                ((RelativeLayout.LayoutParams) lp).rightMargin = 0;
            }
        }
    }

    /**
     * Binds the layout views, sets the default play-button positions and then the theme position,
     * tints the seek bar and registers this player for network callbacks. ivPlayThumb,
     * video_pay_btn and mRlNetError are used without null checks, so the layout must contain them;
     * the download button is optional.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        // Resets the flag on every init, so a player built from a layout starts with the play
        // button allowed.
        showPlayBtn = true;
        mCoverImage = findViewById(R.id.thumbImage);
        progress = findViewById(R.id.progress);
        current = findViewById(R.id.current);
        total = findViewById(R.id.total);
        fullscreen = findViewById(R.id.fullscreen);
        pay_layout = findViewById(R.id.pay_layout);
        video_pay_btn = findViewById(R.id.video_pay_btn);
        surface_container = findViewById(R.id.surface_container);
        mTvTotalTime = findViewById(R.id.tv_total_time);
        mRlNetError = findViewById(R.id.rl_net_error);
        shareImg = findViewById(R.id.share_bth);
        rlErrorBg = findViewById(R.id.rl_error_bg);
        mTvErrorBtn = findViewById(R.id.tv_error_btn);
        mIvShowSmall = findViewById(R.id.icon_show_small);
        ivVoice = findViewById(R.id.iv_voice);
        ivFull = findViewById(R.id.iv_full);
        tvCoverTitle = findViewById(R.id.tv_cover_title);
        tvCoverDuration = findViewById(R.id.tv_cover_duration);
        tvVideoTip = findViewById(R.id.tv_video_tip);
        ivPlayThumb = findViewById(R.id.iv_play_thumb);
        tvDownloadVideo = findViewById(R.id.tv_download_video);
        if (tvDownloadVideo != null) {
            tvDownloadVideo.setOnClickListener(this);
        }

        ivPlayThumb.setOnClickListener(this);
        ivPlayThumb.setVisibility(VISIBLE);
        // 1 居中, 2 左下, 3 右上, 4 左上, 5 右下
        playBtnSupportPos = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5));
        handlePlayButtonPos();
        // The title bar stays hidden until setTitle shows it.
        setViewShowState(mTopContainer, INVISIBLE);
        setProgressDrawable();

        if (mStartButton instanceof ImageView) {
            ImageView il = (ImageView) mStartButton;
            il.setImageResource(R.drawable.video_play_normal);
        }

        // The cover layout is shown only inline, and only before playback (-1 or normal) or after
        // an error.
        if (mThumbImageViewLayout != null &&
                !isIfCurrentIsFullscreen()) {
            if (mCurrentState == -1 ||
                    mCurrentState == CURRENT_STATE_NORMAL ||
                    mCurrentState == CURRENT_STATE_ERROR) {
                mThumbImageViewLayout.setVisibility(VISIBLE);
            }
        }
        setPayLogic();
        video_pay_btn.setOnClickListener(XYVideoPlayer::handleInitClickZero);
        // 注册网络状态监听
        NetStateUtils.getInstance(mContext);
        NetStateUtils.networkCallback.listener = this;
        mRlNetError.setOnClickListener(XYVideoPlayer::handleInitClickOne);
    }

    /**
     * Tints layer index 2 of the seek bar's layer drawable with the theme accent colour. SRC mode
     * replaces that layer's pixels with the colour. The drawable must be a LayerDrawable with at
     * least three layers, or the cast or the index lookup throws.
     */
    private void setProgressDrawable() {
        int themeAccentColor = AppThemeInstance.getInstance().getThemeAccentColor();
        Drawable progress = ((LayerDrawable) this.progress.getProgressDrawable()).getDrawable(2);
        progress.setColorFilter(themeAccentColor, PorterDuff.Mode.SRC);
        this.progress.invalidate();
    }

    public RelativeLayout getSurface_container() {
        return surface_container;
    }

    private void setPayLogic() {
    }

    /**
     * After payment it clears the pay flag, hides the pay overlay and unlocks touches, resets the
     * UI to normal and then simulates a start tap so playback begins. The reset comes first so the
     * click acts on the normal state.
     */
    public void setPaySuccessful() {
        isPay = false;
        isAlreadyPay = true;
        pay_layout.setVisibility(GONE);
        isTouch = false;
        changeUiToNormal();
        getStartButton().performClick();
    }

    /**
     * Replaces the allowed positions and re-applies the theme position. With an empty list, every
     * position falls back to the centre.
     */
    public void setPlayBtnSupportPos(List<Integer> ids) {
        playBtnSupportPos.clear();
        playBtnSupportPos.addAll(ids);
        handlePlayButtonPos();
    }

    /**
     * The position always comes from the app theme, not from the caller.
     */
    private void handlePlayButtonPos() {
        setPlayButtonPosition(AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition());
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }


    protected int type;
    private int coverStyle;
    private List<Integer> playBtnSupportPos;
    private int coverTitleVisible;
    private int coverDurationTimeVisible;

    /**
     * Downloads the current play URL through DownloadUtil. Progress callbacks post the popup
     * update with runOnUiThread, which needs mContext to be an Activity; success and failure show
     * a toast and close the popup only if it is showing.
     */
    private void downloadVideo() {
        DownloadUtil.getInstance().download(getPlayUrl(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                HToast.showToast("下载完成");
                if (downloadPopup != null && downloadPopup.showing) {
                    downloadPopup.dismiss();
                }
            }

            @Override
            public void onDownloading(int progress, long totalSize, long currentSize) {
                // The popup is created here, before posting, so updateDownloadProgress never sees
                // null.
                if (downloadPopup == null) {
                    downloadPopup = new DownloadPopupWindow(mContext);
                }
                ((Activity) mContext).runOnUiThread(() -> updateDownloadProgress(totalSize, currentSize, progress));
            }

            @Override
            public void onDownloadFailed() {
                HToast.showToast("下载失败");
                if (downloadPopup != null && downloadPopup.showing) {
                    downloadPopup.dismiss();
                }
            }

            // Calls show on every progress tick, then passes the progress value and current byte
            // count to the popup.
            private void updateDownloadProgress(long totalSize, long currentSize, int progress) {
                downloadPopup.show();
                downloadPopup.updateProgress(progress, currentSize);
            }
        });
    }

    /**
     * With the fullscreen lock engaged, a tap only reveals the lock icon and leaves the other
     * controls unchanged. Otherwise the tap counts as user interaction, so the later playing hooks
     * keep the controls visible.
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        byStartedClick = true;
        super.onClickUiToggle(e);
    }

    /**
     * Pauses only from the playing state; in any other state the callback is ignored.
     */
    @Override
    public void onMediaPause() {
        if (getCurrentState() == CURRENT_STATE_PLAYING) {
            onVideoPause();
        }
    }

    @Override
    public void onMediaPlay() {
        // Goes through the onVideoResume override, so a live stream is restarted rather than
        // resumed.
        onVideoResume();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the surface container is affected by the touch lock; every other view goes straight
        // to the base handler.
        if (v.getId() == R.id.surface_container) {
            if (isTouch) {
                return true;
            }
            return super.onTouch(v, event);
        }
        return super.onTouch(v, event);
    }

    /**
     * Back in the idle state the next show hook again counts as not user-started; the play thumb
     * returns unless in audio mode.
     */
    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        byStartedClick = false;
        setViewShowState(mIvShowSmall, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        if (!isAudio) {
            setViewShowState(ivPlayThumb, VISIBLE);
        }
    }

    /**
     * Visibility filter for the whole class. A request to hide the cover layout is dropped, so
     * only direct setVisibility calls, as in onSurfaceUpdated, can hide it. After the base call,
     * three views get their flags applied: for example, a VISIBLE request for the bottom progress
     * bar while isLive is true ends as GONE. mBottomContainer must be non-null, because its id is
     * read for every non-null view.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
        if (view == null) {
            // No view to adjust.
        } else if (R.id.bottom_progressbar == view.getId()) {
            mBottomProgressBar.setVisibility((hideBottomProgress || onlyHideBottomProgress || isAudio || isLive) ? GONE : visibility);
        } else if (mBottomContainer.getId() == view.getId()) {
            mBottomContainer.setVisibility(hideBottomProgress ? GONE : visibility);

        } else if (R.id.start == view.getId()) {
            getStartButton().setVisibility(hideBottomProgress ? GONE : visibility);
        }
        // Runs on every call whatever the view, so in audio mode the fullscreen button is forced
        // invisible after each UI change.
        if (isAudio && mFullscreenButton != null) {
            mFullscreenButton.setVisibility(INVISIBLE);
        }
    }

    /**
     * Each clear hook hides the small-window icon with GONE after the base layout change.
     */
    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();

        setViewShowState(mIvShowSmall, GONE);

    }

    /**
     * The small-window icon appears only if showSmall is set and the stored SMALL_VIDEO_SWITCH
     * preference is false. If no tap started the change, the icon, the bottom bar and the start
     * button are then hidden again.
     */
    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");

        if (showSmall && !SPUtils.getBoolean(Utils.getAppContext(), "SMALL_VIDEO_SWITCH")) {
            setViewShowState(mIvShowSmall, VISIBLE);
        } else {
            setViewShowState(mIvShowSmall, GONE);
        }
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mIvShowSmall, INVISIBLE);
        }

    }

    @Override
    public void clickStartIcon() {
        // A paused live stream is restarted through startButtonLogic instead of being resumed at
        // the old position.
        if (isLive && mCurrentState == CURRENT_STATE_PAUSE) {
            reloadLiveVideo();
            return;
        }
        super.clickStartIcon();
    }


    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();

        setViewShowState(mIvShowSmall, GONE);

    }

    /**
     * While preparing, the controls, the small-window icon and the play thumb are hidden so only
     * the cover is visible.
     */
    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mIvShowSmall, INVISIBLE);
        setViewShowState(ivPlayThumb, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();

        setViewShowState(mIvShowSmall, GONE);

    }

    /**
     * Right after preparation the controls are hidden and only the thin bottom progress bar is
     * requested; setViewShowState may still turn it GONE for live, audio or hide-progress players.
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);

        setViewShowState(mIvShowSmall, GONE);


    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();

        setViewShowState(mIvShowSmall, GONE);

    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();

        setViewShowState(mIvShowSmall, GONE);

    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();

        setViewShowState(mIvShowSmall, GONE);

    }

    /**
     * Same small-icon rule as the buffering hook. In audio mode the cover layout is forced
     * visible, because there is no video to replace it.
     */
    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (showSmall && !SPUtils.getBoolean(Utils.getAppContext(), "SMALL_VIDEO_SWITCH")) {
            setViewShowState(mIvShowSmall, VISIBLE);
        } else {
            setViewShowState(mIvShowSmall, GONE);
        }
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!byStartedClick) {

            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);

            setViewShowState(mIvShowSmall, GONE);

        }
        if (isAudio) {
            setViewShowState(mThumbImageViewLayout, VISIBLE);
        }
    }

    /**
     * When the surface changes, audio players keep the cover visible and video players hide it;
     * this is the only place that hides the cover layout, because setViewShowState refuses to. The
     * tip label appears only when a non-empty tip was set.
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {

        super.onSurfaceUpdated(surface);
        if (isAudio) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() != View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                Debuger.printfLog("Sample onSurfaceUpdated");
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
        if (tvVideoTip != null) {
            if (TextUtils.isEmpty(videoTip)) {
                tvVideoTip.setVisibility(GONE);
            } else {
                tvVideoTip.setVisibility(VISIBLE);

            }
        }
    }

    public ImageView getIvFull() {
        return ivFull;
    }

    public ImageView getIvPlayThumb() {
        return ivPlayThumb;
    }

    /**
     * Returns the URL passed to setup, which is also what downloadVideo fetches.
     */
    public String getPlayUrl() {
        return mOriginUrl;
    }

    public String getPlayTitle() {
        return mTitle;
    }

    /**
     * Cancels the notification and drops the reference, so the next setUpLazy builds a new one.
     */
    public void removeNotification() {
        if (isNotify() && mNotify != null) {
            mNotify.cancel();
            mNotify = null;
        }
    }

    private void reloadLiveVideo() {
        startButtonLogic();
    }

    /**
     * Uses the list item play margin dimension for corner placements.
     */
    public void setPlayButtonPosition(int position) {
        setPlayButtonPosition(position, mContext.getResources().getDimensionPixelSize(R.dimen.list_item_play_margin));
    }

    /**
     * Audio mode or a disabled play button hides the thumb and leaves its layout alone. A corner
     * case removes the opposite-edge and centre rules before adding its own, because
     * RelativeLayout rules build up on the same params; moving from position 2 to 3 would
     * otherwise keep ALIGN_PARENT_BOTTOM alongside ALIGN_PARENT_TOP. A position outside the
     * allowed list is centred, while an allowed value outside 1 to 5 leaves the rules unchanged.
     */
    public void setPlayButtonPosition(int position, int margin) {
        if (isAudio || !showPlayBtn) {
            ivPlayThumb.setVisibility(INVISIBLE);
            return;
        }
        ivPlayThumb.setVisibility(VISIBLE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivPlayThumb.getLayoutParams();
        if (playBtnSupportPos.contains(position)) {
            switch (position) {
                case 3:
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    lp.rightMargin = margin;
                    lp.topMargin = margin;
                    break;
                case 4:
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    lp.leftMargin = margin;
                    lp.topMargin = margin;
                    break;
                case 5:
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    lp.rightMargin = margin;
                    lp.bottomMargin = margin;
                    break;
                case 2:
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    lp.leftMargin = margin;
                    lp.bottomMargin = margin;
                    break;
                case 1:
                    // 居中
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    lp.leftMargin = 0;
                    lp.bottomMargin = 0;
                    break;
                default:
                    break;
            }
        } else {
            lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            lp.leftMargin = 0;
            lp.bottomMargin = 0;
        }
        // Re-applying the params makes the new rules take effect in the next layout pass.
        ivPlayThumb.setLayoutParams(lp);
    }

    public ImageView getmCoverImage() {
        return mCoverImage;
    }

    public void setmCoverImage(ImageView mCoverImage) {
        this.mCoverImage = mCoverImage;
    }

    public SeekBar getProgress() {
        return mProgressBar;
    }

    /**
     * Also gives the title a fully transparent background (alpha 0), which is used for live
     * fullscreen players.
     */
    public void hideProgressView() {
        progress.setVisibility(INVISIBLE);
        current.setVisibility(INVISIBLE);
        total.setVisibility(INVISIBLE);
        getTitleTextView().setBackgroundColor(Color.parseColor("#00000000"));
    }

    public void showProgressView() {
        progress.setVisibility(View.VISIBLE);
        current.setVisibility(View.VISIBLE);
        total.setVisibility(View.VISIBLE);
    }

    public boolean isNotify() {
        return isNotify;
    }


    public void setNotify(boolean notify) {
        isNotify = notify;
    }

    /**
     * Turns on the audio notification; setUpLazy creates it and setStateAndUi keeps it in step
     * with the player state.
     */
    private boolean isNotify;

    /**
     * Connects the notification buttons to this player. Play or pause goes through clickStartIcon,
     * so live handling applies, and close releases the video, which also removes the notification.
     */
    private final AudioNotificationListener notificationListener = new AudioNotificationListener() {
        @Override
        public void playOrPause() {
            clickStartIcon();
        }

        @Override
        public void prev() {

        }

        @Override
        public void next() {

        }

        @Override
        public void detail() {
            //拉到前台
            ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            // Scans at most 100 tasks and moves the first one whose top activity belongs to this
            // app's package to the front.
            List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo info : list) {
                ComponentName componentName = info.topActivity;
                if (componentName.getPackageName().equals(mContext.getPackageName())) {
                    activityManager.moveTaskToFront(info.id, 0);
                    break;
                }
            }
        }

        @Override
        public void close() {
            releaseVideos();
        }
    };
    /**
     * Created lazily in setUpLazy and cleared by removeNotification.
     */
    private AudioNotification mNotify;

    @Override
    public int getEnlargeImageRes() {
        return R.drawable.ic_full_img;
    }

    /**
     * On return from fullscreen, copies the pay, touch, content, network and detail fields back
     * from the fullscreen player and mirrors its pay overlay. The voice icon is refreshed from the
     * shared mute flag, because it may have been toggled in fullscreen. The passed player must be
     * an XYVideoPlayer or null, or the cast throws.
     */
    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        XYVideoPlayer player = (XYVideoPlayer) gsyVideoPlayer;
        if (player != null) {
            this.isPay = player.isPay;
            this.isAlreadyPay = player.isAlreadyPay;
            this.price = player.price;
            this.isTouch = player.isTouch;
            this.contentType = player.contentType;
            this.contentId = player.contentId;
            this.pay_layout.setVisibility(player.pay_layout.getVisibility());
            this.netStatusView = player.netStatusView;
            this.netStatus = player.netStatus;
            this.isDetailed = player.isDetailed;
            setPayLogic();
            if (hideBottomProgress || isShowVoice) {
                ivVoice.setImageResource(XYVideoManager.instance().isNeedMute() ? R.drawable.ic_voice_mute : R.drawable.ic_voice_normal);
            }
        }
    }

    @Override
    public void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyVideoPlayer, FrameLayout
            frameLayout) {
        super.resolveFullVideoShow(context, gsyVideoPlayer, frameLayout);
    }

    /**
     * After the base state change, applies extra UI for each state. Preparing closes any float
     * window and hides the total time and the error layer; a vertical detail player then goes
     * fullscreen. The notification is redrawn as playing only in the playing state, and as not
     * playing for normal, error and pause. It uses the highlight string when the title is empty.
     */
    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);

        switch (state) {
            case CURRENT_STATE_PREPAREING:
                if (FloatWindow.isShowing()) {
                    FloatWindow.dismiss();
                }
                mTvTotalTime.setVisibility(View.INVISIBLE);
                rlErrorBg.setVisibility(View.GONE);

                if (isDetailVerticalVideoPlay) {
                    startWindowFullscreen(getContext(), false, true);
                }
                break;
            case CURRENT_STATE_NORMAL:
                if (isNotify()) {
                    if (mNotify != null) {
                        mNotify.show(false, false, false, TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle, getmCoverOriginUrl());
                    }
                }
                rlErrorBg.setVisibility(View.GONE);
                break;
            case CURRENT_STATE_ERROR:
                if (isNotify()) {
                    if (mNotify != null) {
                        mNotify.show(false, false, false, TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle, getmCoverOriginUrl());
                    }
                }
                rlErrorBg.setVisibility(View.VISIBLE);
                // The error button gets a PlayerClickListener2 with code 0 that is bound to this
                // player.
                mTvErrorBtn.setOnClickListener(new PlayerClickListener2(0, this));
                break;
            case CURRENT_STATE_PAUSE:
                if (isNotify()) {
                    if (mNotify != null) {
                        mNotify.show(false, false, false, TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle, getmCoverOriginUrl());
                    }
                }
                break;
            case CURRENT_STATE_PLAYING:
                if (isNotify()) {
                    if (mNotify != null) {
                        mNotify.show(true, false, false, TextUtils.isEmpty(mTitle) ? mContext.getString(R.string.highlight) : mTitle, getmCoverOriginUrl());
                    }
                }
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                mTvTotalTime.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Read by the playing and buffering show hooks when they decide whether to show the
     * small-window icon.
     */
    public void setShowSmall(boolean showSmaill) {
        this.showSmall = showSmaill;
    }

    public ImageView getmIvShowSmall() {
        return mIvShowSmall;
    }

    public void setmIvShowSmall(ImageView mIvShowSmall) {
        this.mIvShowSmall = mIvShowSmall;
    }

    public boolean isShowSmall() {
        return showSmall;
    }

    public void setRftWithOutLive(boolean rftWithOutLive, VodProgramBean vodProgramBean) {
        isRftWithOutLive = rftWithOutLive;
    }

    public boolean isRftWithOutLive() {
        return isRftWithOutLive;
    }

    @Override
    public void onNetStateChange(int netStatus) {
    }

    /**
     * Hides the fullscreen button only when the new fullscreen style is off.
     */
    public void hideFullUi() {
        if (!newShowFullscreen()) {
            fullscreen.setVisibility(INVISIBLE);
        }
    }

    public void loadCoverImage(String url, int defaultRes) {
        loadCoverImage(url, defaultRes, false);
    }

    /**
     * Returns early while the Activity is finishing or destroyed, leaving the stored URL
     * unchanged. The URL and resource are kept for the fullscreen copy and the notification. Glide
     * reads only from its cache when shouldSkipLoad is true, and frame(0) takes the first frame of
     * a video URL. The listener returns false, so Glide still puts the image into mCoverImage and
     * the blur is only an extra background.
     */
    public void loadCoverImage(String url, int defaultRes, boolean isBlur) {
        if (this.mContext instanceof Activity && (((Activity) this.mContext).isFinishing() || ((Activity) this.mContext).isDestroyed())) {
            return;
        }
        this.mCoverOriginUrl = url;
        this.mDefaultRes = defaultRes;
        if (ActivityUtils.isActivityAlive(this.mContext)) {
            Glide.with(this.mContext).load(url).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(this.mContext)))
                    .placeholder(this.mDefaultRes).frame(0).error(this.mDefaultRes).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    if (isBlur) {
                        loadCoverBlur(resource);
                    }
                    return false;
                }
            }).into(mCoverImage);
        }

    }

    /**
     * Stores the URL and resource like loadCoverImage, but loads through ImageLoaderUtils mode 2
     * with no Activity check.
     */
    public void loadCoverImageRound(String url, int defaultRes) {
        this.mCoverOriginUrl = url;
        this.mDefaultRes = defaultRes;
        ImageLoaderUtils.load(2, getContext(), mCoverImage, url);
    }

    /**
     * Same as loadCoverImageRound but with ImageLoaderUtils mode 5.
     */
    public void loadRftCoverImage(String url, int defaultRes) {
        this.mCoverOriginUrl = url;
        this.mDefaultRes = defaultRes;
        ImageLoaderUtils.load(5, getContext(), mCoverImage, url);
    }

    /**
     * Only a BitmapDrawable is blurred, with scale 0.08 and radius 25, and the result is set as
     * the background behind the cover. Any exception falls back to the default resource; other
     * drawable types leave the background unchanged.
     */
    private void loadCoverBlur(Drawable resource) {
        // Drawable 转 bitmap
        if (resource instanceof BitmapDrawable) {
            try {
                mCoverImage.setBackground(new BitmapDrawable(ImageUtils.fastBlur(((BitmapDrawable) resource).getBitmap(), 0.08f, 25)));
            } catch (Exception e) {
                mCoverImage.setBackgroundResource(mDefaultRes);
            }
        }
    }

    /**
     * Sets the text but keeps the label GONE; onSurfaceUpdated reveals it once video is showing.
     */
    public void setVideoTip(String s) {
        videoTip = s;
        if (tvVideoTip != null) {
            tvVideoTip.setText(s);
            tvVideoTip.setVisibility(GONE);
        }
    }

    public void setContentType(int type) {
        contentType = type;
    }

    public String getmCoverOriginUrl() {
        return mCoverOriginUrl;
    }

    public int getContentType() {
        return contentType;
    }

    /**
     * Empty text hides the badge. Otherwise it uses the visibility taken from attributes, so with
     * the XML default of GONE the badge stays hidden even when text is present.
     */
    @Override
    public void setCoverDurationTxt(String duration) {
        super.setCoverDurationTxt(duration);
        if (TextUtils.isEmpty(duration)) {
            tvCoverDuration.setVisibility(GONE);
        } else {
            tvCoverDuration.setVisibility(coverDurationTimeVisible);
            tvCoverDuration.setText(duration);
        }
    }

    public boolean newShowFullscreen() {
        return SiteUtil.isNewFullscreenStyle();
    }

    public TextView getTvTotalTime() {
        return mTvTotalTime;
    }

    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    public ViewGroup getTopContainer() {
        return mTopContainer;
    }

    public RelativeLayout getRlErrorBg() {
        return rlErrorBg;
    }


    public ImageView getShareImg() {
        return shareImg;
    }

    public void setRlErrorBg(RelativeLayout rlErrorBg) {
        this.rlErrorBg = rlErrorBg;
    }


    public boolean isAudio() {
        return isAudio;
    }

    public void setAudio(boolean audio) {
        isAudio = audio;
    }

    /**
     * The small window shows no start button. With mStartButton set to null, the instanceof checks
     * in updateStartImage skip it.
     */
    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        XYVideoPlayer xyVideoPlayer = (XYVideoPlayer) super.showSmallVideo(size, actionBar, statusBar);
        xyVideoPlayer.mStartButton.setVisibility(GONE);
        xyVideoPlayer.mStartButton = null;
        return xyVideoPlayer;
    }

    /**
     * The base class creates the fullscreen instance, and this copies the pay, audio, live, touch,
     * content and network fields into it. Audio mode reloads the cover from the stored URL and
     * resource. The play thumb is hidden, and the fullscreen button gets the 30 dp shrink icon.
     * Any exception is printed and null is returned, so callers must handle a null player.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        try {
            XYVideoPlayer xyVideoPlayer = (XYVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);

            if (isAudio) {
                xyVideoPlayer.loadCoverImage(mCoverOriginUrl, mDefaultRes);
            }
            xyVideoPlayer.isPay = isPay;
            xyVideoPlayer.isAudio = isAudio;
            xyVideoPlayer.isLive = isLive;
            xyVideoPlayer.isAlreadyPay = isAlreadyPay;
            xyVideoPlayer.isTouch = isTouch;
            xyVideoPlayer.contentType = contentType;
            xyVideoPlayer.price = price;
            xyVideoPlayer.pay_layout.setVisibility(pay_layout.getVisibility());
            xyVideoPlayer.isDetailed = isDetailed;
            xyVideoPlayer.netStatusView = netStatusView;
            xyVideoPlayer.netStatus = netStatus;
            if (!newShowFullscreen()) {
                xyVideoPlayer.fullscreen.setVisibility(GONE);
            }
            adjustFullscreenToggleButton(xyVideoPlayer.fullscreen, false);
            xyVideoPlayer.ivPlayThumb.setVisibility(GONE);
            // A value in AppConfigBooleans takes precedence whenever AppConfigChecks has the key;
            // otherwise the SiteUtil setting decides.
            if (AppConfigChecks.has("isShowDownloadVideoBtn")
                    ? AppConfigBooleans.getBoolean("isShowDownloadVideoBtn") : SiteUtil.isShowDownloadVideoBtn()) {
                View downloadView = xyVideoPlayer.tvDownloadVideo;
                if (downloadView != null) {
                    downloadView.setVisibility(VISIBLE);
                }
            }
            xyVideoPlayer.getTitleTextView().setText(getTitleTextView().getText());
            if (this.isShowVoice) {
                setFullVocie(xyVideoPlayer);
            }
            // In hide-progress mode, fullscreen drops the seek bar, the time labels and the bottom
            // bars, and shows a 28 dp iv_full shrink button. The shrink button gets a
            // PlayerClickListener2 with code 1, bound to the fullscreen player. Otherwise the
            // progress views are hidden for live and shown for everything else.
            if (this.hideBottomProgress) {
                xyVideoPlayer.findViewById(R.id.v_replace).setVisibility(INVISIBLE);
                xyVideoPlayer.ivFull = xyVideoPlayer.findViewById(R.id.iv_full);
                xyVideoPlayer.getProgress().setVisibility(INVISIBLE);
                xyVideoPlayer.getCurrent().setVisibility(INVISIBLE);
                xyVideoPlayer.getTotal().setVisibility(INVISIBLE);
                xyVideoPlayer.mBottomProgressBar.setVisibility(GONE);
                xyVideoPlayer.mBottomContainer.setVisibility(GONE);

                xyVideoPlayer.ivFull.setImageResource(R.drawable.video_shrink);
                adjustFullscreenToggleButton(xyVideoPlayer.ivFull, true);
                xyVideoPlayer.setHideBottomProgress(hideBottomProgress);
                xyVideoPlayer.ivFull.setOnClickListener(new PlayerClickListener2(1, xyVideoPlayer));
                xyVideoPlayer.ivFull.setVisibility(VISIBLE);
                setFullVocie(xyVideoPlayer);
            } else {
                if (isLive) {
                    xyVideoPlayer.hideProgressView();
                } else {
                    xyVideoPlayer.showProgressView();
                }
            }
            return xyVideoPlayer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Looks up and shows the fullscreen player's voice icon, drawn from the shared mute flag. Its
     * click runs through this inline player but updates the fullscreen icon.
     */
    private void setFullVocie(XYVideoPlayer xyVideoPlayer) {
        xyVideoPlayer.ivVoice = xyVideoPlayer.findViewById(R.id.iv_voice);
        xyVideoPlayer.ivVoice.setVisibility(VISIBLE);
        xyVideoPlayer.ivVoice.setImageResource(XYVideoManager.instance().isNeedMute() ? R.drawable.ic_voice_mute : R.drawable.ic_voice_normal);
        xyVideoPlayer.ivVoice.setOnClickListener(v -> toggleMuteOnClick(this, xyVideoPlayer, v));
    }

    /**
     * Dragging the seek bar counts as user interaction, so the controls stay visible in later show
     * hooks.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }


    public static void handleInitClickZero(View v) {
    }

    public static void handleInitClickOne(View v) {
    }

    /**
     * Both NetStateUtils fields are static, so detaching any player clears the registration made
     * by whichever player ran init last.
     */
    @Override
    public void onDetachedFromWindow() {
        // 注销网络状态监听
        NetStateUtils.getInstance(mContext);
        NetStateUtils.instance = null;
        NetStateUtils.networkCallback = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void releaseVideos() {
        // Releases playback first, then cancels the notification.
        super.releaseVideos();
        removeNotification();
    }

    @Override
    public void onVideoResume() {
        // A live stream restarts from the start logic instead of resuming.
        if (isLive) {
            reloadLiveVideo();
        } else {
            super.onVideoResume();
        }
    }

    @Override
    public void onBackFullscreen() {
        super.onBackFullscreen();
        if (isDetailVerticalVideoPlay) {
            // Posts event code 2 through EventBus only for the vertical detail player.
            EventBus.getDefault().post(new DetailVerticalPlayStateEvent(2));
        }
    }

    @Override
    public void onClick(View v) {
        // The base click handling runs first, then the three views added here. A tap on the cover
        // toggles the controls and restarts the auto-hide timer.
        super.onClick(v);
        if (v.getId() == R.id.iv_play_thumb) {
            clickStartIcon();
        } else if (v.getId() == R.id.thumb) {
            onClickUiToggle(null);
            startDismissControlViewTimer();
        } else if (v.getId() == R.id.tv_download_video) {
            // Below Android Q it asks for WRITE_EXTERNAL_STORAGE through a dialog and needs
            // mContext to be a FragmentActivity; a denial does nothing. On Q and later the
            // download starts at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                PermissionsUtils.requestPermissionsWithDialog("申请存储权限", "需要授予存储权限，以正常使用下载视频功能。", (FragmentActivity) mContext, "下载视频", new PermissionsUtils.IPermissionListener() {
                    @Override
                    public void permissionGranted() {
                        downloadVideo();
                    }

                    @Override
                    public void permissionDenied(boolean isNeverAsk) {

                    }

                    @Override
                    public void permissionSetting() {
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                downloadVideo();
            }
        }
    }

    /**
     * 开始播放
     */
    public static void startPlayOnClick(XYVideoPlayer instance, View v) {
        // Goes through startPlayLogic, which makes the surface container visible before the base
        // start.
        instance.startPlayFromClick(v);
    }

    private void startPlayFromClick(View v) {
        startPlayLogic();
    }

    /**
     * 静音
     */
    public static void toggleMuteOnClick(XYVideoPlayer detailPlayer, XYVideoPlayer fullPlayer, View v) {
        detailPlayer.toggleFullVoice(fullPlayer, v);
    }

    private void toggleFullVoice(XYVideoPlayer fullPlayer, View v) {
        changMuteState(fullPlayer.ivVoice);
    }

    /**
     * 静音
     */
    public static void toggleVoiceOnClick(XYVideoPlayer instance, View v) {
        instance.toggleVoice(v);
    }

    /**
     * Flips the shared mute flag and redraws this player's own icon.
     */
    private void toggleVoice(View v) {
        changMuteState(ivVoice);
    }

    /**
     * 全屏
     */
    public static void performFullscreenOnClick(XYVideoPlayer instance, View v) {
        performFullscreenClick(instance, v);
    }

    /**
     * Simulates a tap on the base fullscreen button, so the normal fullscreen path, including
     * startWindowFullscreen, runs.
     */
    private static void performFullscreenClick(XYVideoPlayer instance, View v) {
        instance.getFullscreenButton().performClick();
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * 展示静音ico
     */
    public void setVoiceVisibility(boolean showSmallVoiceIcon) {
        // The icon is drawn from the shared mute state, and the click goes to a
        // PlayerClickListener2 with code 2.
        isShowVoice = showSmallVoiceIcon;
        ivVoice.setVisibility(showSmallVoiceIcon ? VISIBLE : GONE);
        ivVoice.setImageResource(XYVideoManager.instance().isNeedMute() ? R.drawable.ic_voice_mute : R.drawable.ic_voice_normal);
        ivVoice.setOnClickListener(new PlayerClickListener2(2, this));
    }

    /**
     * 播放 or 暂停
     */
    public void setUnPlay(boolean unPlay) {
        // True disables the start button and blocks double-tap play; false enables the button
        // again.
        isPlay = unPlay;
        if (isPlay) {
            getStartButton().setEnabled(false);
            getStartButton().setClickable(false);
        } else {
            getStartButton().setEnabled(true);
            getStartButton().setClickable(true);
        }
    }

    /**
     * Toggles the shared flag and shows the icon for the new state: if it was muted, the icon
     * becomes normal and the flag false, and the reverse otherwise.
     */
    public void changMuteState(ImageView ivVoice) {
        if (XYVideoManager.instance().isNeedMute()) {
            ivVoice.setImageResource(R.drawable.ic_voice_normal);
            XYVideoManager.instance().setNeedMute(false);
        } else {
            ivVoice.setImageResource(R.drawable.ic_voice_mute);
            XYVideoManager.instance().setNeedMute(true);
        }
    }

    /**
     * A null button is ignored. The shrink state uses 28 dp and the normal state 30 dp; only the
     * normal state sets the shrink image here, since the hide-progress caller has already set it.
     */
    private void adjustFullscreenToggleButton(ImageView button, boolean shrinkState) {
        if (button == null) {
            return;
        }
        int size = (int) DeviceUtils.dp2px(shrinkState ? 28 : 30);
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = size;
            layoutParams.height = size;
            button.setLayoutParams(layoutParams);
        }
        button.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (!shrinkState) {
            button.setImageResource(R.drawable.video_shrink);
        }
    }

    public boolean isHideBottomProgress() {
        return hideBottomProgress;
    }

    /**
     * Must be set before fullscreen opens, because startWindowFullscreen copies it;
     * setViewShowState reads it on every call.
     */
    public void setHideBottomProgress(boolean bottom) {
        hideBottomProgress = bottom;
    }

    public void setTitle(String title) {
        // Showing the title bar here is the only place it leaves the INVISIBLE state set in init.
        mTopContainer.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            // HTML is parsed only when the title has the red font tag; any other text, including
            // null or empty, is set as plain text.
            if (title.contains("<font color='red'>")) {
                mTitleTextView.setText(Html.fromHtml(title));
            } else {
                mTitleTextView.setText(title);
            }
        } else {
            mTitleTextView.setText(title);
        }
    }

    public void setTvTitleStyle() {
    }

    public void setCoverTitle(String title) {
        tvCoverTitle.setVisibility(coverTitleVisible);
        // Parses the title as legacy HTML; null or empty becomes an empty string. Its visibility
        // comes from the attributes.
        tvCoverTitle.setText(TextUtils.isEmpty(title) ? "" : Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void updateStartImage() {
        // An animated button plays for 500 ms into the playing shape and pauses for every other
        // state. An image button shows the stop icon while playing, is hidden on error and shows
        // the start icon otherwise. A null button, as in the small window, matches neither branch.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setVisibility(VISIBLE);
                imageView.setImageResource(R.drawable.video_play_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setVisibility(GONE);
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                imageView.setVisibility(VISIBLE);
                imageView.setImageResource(R.drawable.video_play_start);
            } else {
                imageView.setVisibility(VISIBLE);
                imageView.setImageResource(R.drawable.video_play_start);
            }
        }
    }

    public void setOnlyHideBottomProgress(boolean onlyHideBottomProgress) {
        this.onlyHideBottomProgress = onlyHideBottomProgress;
    }

    public long resetProgress() {
        // Updates the stored position from the video manager before returning the base playing
        // position.
        mCurrentPosition = getGSYVideoManager().getCurrentPosition();
        return super.getCurrentPositionWhenPlaying();
    }

    public void setDetailVerticalVideoPlay(boolean detailVerticalVideoPlay) {
        isDetailVerticalVideoPlay = detailVerticalVideoPlay;
    }

    public void setTouch(boolean touch) {
        isTouch = touch;
    }

    @Override
    public void startPlayLogic() {
        // Makes the surface container visible before the base start, so the surface can be drawn.
        getSurface_container().setVisibility(VISIBLE);
        super.startPlayLogic();
    }

    @Override
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        // With notifications on, it creates the notification once and shows it in the not-playing
        // state before setup, using the title or the highlight fallback. The cover URL it shows
        // comes from an earlier cover load, so it is null if no cover was loaded.
        if (isNotify()) {
            if (mNotify == null) {
                mNotify = new AudioNotification(mContext, notificationListener);
            }
            mNotify.show(false, false, false, TextUtils.isEmpty(title) ? mContext.getString(R.string.highlight) : title, getmCoverOriginUrl());
        }
        return super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Refreshes the voice icon from the shared mute flag 100 ms after preparation.
        if (isShowVoice) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivVoice.setImageResource(XYVideoManager.instance().isNeedMute() ? R.drawable.ic_voice_mute : R.drawable.ic_voice_normal);

                }
            }, 100);
        }
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {
        //禁用双击全屏功能
        if (isPlay) return;
        // When allowed, a double tap pauses a playing video through the start button. When not
        // playing, it shows the Wi-Fi confirm dialog if the network needs one, and otherwise
        // starts playback.
        if (getGSYVideoManager().isPlaying()) {
            getStartButton().performClick();
        } else {
            // 判断网络
            if (isShowNetConfirm()) {
                showWifiDialog();
            } else {
                getStartButton().performClick();
            }
        }
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        super.setVideoAllCallBack(videoAllCallBack);
    }

    /**
     * The tag is the enum constant name followed by the id; for example, a constant named VIDEO
     * with id 42 gives VIDEO42.
     */
    public void setPlayTag(MediaType type, String id) {
        String tag = type.name() + id;
        super.setPlayTag(tag);
    }
}
