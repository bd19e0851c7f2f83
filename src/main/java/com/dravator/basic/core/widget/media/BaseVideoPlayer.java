/*
 * Adds mobile-data warnings, cross-player coordination and play statistics to a speed-capable
 * player built on the GSY video library. A NetInfoModule is created in init, or again on attach
 * after a detach released it, and reports connection changes. A switch to mobile data while a
 * detailed video plays pauses it and shows an in-view overlay; the overlay's button sets the
 * global allowMobileData flag and resumes playback. A switch to WIFI removes the overlay and posts
 * a MediaNet event so other registered players drop theirs too. For live streams, startPrepare
 * starts a once-a-minute heartbeat on the main thread; for on-demand video, onCompletion reports
 * how far playback got.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.BaseLiveBean;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.gsyplayer.GSYWifiTipsManager;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseVideoPlayer extends SpeedVideoPlayer {
    /**
     * Heartbeat period for live statistics; traceLive reports a heartbeatLength of 60 after the
     * first call, which matches this period in seconds.
     */
    private static final long POLLING_INTERVAL_MS = 60000;

    /**
     * Last connection type seen, compared with "WIFI" and "MOBILE". It is read from NetInfoModule
     * when the listener is created and is overwritten on every change callback.
     */
    public String netStatus;
    private NetInfoModule netInfoModule;
    protected boolean isLive;
    protected BaseLiveBean liveBean;
    private Handler pollingHandler;
    private Runnable pollingRunnable;
    /**
     * Mobile-data overlay, or null while none is shown. Every removal path detaches it from the
     * full-window player when fullscreen, otherwise from this view, which mirrors where
     * setNetStatusView added it, and then sets it to null.
     */
    public View netStatusView;
    private TextView tv_network_btn;
    /**
     * True until the first live heartbeat, so the first report sends heartbeatLength 0 and later
     * ones send 60.
     */
    boolean isFirst = true;
    String traceNewsId;
    String traceNewsTitle;

    /**
     * Each constructor registers with EventBus only if not already registered, because a second
     * register call for the same subscriber throws.
     */
    public BaseVideoPlayer(Context context) {
        super(context);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public BaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public BaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 初始化轮询工具类
     */
    private void initPollingUtils() {
        // Bound to the main looper, so the heartbeat and its statistics call run on the UI thread.
        pollingHandler = new Handler(Looper.getMainLooper());
        pollingRunnable = new Runnable() {
            @Override
            public void run() {
                NewsItemBean bean = getNewsItemBean();
                // The runnable re-posts itself after each report, so heartbeats continue until
                // stopPolling removes it.
                traceLive();
                // 每隔POLLING_INTERVAL_MS再次执行
                pollingHandler.postDelayed(this, POLLING_INTERVAL_MS);
            }
        };
    }


    public boolean needVideoOptionsTrace() {
        return false;
    }

    /**
     * releaseNetState in onDetachedFromWindow nulls netInfoModule, so reattaching creates and
     * resumes a new network listener; a first attach after init skips this because init already
     * created one.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (netInfoModule == null) {
            setNetStatusListen();
            setNetWorkState();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseNetState();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Unregisters before the parent release, so no EventBus event reaches a released player.
     */
    @Override
    public void release() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.release();
    }

    /**
     * Reports play start only when a subclass enables needVideoOptionsTrace, the view tag is a
     * NewsItemBean, the site traces playback and the new state is playing. This pairs with
     * stopPlay in onVideoPause.
     */
    @Override
    public void resolveUIState(int state) {
        super.resolveUIState(state);
        if (needVideoOptionsTrace()) {
            NewsItemBean newsItemBean = getNewsItemBean();
            if (newsItemBean != null && SiteUtil.isPlayTraceSite() && state == CURRENT_STATE_PLAYING) {
                AppStatisticUtils.getInstance().startPlay(DataConversionUtil.newsItemToMap(null, null, newsItemBean));
            }
        }
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        if (needVideoOptionsTrace()) {
            NewsItemBean newsItemBean = getNewsItemBean();
            if (newsItemBean != null && SiteUtil.isPlayTraceSite()) {
                AppStatisticUtils.getInstance().stopPlay(DataConversionUtil.newsItemToMap(null, null, newsItemBean));
            }
        }
    }

    /**
     * Re-implements the start button per state. Normal or error either shows the mobile-data
     * overlay or starts playback. Playing pauses and fires the stop callback, and pause resumes
     * and fires the resume callback. Auto-complete restarts. An empty URL is logged and ignored.
     */
    @Override
    public void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********" + getResources().getString(R.string.no_url));
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) {
                showWifiDialog();
            } else {
                startButtonLogic();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            // A failure inside onVideoPause is swallowed so the UI still moves to the pause state.
            try {
                onVideoPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PAUSE);

            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen");
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickStop");
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen");
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickResume");
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            // If playback never began and no start is pending, startAfterPrepared is called before
            // the manager is told to start.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared();
            }
            try {
                getGSYVideoManager().start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    @Override
    public boolean isShowNetConfirm() {
        // With tipsEnabled set, the question is asked only until the user accepts mobile data
        // (allowMobileData becomes true).
        if (GSYWifiTipsManager.tipsEnabled) {
            return super.isShowNetConfirm() && !GSYWifiTipsManager.allowMobileData;
        } else {
            return super.isShowNetConfirm();
        }
    }

    /**
     * With auto-full-by-size enabled, landscape is locked only for videos that are not vertical;
     * otherwise the mLockLand setting decides.
     */
    @Override
    public boolean isLockLandByAutoFullSize() {
        if (isAutoFullWithSize()) {
            return !isVerticalVideo();
        }
        return mLockLand;
    }

    /**
     * Empty hook for the overlay's back action, reached through onNetBackClicked and
     * handleNetBack; subclasses override it.
     */
    public void netBackClick() {

    }

    public void netShareClick() {

    }

    private void handleNetBack(View view) {
        netBackClick();
    }

    private void handleNetShare(View view) {
        netShareClick();
    }

    /**
     * Shows the in-view overlay instead of a dialog. With no network at all it only shows a toast
     * and adds no overlay.
     */
    @Override
    public void showWifiDialog() {
        if (!NetworkUtils.isAvailable(mContext)) {
            HToast.showResToast(R.string.no_net);
            return;
        }
        setNetStatusView(true);
    }

    /**
     * Every player uses the XYVideoManager singleton, and each call re-initialises it with the
     * application context before returning it.
     */
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        XYVideoManager.instance().initContext(getContext().getApplicationContext());
        return XYVideoManager.instance();
    }

    @Override
    public void releaseVideos() {
        XYVideoManager.releaseAllVideos();
    }

    /**
     * Prefers the activity context for mContext, so the overlay is later inflated with it; the
     * network listener and the polling objects are built after the parent init.
     */
    @Override
    public void init(Context context) {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        if (getActivityContext() != null)
            mContext = getActivityContext();
        else {
            mContext = context;
        }
        super.init(context);
        setNetStatusListen();
        setNetWorkState();
        initPollingUtils();
    }

    /**
     * Static bridges that let outside click listeners reach the private overlay handlers of a
     * given player.
     */
    public static void onNetBackClicked(BaseVideoPlayer player, View widget) {
        player.handleNetBack(widget);
    }

    public static void onNetShareClicked(BaseVideoPlayer player, View widget) {
        player.handleNetShare(widget);
    }

    /**
     * The listener is created once per netInfoModule. Seeding netStatus with the current type
     * means the first callback is compared with the real connection rather than null.
     */
    private void setNetStatusListen() {
        if (netInfoModule == null) {
            netInfoModule = new NetInfoModule(mContext.getApplicationContext(), new NetInfoModule.NetChangeListener() {
                @Override
                public void changed(String netState) {
                    // Acts only when the type actually changed; repeated callbacks with the same
                    // type do nothing.
                    if (!netStatus.equals(netState)) {
                        if (TextUtils.equals(netState, "WIFI")) {
                            if (!TextUtils.isEmpty(getPlayTag())) {
                                // The MediaNet event with type 0 makes every registered player,
                                // this one included, remove its overlay.
                                EventBus.getDefault().post(new MediaNet(0, getPlayTag()));
                            }
                            if (netStatusView != null) {
                                if (isIfCurrentIsFullscreen()) {
                                    ViewGroup vp = getFullWindowPlayer();
                                    if (vp != null) {
                                        vp.removeView(netStatusView);
                                    }
                                } else {
                                    removeView(netStatusView);
                                }
                                netStatusView = null;
                            }
                        } else if (TextUtils.equals(netState, "MOBILE")) {
                            try {
                                // Only a playing, detailed player that has not been allowed mobile
                                // data reacts. Clicking the start button while playing pauses it,
                                // in the full-window player when fullscreen, and the overlay is
                                // then shown. Any exception here is ignored.
                                if (XYVideoManager.instance().isPlaying() && !GSYWifiTipsManager.allowMobileData && isDetailed) {
                                    if (isIfCurrentIsFullscreen()) {
                                        GSYVideoControlView vp = getFullWindowPlayer();
                                        if (vp != null) {
                                            vp.getStartButton().performClick();
                                        }
                                    } else {
                                        getStartButton().performClick();
                                    }

                                    showWifiDialog();
                                }
                            } catch (Exception ignore) {

                            }
                        }
                    }
                    netStatus = netState;
                }
            });
            netStatus = netInfoModule.getCurrentConnectionType();
        }
    }

    /**
     * Receives play tags that players post when they show an overlay. Every player whose tag
     * differs removes its own overlay, so the overlay stays only on the player that posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPlayTag(String tag) {
        if (!TextUtils.equals(mPlayTag, tag)) {
            if (netStatusView != null) {
                if (isIfCurrentIsFullscreen()) {
                    ViewGroup vp = getFullWindowPlayer();
                    if (vp != null) {
                        vp.removeView(netStatusView);
                    }
                } else {
                    removeView(netStatusView);
                }
                netStatusView = null;
            }
        }
    }

    /**
     * Only type 0, sent when the connection becomes WIFI, removes the overlay; other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMediaNet(MediaNet event) {
        if (event != null) {
            if (event.type == 0) {
                if (netStatusView != null) {
                    if (isIfCurrentIsFullscreen()) {
                        ViewGroup vp = getFullWindowPlayer();
                        if (vp != null) {
                            vp.removeView(netStatusView);
                        }
                    } else {
                        removeView(netStatusView);
                    }
                    netStatusView = null;
                }
            }
        }
    }

    public View getNetStatusView() {
        return netStatusView;
    }

    /**
     * Any existing overlay is always removed first, so each call inflates a fresh overlay. It is
     * attached to the full-window player when fullscreen and that player exists, otherwise to this
     * view.
     */
    private void setNetStatusView(boolean isShow) {
        if (netStatusView != null) {
            if (isIfCurrentIsFullscreen()) {
                ViewGroup vp = getFullWindowPlayer();
                if (vp != null) {
                    vp.removeView(netStatusView);
                }
            } else {
                removeView(netStatusView);
            }
            netStatusView = null;
        }
        if (netStatusView == null) {
            netStatusView = LayoutInflater.from(mContext).inflate(R.layout.video_net_wifi, null);
            tv_network_btn = netStatusView.findViewById(R.id.tv_network_btn);
            View iv_top = netStatusView.findViewById(R.id.net_top);
            // The top area of the overlay is shown only for vertical videos.
            iv_top.setVisibility(isVerticalVideo() ? VISIBLE : GONE);
            netStatusView.findViewById(R.id.net_back).setOnClickListener(new BaseVideoPlayerClickListener(this, 0));
            netStatusView.findViewById(R.id.net_share).setOnClickListener(new BaseVideoPlayerClickListener(this, 1));

            FrameLayout rl_network_bg = netStatusView.findViewById(R.id.rl_network_bg);
            // Sets the global allowMobileData flag, so with tips enabled isShowNetConfirm returns
            // false from then on. When fullscreen it clicks the full-window player's start button
            // if that player is paused. Otherwise it resumes a paused player the same way
            // clickStartIcon does, or calls startPlayLogic for any other state. It then removes
            // the overlay.
            tv_network_btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    GSYWifiTipsManager.allowMobileData = true;
                    if (isIfCurrentIsFullscreen()) {
                        GSYVideoPlayer player = getFullWindowPlayer();
                        if (player != null && player.getCurrentState() == CURRENT_STATE_PAUSE) {
                            try {
                                player.getStartButton().performClick();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (mCurrentState == CURRENT_STATE_PAUSE) {

                            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                                if (mIfCurrentIsFullscreen) {
                                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, BaseVideoPlayer.this);
                                } else {
                                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, BaseVideoPlayer.this);
                                }
                            }
                            if (!mHadPlay && !mStartAfterPrepared) {
                                startAfterPrepared();
                            }
                            try {
                                getGSYVideoManager().start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            setStateAndUi(CURRENT_STATE_PLAYING);

                        } else {
                            startPlayLogic();
                        }
                    }
                    if (isIfCurrentIsFullscreen()) {
                        ViewGroup vp = getFullWindowPlayer();
                        if (vp != null) {
                            vp.removeView(netStatusView);
                        }
                    } else {
                        removeView(netStatusView);
                    }
                    netStatusView = null;
                }
            });
            // The empty click listener and a touch listener that returns true consume every touch
            // on the overlay background, so gestures do not reach the player underneath.
            rl_network_bg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            rl_network_bg.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            if (isIfCurrentIsFullscreen()) {
                ViewGroup vp = getFullWindowPlayer();
                if (vp != null) {
                    vp.addView(netStatusView);
                }
            } else {
                addView(netStatusView);
            }
            // Only non-detailed, non-fullscreen players with a tag announce it, which makes other
            // players remove their overlays.
            if (isShow && !isDetailed) {
                if (!TextUtils.isEmpty(getPlayTag()) && !isIfCurrentIsFullscreen()) {
                    EventBus.getDefault().post(getPlayTag());
                }
            }


        } else {
            netStatusView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Resumes the network listener; it does nothing after releaseNetState until a new module is
     * created.
     */
    public void setNetWorkState() {
        if (netInfoModule != null) {
            netInfoModule.onHostResume();
        }
    }

    public void releaseNetState() {
        if (netInfoModule != null) {
            netInfoModule.onHostPause();
            netInfoModule = null;
        }
    }

    /**
     * The argument is compared with View.GONE: GONE removes the overlay, and any other value shows
     * it through showWifiDialog, which also checks that a network is available.
     */
    public void setNetworkBgStatus(int mCurrentState) {
        if (mCurrentState == GONE) {
            if (netStatusView != null) {
                if (isIfCurrentIsFullscreen()) {
                    ViewGroup vp = getFullWindowPlayer();
                    if (vp != null) {
                        vp.removeView(netStatusView);
                    }
                } else {
                    removeView(netStatusView);
                }
                netStatusView = null;
            }
        } else {
            showWifiDialog();
        }
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLiveBean(BaseLiveBean liveBean) {
        this.liveBean = liveBean;
    }

    public BaseLiveBean getLiveBean() {
        return liveBean;
    }

    /**
     * The news item is carried as the view tag; any other tag, or none, gives null.
     */
    public NewsItemBean getNewsItemBean() {
        Object obj = getTag();
        if (obj != null && obj instanceof NewsItemBean) {
            return ((NewsItemBean) obj);
        }
        return null;
    }


    /**
     * Removing before posting keeps a single heartbeat chain even when startPolling is called
     * repeatedly, and the first heartbeat runs at once rather than after 60 seconds.
     */
    public void startPolling() {
        if (pollingHandler != null && pollingRunnable != null) {
            // 先取消Runnable
            pollingHandler.removeCallbacks(pollingRunnable);
            // 然后发布Runnable
            pollingHandler.post(pollingRunnable);
        }
    }

    public void stopPolling() {
        if (pollingHandler != null && pollingRunnable != null) {
            pollingHandler.removeCallbacks(pollingRunnable);
        }
    }

    /**
     * Does nothing without a live bean. For example, the first call sends heartbeatLength "0" and
     * every later call sends "60".
     */
    private void traceLive() {
        if (liveBean == null) {
            return;
        }
        HashMap<String, String> mapAddOns = new HashMap<>();
        mapAddOns.put("id", liveBean.getSourceId());
        mapAddOns.put("title", liveBean.getSourceName());
        mapAddOns.put("heartbeatLength", String.valueOf(isFirst ? 0 : 60));
        mapAddOns.put("source_type", liveBean.getLiveType());
        AppStatisticUtils.getInstance().live(mapAddOns);
        isFirst = false;
    }

    /**
     * Heartbeats start only for live streams on tracing sites.
     */
    @Override
    public void startPrepare() {
        super.startPrepare();
        if (SiteUtil.isTraceSite() && isLive) {
            startPolling();
        }
    }

    /**
     * Releases the network listener on every completion. On tracing sites, a live stream only
     * stops its heartbeat. On-demand video takes the id and title from the tagged news item, or
     * falls back to contentId and mTitle when that id is not empty, then reports play end.
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        releaseNetState();
        if (SiteUtil.isTraceSite()) {
            NewsItemBean newsItemBean = getNewsItemBean();

            if (isLive) {
                stopPolling();
                return;
            }
            if (newsItemBean != null) {
                traceNewsId = newsItemBean.getContentId();
                traceNewsTitle = newsItemBean.getTitle();
                traceVideoPlayEnd();
            } else {
                if (!TextUtils.isEmpty(contentId)) {
                    traceNewsId = contentId;
                    traceNewsTitle = mTitle;
                    traceVideoPlayEnd();
                }
            }
        }

    }

    public String getTraceNewsId() {
        return traceNewsId;
    }

    public void setTraceNewsId(String traceNewsId) {
        this.traceNewsId = traceNewsId;
    }

    public String getTraceNewsTitle() {
        return traceNewsTitle;
    }

    public void setTraceNewsTitle(String traceNewsTitle) {
        this.traceNewsTitle = traceNewsTitle;
    }

    /**
     * Skipped when no id is set. is_complete is "1" only when position equals duration exactly:
     * for example position 120000 with duration 120000 gives "1", while 119950 gives "0".
     */
    private void traceVideoPlayEnd() {
        if (TextUtils.isEmpty(traceNewsId)) {
            return;
        }
        long currentPlayPosition = getGSYVideoManager().getCurrentPosition();
        long totalPlayPosition = getGSYVideoManager().getDuration();
        String isFinished = currentPlayPosition == totalPlayPosition ? "1" : "0";
        HashMap<String, String> mapAddOns = new HashMap<>();
        mapAddOns.put("id", traceNewsId);
        mapAddOns.put("title", traceNewsTitle);
        mapAddOns.put("content_length", totalPlayPosition + "");
        mapAddOns.put("is_complete", isFinished);
        AppStatisticUtils.getInstance().videoPlayEnd(mapAddOns);
    }


}
