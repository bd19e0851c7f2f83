/*
 * Shows a single vertical short video. It takes a MediaBean from the launching intent, asks the
 * presenter for the full content detail, and once handleMediaContentDetail receives it, configures
 * the XYVerticalPlayer and starts looping playback. From onStart to onDestroy it replaces
 * GSYVideoPlayer's global player and cache factories with the Exo2 ones, then puts back the saved
 * managers. Taps on the player arrive as ViewClickActionInterface callbacks that send praise,
 * collect and follow requests to the presenter, whose results come back through the
 * VerticalVideoWrapper.View handlers that update mediaBean and the player's counters. EventBus
 * subscribers and lifecycle hooks keep counts, follow state and statistics reports in step.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.NewsPropertiesUtil;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.utils.XyMediaInfoUtils;
import com.dravator.basic.core.utils.comment.CommentControlFactory;
import com.dravator.basic.core.widget.comment.MediaNewsCommentFragment;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.VerticalBottomDialog;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.AddCollectionEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.subscribe.VerticalVideoPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.wrapper.subscribe.VerticalVideoWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.module_uar.bean.param.NewsStatisticParam;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.sdk.statistics.StatisticsSdk;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

/**
 * ARouter route, so other modules open this screen by path instead of by class.
 */
@Route(path = "/subscribe/MediaVerticalVideoActivity")
public class MediaVerticalVideoActivity extends BaseActivity<VerticalVideoPresenter> implements
        VerticalVideoWrapper.View, CommentControlFactory.MNewsCommentInterface, XYVerticalPlayer.ViewClickActionInterface {
    private XYVerticalPlayer videoPlayer;
    private EmptyLayout empty_view;

    /**
     * Set first from the intent extra, then replaced by the detail response; most click and result
     * handlers dereference it directly, so it must be non-null before any of them run.
     */
    private MediaBean mediaBean;

    /**
     * Built in initData only when still null, can be replaced through setPresenter, and is
     * destroyed and nulled in onDestroy.
     */
    private VerticalVideoWrapper.Presenter presenter;
    private CommentControlFactory mFactory;
    private VerticalBottomDialog bottomDialog;

    private LocalDataManager localDataManager;
    /**
     * The activity's hashCode, prefixed to the content id to form the cache key for a saved
     * playback position; for example hash 12345 and id "abc" give the key "12345abc".
     */
    private int intKey;
    /**
     * Managers that were active before changeVideoManager installed the Exo2 classes;
     * revertVideoManager reinstalls their classes.
     */
    private IPlayerManager iPlayerManager;
    private ICacheManager iCacheManager;

    /**
     * At most one comment sheet is kept; gotoCommentDetail dismisses the old one before creating a
     * new one.
     */
    private MediaNewsCommentFragment mCommentPop;
    /**
     * Guards the shortVideoPlay report so it is sent once per activity instance, however many
     * times preparation starts.
     */
    private boolean isStatisticed = false;

    @Override
    public int getContentView() {
        return R.layout.activity_media_vertical_video;
    }


    private void bindView(View v) {
        videoPlayer = v.findViewById(R.id.video_view);
        empty_view = v.findViewById(R.id.empty_view);
    }

    @Override
    public void initData() {
        // Views are bound first because initVideoInfo and every later handler use videoPlayer and
        // empty_view.
        bindView(rootView);
        intKey = hashCode();
        localDataManager = new LocalDataManager(this);
        ARouter.getInstance().inject(this);
        mFactory = new CommentControlFactory(activity);
        mFactory.setMNewsCommentListener(this);
        // The intent must carry a MediaBean under this key, since getMediaDetail reads its id
        // right after.
        mediaBean = getIntent().getParcelableExtra("live_media_bean");
        // Creates the presenter only once, so a second initData run from onNewIntent reuses it
        // rather than attaching another.
        if (presenter == null) {
            VerticalVideoPresenter videoPresenter = new VerticalVideoPresenter(context, this);
            presenter = videoPresenter;
            videoPresenter.attachView();
        }
        // The request depends on both mediaBean and presenter, which is why it comes after them.
        // The player is only configured later, in handleMediaContentDetail.
        getMediaDetail();
        initVideoInfo();

    }

    /**
     * setIntent comes before initData so that getIntent inside initData returns the new extra. The
     * whole setup runs again for the new content, while intKey keeps the same value because the
     * instance is unchanged.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData();
    }

    /**
     * Hides the start button and pads the top bar below the status bar. Its callback shows the
     * progress view when playback stops, completes or fails to start, and hides it once the video
     * is prepared or resumed.
     */
    private void initVideoInfo() {
        videoPlayer.getStartButton().setVisibility(View.GONE);
        videoPlayer.getTopLayout().setVisibility(View.VISIBLE);
        SystemBarUtils.addStatusBarPadding(context, videoPlayer.getTopLayout());
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onPrepared: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                videoPlayer.getTopLayout().setVisibility(View.VISIBLE);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onPlayError: ");
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onAutoComplete: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onClickBlank: ");
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onClickStartThumb: ");
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
                Logger.logInfo(hashCode() + "onClickStartError: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onClickResume: ");
                videoPlayer.getProgress().setVisibility(View.GONE);
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Logger.logInfo(hashCode() + "onClickStartIcon: ");
                // The choice depends on whether the manager reports playing at the moment the
                // start icon is tapped.
                if (videoPlayer.getGSYVideoManager().isPlaying()) {
                    videoPlayer.getProgress().setVisibility(View.VISIBLE);
                } else {
                    videoPlayer.getProgress().setVisibility(View.GONE);
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger.logInfo(hashCode() + "onClickStop: ");
                videoPlayer.getProgress().setVisibility(View.VISIBLE);
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                Logger.logInfo(hashCode() + "onStartPrepared: ");
                // Reports only once per instance and only when mediaBean exists, building the map
                // with the 1.0 factor used by every mediaToMap call here.
                if (!isStatisticed && mediaBean != null) {
                    isStatisticed = true;
                    AppStatisticUtils.getInstance().shortVideoPlay(DataConversionUtil.mediaToMap(1.0, mediaBean));
                }
            }
        });
    }

    /**
     * The factory swap runs on every start, so the Exo2 classes are in place before playback can
     * begin.
     */
    @Override
    public void onStart() {
        super.onStart();
        changeVideoManager();
    }

    /**
     * 切换xy播放器
     */
    private void changeVideoManager() {
        iPlayerManager = PlayerFactory.getPlayManager();
        iCacheManager = CacheFactory.getCacheManager();
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
    }

    /**
     * 恢复播放器
     */
    private void revertVideoManager() {
        PlayerFactory.setPlayManager(iPlayerManager.getClass());
        CacheFactory.setCacheManager(iCacheManager.getClass());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleState(PaiPraiseStateEvent event) {
        // Applies only while this activity is not on top, so it picks up changes made on a screen
        // opened above it. Negative counts mean a value did not change. For example, comment 5,
        // praise -1 and share 0 update only the comment count.
        if (ActivityUtils.getTopActivity() != this) {
            if (event.getCommentCount() >= 0) {
                mediaBean.setCommentCount(event.getCommentCount());
                videoPlayer.initComment(event.getCommentCount(), mediaBean.getIsComment(), mediaBean.getIsShield());
            }
            if (event.getPraiseCount() >= 0) {
                mediaBean.setPraiseCount(event.getPraiseCount());
                mediaBean.setIsPraise(event.getIsPraise());
                videoPlayer.initPraiseData(event.getPraiseCount(), event.getIsPraise());
            }
            // Unlike the other two counts, a share count of zero is ignored as well.
            if (event.getShareCount() > 0) {
                mediaBean.setShareCount(event.getShareCount());
                videoPlayer.initShare(event.getShareCount());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        // Only events for the same media id change the follow button; isSubscribe of 1 means
        // followed.
        if (mediaBean != null && TextUtils.equals(event.getMediaId(), mediaBean.getMediaId())) {
            videoPlayer.changeFollowState(event.getIsSubscribe() == 1);
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes automatically only on Wi-Fi. On other networks the user has to tap
        // play.
        if (CommonUtil.isWifiConnected(context)) {
            XYVideoManager.onResume();
        }
        // Reports a news click and a page start each time the screen resumes, using the same
        // statistic fields that onPause sends.
        if (mediaBean != null) {
            NewsStatisticParam param = new NewsStatisticParam();
            param.newsId = mediaBean.getId();
            param.newsTitle = mediaBean.getTitle();
            param.newsUrl = mediaBean.getUrl();
            param.publishTime = mediaBean.getPublishTime();
            param.channelId = mediaBean.getChannelId();
            param.thumbUrl = mediaBean.getCoverImg_s();
            XyMediaInfoUtils.fillFromMediaBean(param, mediaBean);
            //阅读
            StatisticsSdk.getInstance().clickNews(NewsStatisticParam.toMap(param));

            AppStatisticUtils.getInstance().pageStart(DataConversionUtil.mediaToMap(1.0, mediaBean));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the player and closes the bottom dialog, then reports browse time and page end
        // measured from the inherited enterTime.
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
        XYVideoManager.onPause();
        if (mediaBean != null) {
            NewsStatisticParam param = new NewsStatisticParam();
            param.newsId = mediaBean.getId();
            param.newsTitle = mediaBean.getTitle();
            param.newsUrl = mediaBean.getUrl();
            param.publishTime = mediaBean.getPublishTime();
            param.channelId = mediaBean.getChannelId();
            param.thumbUrl = mediaBean.getCoverImg_s();
            XyMediaInfoUtils.fillFromMediaBean(param, mediaBean);
            //阅读
            StatisticsSdk.getInstance().browseNews(NewsStatisticParam.toMap(param));

            AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.mediaToMap(1.0, mediaBean));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            // The player is released before the managers are reverted, so teardown still uses the
            // Exo2 implementation.
            videoPlayer.release();
        }
        //关闭之前切换播放器
        revertVideoManager();
        // While the floating window is showing, all videos are left running so that floating
        // playback continues after this screen closes.
        if (!FloatWindow.isShowing()) {
            XYVideoManager.releaseAllVideos();
        }
        UarStatisticsUtils.reportPageDuration(getPageInfoBean(), enterTime);
        if (mediaBean != null) {
            // Pairs with addVisitNewsId in handleMediaContentDetail, so the id stops counting as
            // visited once the screen is gone.
            AppStatisticUtils.getInstance().removeVisitNewsId(mediaBean.getId());
            AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.mediaToMap(1.0, mediaBean));
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        // Releases the comment factory's own presenter, which is separate from the video presenter
        // destroyed above.
        if (mFactory != null) {
            mFactory.releasePresenter();
        }
    }

    @Override
    public void afterReleaseStopTracking(long tracking) {
        HashMap<String, Object> map = new HashMap<>();
        String key = intKey + mediaBean.getId();
        map.put(key, tracking);
        if (localDataManager != null && tracking > 0) {
            localDataManager.cache.setMap(map, key);
        }
        videoPlayer.getStartButton().performClick();
    }

    @Override
    public void setPresenter(VerticalVideoWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void commentClick(View v) {
        gotoCommentDetail();
    }

    @Override
    public void detailClick(View v) {

    }

    /**
     * List pattern 8 selects the vertical share sheet. The listener is set on the shared ShareUtil
     * instance, replacing any earlier one, so the latest sheet's callbacks always target this
     * mediaBean.
     */
    @Override
    public void shareClick(View v) {
        ShareInfo shareInfo = ShareInfo.getShareInfo(mediaBean);
        shareInfo.setmListPattern(8);
        ShareUtil.getInstance().verticalListener = new ShareUtil.VerticalListener() {
            @Override
            public void onPositionChanged(int position) {
                MediaAddCollectParams params = new MediaAddCollectParams();
                params.setContentId(mediaBean.getId());
                params.setMediaId(mediaBean.getMediaId());
                params.setUserId(UserCache.getInstance().getUserId());
                NewsStatisticParam param = NewsStatisticParam.create(mediaBean.getId(),
                        mediaBean.getTitle(),
                        mediaBean.getUrl(),
                        mediaBean.getPublishTime(),
                        mediaBean.getChannelId(),
                        mediaBean.getCoverImg_s());
                // Position 0 calls addMediaCollect and any other position calls
                // cancelMediaCollect. isCollect only changes in handleAddCollect or
                // handleCancelCollect, after the request succeeds.
                if (position == 0) {
                    presenter.addMediaCollect(params);
                    getPageInfoBean();
                    //收藏
                    StatisticsSdk.getInstance().newsCollect(NewsStatisticParam.toMap(param));
                } else {
                    presenter.cancelMediaCollect(params);
                    // 取消收藏
                    StatisticsSdk.getInstance().collectCancel(NewsStatisticParam.toMap(param));
                }
            }

            @Override
            public void onVerticalClose() {
                // Each time the vertical sheet closes, the local share count goes up by one, for
                // example from 7 to 8, without waiting for a server count.
                int share = mediaBean.getShareCount() + 1;
                mediaBean.setShareCount(share);
                if (videoPlayer != null) {
                    videoPlayer.initShare(mediaBean.getShareCount());
                }
            }
        };
        ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true);
    }

    @Override
    public void followClick(View v) {
        FollowMediaParams params = new FollowMediaParams();
        params.mediaId = mediaBean.getMediaId();
        params.userId = UserCache.getInstance().getUserId();
        presenter.followMedia(params);
    }

    @Override
    public void praiseClick(View v) {
        addCancelPraise();
    }

    /**
     * //支持或取消支持
     */
    private void addCancelPraise() {
        AddPraiseParams params = new AddPraiseParams();
        params.setContentId(mediaBean.getId());

        params.setUserId(UserCache.getInstance().getUserId());
        NewsStatisticParam param = NewsStatisticParam.create(mediaBean.getId(),
                mediaBean.getTitle(),
                mediaBean.getUrl(),
                mediaBean.getPublishTime(),
                mediaBean.getChannelId(),
                mediaBean.getCoverImg_s());
        if (mediaBean.getIsPraise() == 1) {
            presenter.cancelPraise(params);
            // 取消点赞
            StatisticsSdk.getInstance().likeCancel(NewsStatisticParam.toMap(param));
            AppStatisticUtils.getInstance().cancelLike(DataConversionUtil.mediaToMap(1.0, mediaBean));
        } else {
            presenter.addPraise(params);
            // 点赞
            StatisticsSdk.getInstance().newsLike(NewsStatisticParam.toMap(param));
            AppStatisticUtils.getInstance().like(DataConversionUtil.mediaToMap(1.0, mediaBean));
        }
        boolean isPraise = mediaBean.getIsPraise() != 1;
        PageInfoBean pageInfo = getPageInfoBean();
        // A page exit event is reported after each praise toggle, in either direction.
        UarStatisticsUtils.reportPageExit(pageInfo);
    }

    @Override
    public void mediaClick(View v) {
        // Pauses through the start button so the player's own pause path runs before the media
        // page opens.
        if (videoPlayer.getGSYVideoManager().isPlaying()) {
            videoPlayer.getStartButton().performClick();
        }
        HashMap<String, Object> map = new HashMap<>();
        String key = intKey + mediaBean.getId();
        // Saves the current position under the intKey plus content id key. At position 0 the map
        // stays empty, but setMap is still called with that key.
        long tracking = videoPlayer.getGSYVideoManager().getCurrentPosition();
        if (tracking > 0) {
            map.put(key, tracking);
        }
        if (localDataManager != null) {
            localDataManager.cache.setMap(map, key);
        }

        ARouterUtils.openMedia(activity, mediaBean);
    }

    /**
     * Redraws the praise button from mediaBean's stored count and flag, which the praise handlers
     * update before calling it.
     */
    private void postEvent(int isPraise) {
        videoPlayer.initPraiseData(mediaBean.getPraiseCount(), mediaBean.getIsPraise());
    }


    private void getMediaDetail() {
        // Requests the detail by content id only. mediaBean has to be set from the intent before
        // this runs.
        MediaContentDetailParams params = new MediaContentDetailParams();
        params.setContentId(mediaBean.getId());
        presenter.loadMediaContentDetail(params);
    }

    @Override
    public void backClick(View v) {
        finish();
    }

    @Override
    public void handleMComments(MNewsCommentListResponse response) {

    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse response, String id) {

    }

    @Override
    public void handleRequestError(String errorString, int errorCode) {
        HToast.showToast(errorString);
    }

    /**
     * Matches the failing logic by class name, ignoring case. All six listed logics show the
     * server message; delete also closes the loading dialog it opened. Failures from any other
     * logic are ignored.
     */
    @Override
    public void handleError(boolean showToast, String logicName, int errorCode, String errorMsg) {
        if (RequestNewsDetailLogic.class.getName().equalsIgnoreCase(logicName)) {
            HToast.showToast(errorMsg);
            return;
        }
        if (AddCollectLogic.class.getName().equalsIgnoreCase(logicName)) {
            HToast.showToast(errorMsg);
            return;
        }
        if (CancelCollectLogic.class.getName().equalsIgnoreCase(logicName)) {
            HToast.showToast(errorMsg);
            return;
        }
        if (logicName.equalsIgnoreCase(NewsAddPraiseLogic.class.getName())) {
            HToast.showToast(errorMsg);
            return;
        }
        if (logicName.equalsIgnoreCase(NewsCancelPraiseLogic.class.getName())) {
            HToast.showToast(errorMsg);
            return;
        }
        if (logicName.equalsIgnoreCase(DeletePaiPaiLogic.class.getName())) {
            LoadingDialog.dismissLoading();
            HToast.showToast(errorMsg);
        }
    }

    public void handleAddComment(CommonResponse response) {

    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {

    }

    @Override
    public void handleAddCollect(NewsCollectBean bean) {
        mediaBean.setIsCollect(1);
        HToast.showToast(getString(R.string.coll_success));
        PageInfoBean pageInfo = getPageInfoBean();
        if (mediaBean != null) {
            EventBus.getDefault().post(new AddCollectionEvent(mediaBean.getId()));
            AppStatisticUtils.getInstance().collect(DataConversionUtil.mediaToMap(1.0, mediaBean));
        }

    }

    @Override
    public void handleCancelCollect(NewsCollectBean bean) {
        mediaBean.setIsCollect(0);
        HToast.showToast(getString(R.string.coll_cancel));
        if (mediaBean != null) {
            AppStatisticUtils.getInstance().cancelCollect(DataConversionUtil.mediaToMap(1.0, mediaBean));
        }
    }

    @Override
    public void handleDeletePai(CommonResponse response) {
        LoadingDialog.dismissLoading();
        HToast.showToast(response._response);
        finish();
    }

    @Override
    public void handleFollowMedia(CommonResponse response, FollowMediaParams params) {
        videoPlayer.changeFollowState(true);

    }

    @Override
    public void handleAddPraise(NewsPraiseBean bean) {
        mediaBean.setPraiseCount(mediaBean.getPraiseCount() + 1);
        mediaBean.setIsPraise(1);
        postEvent(mediaBean.getIsPraise());
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean bean) {
        mediaBean.addPraise(false);
        mediaBean.setIsPraise(0);
        postEvent(mediaBean.getIsPraise());
    }

    @Override
    public void handleMediaDelPraise(NewsPraiseBean bean) {
        // Uses the count returned by addPraise as the displayed value and forces the praised state
        // to 0.
        int delPraiseCount = mediaBean.addPraise(false);
        videoPlayer.initPraiseData(delPraiseCount, 0);
    }

    @Override
    public void handleMediaAddPraise(NewsPraiseBean bean) {
        int praiseCount = mediaBean.addPraise(true);
        videoPlayer.initPraiseData(praiseCount, 1);
    }

    @Override
    public void handleMediaContentDetail(MediaBean bean) {
        this.mediaBean = bean;

        AppStatisticUtils.getInstance().addVisitNewsId(mediaBean.getId());
        if (ConfigUtils.shouldShowVideoNewsReadPoint()) {
            AppStatisticUtils.getInstance().readNews(this, this, DataConversionUtil.mediaToMap(1.0, mediaBean));
        }
        PageInfoBean pageInfo = getPageInfoBean();
        UarStatisticsUtils.reportPageEvent(pageInfo);
        // States 2 and 4 show error layout type 9 and stop before any player setup, so the video
        // never loads.
        if (mediaBean.getState() == 2 || mediaBean.getState() == 4) {
            empty_view.setErrorType(9);
            return;
        }
        videoPlayer.setMediaData(bean);
        videoPlayer.setMediaDetail(bean);
        videoPlayer.loadCoverImage(bean.getCoverImg_s(),R.drawable.vc_default_image_9_16);
        // Sets up playback lazily with caching turned on, and tags the player with the same video
        // path.
        videoPlayer.setUpLazy(bean.getMoVideoPath(), true, null, null, null);
        videoPlayer.setPlayTag(mediaBean.getMoVideoPath());
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens fullscreen without hiding the action bar but with the status bar hidden.
                videoPlayer.startWindowFullscreen(context, false, true);
            }
        });
        // Fullscreen follows the video's size, the pause cover is shown, and losing audio focus
        // does not release the player. Transition animation and touch gestures are off, and the
        // video loops until the screen leaves.
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.setLooping(true);
        videoPlayer.startPlayLogic();
        // Content is paid when its price is above zero and owned when isPaid is above zero. The
        // price is passed as text, for example 3 becomes "3".
        videoPlayer.setPayStatus(this.mediaBean.getPrice() > 0, this.mediaBean.getIsPaid() > 0, this.mediaBean.getPrice() + "", this.mediaBean.getContentType(), this.mediaBean.getId());
        videoPlayer.setViewClickActionInterface(this);

        // Updates the local read count for this id and content type once the detail has loaded.
        NewsPropertiesUtil.updateReadCount(new NewsItemBean(bean.getId(), bean.getContentType()));
    }

    @Override
    public void startTracking() {

    }

    @Override
    public void stopTracking() {

    }

    @Override
    public void oneClick() {
        videoPlayer.getStartButton().performClick();
    }

    @Override
    public boolean fullScreen() {
        return true;
    }


    /**
     * Returns a bean with empty fields when mediaBean is null, so the statistics calls never need
     * their own null check.
     */
    private PageInfoBean getPageInfoBean() {
        PageInfoBean pageInfo = new PageInfoBean();
        if (mediaBean != null) {
            pageInfo.contentId = mediaBean.getId();
            pageInfo.url = mediaBean.getUrl();
            pageInfo.title = mediaBean.getTitle();
            pageInfo.contentType = mediaBean.getContentType();
            pageInfo.publishTime = mediaBean.getPublishTime();
            pageInfo.mediaId = mediaBean.getMediaId();
        }
        return pageInfo;
    }

    private void gotoCommentDetail() {
        if (mediaBean == null) {
            return;
        }
        if (mCommentPop != null) {
            mCommentPop.dismiss();
            mCommentPop = null;
        }

        // A new sheet is built on every tap so it always shows the current comment and shield
        // flags.
        mCommentPop = MediaNewsCommentFragment.newInstance(mediaBean.getId(), mediaBean.getIsComment(), mediaBean.getIsShield(), getPageInfoBean());
        // keeps the player's comment count in step with comments added or removed in the sheet
        mCommentPop.showCommentListener = (number, isAdd) -> adjustCommentCount(isAdd, number);
        mCommentPop.show(getSupportFragmentManager(), "MediaNewsCommentFragment");
    }

    void adjustCommentCount(boolean isAdd, int number) {
        // Works from the count the player currently shows. For example 12 plus 1 gives 13, and 12
        // minus 2 gives 10. The lambda passes its two arguments in the reverse order of this
        // method's parameters.
        int commentNum = videoPlayer.getCommentNum();
        int count = isAdd ? commentNum + number : commentNum - number;
        videoPlayer.initCommentCount(count);
    }

}
