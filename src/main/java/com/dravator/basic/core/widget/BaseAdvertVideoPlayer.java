/*
 * Plays a short list with an optional start ad ahead of the main video, shows a pause ad image
 * while the main video is paused, and lets the viewer open or skip ads. setAdUp builds the list,
 * an ad video (adType 1) then the main video (adType 0), or keeps a picture ad's URL for
 * startPrepare, which shows that picture and counts down once per second before playback. setUp
 * recomputes isAdModel for each entry, and the UI-state overrides branch on it; isFirstPrepared
 * holds back overlays until the first onPrepared. playNext advances on completion or when a video
 * ad's remaining time runs out.
 */
package com.dravator.basic.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.FastClickUtil;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.model.response.advert.AdvertFileBean;
import com.dravator.basic.dao.utils.AdvertManager;
import com.dravator.basic.dao.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import moe.codeest.enviews.ENDownloadView;

/**
 * <b>功能描述：</b>支持开始的广告显示秒数倒计时，暂停的广告，播放下一个视频等<br>
 */
public class BaseAdvertVideoPlayer extends ActivityVideoPlayer {
    /**
     * 支持跳过广告
     */
    private final String skipEnableFormat = " 跳过 %d s ";
    /**
     * 不支持跳过广告
     */
    private final String skipUnableFormat = "   %d s   ";
    /**
     * Play order built by setAdUp; mPlayPosition indexes into it and playNext only moves it
     * forward.
     */
    protected List<GSYADVideoModel> mUriList = new ArrayList<>();
    protected int mPlayPosition;
    /** 当前 GSYADVideoModel 是否为广告视频 */
    private boolean isAdModel = false;
    /**
     * Stays false until the first onPrepared, so changeAdUIState adds or removes no overlay views
     * before then.
     */
    protected boolean isFirstPrepared = false;
    /**
     * 开始时的广告
     */
    private AdvertBean startAdBean;
    /**
     * 暂停时的广告地址
     */
    private String suspendAdUrl;
    /**
     * 广告时右下角要显示的视频时长字符串
     */
    private String duration;
    private ImageView ivSuspendAdvert;
    /**
     * Bean reported and opened when the pause ad image is clicked; its first picture supplies
     * suspendAdUrl.
     */
    private AdvertBean suspendAdBean;

    /**
     * First picture of a non-video start ad; startPrepare consumes it and clears it, so the
     * picture ad is added only once.
     */
    private String startAdUrl;
    private ImageView ivStartAdvert;
    /**
     * 广告时，显示尚需播放的秒数/点击跳过时，跳过后继续播放
     */
    private TextView tvAdTime;
    /**
     * 广告时右下角显示的视频时长
     */
    private TextView tvDuration;
    /**
     * 广告播放剩余时间
     */
    private int displayDuration;
    /**
     * 广告开始后时间显示每秒执行一次
     */
    private Disposable disposable;
    /**
     * 广告开始后页面暂停或恢复的监听
     */
    private Disposable lifeDisposable;
    /**
     * Follows activity PAUSE and RESUME; while false, a finished picture-ad countdown does not
     * start playback.
     */
    private boolean isVisible = true;

    public BaseAdvertVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAdvertVideoPlayer(Context context, Boolean isFullFlag) {
        super(context, isFullFlag);
    }

    public BaseAdvertVideoPlayer(Context context) {
        super(context);
    }

    private boolean setUp(List<GSYADVideoModel> url, boolean cacheWithPlay, int position, File cachePath, Map<String, String> mapHeadData, boolean changeState) {
        // Marks whether the selected entry is an ad before delegating to the superclass setUp with
        // that entry's URL and title, so the overlays match the entry; position must be a valid
        // index into url.
        GSYADVideoModel gsyVideoModel = url.get(position);
        isAdModel = gsyVideoModel.adType == 1;
        changeAdUIState();
        //数据源
        this.mUriList = url;
        this.mPlayPosition = position;
        this.mMapHeadData = mapHeadData;
        //数据改变清空状态
        boolean set = setUp(gsyVideoModel.getUrl(), cacheWithPlay, cachePath, gsyVideoModel.getTitle(), changeState);
        if (!TextUtils.isEmpty(gsyVideoModel.getTitle()) && mTitleTextView != null) {
            mTitleTextView.setText(gsyVideoModel.getTitle());
        }

        return set;
    }

    /**
     * 添加广告倒计时和视频时长的视图
     */
    private void addAdvertTimeView() {
        // The countdown label is created once and starts invisible; setProgressAndTime,
        // onCountdownTick or startPrepare fill it in and show it.
        if (tvAdTime == null) {
            tvAdTime = new TextView(getContext());
            int vPadding = (int) DeviceUtils.dpToPxSystem(2.0F);
            int hPadding = (int) DeviceUtils.dpToPxSystem(3.0F);
            tvAdTime.setPadding(hPadding, vPadding, hPadding, vPadding);
            tvAdTime.setTextColor(getContext().getColor(R.color.white_p80));
            tvAdTime.setTextSize(12);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(vPadding);
            drawable.setColor(getContext().getColor(R.color.percent40translucentBlack));
            tvAdTime.setBackground(drawable);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END);
            params.rightMargin = (int) DeviceUtils.dpToPxSystem(16.0F);
            params.topMargin = (int) DeviceUtils.dpToPxSystem(40.0F);
            tvAdTime.setLayoutParams(params);
            tvAdTime.setOnClickListener(new BaseAdvertVideoPlayerClickListener(this, 1));
            tvAdTime.setVisibility(INVISIBLE);
            addView(tvAdTime);
        }
        // The duration badge appears only if setCoverDurationTxt supplied text before this runs.
        if (!TextUtils.isEmpty(duration) && tvDuration == null) {
            tvDuration = new TextView(getContext());
            int vPadding = (int) DeviceUtils.dpToPxSystem(3.0F);
            int hPadding = (int) DeviceUtils.dpToPxSystem(8.0F);
            tvDuration.setPadding(hPadding, vPadding, hPadding, vPadding);
            tvDuration.setTextColor(getContext().getColor(R.color.white));
            tvDuration.setTextSize(12);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius((int) DeviceUtils.dpToPxSystem(10.0F));
            drawable.setColor(getContext().getColor(R.color.percent40translucentBlack));
            tvDuration.setBackground(drawable);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            params.bottomMargin = params.rightMargin = (int) DeviceUtils.dpToPxSystem(12.0F);
            tvDuration.setLayoutParams(params);
            tvDuration.setText(duration);
            addView(tvDuration);
        }
    }

    /**
     * 触发广告UI的变化
     */
    private void changeAdUIState() {
        // Before the first onPrepared nothing changes; afterwards an ad entry gets the countdown
        // and duration views, and any other entry drops them along with the start ad image.
        if (isFirstPrepared) {
            if (isAdModel) {
                addAdvertTimeView();
            } else {
                removeAdvertView(tvAdTime);
                tvAdTime = null;
                removeAdvertView(tvDuration);
                tvDuration = null;
                removeAdvertView(ivStartAdvert);
                ivStartAdvert = null;
            }
        }
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        if (!isAdModel || tvAdTime == null) {
            return;
        }
        //显示广告时间
        if (currentTime > 0 && startAdBean != null) {
            // Remaining whole seconds of a video ad: with totalTime 15400 ms and currentTime 3200
            // ms, 15 - 3 = 12 is shown; a negative result moves on to the next entry.
            long result = totalTime / 1000 - currentTime / 1000;
            if (result >= 0) {
                tvAdTime.setText(String.format(startAdBean.isSupportSkip() ? skipEnableFormat : skipUnableFormat, result));
                tvAdTime.setVisibility(View.VISIBLE);
            } else {
                playNext();
            }
        }
    }

    public boolean playNext() {
        // Advances only while a later entry exists, e.g. from the ad at 0 to the main video at 1
        // in a two-entry list; returns false at the last entry so callers fall back to default
        // completion.
        if (mPlayPosition < mUriList.size() - 1) {
            mPlayPosition++;
            GSYVideoModel gsyVideoModel = mUriList.get(mPlayPosition);
            mSaveChangeViewTIme = 0;
            setUp(mUriList, mCache, mPlayPosition, null, mMapHeadData, false);
            if (!TextUtils.isEmpty(gsyVideoModel.getTitle()) && mTitleTextView != null) {
                mTitleTextView.setText(gsyVideoModel.getTitle());
            }
            startPlayLogic();
            return true;
        }
        return false;
    }

    /** The start ad image: opens the start ad. */
    public static void onAdvertClick(BaseAdvertVideoPlayer player, View view) {
        player.clickAdvert(player.startAdBean);
    }

    public static void onActionClick(BaseAdvertVideoPlayer player, View view) {
        // Skip handler: does nothing unless the start ad allows skipping; a picture ad stops its
        // countdown and starts the main video, while a video ad jumps to the next entry.
        if (!player.startAdBean.isSupportSkip()) {
            return;
        }
        if (player.ivStartAdvert != null) {
            player.cancelInterval();
            player.startPlayLogic();
        } else {
            player.playNext();
        }
    }

    /** The pause ad image: opens the pause ad. */
    public static void onDetailClick(BaseAdvertVideoPlayer player, View view) {
        player.clickAdvert(player.suspendAdBean);
    }

    public static void onLifecycleEvent(BaseAdvertVideoPlayer player, ActivityEvent activityEvent) {
        // Only PAUSE and RESUME change visibility; other lifecycle events are ignored.
        if (activityEvent == ActivityEvent.PAUSE) {
            player.isVisible = false;
        } else if (activityEvent == ActivityEvent.RESUME) {
            player.isVisible = true;
        }
    }

    public static void onCountdownTick(BaseAdvertVideoPlayer player, Long tick) {
        // Runs once per tick during a picture start ad: with displayDuration 5 the label reads 5
        // at start, then 4, 3, 2, 1, 0; the sixth tick makes it -1, detaches the manager listener
        // and, if the activity is resumed, cancels the timers and starts playback.
        player.displayDuration--;
        if (player.displayDuration < 0) {
            player.getGSYVideoManager().setListener(null);
            if (player.isVisible) {
                player.cancelInterval();
                player.startPlayLogic();
            }
        } else if (player.tvAdTime != null) {
            player.tvAdTime.setText(String.format(player.startAdBean.isSupportSkip() ? player.skipEnableFormat : player.skipUnableFormat, player.displayDuration));
            player.tvAdTime.setVisibility(View.VISIBLE);
        }
    }

    private void clickAdvert(AdvertBean advertBean) {
        // Ignores a null bean or a fast repeat click; otherwise records the click with
        // AdvertManager and opens the bean's URL when it has one.
        if (advertBean == null || FastClickUtil.isFastClick()) return;
        AdvertManager.getInstance().reportAdvertClick(advertBean);
        String url = advertBean.getAdvertUrl();
        if (!TextUtils.isEmpty(url)) {
            ARouterUtils.openUrl(getContext(), url);
        }
    }

    private void removeAdvertView(View advertView) {
        // Removes only a view this player still holds, so a null or already detached view has no
        // effect.
        if (advertView != null && advertView.getParent() == this) {
            removeView(advertView);
        }
    }

    @Override
    public void onVideoResume() {
        // Resume is refused while the pause ad image is attached; otherwise the countdown is
        // restarted too, which startInterval ignores unless a picture start ad is still attached.
        if (ivSuspendAdvert != null && ivSuspendAdvert.getParent() == this) {
            //暂停广告仍在显示时不恢复播放
            return;
        }
        super.onVideoResume();
        startInterval();
    }

    @Override
    public void prepareVideo() {
        super.prepareVideo();
        // After a first play, preparing another entry shows the loading indicator.
        if (mHadPlay && mPlayPosition < mUriList.size()) {
            setViewShowState(mLoadingProgressBar, VISIBLE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Setting the flag before changeAdUIState lets the current entry's overlays appear on the
        // first prepare.
        isFirstPrepared = true;
        changeAdUIState();
    }

    @Override
    public void onAutoCompletion() {
        // Moving to the next entry takes precedence; default completion runs only after the last
        // one.
        if (playNext()) {
            return;
        }
        super.onAutoCompletion();
    }

    @Override
    public void onCompletion() {
        releaseNetWorkState();
        // Default completion handling is skipped while a later entry remains.
        if (mPlayPosition < mUriList.size() - 1) {
            return;
        }
        super.onCompletion();
    }

    /**
     * 设置视频地址以及开始、暂停时的广告
     */
    public boolean setAdUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title, AdvertBean startAdBean, AdvertBean suspendAdBean) {
        // Either bean may be null. suspendAdUrl is reset on each call, startAdUrl is set only for
        // a picture start ad, and the main video is always the last entry, so the list has one or
        // two entries and playback begins at index 0.
        this.startAdBean = startAdBean;
        this.suspendAdBean = suspendAdBean;
        suspendAdUrl = null;
        if (suspendAdBean != null) {
            List<AdvertFileBean> picList = suspendAdBean.getPicList();
            if (picList != null && !picList.isEmpty()) {
                suspendAdUrl = picList.get(0).getUrl();
            }
        }
        ArrayList<GSYADVideoModel> gsyadVideoModels = new ArrayList<>();
        if (startAdBean != null) {
            if (startAdBean.isVideo()) {
                gsyadVideoModels.add(new GSYADVideoModel(startAdBean.getVideoUrl(), "", 1));
            } else {
                List<AdvertFileBean> picList = startAdBean.getPicList();
                if (picList != null && !picList.isEmpty()) {
                    startAdUrl = picList.get(0).getUrl();
                }
            }
        }
        gsyadVideoModels.add(new GSYADVideoModel(url, title, 0));
        return setUp(gsyadVideoModels, cacheWithPlay, 0, cachePath, mapHeadData, true);
    }

    public void cancelInterval() {
        // Disposes both the countdown and the lifecycle subscription; either may already be null
        // or disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        if (lifeDisposable != null && !lifeDisposable.isDisposed()) {
            lifeDisposable.dispose();
            lifeDisposable = null;
        }
    }

    @Override
    public void hideAllWidget() {
        // Once prepared, an ad entry keeps its widgets as the UI-state overrides set them;
        // otherwise default hiding applies.
        if (!isFirstPrepared) {
            super.hideAllWidget();
        } else if (!isAdModel) {
            super.hideAllWidget();
        }
    }

    /**
     * 还有下一个视频时显示加载状态
     */
    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // With a later entry pending, the normal state between entries shows only the loading
        // indicator, hiding thumbnail, bars, start button and lock.
        if (mHadPlay && mPlayPosition < mUriList.size() - 1) {
            setViewShowState(mThumbImageViewLayout, GONE);
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, GONE);
            setViewShowState(mLoadingProgressBar, VISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
            setViewShowState(mLockScreen, GONE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                ((ENDownloadView) mLoadingProgressBar).start();
            }
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        Debuger.printfLog("changeUiToPlayingBufferingShow");
        // Ads keep the title and control bars hidden while buffering; the main video shows them.
        if (isAdModel) {
            //专门去处理
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
        if (mLoadingProgressBar instanceof ENDownloadView && ((ENDownloadView) mLoadingProgressBar).getCurrentState() == 0) {
            ((ENDownloadView) mLoadingProgressBar).start();
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        // Entering playback takes down the pause ad image, and clearing the reference lets the
        // next pause build a fresh one.
        removeAdvertView(ivSuspendAdvert);
        ivSuspendAdvert = null;
        Debuger.printfLog("changeUiToPlayingShow");
        if (isAdModel) {
            //专门去处理广告的显示与隐藏
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
        }
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
    }

    @Override
    public void changeUiToPauseShow() {
        Debuger.printfLog("changeUiToPauseShow");
        if (isAdModel) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
            // The pause ad image is built once per pause, only for the main video and only when
            // suspendAdUrl is set.
            if (!TextUtils.isEmpty(suspendAdUrl) && ivSuspendAdvert == null) {
                ivSuspendAdvert = new ImageView(getContext());
                // Width is 64% of the screen and height keeps 16:9: a 1080 px wide screen gives
                // 691 by 388 px, centred.
                int w = CommonUtil.getScreenWidth(getContext()) * 64 / 100;
                LayoutParams params = new LayoutParams(w, w * 9 / 16, Gravity.CENTER);
                ivSuspendAdvert.setLayoutParams(params);
                ImageLoaderUtils.load(0, getContext(), ivSuspendAdvert, suspendAdUrl);
                ivSuspendAdvert.setOnClickListener(new BaseAdvertVideoPlayerClickListener(this, 2));
                addView(ivSuspendAdvert);
            }
        }
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();
        updatePauseCover();
    }


    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Copies the current entry's title back when returning from fullscreen, before the
        // superclass restores the normal view.
        if (gsyVideoPlayer != null) {
            if (mPlayPosition < mUriList.size()) {
                GSYVideoModel gsyVideoModel = mUriList.get(mPlayPosition);
                if (!TextUtils.isEmpty(gsyVideoModel.getTitle()) && mTitleTextView != null) {
                    mTitleTextView.setText(gsyVideoModel.getTitle());
                }
            }
        }
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            // The fullscreen copy is cast to this player type and gets the current entry's title.
            BaseAdvertVideoPlayer baseAdvertVideoPlayer = (BaseAdvertVideoPlayer) gsyBaseVideoPlayer;
            if (mPlayPosition < mUriList.size()) {
                GSYVideoModel gsyVideoModel = mUriList.get(mPlayPosition);
                if (!TextUtils.isEmpty(gsyVideoModel.getTitle()) && mTitleTextView != null) {
                    baseAdvertVideoPlayer.mTitleTextView.setText(gsyVideoModel.getTitle());
                }
            }
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // During an ad, a touch on the video surface opens the start ad and is consumed, so the
        // default tap handling does not run.
        if (v.getId() == R.id.surface_container && isAdModel) {
            //专门去处理
            clickAdvert(startAdBean);
            return true;
        }
        return super.onTouch(v, event);
    }

    @SuppressLint("CheckResult")
    private void startInterval() {
        // Starts only while a picture start ad and its label are attached and time remains;
        // earlier subscriptions are cancelled first so two intervals do not overlap.
        if (tvAdTime != null && ivStartAdvert != null && displayDuration >= 0) {
            cancelInterval();
            // Lifecycle events are observed only when the context is an RxAppCompatActivity;
            // otherwise isVisible keeps its value.
            if (mContext instanceof RxAppCompatActivity) {
                lifeDisposable = ((RxAppCompatActivity) (mContext))
                        .lifecycle()
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.bindLifecycle(mContext))
                        .subscribe(new PlayerEventConsumer(this, 0));
            }
            // First tick after one second, then one each second, delivered on the main thread.
            disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindLifecycle(mContext))
                    .subscribe(new PlayerEventConsumer(this, 1));
        }
    }

    @Override
    public void startPrepare() {
        // A pending picture start ad replaces the usual prepare: the image covers the player, the
        // countdown starts from the bean's display duration, and super.startPrepare is not called
        // here.
        if (!TextUtils.isEmpty(startAdUrl) && ivStartAdvert == null) {
            //添加广告图片
            ivStartAdvert = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            ivStartAdvert.setLayoutParams(params);
            ImageLoaderUtils.load(0, getContext(), ivStartAdvert, startAdUrl);
            ivStartAdvert.setOnClickListener(new BaseAdvertVideoPlayerClickListener(this, 0));
            startAdUrl = null;
            addView(ivStartAdvert);
            //添加倒计时文字
            displayDuration = startAdBean.getDisplayDuration();
            addAdvertTimeView();
            if (tvAdTime != null) {
                tvAdTime.setText(String.format(startAdBean.isSupportSkip() ? skipEnableFormat : skipUnableFormat, displayDuration));
                tvAdTime.setVisibility(View.VISIBLE);
            }
            // The player is the manager's listener during the ad; onCountdownTick clears it when
            // the countdown ends.
            getGSYVideoManager().setListener(this);
            startInterval();
        } else {
            super.startPrepare();
        }
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        return super.onSurfaceDestroyed(surface);
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Only position, playlist, flags and ad beans are copied; ad views, the countdown value
        // and its subscriptions are not.
        BaseAdvertVideoPlayer sf = (BaseAdvertVideoPlayer) from;
        BaseAdvertVideoPlayer st = (BaseAdvertVideoPlayer) to;
        st.mPlayPosition = sf.mPlayPosition;
        st.mUriList = sf.mUriList;
        st.isFirstPrepared = sf.isFirstPrepared;
        st.isAdModel = sf.isAdModel;
        st.startAdBean = sf.startAdBean;
        st.suspendAdUrl = sf.suspendAdUrl;
        st.suspendAdBean=sf.suspendAdBean;
        super.cloneParams(from, to);
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, visibility);
        // The small-window icon stays hidden during ads, whatever visibility the caller asked for.
        if (view.getId() == R.id.icon_show_small && isAdModel) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Playlist entry tagged with adType; setUp reads it to set isAdModel.
     */
    public static class GSYADVideoModel extends GSYVideoModel {
        /**
         * 0：正常视频，1：广告视频
         */
        public final int adType;

        public GSYADVideoModel(String url, String title, int adType) {
            super(url, title);
            this.adType = adType;
        }
    }

    /**
     * Takes effect only if called before the ad overlays are created; later calls do not update an
     * existing badge.
     */
    public void setCoverDurationTxt(String duration) {
        this.duration = duration;
    }

}
