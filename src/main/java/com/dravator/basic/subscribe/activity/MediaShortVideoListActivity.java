/*
 * Shows a vertical ViewPager2 of short videos and plays the page the pager settles on. It starts
 * from a list read through NewsListParcel and from intent extras, and asks a
 * MediaShortVideoPresenter for further pages and for per-item data. Presenter callbacks change the
 * item beans, detailMap or shortVideoBindDataMap, then notify the adapter, often with a payload so
 * only part of a page rebinds. Praise, collect, follow, publish and delete changes go out over
 * EventBus. PaiPraiseStateEvent carries intKey (this instance's hash code), so this activity skips
 * its own praise broadcasts. Saved playback positions live in LocalDataManager under intKey plus
 * an item id. The player and cache managers seen in onStart are put back in onDestroy.
 */
package com.dravator.basic.subscribe.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.adapter.ShortVideoDetailAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.holder.PostVerticalVideoHolder;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.ShortDeleteDialog;
import com.dravator.basic.core.utils.ShortStatusDialog;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.utils.XyMediaInfoUtils;
import com.dravator.basic.core.widget.MineCommonDialogFragment;
import com.dravator.basic.core.widget.media.VerticalBottomDialog;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.PaiCollectEvent;
import com.dravator.basic.dao.model.events.PaiDeleteEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.PublishSuccessEvent;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.RuleBean;
import com.dravator.basic.dao.presenter.subscribe.MediaShortVideoPresenter;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.wrapper.subscribe.MediaShortVideoWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.luck.picture.lib.tools.ScreenUtils;
import com.dravator.module_uar.bean.param.NewsStatisticParam;
import com.dravator.sdk.statistics.StatisticsSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so it can be opened by route as well as through
 * startAction. It implements the presenter's View contract, so every handleXxx method below runs
 * as a presenter callback.
 */
@Route(path = "/subscribe/MediaShortVideoListActivity")
public class MediaShortVideoListActivity extends BaseActivity implements MediaShortVideoWrapper.View {
    private ViewPager2 viewPager2;
    private SmartRefreshLayout refreshLayout;
    private EmptyLayout empty_view;
    /**
     * Starting items taken from NewsListParcel in getIntentData. initData hands them to the
     * adapter, handleError reuses them as a fallback, and a type 209 load-more only requests when
     * this list is non-empty.
     */
    private List<NewsItemBean> mNewsList = new ArrayList<>();
    /**
     * Detail results keyed by item id. requestDetail stores null under an id before it asks the
     * presenter, so each id is requested once until refreshList clears the map.
     */
    private HashMap<String, Object> detailMap;
    /**
     * Bind-data results keyed by result id. requestDetail skips the bind-data request for an id
     * that is already a key here.
     */
    private HashMap<String, Object> shortVideoBindDataMap;
    /**
     * Records in onPause whether a video was playing, so onResume resumes only in that case.
     */
    private boolean isPlaying = false;
    /**
     * Play tag of the player last started by playVideo. The next playVideo call clears the saved
     * position stored under this tag.
     */
    private String mTag;
    private NetInfoModule mNetInfoModule;
    private ShortVideoDetailAdapter mAdapter;
    private FrameLayout flTop;
    /**
     * Starting page from the "mPosition" extra, used for the first setCurrentItem. onItemPause
     * overwrites it with the page that was acted on.
     */
    private int mPosition;
    private View mShare;
    private View mBack;
    /**
     * Set when onProgressUpdate opens the media page, so the next onResume skips resuming playback
     * once and then clears the flag.
     */
    private boolean isMediaClick;
    private VerticalBottomDialog bottomDialog;
    /**
     * Id of the item being published. handlePublishPaiPai only acts while it is non-empty, and
     * both the publish result and a publish error reset it to "".
     */
    String mediaID;
    MediaShortVideoWrapper.Presenter presenter;
    /**
     * Page counter for initMoreList. It starts from the "page_num" extra, loadMoreList adds one,
     * and refreshList resets it to 1. finishRefreshLayoutWithNoMoreData also reads it to choose
     * between refresh and load-more finishing.
     */
    private int pageNo;
    /**
     * Read from the "pages" extra and compared against the adapter's item count in handlePaiList
     * to switch the footer to no-more-data.
     */
    private int total;
    /**
     * Chooses which request initMoreList sends (209, 210 or 111). It defaults to 210 when the
     * extra is absent.
     */
    private int type;
    private LocalDataManager localDataManager;
    /**
     * This instance's hashCode. It prefixes every saved-position key and tags every
     * PaiPraiseStateEvent this activity posts.
     */
    private int intKey;
    private String currentRequestMediaId;
    private int isOwner;
    /**
     * Player and cache managers seen in onStart by changeVideoManager. revertVideoManager installs
     * their classes again in onDestroy.
     */
    private IPlayerManager iPlayerManager;
    private ICacheManager iCacheManager;


    /**
     * Left empty. initData builds and attaches the presenter itself when the field is still null.
     */
    @Override
    public void setPresenter(MediaShortVideoWrapper.Presenter presenter) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_short_video_detail_media;
    }

    @Override
    public boolean fullScreen() {
        return true;
    }

    /**
     * Order matters here. Views are bound first because flTop, refreshLayout and viewPager2 are
     * used below. Intent data is read before the adapter gets mNewsList. initRecycleView must
     * create mAdapter before replaceItems is called. If the intent has no extras, mNewsList stays
     * empty and the empty view shows error type 9.
     */
    @Override
    public void initData() {
        SystemBarUtils.setNavigationBarColor(this, Color.BLACK);
        SystemBarUtils.clearLightStatusBarIcons(this);
        bindView(rootView);
        intKey = this.hashCode();
        localDataManager = new LocalDataManager(this);
        ARouter.getInstance().inject(this);
        detailMap = new HashMap<>();
        shortVideoBindDataMap = new HashMap<>();
        // Creates the presenter only when none is set, then attaches this activity as its view.
        if (presenter == null) {
            MediaShortVideoPresenter mediaShortVideoPresenter = new MediaShortVideoPresenter(context, this);
            presenter = mediaShortVideoPresenter;
            mediaShortVideoPresenter.attachView();
        }
        getIntentData();
        int statusBarHeight = SystemBarUtils.getStatusBarHeight(this);
        // The layout is fullscreen (fullScreen returns true), so the top bar is pushed below the
        // status bar by that bar's height.
        flTop.setPadding(0, statusBarHeight, 0, 0);
        initRecycleView();
        mAdapter.replaceItems(mNewsList, true);

        if (mNewsList == null || mNewsList.isEmpty()) {
            empty_view.setErrorType(9);
        } else {
            // mPosition must be a valid index into mNewsList here. Any saved position for the
            // starting item is dropped before the pager moves to it.
            String id = mNewsList.get(mPosition).getId();
            removeCacheId(id);
        }
        // Jumps straight to the starting page without a scroll animation. The page callback still
        // receives onPageSelected for it, which starts the first-selection runnable.
        viewPager2.setCurrentItem(mPosition, false);
        setNetStatus();

    }

    /**
     * Sets up the footer-only SmartRefreshLayout: pull-to-refresh is off and load-more is on. The
     * same listener class is registered for refresh and for load-more, and it reaches loadMoreList
     * and refreshList through the static bridges.
     */
    private void initRecycleView() {
        ClassicsFooter mClassicsFooter = new ClassicsFooter(context);
        mClassicsFooter.setPrimaryColor(Color.WHITE);
        mClassicsFooter.setAccentColor(Color.BLACK);
        refreshLayout.setRefreshFooter(mClassicsFooter);
        // With this off, content is not scrolled to reveal newly loaded pages when a load-more
        // finishes.
        refreshLayout.setEnableScrollContentWhenLoaded(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new MediaShortVideoRefreshListener(MediaShortVideoListActivity.this));
        refreshLayout.setOnLoadMoreListener(new MediaShortVideoRefreshListener(MediaShortVideoListActivity.this));
        // The adapter receives detailMap and shortVideoBindDataMap. The detail and bind-data
        // handlers put entries into these maps before they notify the adapter with a payload.
        mAdapter = new ShortVideoDetailAdapter(context, detailMap, shortVideoBindDataMap, false, false);
        viewPager2.setAdapter(mAdapter);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        addListener();
    }

    /**
     * Creates the network listener once. The listener does nothing unless XYVideoManager is
     * playing. On "WIFI" or "MOBILE" it finds the item whose id equals the current play tag and
     * forwards the network type to that item's holder. Any other network type is ignored.
     */
    private void setNetStatus() {
        if (mNetInfoModule == null) {
            mNetInfoModule = new NetInfoModule(context.getApplicationContext(), new NetInfoModule.NetChangeListener() {
                @Override
                public void changed(String netType) {
                    // Each branch picks the holder by bean kind: subscribe items use view type 1
                    // with MediaVerticalVideoHolder, posts use 4 with PostVerticalVideoHolder, and
                    // all others use 2 with NormalVerticalVideoHolder.
                    if (XYVideoManager.instance().isPlaying()) {
                        if (TextUtils.equals(netType, "WIFI")) {
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                NewsItemBean bean = mAdapter.getData().get(i);
                                if (TextUtils.equals(XYVideoManager.instance().getPlayTag(), bean.getId())) {
                                    if (bean.isSubscribe()) {
                                        ((MediaVerticalVideoHolder) mAdapter.getHolder(1, bean.getId())).setVideoNetStatus(bean.getId(), netType);
                                    } else if (bean.isPost()) {
                                        ((PostVerticalVideoHolder) mAdapter.getHolder(4, bean.getId())).setVideoNetStatus(bean.getId(), netType);
                                    } else {
                                        ((NormalVerticalVideoHolder) mAdapter.getHolder(2, bean.getId())).setVideoNetStatus(bean.getId(), netType);
                                    }
                                }
                            }
                        } else if (TextUtils.equals(netType, "MOBILE")) {
                            // Same holder routing as the WIFI branch, only with the mobile network
                            // type passed on.
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                NewsItemBean bean = mAdapter.getData().get(i);
                                if (TextUtils.equals(XYVideoManager.instance().getPlayTag(), bean.getId())) {
                                    if (bean.isSubscribe()) {
                                        ((MediaVerticalVideoHolder) mAdapter.getHolder(1, bean.getId())).setVideoNetStatus(bean.getId(), netType);
                                    } else if (bean.isPost()) {
                                        ((PostVerticalVideoHolder) mAdapter.getHolder(4, bean.getId())).setVideoNetStatus(bean.getId(), netType);
                                    } else {
                                        ((NormalVerticalVideoHolder) mAdapter.getHolder(2, bean.getId())).setVideoNetStatus(bean.getId(), netType);
                                    }
                                }
                            }
                        }
                    }
                }
            });
            // Starts listening for network changes. onDestroy stops it again with onHostPause.
            mNetInfoModule.onHostResume();
        }
    }

    /**
     * 更新状态事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeItemState(PaiPraiseStateEvent event) {
        // Events posted through changState carry this activity's intKey, so an event that came
        // from here returns at once. Only changes from other screens are applied.
        if (intKey == event.getActivityFlag()) {
            return;
        }
        handleState(event);
        // handleState already updated the matching holders, and this full rebind also refreshes
        // every other page.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Copies counts from the event into the media bean of each item whose id matches, then updates
     * the holder in place. Comment and praise counts apply when they are zero or more, so a
     * negative value means leave unchanged. The share count applies only when it is positive.
     * Example: an event with id "a", praiseCount 7, isPraise 1, commentCount -1 and shareCount 0
     * changes only praise. The holder is always fetched as view type 1, so matching items are
     * expected to be media items.
     */
    public void handleState(PaiPraiseStateEvent event) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            NewsItemBean bean = mAdapter.getData().get(i);
            if (TextUtils.equals(bean.getId(), event.getId())) {
                MediaBean mediabean = bean.getMediaBean();
                if (event.getCommentCount() >= 0) {
                    mediabean.setCommentCount(event.getCommentCount());
                    ((MediaVerticalVideoHolder) mAdapter.getHolder(1, event.getId())).initComment(event.getId(),
                            event.getCommentCount(), mediabean.getIsComment(), mediabean.getIsShield());
                }
                if (event.getPraiseCount() >= 0) {
                    mediabean.setPraiseCount(event.getPraiseCount());
                    mediabean.setIsPraise(event.getIsPraise());
                    ((MediaVerticalVideoHolder) mAdapter.getHolder(1, event.getId())).changePraise(mediabean.getId(),
                            event.getIsPraise(), event.getPraiseCount());
                }
                // Unlike the two checks above, a share count of 0 is skipped here.
                if (event.getShareCount() > 0) {
                    mediabean.setShareCount(event.getShareCount());
                    ((MediaVerticalVideoHolder) mAdapter.getHolder(1, event.getId())).initShare(event.getShareCount(), event.getId());
                }

            }
        }
    }

    /**
     * Returns early and keeps every default when there are no extras. The items come from
     * NewsListParcel.cloneItems, not from the bundle. The defaults are page 1, total 0, type 210,
     * position 0 and isOwner 0.
     */
    private void getIntentData() {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        currentRequestMediaId = extras.getString("mediaId");
        mNewsList = NewsListParcel.cloneItems();
        pageNo = extras.getInt("page_num", 1);
        total = extras.getInt("pages", 0);
        type = extras.getInt("type", 210);
        mPosition = extras.getInt("mPosition", 0);
        isOwner = extras.getInt("isOwner", 0);
    }

    /**
     * Records the global player and cache managers. onStart calls this on every start, so the last
     * start wins.
     */
    private void changeVideoManager() {
        iPlayerManager = PlayerFactory.getPlayManager();
        iCacheManager = CacheFactory.getCacheManager();
    }

    /**
     * Puts back the manager classes recorded by changeVideoManager. It needs onStart to have run
     * before, or both fields are still null.
     */
    private void revertVideoManager() {
        PlayerFactory.setPlayManager(iPlayerManager.getClass());
        CacheFactory.setCacheManager(iCacheManager.getClass());
    }

    /**
     * Wires page changes to playback and statistics, and adapter actions to presenter requests.
     * The adapter calls clickListener with page positions, and every handler indexes
     * mAdapter.getData() with that position.
     */
    private void addListener() {
        viewPager2.registerOnPageChangeCallback(new MediaShortVideoOnPageChangeListener());
        mAdapter.clickListener = new ShortVideoDetailAdapter.VideoViewClickActionListener() {
            @Override
            public void onItemPlay(int position) {
                controlShare(position);
            }

            @Override
            public void onVideoClick() {
                // The list-update event is posted before players are released and the screen is
                // left, so listeners get the data as it is now, including praise and collect
                // changes.
                postUpdataShortVideoListEvent();
                XYVideoManager.releaseAllVideos();
                MediaShortVideoListActivity.this.onBackPressed();
            }

            @Override
            public void onPraiseClick(int position) {
                NewsItemBean bean = mAdapter.getData().get(position);
                FollowMediaParams params = new FollowMediaParams();
                params.mediaId = bean.getMediaBean().getMediaId();
                params.userId = UserCache.getInstance().getUserId();
                presenter.followMedia(params);
            }

            @Override
            public void onPlayerAttached(String path, XYVerticalPlayer player) {
                // Looks up a saved position under intKey plus path. Example: intKey 12345 and path
                // "abc" give the key "12345abc". The positions are saved under intKey plus the
                // news id, so one is found only when path equals that id. The seek is skipped if
                // the player is already playing. The entry is removed after use, so a restore
                // happens once.
                String key = intKey + path;
                Map<String, Long> historyMap = localDataManager.getMap(key);
                if (historyMap.containsKey(key) && !player.getGSYVideoManager().isPlaying()) {
                    player.setSeekOnStart(historyMap.get(key));
                    localDataManager.cache.remove(key);
                }
            }

            @Override
            public void onProgressUpdate(int position, long l) {
                // Marks that the media page is being opened, so onResume will not auto-resume
                // playback on return.
                isMediaClick = true;
                HashMap<String, Long> historyMap = new HashMap<>();
                String newsId = mAdapter.getData().get(position).getId();
                String key = intKey + newsId;
                historyMap.put(key, l);
                // Only positive positions are stored. A progress of 0 leaves any older saved
                // position in place.
                if (localDataManager != null && l > 0) {
                    localDataManager.cache.setMap(historyMap, key);
                }
                NewsItemBean bean = mAdapter.getData().get(position);
                // Saving the position before navigating lets onPlayerAttached seek back to it when
                // the player attaches again.
                ARouterUtils.openMedia(activity, bean.getMediaBean());
            }

            @Override
            public void onItemPause(int position) {
                // Toggles praise from the bean's current flag: 1 cancels it and anything else adds
                // it. Subscribe items use the media bean and the media praise requests. Other
                // items use the article bean and the news praise requests. The bean counts are
                // only changed later, in the matching handleXxxPraise callback.
                NewsItemBean bean = mAdapter.getData().get(position);
                mPosition = position;
                int isPraise;
                if (bean.isSubscribe()) {
                    //点赞
                    AddPraiseParams addPraiseParams = new AddPraiseParams();
                    addPraiseParams.setContentId(bean.getId());
                    isPraise = bean.getMediaBean().getIsPraise();
                    if (isPraise == 1) {
                        presenter.cancelPraise(addPraiseParams);//取消点赞
                    } else {
                        presenter.addPraise(addPraiseParams);//添加点赞
                    }
                } else {
                    //图文点赞和取消
                    NewsAddPraiseParams likeParams = new NewsAddPraiseParams();
                    likeParams.setId(bean.getId());
                    isPraise = bean.getArticleBean().getIsPraise();
                    if (1 == isPraise) {
                        // 取消
                        presenter.cancelNewsPraise(likeParams);
                    } else {
                        // 点赞
                        presenter.addNewsPraise(likeParams);
                    }
                }
                // isPraise still holds the value from before the toggle. Example: isPraise 1 sends
                // a cancel request and reports likeCancel; isPraise 0 reports newsLike.
                NewsStatisticParam statisticParam = NewsStatisticParam.create(bean.getId(), bean.getTitle(), bean.getUrl(),
                        bean.getPublishTime(), bean.getChannelId(), bean.getMCoverImg_s());
                XyMediaInfoUtils.fillFromNewsItem(statisticParam, bean);
                if (1 == isPraise) {
                    StatisticsSdk.getInstance().likeCancel(NewsStatisticParam.toMap(statisticParam));
                } else {
                    StatisticsSdk.getInstance().newsLike(NewsStatisticParam.toMap(statisticParam));
                }
            }

            @Override
            public void stopTracking() {
                // Turns pager swiping back on. startTracking turns it off, so swipes are blocked
                // between these two calls.
                viewPager2.setUserInputEnabled(true);

            }

            @Override
            public void onSeekComplete(int position, long l) {
                // Saves the position reached by a seek under the same intKey plus news id key that
                // onProgressUpdate uses. As there, a position of 0 is not saved.
                HashMap<String, Long> historyMap = new HashMap<>();
                String newsId = mAdapter.getData().get(position).getId();
                String key = intKey + newsId;
                historyMap.put(key, l);
                if (localDataManager != null && l > 0) {
                    localDataManager.cache.setMap(historyMap, key);
                }
            }

            @Override
            public void startTracking() {
                // Turns pager swiping off until stopTracking turns it back on.
                viewPager2.setUserInputEnabled(false);

            }

        };
    }

    /**
     * 控制弹框
     */
    private void controlShare(int position) {
        NewsItemBean newsItemBean = mAdapter.getData().get(position);
        MediaBean mediaBean = newsItemBean.getMediaBean();
        if (mediaBean == null) {
            return;
        }
        if (mediaBean.getState() == 3) {
            handPassShare(position, newsItemBean, mediaBean);
        } else if (mediaBean.getState() == 5) {
            //不通过
            handleNotPass(position, mediaBean);

        } else if (mediaBean.getState() == 2 || mediaBean.getState() == 4) {
            // Walks the user's media list for this media id, then its "PAIPAI" service, then that
            // service's "paipaiExamine" rule. isShowEmit becomes true only when the rule's value
            // is 0. The break leaves only the rule loop, so a later matching service or media
            // entry can overwrite the result. Example: value 0 gives the status sheet; value 1 or
            // no such rule gives the delete sheet.
            boolean isShowEmit = false;
            List<MediaIdListBean> mediaIdListBeans = UserCache.getInstance().getUserInfo().getMediaList();
            if (mediaIdListBeans != null && mediaIdListBeans.size() > 0) {
                for (int i = 0; i < mediaIdListBeans.size(); i++) {
                    if (TextUtils.equals(mediaBean.getMediaId(), mediaIdListBeans.get(i).getMediaId())) {
                        List<MediaServiceBean> mediaServiceBeans = mediaIdListBeans.get(i).getServiceList();
                        for (int j = 0; j < mediaServiceBeans.size(); j++) {
                            MediaServiceBean mediaServiceBean = mediaServiceBeans.get(j);
                            if (TextUtils.equals(mediaServiceBean.getCode(), "PAIPAI")) {
                                List<RuleBean> ruleBeans = mediaServiceBean.getRule();
                                for (int k = 0; k < ruleBeans.size(); k++) {
                                    RuleBean ruleBean = ruleBeans.get(k);
                                    if (TextUtils.equals(ruleBean.getCode(), "paipaiExamine")) {
                                        isShowEmit = ruleBean.getValue() == 0;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The status sheet offers delete, submit and make-public. Delete and make-public each
            // ask for confirmation in a MineCommonDialogFragment first.
            if (isShowEmit) {
                ShortStatusDialog dialog = new ShortStatusDialog(this, mediaBean);
                Activity host = dialog.activity;
                dialog.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtils.dip2px(host, 15));
                dialog.callback = new ShortStatusDialog.ShortStatusCallBack() {
                    @Override
                    public void onDeleteClick() {
                        MineCommonDialogFragment.DialogBuilder dialogBuilder = new MineCommonDialogFragment.DialogBuilder();
                        dialogBuilder.message = getString(R.string.string_confirm_to_delete);
                        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(dialogBuilder);
                        // The final argument 2 picks the delete mode inside
                        // MediaShortVideoDialogCallback. The other delete paths here pass 0 and 1.
                        dialogFragment.confirmListener = new MediaShortVideoDialogCallback(MediaShortVideoListActivity.this, mediaBean, position, dialog, dialogFragment, 2);
                        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getName());
                    }

                    @Override
                    public void onSubmitClick() {
                        // The publish screen gets a fresh NewsItemBean that holds only this media
                        // bean, not the pager's own item.
                        NewsItemBean newsItemBean = new NewsItemBean();
                        newsItemBean.setMediaBean(mediaBean);

                        ARouter.getInstance().build("/subscribe/PaiPublishActivity")
                                .withParcelable("PaiPublishActivity_tag", newsItemBean)
                                .navigation();
                        dialog.dismiss();
                    }

                    @Override
                    public void onPublicClick() {
                        MineCommonDialogFragment.DialogBuilder dialogBuilder = new MineCommonDialogFragment.DialogBuilder();
                        dialogBuilder.message = getString(R.string.string_confirm_to_public);
                        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(dialogBuilder);
                        // The publish callback receives both dialogs, so it can close them once
                        // the user confirms.
                        dialogFragment.confirmListener = new MediaShortVideoPublishCallback(MediaShortVideoListActivity.this, mediaBean, dialog, dialogFragment);
                        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getName());
                    }
                };
            } else {
                //删除稿件
                ShortDeleteDialog dialog = new ShortDeleteDialog(this);
                Activity host = dialog.activity;
                dialog.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtils.dip2px(host, 15));
                // The delete-only sheet for states 2 and 4 uses mode 0, while the not-pass path
                // uses mode 1.
                dialog.callback = new MediaShortVideoDeleteCallback(this, mediaBean, position, dialog, 0);
            }

        }
    }

    /**
     * 未通过状态
     *
     * @param mediaBean
     */
    private void handleNotPass(int position, MediaBean mediaBean) {
        ShortDeleteDialog dialog = new ShortDeleteDialog(this);
        Activity host = dialog.activity;
        dialog.showAtLocation(host.getWindow().getDecorView(), Gravity.BOTTOM, 0, ScreenUtils.dip2px(host, 15));
        dialog.callback = new MediaShortVideoDeleteCallback(this, mediaBean, position, dialog, 1);

    }

    /**
     * 已通过状态
     *
     * @param newsItemBean
     * @param mediaBean
     */
    private void handPassShare(int position, NewsItemBean newsItemBean, MediaBean mediaBean) {
        ShareInfo shareInfo = ShareInfo.getShareInfo(mediaBean);
        ShareUtil.getInstance().verticalListener = new ShareUtil.VerticalListener() {
            @Override
            public void onPositionChanged(int choice) {
                // Subscribe items use the media collect requests; other items use the article
                // collect requests. Collect flags on the beans change only in the matching
                // handleXxxCollect callback.
                if (newsItemBean.isSubscribe()) {
                    // 媒体的收藏与取消
                    MediaAddCollectParams params = new MediaAddCollectParams();
                    params.setContentId(newsItemBean.getId());
                    params.setMediaId(newsItemBean.getMediaBean().getMediaId());
                    params.setUserId(UserCache.getInstance().getUserId());
                    // In the media branch, choice 0 adds the collect and anything else cancels it.
                    // The article branch below cancels on choice 1 alone. The
                    // statistic after both branches treats choice 1 as cancel.
                    if (choice == 0) {
                        presenter.addMediaCollect(params);
                    } else {
                        presenter.cancelMediaCollect(params);
                    }
                } else {
                    // 图文的收藏与取消
                    if (choice == 1) {
                        CancelCollectParams cancelCollectParams = new CancelCollectParams();
                        cancelCollectParams.setContentIds(newsItemBean.getId());
                        presenter.cancelCollect(cancelCollectParams);
                    } else {
                        AddCollectParams params = new AddCollectParams();
                        params.setContentId(newsItemBean.getId());
                        presenter.addCollect(params);
                    }
                }
                NewsStatisticParam statisticParam = NewsStatisticParam.create(newsItemBean.getId(), newsItemBean.getTitle(), newsItemBean.getUrl(),
                        newsItemBean.getPublishTime(), newsItemBean.getChannelId(), newsItemBean.getMCoverImg_s());
                XyMediaInfoUtils.fillFromNewsItem(statisticParam, newsItemBean);
                // Only choice 1 is reported as a collect cancel, and every other choice as a
                // collect.
                if (choice == 1) {
                    StatisticsSdk.getInstance().collectCancel(NewsStatisticParam.toMap(statisticParam));
                } else {
                    StatisticsSdk.getInstance().newsCollect(NewsStatisticParam.toMap(statisticParam));
                }
            }

            @Override
            public void onVerticalClose() {
                // Counts a share locally. Example: shareCount 4 becomes 5 and the event carries 5.
                // It is broadcast to other screens through changState, and handleState updates
                // this screen because the count is positive.
                MediaBean mediaBean = newsItemBean.getMediaBean();
                mediaBean.setShareCount(mediaBean.getShareCount() + 1);
                PaiPraiseStateEvent event = new PaiPraiseStateEvent();
                event.setId(newsItemBean.getId());
                event.setShareCount(mediaBean.getShareCount());
                changState(event);
                handleState(event);
            }

        };
        ShareUtil.getInstance().showBottomShareSheet(this, shareInfo, false, true, new MediaShortVideoConfirmCallback(this, mediaBean, position), false);
    }

    // 供回调类调用的入口
    public static void callLoadMoreList(MediaShortVideoListActivity activity, RefreshLayout refreshLayout) {
        activity.loadMoreList(refreshLayout);
    }

    public static void callRefreshList(MediaShortVideoListActivity activity, RefreshLayout refreshLayout) {
        activity.refreshList(refreshLayout);
    }

    public static void callOnBackViewClick(MediaShortVideoListActivity activity, View view) {
        activity.onBackViewClick(view);
    }

    /**
     * Bridge to showShareDeleteConfirm, whose confirm callback receives the same media bean and
     * position.
     */
    public static void callShowShareDeleteConfirm(MediaShortVideoListActivity activity, MediaBean mediaBean, int position) {
        activity.showShareDeleteConfirm(mediaBean, position);
    }

    /**
     * Bridge to showDeleteConfirm, which opens the confirmation in mode 0.
     */
    public static void callShowDeleteConfirm(MediaShortVideoListActivity activity, MediaBean mediaBean, int position,
            ShortDeleteDialog dialog) {
        activity.showDeleteConfirm(mediaBean, position, dialog);
    }

    /**
     * Bridge used after a confirmed delete; it removes the item and closes both dialogs.
     */
    public static void callFinishDeleteShort(MediaShortVideoListActivity activity, MediaBean mediaBean, int position,
            ShortDeleteDialog dialog, MineCommonDialogFragment dialogFragment) {
        activity.finishDeleteShort(mediaBean, position, dialog, dialogFragment);
    }

    public static void callDeleteShortAndClearShare(MediaShortVideoListActivity activity, MediaBean mediaBean, int position) {
        activity.deleteShortAndClearShare(mediaBean, position);
    }

    public static void callOnShareViewClick(MediaShortVideoListActivity activity, View view) {
        activity.onShareViewClick(view);
    }

    /**
     * Bridge for the not-pass path's confirmed delete.
     */
    public static void callFinishNotPassDelete(MediaShortVideoListActivity activity, MediaBean mediaBean, int position,
            ShortDeleteDialog dialog, MineCommonDialogFragment dialogFragment) {
        activity.finishNotPassDelete(mediaBean, position, dialog, dialogFragment);
    }

    /**
     * Bridge to showNotPassDeleteConfirm, which opens the confirmation in mode 1.
     */
    public static void callShowNotPassDeleteConfirm(MediaShortVideoListActivity activity, MediaBean mediaBean, int position,
            ShortDeleteDialog dialog) {
        activity.showNotPassDeleteConfirm(mediaBean, position, dialog);
    }

    /**
     * Removes the item, then closes the share sheet that was open over it.
     */
    private void deleteShortAndClearShare(MediaBean mediaBean,int position){
        setDelShort(mediaBean,position);
        ShareUtil.getInstance().dismissDialog();

    }

    /**
     * Confirmation shown from the share sheet. Its callback is the same
     * MediaShortVideoConfirmCallback class that the share sheet itself uses.
     */
    private void showShareDeleteConfirm(MediaBean mediaBean,int position) {
        MineCommonDialogFragment.DialogBuilder dialogBuilder = new MineCommonDialogFragment.DialogBuilder();
        dialogBuilder.message = getString(R.string.string_confirm_to_delete);
        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(dialogBuilder);
        dialogFragment.confirmListener = new MediaShortVideoConfirmCallback(this, mediaBean,position);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getName());
    }

    /**
     * Confirmation for a delete-only sheet. Mode 0 matches the sheet opened for states 2 and 4.
     */
    private void showDeleteConfirm(MediaBean mediaBean, int position, ShortDeleteDialog dialog) {
        MineCommonDialogFragment.DialogBuilder dialogBuilder = new MineCommonDialogFragment.DialogBuilder();
        dialogBuilder.message = getString(R.string.string_confirm_to_delete);
        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(dialogBuilder);
        dialogFragment.confirmListener = new MediaShortVideoDialogCallback(this, mediaBean, position, dialog, dialogFragment, 0);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getName());
    }

    /**
     * Deletes first and then closes the action sheet and the confirmation, so neither stays on
     * screen over a removed page.
     */
    private void finishDeleteShort(MediaBean mediaBean, int position, ShortDeleteDialog dialog, MineCommonDialogFragment dialogFragment) {
        setDelShort(mediaBean,position);
        dialog.dismiss();
        dialogFragment.dismiss();
    }

    /**
     * Same as showDeleteConfirm but in mode 1, matching the not-pass path.
     */
    private void showNotPassDeleteConfirm(MediaBean mediaBean, int position, ShortDeleteDialog dialog) {
        MineCommonDialogFragment.DialogBuilder dialogBuilder = new MineCommonDialogFragment.DialogBuilder();
        dialogBuilder.message = getString(R.string.string_confirm_to_delete);
        MineCommonDialogFragment dialogFragment = MineCommonDialogFragment.newInstance(dialogBuilder);
        dialogFragment.confirmListener = new MediaShortVideoDialogCallback(this, mediaBean, position, dialog, dialogFragment, 1);
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getName());
    }


    /**
     * Same steps as finishDeleteShort, reached from the not-pass confirmation.
     */
    private void finishNotPassDelete(MediaBean mediaBean, int position, ShortDeleteDialog dialog, MineCommonDialogFragment dialogFragment) {
        setDelShort(mediaBean,position);
        dialog.dismiss();
        dialogFragment.dismiss();
    }


    /**
     * Sends the delete request and posts PaiDeleteEvent with the id right away, without waiting
     * for the server. It then removes the page locally. The server result comes back later in
     * handleDeletePai.
     */
    final void setDelShort(MediaBean mediaBean,int position) {
        DeletePaiPaiParams params = new DeletePaiPaiParams();
        params.setId(mediaBean.getId());
        presenter.deletePaipai(params);
        EventBus.getDefault().post(new PaiDeleteEvent(mediaBean.getId()));
        // When the last page is removed, the entry is taken out of the data list directly and the
        // removal is notified. Other positions go through removeAt.
        if (position == mAdapter.getData().size() - 1) {
            mAdapter.getData().remove(position);
            // 添加、删除的时候，使用notifyItem+动画
            mAdapter.notifyItemRemoved(position);
            // 刷新被删除数据，以及其后面的数据
            mAdapter.notifyItemRangeRemoved(position, mAdapter.getItemCount() - position);
        } else {
            mAdapter.removeAt(position);
            // After removeAt, this looks up the item now at the same index and drops its cached
            // holder from holderCache, keyed by item type and item key.
            NewsItemBean item = mAdapter.getItem(position);
            ((Map) mAdapter.holderCache.get(mAdapter.getItemType(item))).remove(mAdapter.getItemKey(item));
        }
    }


    public void handleDelMedia(CommonResponse commonResponse) {
    }

    /**
     * A successful delete broadcasts the remaining list and the current page number. The screen
     * closes once no pages are left, whether or not the request succeeded.
     */
    @Override
    public void handleDeletePai(CommonResponse commonResponse) {
        if (commonResponse != null && commonResponse._success) {
            PaiDeleteEvent deleteEvent = new PaiDeleteEvent(mAdapter.getData(), pageNo);
            EventBus.getDefault().post(deleteEvent);
        }
        if (mAdapter.getItemCount() == 0) {
            finish();
        }
    }

    private void onShareViewClick(View view) {
        onClick(view);
    }

    private void onBackViewClick(View view) {
        onClick(view);
    }

    /**
     * Share acts on the page currently shown. Back goes through onBackPressed, so a full-window
     * player is closed before the screen is left.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.share) {
            controlShare(viewPager2.getCurrentItem());
        } else if (id == R.id.back) {
            onBackPressed();
        }
    }

    /**
     * Finds the views in rootView. The click listener class gets 0 for share and 1 for back, and
     * reaches onShareViewClick or onBackViewClick through the static bridges.
     */
    private void bindView(View view) {
        viewPager2 = (ViewPager2) view.findViewById(R.id.view_pager);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        empty_view = (EmptyLayout) view.findViewById(R.id.empty_view);
        flTop = view.findViewById(R.id.layout_top);
        mShare = view.findViewById(R.id.share);
        mBack = view.findViewById(R.id.back);
        mShare.setOnClickListener(new MediaShortVideoClickListener(this, 0));
        mBack.setOnClickListener(new MediaShortVideoClickListener(this, 1));
    }

    /**
     * Moves to the next page number before requesting. The refreshLayout argument is not used
     * here.
     */
    private void loadMoreList(RefreshLayout refreshLayout) {
        pageNo += 1;
        initMoreList();
    }

    /**
     * Clears the no-more-data footer state and starts again from page 1. detailMap is cleared
     * after the request is sent, so every detail is fetched again on the next play.
     */
    private void refreshList(RefreshLayout refreshLayout) {
        refreshLayout.setNoMoreData(false);
        pageNo = 1;
        initMoreList();
        detailMap.clear();
    }

    /**
     * Sends the list request for the current type and pageNo. Type 209 requests the media's own
     * list but only when mNewsList is non-empty. Type 210 requests the full list. Type 111
     * requests content type "13" for the media id and the isOwner flag. For any other type nothing
     * is sent. Type 209 and type 111 results both use currentRequestMediaId.
     */
    private void initMoreList() {
        //请求下一页的数据
        if (type == 209) {
            if (mNewsList != null && mNewsList.size() >= 1) {
                GetMyPaipaiParams params = new GetMyPaipaiParams();
                params.setPageSize(pageSize);
                params.setPageNum(pageNo);
                params.setMediaId(currentRequestMediaId);
                presenter.loadMyPaipai(params);
            }
        } else if (type == 210) {
            //请求拍拍的全部列表的数据
            ObtainAllPaiParams params = new ObtainAllPaiParams();
            params.setPageNum(pageNo);
            params.setPageSize(pageSize);
            presenter.obtainAllPai(params);
        } else if (111 == type) {
            GetContentListByTypeParams params = new GetContentListByTypeParams();
            params.mediaId = currentRequestMediaId;
            params.isOwner = isOwner;
            params.contentTypes = "13";
            params.pageNum = pageNo;
            params.userId = UserCache.getInstance().getUserId();
            presenter.loadContentByType(params);
        }
    }

    /**
     * Finds the first item whose media bean id matches the cancelled praise. It lowers the count
     * through addPraise(false), clears the flag, broadcasts the new state to other screens and
     * applies it to this screen's holders. An empty id or a null result changes nothing.
     */
    @Override
    public void handleMediaDelPraise(NewsPraiseBean mNewsPraiseBean) {
        if (mNewsPraiseBean == null) {
            return;
        }
        String id = mNewsPraiseBean.getId();
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                NewsItemBean r = mAdapter.getData().get(i);
                MediaBean svd = r.getMediaBean();
                if (svd != null && TextUtils.equals(svd.getId(), id)) {
                    svd.setPraiseCount(svd.addPraise(false));
                    svd.setIsPraise(0);
                    PaiPraiseStateEvent event = new PaiPraiseStateEvent();
                    event.setIsPraise(0);
                    event.setId(svd.getId());
                    event.setPraiseCount(svd.getPraiseCount());
                    changState(event);
                    handleState(event);
                    AppStatisticUtils.getInstance().cancelLike(DataConversionUtil.newsItemToMap(null, null, r));
                    break;
                }
            }
        }
    }

    /**
     * Stamps the event with intKey before posting, so changeItemState in this instance ignores it
     * while other screens apply it.
     */
    private void changState(PaiPraiseStateEvent event) {
        event.setActivityFlag(intKey);
        EventBus.getDefault().post(event);
    }

    @Override
    public void handleMediaDetail(MediaBean mediabean) {
        if (mAdapter != null) {
            // The detail is stored under the item with its id. Payload 100 asks the adapter for a
            // partial rebind.
            NewsItemBean currentItem = getCurrentItemBean(mediabean.getId());
            int position = mAdapter.getData().indexOf(currentItem);
            if (position < 0) return;
            detailMap.put(currentItem.getId(), mediabean);
            mAdapter.notifyItemChanged(position, 100);
        }
    }

    /**
     * Marks every item of the followed media as subscribed. The response is not checked. The page
     * on screen has its holder updated directly, while other pages are rebound through
     * notifyItemChanged.
     */
    @Override
    public void handleFollowMedia(CommonResponse commonResponse, FollowMediaParams params) {
        String mediaId = params.getMediaId();
        if (!TextUtils.isEmpty(mediaId)) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                //判断是否在关注当前页面
                if (i == viewPager2.getCurrentItem()) {
                    MediaBean mbean = mAdapter.getData().get(i).getMediaBean();
                    if (mbean != null && mbean.getMediaId().equals(mediaId)) {
                        mbean.setIsSubScribe(1);
                        ((MediaVerticalVideoHolder) mAdapter.getHolder(1, mbean.getId())).changeFollowState(true, mbean.getId());
                    }
                } else {
                    MediaBean mbean = mAdapter.getData().get(i).getMediaBean();
                    if (mbean != null && mbean.getMediaId().equals(mediaId)) {
                        mbean.setIsSubScribe(1);
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Stops the refresh or load-more animation first. A non-empty page goes to the adapter, and
     * the second argument to replaceItems is true only for page 1. When the adapter holds at least
     * total items, the footer shows no more data. An empty page only stops the animation.
     */
    @Override
    public void handlePaiList(NewsContentResult newsContentResult) {
        hideLoading();
        if (newsContentResult.getList().size() > 0) {
            mAdapter.replaceItems(newsContentResult.getList(), pageNo == 1);
            if (mAdapter.getData().size() >= total) {
                refreshLayout.setNoMoreData(true);
            }

        }
    }

    /**
     * The detail is stored under the article id, but the rebind with payload 100 targets the page
     * currently shown, not the page of that id.
     */
    @Override
    public void handleNewsDetailResult(NewsDetailResult newsDetailResult) {
        if (mAdapter != null) {
            ArticleDetailResult mArticleDetailResult = newsDetailResult.getArticleDetailResult();
            detailMap.put(mArticleDetailResult.getId(), mArticleDetailResult);
            mAdapter.notifyItemChanged(viewPager2.getCurrentItem(), 100);
        }
    }

    /**
     * Sorts errors by the tag, which is the failing logic class name. A failed list request or a
     * praise, delete or publish failure shows the message. A failed properties request falls back
     * to the starting items, then empties mNewsList. A publish failure also closes the loading
     * dialog and clears mediaID.
     */
    @Override
    public void handleError(boolean netError, String tag, int errorCode, String message) {
        if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(tag)) {
            hideLoading();
            HToast.showToast(message);
        } else if (RequestNewsPropertiesLogic.class.getName().equalsIgnoreCase(tag)) {
            hideLoading();
            if (mNewsList == null || mNewsList.isEmpty()) {
                return;
            }
            mAdapter.replaceItems(mNewsList, pageNo == 1);
            mNewsList.clear();
        } else if (NewsAddPraiseLogic.class.getName().equalsIgnoreCase(tag)) {
            HToast.showToast(message);
        } else if (NewsCancelPraiseLogic.class.getName().equalsIgnoreCase(tag)) {
            HToast.showToast(message);
        } else if (DeletePaiPaiLogic.class.getName().equals(tag)) {
            HToast.showToast(message);
        } else if (PublishPaiPaiLogic.class.getName().equals(tag)) {
            HToast.showToast(message);
            LoadingDialog.dismissLoading();
            mediaID = "";
        }
    }

    /**
     * Marks the article bean of the item with this id as collected and reports the collect
     * statistic.
     */
    @Override
    public void handleAddCollect(NewsCollectBean collectBean, String uId) {
        HToast.showToast(""+getString(R.string.coll_success));

        NewsItemBean bean = getCurrentItemBean(uId);
        bean.getArticleBean().setIsCollect(1);
        AppStatisticUtils.getInstance().collect(DataConversionUtil.newsItemToMap(null, null, bean));
    }

    /**
     * Linear search by item id. When nothing matches it returns a new, empty NewsItemBean instead
     * of null, which handleMediaDetail turns into index -1.
     */
    public NewsItemBean getCurrentItemBean(String uId) {

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            NewsItemBean r = mAdapter.getData().get(i);
            if (TextUtils.equals(uId, r.getId())) {
               return r;
            }
        }
        return new NewsItemBean();

    }

    @Override
    public void handleCancelCollect(NewsCollectBean NewsCollectBean, String uId) {
        HToast.showToast(""+getString(R.string.coll_cancel));
        NewsItemBean bean =getCurrentItemBean(uId);
        bean.getArticleBean().setIsCollect(0);
        AppStatisticUtils.getInstance().cancelCollect(DataConversionUtil.newsItemToMap(null, null, bean));

    }

    /**
     * The loading dialog always closes. When mediaID is set, every item whose media bean has that
     * id is set to state 3, so controlShare will open the share sheet for it. The server message
     * is shown, PublishSuccessEvent is posted, and mediaID is cleared.
     */
    @Override
    public void handlePublishPaiPai(CommonResponse commonResponse) {
        LoadingDialog.dismissLoading();
        if (!TextUtils.isEmpty(mediaID)) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                MediaBean mediaBean = mAdapter.getData().get(i).getMediaBean();
                if (mediaBean != null && TextUtils.equals(mediaID, mediaBean.getId())) {
                    mediaBean.setState(3);
                    mAdapter.getData().get(i).setMediaBean(mediaBean);
                }
            }
            HToast.showToast(commonResponse._response);
            EventBus.getDefault().post(new PublishSuccessEvent(mediaID));
            mediaID = "";
        }
    }

    /**
     * Marks the media item as collected, reports the statistic, posts PaiCollectEvent and a state
     * event tagged with intKey. handleState does not read the collect flag, so no holder changes
     * here.
     */
    @Override
    public void handleMediaAddCollect(CommonResponse addMediaCollectResponse, String uId) {
        HToast.showToast(""+getString(R.string.coll_success));
        NewsItemBean bean = getCurrentItemBean(uId);
        bean.getMediaBean().setIsCollect(1);
        AppStatisticUtils.getInstance().collect(DataConversionUtil.newsItemToMap(null, null, bean));
        EventBus.getDefault().post(new PaiCollectEvent(1, uId));
        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
        event.setIsCollect(1);
        event.setId(uId);
        changState(event);

    }

    /**
     * Reverse of handleMediaAddCollect: the collect flag goes to 0 and both events carry 0.
     */
    @Override
    public void handleMediaDelCollect(CommonResponse addMediaCollectResponse, String uId) {
        HToast.showToast(""+getString(R.string.coll_cancel));
        NewsItemBean bean = getCurrentItemBean(uId);

        bean.getMediaBean().setIsCollect(0);

        AppStatisticUtils.getInstance().cancelCollect(DataConversionUtil.newsItemToMap(null, null, bean));
        EventBus.getDefault().post(new PaiCollectEvent(0, uId));
        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
        event.setIsCollect(0);
        event.setId(uId);
        changState(event);
    }

    /**
     * Updates the first item whose article bean id matches: it reports the like, raises the count
     * through addPraise(true) and sets the flag. No event is posted for article praise.
     */
    @Override
    public void handleAddPraise(NewsPraiseBean praiseBean) {
        if (praiseBean == null) {
            return;
        }
        String id = praiseBean.getId();
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                NewsItemBean r = mAdapter.getData().get(i);
                NewsArticleBean na = r.getArticleBean();
                if (na != null && na.getId().equals(id)) {
                    AppStatisticUtils.getInstance().like(DataConversionUtil.newsItemToMap(null, null, r));
                    na.setPraiseCount(na.addPraise(true));
                    mAdapter.getData().get(i).getArticleBean().setIsPraise(1);
                    break;
                }
            }
        }

    }

    /**
     * Media version of handleAddPraise. It also posts the new count to other screens and applies
     * it to this screen through handleState.
     */
    @Override
    public void handleMediaAddPraise(NewsPraiseBean mNewsPraiseBean) {
        if (mNewsPraiseBean == null) {
            return;
        }
        String id = mNewsPraiseBean.getId();
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                NewsItemBean r = mAdapter.getData().get(i);
                MediaBean svd = r.getMediaBean();
                if (svd != null && TextUtils.equals(svd.getId(), id)) {
                    AppStatisticUtils.getInstance().like(DataConversionUtil.newsItemToMap(null, null, r));
                    svd.setPraiseCount(svd.addPraise(true));
                    svd.setIsPraise(1);
                    r.setMediaBean(svd);
                    PaiPraiseStateEvent event = new PaiPraiseStateEvent();
                    event.setIsPraise(1);
                    event.setId(svd.getId());
                    event.setPraiseCount(svd.getPraiseCount());
                    changState(event);
                    handleState(event);
                    break;
                }
            }
        }
    }

    /**
     * Article version of a praise cancel: it lowers the count through addPraise(false), clears the
     * flag and reports cancelLike for the first matching article.
     */
    @Override
    public void handleCancelPraise(NewsPraiseBean mNewsPraiseBean) {
        if (mNewsPraiseBean == null) {
            return;
        }
        String id = mNewsPraiseBean.getId();
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                NewsArticleBean articleBean = mAdapter.getData().get(i).getArticleBean();
                if (articleBean != null && articleBean.getId().equals(id)) {
                    mAdapter.getData().get(i).getArticleBean().setPraiseCount(articleBean.addPraise(false));
                    mAdapter.getData().get(i).getArticleBean().setIsPraise(0);
                    AppStatisticUtils.getInstance().cancelLike(DataConversionUtil.articleToMap(articleBean));
                    break;
                }
            }
        }

    }

    /**
     * Stores the result under its own id and rebinds the page on screen with payload 101.
     */
    @Override
    public void handleShortVideoBindDataResult(ShortVideoBindDataResult shortVideoBindDataResult) {
        if (mAdapter != null) {
            shortVideoBindDataMap.put(shortVideoBindDataResult.getId(), shortVideoBindDataResult);
            mAdapter.notifyItemChanged(viewPager2.getCurrentItem(), 101);
        }
    }

    /**
     * Gives the result to every item from this site, then rebinds that page with payload 1.
     * Content type 13 items are matched by their media bean's site id and all others by their
     * article bean's site id. Example: two items with site "s1" are both updated when siteId is
     * "s1".
     */
    @Override
    public void handleOtherSiteInfo(OtherSiteResult otherSiteResult, String siteId) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            NewsItemBean bean = mAdapter.getData().get(i);
            if (bean.getContentType() == 13) {
                MediaBean mediaBean = bean.getMediaBean();
                if (mediaBean != null && TextUtils.equals(siteId, mediaBean.getSiteId())) {
                    bean.setOtherSiteResult(otherSiteResult);
                    mAdapter.notifyItemChanged(i, 1);
                }
            } else {
                NewsArticleBean articleBean = bean.getArticleBean();
                if (articleBean != null && TextUtils.equals(siteId, articleBean.getSiteId())) {
                    bean.setOtherSiteResult(otherSiteResult);
                    mAdapter.notifyItemChanged(i, 1);
                }
            }
        }
    }

    /**
     * 刷新完成并隐藏r 状态 “没有更多数据”
     */
    public void finishRefreshLayoutWithNoMoreData() {
        if (pageNo == 1) {
            if (noMoreData) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (noMoreData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * 没有更多数据
     */

    protected boolean noMoreData = false;

    /**
     * Sets the flag that the next finishRefreshLayoutWithNoMoreData call reads.
     */
    public void noMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    @Override
    public void onBackPressed() {
        // A player in full-window mode is closed first and the screen stays open. Only the next
        // back press leaves the screen.
        if (XYVideoManager.backFromWindowFull(context)) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * Releases players, destroys and drops the presenter, and stops network listening. It then
     * clears the saved position of the page on screen. After super, EventBus is unregistered and
     * the global video managers recorded in onStart are restored.
     */
    @Override
    public void onDestroy() {
        XYVideoManager.releaseAllVideos();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (mNetInfoModule != null) {
            mNetInfoModule.onHostPause();
        }
        if (mAdapter.getData().size() > 0) {
            removeCacheId(mAdapter.getData().get(viewPager2.getCurrentItem()).getId());
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        revertVideoManager();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press, not only back, posts the current list before the normal key handling
        // runs.
        postUpdataShortVideoListEvent();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the adapter's current items, so another screen can take over praise, collect and
     * delete changes made here.
     */
    private void postUpdataShortVideoListEvent() {
        EventBus.getDefault().post(new ShortVideoResultUpdateEvent(mAdapter.getData()));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
        // Playback is paused only if it was running, and the flag tells onResume whether to
        // resume.
        isPlaying = XYVideoManager.instance().isPlaying();
        if (isPlaying) {
            XYVideoManager.onPause();
        }
    }

    /**
     * 关注通知消息
     *
     * @param mediaFollowEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent mediaFollowEvent) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                NewsItemBean bean = mAdapter.getData().get(i);
                if (bean.getMediaBean() != null) {
                    if (bean.isSubscribe() && TextUtils.equals(mediaFollowEvent.getMediaId(), bean.getMediaBean().getMediaId())) {
                        bean.getMediaBean().setIsSubScribe(mediaFollowEvent.getIsSubscribe());
                        if (ActivityUtils.getTopActivity() != this) {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * Ends the running refresh or load-more animation.
     */
    public void hideLoading() {
        finishRefreshLayoutWithNoMoreData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a media-page visit, automatic resume is skipped once. Otherwise playback resumes
        // only if it was running at pause.
        if (isMediaClick) {
            isMediaClick = false;
        } else {
            if (isPlaying) {
                XYVideoManager.onResume();
            }
        }
        // Starts the view statistics for the page on screen. onStop ends them.
        statisticDuration(viewPager2.getCurrentItem(), true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, so registration is checked first to avoid registering twice.
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        changeVideoManager();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the view statistics for the page on screen, pairing with onResume.
        statisticDuration(viewPager2.getCurrentItem(), false);
    }

    /**
     * Plays the page at position. The holder is found by view type and item id. Only media and
     * normal holders have a player taken from them, so a post holder starts nothing here. The
     * player's tag must hold the NewsItemBean. requestDetail runs for both paid and free items.
     */
    final void playVideo(int position) {
        MultiItemRecyclerAdapter<NewsItemBean, ?> adapter = mAdapter;
        RecyclerViewHolder viewHolder = adapter.getHolder(adapter.resolveViewType(position), mAdapter.getData().get(position).getId());
        XYVerticalPlayer verticalPlayer = null;

        if (viewHolder instanceof MediaVerticalVideoHolder) {
            verticalPlayer = ((MediaVerticalVideoHolder) viewHolder).getVideoPlayer();
        } else if (viewHolder instanceof NormalVerticalVideoHolder) {
            verticalPlayer = ((NormalVerticalVideoHolder) viewHolder).getVideoPlayer();
        }

        if (verticalPlayer != null) {
            // Clears the saved position of the previously played item if that item is still in the
            // list.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                NewsItemBean bean = mAdapter.getData().get(i);
                if (TextUtils.equals(mTag, bean.getId())) {
                    removeCacheId(mTag);
                }
            }

            NewsItemBean contentBean = (NewsItemBean) verticalPlayer.getTag();
            if (contentBean != null) {
                // A paid item that is not from the same original site stops all playback and asks
                // for the other site's info, which handleOtherSiteInfo applies. Any other item
                // starts playing unless it is already playing.
                if (contentBean.getPayAmount() > 0 && !contentBean.fromSameOriginalSite()) {
                    XYVideoManager.releaseAllVideos();
                    OtherSiteParams otherSiteParams = new OtherSiteParams();
                    otherSiteParams.setOtherSite(contentBean.getDetailSiteId());
                    presenter.loadOtherSite(otherSiteParams);
                } else {
                    if (!verticalPlayer.isInPlayingState()) {
                        verticalPlayer.startPlayLogic();
                    }
                }
                requestDetail(contentBean);
            }
            // Remembered so the next playVideo call can clear this item's saved position.
            mTag = verticalPlayer.getPlayTag();
        }
    }

    /**
     * Removes the saved position stored under intKey plus id. It does nothing until
     * localDataManager exists.
     */
    private void removeCacheId(String id) {
        if (null == localDataManager) {
            return;
        }
        String key = intKey + id;
        localDataManager.cache.remove(key);
    }

    /**
     * Records a read every time it is called. The detail is requested once per item id, because
     * null is stored first as a marker. Subscribe content types use the media detail request and
     * others use the news detail request. Bind data is requested while no result is stored for the
     * item id, so calls made before the first result arrives each send a request.
     */
    private void requestDetail(NewsItemBean contentBean) {
        String contentId = contentBean.getContentId();
        String uiId = contentBean.getId();
        int contentType = contentBean.getContentType();
        // 访问埋点
        AppStatisticUtils.getInstance().readNews(this, this, DataConversionUtil.newsItemToMap(null, null, contentBean));
        // 请求Detail
        if (!detailMap.containsKey(uiId)) {
            detailMap.put(uiId, null);
            if (NewsItemBean.isSubscribe(contentType)) {
                MediaContentDetailParams params = new MediaContentDetailParams();
                params.setContentId(uiId);
                params.setCId(contentId);
                presenter.loadMediaDetail(params);
            } else {
                NewsDetailParams params = new NewsDetailParams();
                params.setId(uiId);
                params.setContentType(contentType);
                presenter.loadNewsDetail(params);
            }
        }
        //请求bindData
        if (!shortVideoBindDataMap.containsKey(uiId) && presenter != null) {
            ShortVideoParams params = new ShortVideoParams();
            params.setContentId(contentId);
            presenter.loadShortVideo(params);
        }
    }

    /**
     * Sends the page-start statistics (clickNews, pageStart and visit-id add) or the page-end
     * statistics (browseNews, pageEnd and visit-id remove) for one page. The page listener passes
     * its lastPosition of -1 on the first selection, and a null item from getItemSafe skips
     * reporting.
     */
    private void statisticDuration(int selectedPosition, boolean isPageStart) {
        NewsItemBean bean = mAdapter.getItemSafe(selectedPosition);
        if (null == bean) {
            return;
        }
        if (isPageStart) {
            NewsStatisticParam statisticParam = new NewsStatisticParam();
            statisticParam.newsId = bean.getId();
            statisticParam.newsTitle = bean.getTitle();
            statisticParam.newsUrl = bean.getUrl();
            statisticParam.publishTime = bean.getPublishTime();
            statisticParam.channelId = bean.getChannelId();
            statisticParam.thumbUrl = bean.getMCoverImg_s();
            XyMediaInfoUtils.fillFromNewsItem(statisticParam, bean);
            StatisticsSdk.getInstance().clickNews(NewsStatisticParam.toMap(statisticParam));

            AppStatisticUtils.getInstance().pageStart(DataConversionUtil.newsItemToMap(null, null, bean));
            AppStatisticUtils.getInstance().addVisitNewsId(bean.getId());

        } else {
            NewsStatisticParam statisticParam = new NewsStatisticParam();
            statisticParam.newsId = bean.getId();
            statisticParam.newsTitle = bean.getTitle();
            statisticParam.newsUrl = bean.getUrl();
            statisticParam.publishTime = bean.getPublishTime();
            statisticParam.channelId = bean.getChannelId();
            statisticParam.thumbUrl = bean.getMCoverImg_s();
            XyMediaInfoUtils.fillFromNewsItem(statisticParam, bean);
            StatisticsSdk.getInstance().browseNews(NewsStatisticParam.toMap(statisticParam));

            AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.newsItemToMap(null, null, bean));
            AppStatisticUtils.getInstance().removeVisitNewsId(bean.getId());

        }
    }

    /**
     * Starts the screen with the given extras. The item list is read through
     * NewsListParcel.cloneItems in getIntentData, not from this bundle.
     */
    public static void startAction(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MediaShortVideoListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * Links pager movement to playback and statistics. lastPosition stays -1 until the first
     * selection, so an idle state before then plays nothing.
     */
    public class MediaShortVideoOnPageChangeListener extends ViewPager2.OnPageChangeCallback {
        public int lastPosition = -1;
        public boolean initialSelectPending = true;
        final MediaShortVideoListActivity outer = MediaShortVideoListActivity.this;

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // Playback starts only when scrolling stops. While the pager settles toward a page, an
            // open bottom dialog is closed.
            if (state == ViewPager2.SCROLL_STATE_IDLE && lastPosition >= 0) {
                playVideo(lastPosition);
            } else if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                if (bottomDialog != null) {
                    bottomDialog.dismiss();
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Ends statistics for the page being left before it starts them for the new page.
            statisticDuration(lastPosition, false);
            statisticDuration(position, true);
            // Only the first selection posts MediaShortVideoPageRunnable, so it runs after the
            // pager has laid out that page.
            if (initialSelectPending) {
                initialSelectPending = false;
                viewPager2.post(new MediaShortVideoPageRunnable(this, position));
            }
            lastPosition = position;
        }

    }
}
