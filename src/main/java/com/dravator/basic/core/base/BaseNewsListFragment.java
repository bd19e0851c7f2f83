/*
 * Shows a news feed in a RecyclerView with pull-to-refresh, load-more and inline video and audio
 * playback, and serves as the base for concrete list pages. A subclass fetches a page in
 * requestNewsList and passes it to handleNewsList. That method removes duplicates against
 * newsSets, replaces or appends adapter data, then asks for per-item counters and for extra data
 * on NRR items. Taps on praise, collect, follow and comment call the presenter from
 * getBaseNewsPresenter, whose results come back through NewsListHandler and change the counts held
 * by NewsListAdapter. EventBus subscribers keep follow, praise, collect, audio and auto-play state
 * in step by repainting rows with integer payloads. Two scroll listeners drive playback: one works
 * through ScrollCalculatorHelper for list videos, the other starts advert videos.
 */
package com.dravator.basic.core.base;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionLambda;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.CallbackDispatcher;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.arouter.FinishCallback;
import com.dravator.basic.core.databinding.FragmentBaseNewsListBinding;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.DividerUtils;
import com.dravator.basic.core.utils.NewsPropertiesUtil;
import com.dravator.basic.core.utils.ScrollCalculatorHelper;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.utils.XyMediaInfoUtils;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.NRRPraiseData;
import com.dravator.basic.dao.model.events.AddCollectionEvent;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.events.CancelCollectionEvent;
import com.dravator.basic.dao.model.events.FinishRefreshEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.NRRPraiseEvent;
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent;
import com.dravator.basic.dao.model.events.NewsListVideoErrorEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.events.RefreshNewPropertiesEvent;
import com.dravator.basic.dao.model.events.StateEvent;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.main.BaseNewsListFragmentPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.NewsUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;
import com.dravator.module_uar.bean.param.NewsStatisticParam;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.sdk.statistics.StatisticsSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Implements both adapter click interfaces so that initData can register this fragment on a
 * NewsListAdapter. Most counters, payload refreshes and click paths below do nothing unless the
 * adapter is a NewsListAdapter, which is what getRecyclerAdapter returns.
 */
public class BaseNewsListFragment extends NewsCard3Fragment<FragmentBaseNewsListBinding> implements BaseRecyclerAdapter.OnItemViewClickListener, OnItemChildClickListener {

    /**
     * Holds the stored safe-mode flag, read in initData. handleSiteInfoResult compares it with the
     * server value to detect a change.
     */
    public boolean isSafeModeOpen;
    /**
     * Created only in addScrollAutoPlayListener, which initWidget calls only when list autoplay is
     * enabled in config. autoPlayVideo, updateAutoPlayPosition and handleAutoPlayEvent dereference
     * it, so they rely on that same config being on.
     */
    protected ScrollCalculatorHelper scrollCalculatorHelper;
    protected RelativeLayout rootView;
    public static final int NEWS_LIST_TYPE = 0;
    /**
     * Only ever set to true, in handleSpacialNews, once a loaded page held an NRR item;
     * onLoginChangedEvent uses it to decide whether a login needs a repaint.
     */
    public boolean hasNrrNews;
    /**
     * Makes onRefresh load site info on the first refresh of this fragment instance only.
     */
    public boolean isFirstRefresh = true;

    /**
     * Decides whether per-item counters are fetched: true when config shows view or comment
     * counts, or when one of the listed site checks passes. isRequestNewsPropertiesList returns
     * this by default, and subclasses can override that method instead.
     */
    public static boolean isRequestNewsProperties() {
        return ConfigUtils.shouldShowNewsViewCount() || ConfigUtils.shouldShowNewsCommentCount()
                || SiteUtil.isSiteLowerO() || SiteUtil.isSiteLowerC() ||
                SiteUtil.isSiteLowerE0() || SiteUtil.isSiteLowerK() || SiteUtil.isSiteG();
    }

    /**
     * Any follow change posted on the bus repaints every row with payload 1000; the follow state
     * itself is read by the adapter when it binds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent mediaFollowEvent) {
        handleFollowSubscribe();
    }

    /**
     * Items already shown since the last refresh, compared through NewsItemBean equals and
     * hashCode as HashSet requires. It is created lazily in distinct.
     */
    protected Set<NewsItemBean> newsSets;

    /**
     * Created lazily by getBaseNewsPresenter and cleared in onDestroy; a call after onDestroy
     * builds a new presenter.
     */
    protected BaseNewsListFragmentWrapper.Presenter baseNewsPresenter;
    /**
     * Callback for the site info loaded in onRefresh. When the server's protection flag (value 1
     * means on) differs from the stored flag, it saves the new value and relaunches the main route
     * with clear-top and single-top flags. Example: stored false, server sends 1, so true differs
     * from false and the app relaunches; server sends 0, nothing happens. It returns null because
     * the Kotlin callback expects Unit.
     */
    public final Unit handleSiteInfoResult(RequestSiteInfoResult result) {
        if (result != null && result.getTopNewsInfo()!=null) {
            boolean isSafeModeOpen1 = result.getTopNewsInfo().getEnableSystemSecurityProtection()==1;
            if(isSafeModeOpen1!= isSafeModeOpen){
                SPUtils.putBoolean2(context,"KEY_IS_OPEN_SAFE_MODE",isSafeModeOpen1);
                ARouter.getInstance();
                ARouter.getInstance().build("/main/main")
                        .withTransition( 0, R.anim.fade_out)
                        .withBoolean("KEY_RELAUNCH_STARTUP", true)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation(getContext(), new FinishCallback(getContext()));
            }
        }
        return null;
    }

    /**
     * Hides the container holding the empty or loading view; handleNewsList calls it first so any
     * loaded result, even an empty one, removes the previous placeholder.
     */
    public void hideEmptyLayout() {
        viewBinding.nestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        // The parent sets up recyclerView and refreshLayout, which the rest of this method uses.
        super.initWidget(savedInstanceState);
        rootView = viewBinding.baseRoot;
        if(recyclerView != null){
            // With no item animator, the many notifyItemChanged calls with payloads below redraw
            // rows without change animations.
            recyclerView.setItemAnimator(null);
        }
        // Lets load-more trigger even when the first page is too short to fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        viewBinding.emptyView.setOnLayoutClickListener(new BaseNewsClickListener(
                this ,1 ) );
        if (ConfigUtils.shouldAutoPlayVideoInNewsList()) {
            addScrollAutoPlayListener();
        }
        // When the config key is absent, advert autoplay defaults to on.
        boolean isAutoPlayAdvertVideo = AppConfigChecks.has("isAutoPlayAdvertVideoInNewsList") ? AppConfigBooleans.getBoolean("isAutoPlayAdvertVideoInNewsList") : true;
        if (isAutoPlayAdvertVideo) {
            addAdvertVideoListener();
        }
    }

    /**
     * Starts an advert video (content type 40000) that is fully on screen, both when scrolling
     * stops and once on the first scroll callback. It bails out when there is no RecyclerView yet.
     */
    public void addAdvertVideoListener() {
        if (recyclerView == null) return;
        
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Lets the check in onScrolled run only once for the life of this listener, so the
            // first scroll can start an advert that was already visible.
            private boolean scrolled = false;
            
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                
                // Checks run only when scrolling has fully stopped, not during a drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager == null || !(layoutManager instanceof LinearLayoutManager) || 
                        adapter == null || adapter.getData() == null) return;
                    
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    int dataSize = adapter.getData().size();
                    
                    // Visible positions include header rows. Example: one header and visible
                    // positions 0 to 3 give data indices -1 to 2; index -1 is skipped by the range
                    // check.
                    for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                        // 数据索引 = ViewHolder位置 - HeaderCount
                        int dataIndex = i - adapter.getHeaderLayoutCount();
                        if (dataIndex >= 0 && dataIndex < dataSize) {
                            View view = layoutManager.findViewByPosition(i);
                            if (view != null) {
                                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                                if (viewHolder != null) {
                                    View itemView = viewHolder.itemView;
                                    Object item = adapter.getItem(dataIndex);
                                    if (item instanceof NewsItemBean) {
                                        NewsItemBean newsItemBean = (NewsItemBean) item;
                                        if (newsItemBean.getContentType() == 40000 && itemView.findViewById(R.id.video_view) != null) {
                                            AdvertVideoPlayer advertVideoPlayer = itemView.findViewById(R.id.video_view);
                                            if (advertVideoPlayer != null) {
                                                Rect rect = new Rect();
                                                advertVideoPlayer.getLocalVisibleRect(rect);
                                                advertVideoPlayer.getGlobalVisibleRect(new Rect());
                                                int videoHeight = advertVideoPlayer.getHeight();
                                                // 完全可见时播放
                                                if (rect.top == 0 && rect.bottom == videoHeight) {
                                                    if(!advertVideoPlayer.isInPlayingState()){
                                                        advertVideoPlayer.startPlayLogic();
                                                    }
                                                    // Returning after the first fully visible advert
                                                    // means at most one advert is started per idle
                                                    // event.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first scroll callback only; later scrolls rely on the idle check above.
                if (!scrolled) {
                    scrolled = true;
                    if(BaseNewsListFragment.this.recyclerView != null){
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager && 
                            adapter != null && adapter.getData() != null) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                            int dataSize = adapter.getData().size();
                            
                            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                                // 数据索引 = ViewHolder位置 - HeaderCount
                                int dataIndex = i - adapter.getHeaderLayoutCount();
                                if (dataIndex >= 0 && dataIndex < dataSize) {
                                    View view = layoutManager.findViewByPosition(i);
                                    if (view != null) {
                                        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                                        if (viewHolder != null) {
                                            View itemView = viewHolder.itemView;
                                            Object item = adapter.getItem(dataIndex);
                                            if (item instanceof NewsItemBean) {
                                                NewsItemBean newsItemBean = (NewsItemBean) item;
                                                if (newsItemBean.getContentType() == 40000 && itemView.findViewById(R.id.video_view) != null) {
                                                    AdvertVideoPlayer advertVideoPlayer = itemView.findViewById(R.id.video_view);
                                                    Rect rect = new Rect();
                                                    Rect visibleRect = new Rect();
                                                    advertVideoPlayer.getLocalVisibleRect(rect);
                                                    advertVideoPlayer.getGlobalVisibleRect(visibleRect);
                                                    int videoHeight = advertVideoPlayer.getHeight();
                                                    int visibleHeight = rect.bottom - rect.top;
                                                    // The advert is started only when its whole height
                                                    // is visible and its global rect ends below the top
                                                    // of the screen.
                                                    if (visibleHeight == videoHeight && visibleRect.bottom > 0) {
                                                        if(!advertVideoPlayer.isInPlayingState()){
                                                            advertVideoPlayer.startPlayLogic();
                                                        }
                                                        // break stops at the first qualifying advert,
                                                        // matching the single-start rule of the idle
                                                        // handler.
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化RecyclerView滚动监听
     */
    public void addScrollAutoPlayListener() {
        // The play window runs from below the status bar plus a top bar of dimen49 down to the
        // screen height minus a bottom bar of dimen49 and the value
        // SystemBarUtils.hasNavigationBar adds. Example: screen 2000, dimen49 = 147, that value
        // 126 gives bottom 2000 - 273 = 1727.
        int screenHeight = CommonUtil.getScreenHeight(context);
        int bottomHeight =
                context.getResources().getDimensionPixelSize(R.dimen.dimen49);
        int bottomPosition =
                screenHeight - (bottomHeight + SystemBarUtils.hasNavigationBar(
                        context));

        int topHeight =
                context.getResources().getDimensionPixelSize(R.dimen.dimen49);
        int topPosition = CommonUtil.getStatusBarHeight(context) + topHeight;
        // The helper looks for players with id video_view inside the window computed above.
        scrollCalculatorHelper =
                new ScrollCalculatorHelper(R.id.video_view, topPosition,
                        bottomPosition);
        // Gives the helper a dispatcher bound to this fragment.
        scrollCalculatorHelper.adapter = new CallbackDispatcher(6, this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // The last first-visible value seen, so the helper's range is updated only when the
            // top row changes.
            int lastFirstVisible;

            @Override
            public  void onScrollStateChanged(RecyclerView recyclerView,
                                              int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Autoplay and prefetch happen only while the refresh layout is idle or being
                // pulled down, never while a refresh or load is running.
                if (refreshLayout.getState() == RefreshState.None || refreshLayout.getState() == RefreshState.PullDownToRefresh){
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollCalculatorHelper.autoPlayVisibleVideo(recyclerView);
                        if (recyclerView != null && recyclerView.getAdapter() != null
                                && recyclerView.getAdapter().getItemCount() - scrollCalculatorHelper.lastVisible < 4) {
                            if (!noMoreData) {
                                onLoadMore(refreshLayout);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx,
                                   int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null){
                    // Only acts when the top row changes. firstVisible is stored as a data index
                    // (header count subtracted), while lastVisible stays an adapter position,
                    // which is what the prefetch check compares with getItemCount.
                    if (lastFirstVisible != layoutManager.findFirstVisibleItemPosition()){
                        //数据索引 = ViewHolder位置 - HeaderCount
                        lastFirstVisible = layoutManager.findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount();
                        int lastVisible = layoutManager.findLastVisibleItemPosition();
                        if (scrollCalculatorHelper.firstVisible != lastFirstVisible){
                            scrollCalculatorHelper.firstVisible = lastFirstVisible;
                            scrollCalculatorHelper.lastVisible = lastVisible;
                        }
                    }
                }
            }
        });
    }

    /**
     * Returning false turns off the parent's empty-load behaviour; this class shows its own
     * loading and no-content states through emptyView.
     */
    @Override
    public boolean useEmptyLoad() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read before the first refresh so that handleSiteInfoResult has a value to compare
        // against.
        isSafeModeOpen = SPUtils.getBoolean(context,
                "KEY_IS_OPEN_SAFE_MODE");
        // Registers this fragment for item and child clicks and tags the adapter with this page's
        // hash code, which updateAudioPlayer compares with the audio player's page identity.
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).itemViewClickListener = this;
            ((NewsListAdapter) adapter).setOnItemChildClickListener(this);
            ((NewsListAdapter) adapter).listStyle = this.hashCode();
            // isListFlag depends on class names as strings. On site L it is true for any class
            // whose name does not contain SubscribeNewsFragment. On other sites the hosting
            // activity's class name must also contain MediaDetailActivity, so renaming either
            // class changes the result.
            if(SiteUtil.isSiteL()){
                ((NewsListAdapter) adapter).isListFlag = !this.getClass().getName().contains("SubscribeNewsFragment")  ;
            }else {
                ((NewsListAdapter) adapter).isListFlag = !this.getClass().getName().contains("SubscribeNewsFragment") && activity.getClass().getName().contains("MediaDetailActivity");
            }

        }
    }

    /**
     * The parent handles load-more state, then the subclass fetches the next page, which comes
     * back through handleNewsList with isRefresh false.
     */
    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        requestNewsList();
    }

    /**
     * Repaints only the first row whose id matches. The data index is shifted by the header count.
     * Example: one header and a match at index 4 repaint adapter position 5.
     */
    public void refreshNewsItem(String itemId) {
        if (adapter instanceof NewsListAdapter) {
            List<NewsItemBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(data.get(i).getId(), itemId)) {
                    adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + i);
                    break;
                }
            }
        }
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter baseRecyclerAdapter, View view,
                              int position) {
        // The position comes from the adapter and is looked up through getItemSafe.
        NewsItemBean item = (NewsItemBean) baseRecyclerAdapter.getItemSafe(position);

        int id = view.getId();
        // Following needs a logged-in user; otherwise the login page opens and nothing is sent.
        // isSubScribe equal to 1 means the media is already followed, so the tap unfollows. The
        // bean is not changed here; NewsListHandler repaints the rows once the presenter answers.
        if (id == R.id.follow_btn) {
            if (!UserCache.getInstance().isLogin()) {
                ARouterUtils.gotoLogin(activity,null,null);
                return;
            }
            MediaBean mediaBean = item.getMediaBean();
            if (mediaBean != null){
                String mediaId = mediaBean.getMediaId();
                boolean isSubscribe = mediaBean.getIsSubScribe() == 1;
                FollowMediaParams params = new FollowMediaParams();
                params.setMediaId(mediaId);
                params.setUserId(UserCache.getInstance().getUserId());
                if (isSubscribe) {
                    getBaseNewsPresenter().unfollowMedia(params);
                } else {
                    getBaseNewsPresenter().followMedia(
                            params);

                }
                mediaBean.getIsSubScribe();
                mediaBean.getMediaId();
                UarStatisticsUtils.reportFollowClick();
            }
        } else if (id == R.id.tv_praise || id == R.id.praiseLayout) {
            // The praise, comment and collect actions each accept two view ids, the text and its
            // surrounding layout, so a tap on either triggers the same action.
            onClickPraiseBtn(position, item);
        } else if (id == R.id.tv_comment || id == R.id.commentLayout) {
            gotoCommentARouter(item);
        } else if (id == R.id.tv_collect || id == R.id.collectLayout) {
            onClickCollectBtn(item);
        }else if (id == R.id.tv_nrr_love) {
            onClickNRRPraiseBtn(position, item);
        }
    }

    /**
     * Either opens a comment page directly or opens the news item itself. The config key decides,
     * and when it is absent the direct comment page is used only on site G. The page info comes
     * from the media bean for subscribed content or from the article bean for articles; otherwise
     * only the channel and type are filled in.
     */
    public void gotoCommentARouter(NewsItemBean item) {
        boolean showNative =
                AppConfigChecks.has("fetchListCommentBtnSkipCommentPage") ? AppConfigBooleans.getBoolean(
                        "fetchListCommentBtnSkipCommentPage") : SiteUtil.isSiteG();
        if (showNative) {
            CommentActionBean bean = new CommentActionBean();
            // The comment page receives the item's flags as 1 or 0 and the current comment total.
            bean.setIsComment(item.isComment() ? 1 : 0);
            bean.setIscheck(item.isCheck() ? 1 : 0);
            bean.setIsShield(item.isShield() ? 1 : 0);
            bean.setCommentTotal(item.getCommentCount());
            String channelId = item.getChannelId();
            String channelName = item.getChannelName();
            PageInfoBean build =
                    new PageInfoBean();
            if (item.isSubscribe()) {
                MediaBean mediaBean = item.getMediaBean();
                build.contentId = mediaBean.getId();
                build.title = mediaBean.getTitle();
                build.url = mediaBean.getUrl();
                build.publishTime = mediaBean.getPublishTime();
                build.mediaId = mediaBean.getMediaId();
            }else if(item.isArticle()){
                NewsArticleBean articleBean = item.getArticleBean();
                build.contentId = articleBean.getId();
                build.title = articleBean.getTitle();
                build.url = articleBean.getUrl();
                build.publishTime = articleBean.getPublishTime();
            }
            build.channelId = channelId;
            build.channelName = channelName;
            build.contentType = item.getContentType();

            // Content type 11 is keyed by the item id and opened with openComments; every other
            // type uses contentId with openNewsComments.
            if (item.getContentType() == 11){
                bean.setId(item.getId());
                ARouterUtils.openComments(bean, activity, build);
            }else {
                bean.setId(item.getContentId());
                ARouterUtils.openNewsComments(bean, activity, build);
            }
        } else {
            ARouterUtils.openNewsWithAudio(context, item, null);

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The parent updates refresh state first. The failed-video list is cleared so that videos
        // can be tried again on fresh data.
        super.onRefresh(refreshLayout);
        invalidAutoPlayVideoIds.clear();
        requestNewsList();
        // The site-info check runs at most once per fragment, and only when SiteUtil reports that
        // safe mode needs checking; its result reaches handleSiteInfoResult.
        if( SiteUtil.needCheckSafeMode() && isFirstRefresh){
            isFirstRefresh = false;
            SiteUtil.loadSiteInfo(
                    context,
                    new ActionLambda(9, this)
                   );
        }
    }

    /**
     * Clears the no-more-data flag first; otherwise load-more would stay disabled after a previous
     * last page.
     */
    public void refresh(){
        refreshLayout.setNoMoreData(false);
        onRefresh(refreshLayout);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                            int position) {
        // Opens any NewsItemBean row in its channel. For content types 5 and 15 the AudioBean
        // passed along carries fromType 2.
        super.onItemClick(adapter, view, position);
        Object obj = adapter.getItem(position);
        if (obj instanceof NewsItemBean) {
            NewsItemBean item = (NewsItemBean) obj;
            AudioBean liveing = new AudioBean();
            if (item.getContentType() == 5 ||
                    item.getContentType() == 15){
                liveing.setFromType(2);
            }
            ARouterUtils.openNewsItemInChannel(view,context, null,   item,liveing,null,true);
        }
        // Adapters that are not BaseRecyclerAdapter get the row repainted with its position as
        // payload; BaseRecyclerAdapter subclasses are left alone here.
        if (!(adapter instanceof BaseRecyclerAdapter)) {
            adapter.notifyItemChanged(
                    adapter.getHeaderLayoutCount() + position, position);
        }
    }

    /**
     * Supplies the adapter the parent installs; the NewsListAdapter casts throughout this class
     * depend on it.
     */
    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new NewsListAdapter(context);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return DividerUtils.createNewsListDecoration(context);
    }

    /**
     * 处理列表
     */
    public void handleNewsList(List<NewsItemBean> results) {
        hideEmptyLayout();
        if (isRefresh) {
            invalidAutoPlayVideoIds.clear();
        }
        if (results != null && !results.isEmpty()) {

            //去重复
            distinct(results);


            if (isRefresh) {
                adapter.setList(results);
                scrollToTop();
                if (ConfigUtils.shouldAutoPlayVideoInNewsList()) {
                    autoPlayVideo();
                }
            } else {
                adapter.addData(results);
                updateAudioPlayer();
            }
            handleSpacialNews(results);
            requestNewsProperties(results);
        } else {
            // An empty load-more page changes nothing. An empty refresh clears the list and shows
            // the no-content view only when the adapter reports no rows at all.
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
        }
        // Always called, so the refresh or load-more indicator stops whatever the result.
        finishRefreshLayout();
    }

    /**
     * Ids of videos that reported a playback error. canAutoPlayVideo skips them, and the list is
     * cleared on every refresh.
     */
    protected final Set<String> invalidAutoPlayVideoIds = new HashSet<>();

    /**
     * Clears the data and shows an inflated no-data view. The view is inflated once and then
     * reused, and its click listener is attached only on that first inflation.
     */
    @Override
    public void showEmptyRecyclerNoData(String content) {
        adapter.setList(new ArrayList<>());
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(
                    R.layout.layout_empty_no_data_news_list, null, false);
            emptyView.setOnClickListener(new BaseNewsClickListener(this ,0));
        }
        adapter.setEmptyView(emptyView);
    }

    /**
     * Shows the loading state with error type 25 when the custom loading style is on, and type 2
     * otherwise.
     */
    public void showLoading() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        if (ConfigUtils.useCustomLoadingStyle()) {
            viewBinding.emptyView.setErrorType(25);
            return;
        }
        viewBinding.emptyView.setErrorType(2);
    }

    /**
     * Uses error type 9 for the no-content state; hideEmptyLayout undoes it on the next result.
     */
    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(9);
    }

    public void scrollToTop() {
        // Posted so the scroll runs after the layout pass that follows setList.
        recyclerView.post(() -> recyclerView.scrollToPosition(0));
    }

    /**
     * Builds the presenter on first use with a NewsListHandler as its view, so every presenter
     * result comes back through that inner class.
     */
    public BaseNewsListFragmentWrapper.Presenter getBaseNewsPresenter() {
        if (baseNewsPresenter == null) {
            baseNewsPresenter =
                    new BaseNewsListFragmentPresenter<>(context,
                            new NewsListHandler());
        }
        return baseNewsPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed and dropped so that it no longer reports to this fragment.
        if (baseNewsPresenter != null) {
            baseNewsPresenter.destroy();
            baseNewsPresenter = null;
        }
    }

    /**
     * Fetches counters for the given items only when this page wants them; the result is merged
     * into the adapter by handlePropertiesResult.
     */
    public void requestNewsProperties(List<NewsItemBean> newsItemBeans) {
        if (!isRequestNewsPropertiesList()) return;

        NewsPropertiesUtil.fetchNewsProperties(newsItemBeans, this::handlePropertiesResult);
    }
    /**
     * Returns null because the Kotlin callback expects Unit; results are ignored unless the
     * adapter is a NewsListAdapter.
     */
    private Unit handlePropertiesResult(NewsPropertiesResult result){
        if(adapter instanceof NewsListAdapter){
            ((NewsListAdapter)adapter).mergePropertiesResult(result);
        }
        return null;
    }

    /**
     * Hook for subclasses to turn counter fetching on or off for one page; by default it follows
     * the static check.
     */
    public boolean isRequestNewsPropertiesList() {
        return isRequestNewsProperties();
    }

    /**
     * The first lazy resume triggers the first fetch through the subclass.
     */
    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        requestNewsList();
    }

    @Override
    public void finishRefreshLayout() {
        super.finishRefreshLayout();
        // Every finished refresh or load is also broadcast as a FinishRefreshEvent.
        EventBus.getDefault().post(new FinishRefreshEvent());
    }

    /**
     * 处理收藏
     */
    public void handleNewsCollect(String newsId, int type) {
        if (adapter instanceof NewsListAdapter) {
            //收藏数量
            NewsPropertiesBean propertiesBean =
                    ((NewsListAdapter) adapter).getPropertiesById(newsId);
            if (propertiesBean == null) {
                propertiesBean = new NewsPropertiesBean(newsId);
            }
            int cunt = propertiesBean.getCollectCount();
            if (type == 1) {
                cunt += 1;
                HToast.showResToast(R.string.coll_success);
            } else {
                cunt -= 1;
                if (cunt < 0) {
                    cunt = 0;
                }
                HToast.showResToast(R.string.coll_cancel);
            }
            propertiesBean.setCollectCount(cunt);
            ((NewsListAdapter) adapter).updateProperties(propertiesBean);
        }
    }

    /**
     * 处理点赞
     */
    public void handleNewsPraise(String newsId, int type) {
        if (adapter instanceof NewsListAdapter) {
            //点赞数量
            NewsPropertiesBean propertiesBean =
                    ((NewsListAdapter) adapter).getPropertiesById(newsId);
            if (propertiesBean == null) {
                propertiesBean = new NewsPropertiesBean(newsId);
            }
            int count = propertiesBean.getPraiseCount();
            if (type == 1) {
                count += 1;
            } else {
                count -= 1;
                if (count < 0) {
                    count = 0;
                }
            }
            propertiesBean.setPraiseCount(count);
            ((NewsListAdapter) adapter).updateProperties(propertiesBean);
        }
    }


    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        // Pausing repaints the visible rows with payload 1010, and resuming uses 1011; see
        // notifyNewsListVisibility.
        notifyNewsListVisibility(1010);
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        notifyNewsListVisibility(1011);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioChange(
            AudioPlayChangeEvent audioPlayChangeEvent) {
        if (audioPlayChangeEvent != null) {
            // Repaints every row with the audio payload so each row redraws its play state.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(),
                    "PAYLOAD_AUDIO_PLAY_CHANGE");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCollectEvent(AddCollectionEvent collectionEvent) {
        // A collect made elsewhere is counted as an add (type 1); the cancel event below counts as
        // a removal (type 0).
        handleNewsCollect(collectionEvent.getNewsId(), 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCancelCollectEvent(CancelCollectionEvent collectionEvent) {
        handleNewsCollect(collectionEvent.getNewsId(), 0);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeItemPraiseCount(StateEvent stateEvent) {
        handleNewsPraise(stateEvent.getId(), stateEvent.getPraiseState());
    }


    /**
     * Removes duplicates from results in place, so the caller's list shrinks. On refresh the seen
     * set is cleared first, so only duplicates within the page are dropped. Example: newsSets
     * holds A and B, and a load-more page [B, C, C] becomes [C]. A null or empty list is left as
     * it is.
     */
    public void distinct(List<NewsItemBean> results) {
        // 去重复
        if (results != null && !results.isEmpty()) {
            if (null == newsSets) {
                newsSets = new HashSet<>();
            }
            if (isRefresh) {
                newsSets.clear();
            }
            Iterator<NewsItemBean> iterator = results.iterator();
            while (iterator.hasNext()) {
                NewsItemBean next = iterator.next();
                if (newsSets.contains(next)) {
                    iterator.remove();
                } else {
                    newsSets.add(next);
                }
            }
        }
    }
    /**
     * Presenter-side view that turns server responses into repaints and count changes on the
     * enclosing fragment; getBaseNewsPresenter creates one for each presenter.
     */
    public class NewsListHandler
            implements BaseNewsListFragmentWrapper.View {

        @Override
        public void setPresenter(BaseNewsListFragmentWrapper.Presenter presenter) {
            BaseNewsListFragmentWrapper.Presenter newsPresenter =
                    presenter;
        }

        @Override
        public void handleError(boolean isLoadMore, String msg, int code,
                                String e) {
        }

        @Override
        public void handleLoadComplete() {
            // A finished load repaints every row with payload 1005.
            handleFollowUser();
        }

        @Override
        public void handleAddSubscribe(CommonResponse commonResponse,
                                       FollowMediaParams params) {
            // Both follow and unfollow responses repaint all rows with payload 1000; the follow
            // flag is not set here.
            handleFollowSubscribe();
        }

        @Override
        public void handleDelSubscribe(CommonResponse commonResponse,
                                       FollowMediaParams params) {
            handleFollowSubscribe();
        }

        @Override
        public void handleCancelCollect(NewsCollectBean newsCollectBean) {
            String newsId = newsCollectBean.getId();
            // Presenter responses use the same type values as the events: 0 removes one and 1 adds
            // one.
            handleNewsCollect(newsId, 0);
        }

        @Override
        public void handleCancelPraise(NewsPraiseBean newsPraiseBean) {
            String newsId = newsPraiseBean.getId();
            handleNewsPraise(newsId, 0);
        }

        @Override
        public void handlePraiseData(NewsNRRPraiseData newsNRRPraiseData, String newsId) {
            // Results of the NRR praise request sent by onClickNRRPraiseBtn arrive here.
            handleNewsPraiseByUser(newsNRRPraiseData, newsId);
        }

        @Override
        public void handleAddCollect(NewsCollectBean newsCollectBean) {
            String newsId = newsCollectBean.getId();
            handleNewsCollect(newsId, 1);
        }

        @Override
        public void handleAddPraise(NewsPraiseBean newsPraiseBean) {
            String newsId = newsPraiseBean.getId();
            handleNewsPraise(newsId, 1);
        }
    }

    public void handleNewsPraiseByUser(NewsNRRPraiseData newsPraiseBean, String newsId) {
        // Calls made on presenter results are not bus events, so they show the tip toast and write
        // the database record.
        handleNewsPraiseByUser(newsPraiseBean, newsId, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNrrPraiseEvent(NRRPraiseEvent event) {
        if (event != null) {
            // Builds a result with status 200 from the bus event and passes true, so the toast and
            // the database write are skipped for a praise recorded elsewhere.
            NewsNRRPraiseData praiseData = new NewsNRRPraiseData();
            praiseData.status = 200;
            praiseData.setIsAttend(event.isAttend() ? 1 : 0);
            handleNewsPraiseByUser(praiseData, event.getId(), true);
        }
    }

    /**
     * Applies an NRR praise to the matching row. If the user had already taken part (isAttend 1)
     * it shows a tip; otherwise it adds one to the "num" count in the adapter's extra JSON for
     * that item. Example: {"num":"7"} becomes {"num":"8"}, and a missing num counts as "0" and
     * becomes "1". Only the first row with that id is updated.
     */
    public void handleNewsPraiseByUser(NewsNRRPraiseData newsPraiseBean, String newsId, boolean isNRREvent) {
        if (newsPraiseBean != null && newsPraiseBean.isSuccess()) {
            int index = -1;
            if (adapter instanceof NewsListAdapter) {
                List<NewsItemBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    NewsItemBean bean = data.get(i);
                    if (TextUtils.equals(bean.getId(), newsId)) {
                        if (newsPraiseBean.getIsAttend() == 1) {
                            // 已经被赞赏了
                            if (!isNRREvent) {
                                HToast.showToast(context.getString(R.string.nrr_donate_tip));
                            }
                        } else {
                            // 还有多少人赞赏
                            if (bean.getArticleBean() != null) {
                                HashMap extraJsonMap = ((NewsListAdapter) adapter).extraJsonMap;
                                // The extra JSON is turned into an org.json object to edit it,
                                // then parsed back into a Gson JsonObject for the adapter.
                                JsonElement nrrElement = extraJsonMap == null ? null : (JsonObject) extraJsonMap.get(bean.getId());
                                JSONObject nrrJson = null;
                                if (nrrElement != null) {
                                    try {
                                        nrrJson = new JSONObject(nrrElement.toString());
                                        // If num is not a number, parseInt throws and the
                                        // exception is caught. nrrJson already exists at that
                                        // point, so the unchanged JSON is written back below.
                                        int num = Integer.parseInt(nrrJson.optString("num", "0")) + 1; // 赞赏数量
                                        nrrJson.put("num", String.valueOf(num));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (nrrJson != null) {
                                        JsonObject jsonObject = JsonParser.parseString(nrrJson.toString()).getAsJsonObject();
                                        ((NewsListAdapter) adapter).updateExtraJson(jsonObject, newsId);
                                    }
                                }
                            }
                        }
                        index = i;
                        break;
                    }
                }
            }
            // 更新DB数据
            if (!isNRREvent) {
                // Records the praise locally for this news id, which onClickNRRPraiseBtn checks to
                // block a second praise.
                AppDataBase.getInstance(context).nrrPraiseDao().praise(new NRRPraiseData(newsId));
            }
            if (index >= 0) {
                // Payload 1004 is the same one the NRR loads in handleSpacialNews use, so the row
                // redraws only that part.
                adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + index, 1004);
            }
        }
    }

    /**
     * Starts the first playable video after a refresh. The 200 ms delay lets the new rows lay out
     * first. The helper's range is updated with the same header-adjusted first index the scroll
     * listener stores.
     */
    public void autoPlayVideo() {
        // 延迟播放
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null){
                    int firstVisible = linearLayoutManager.findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount();
                    int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    if (scrollCalculatorHelper.firstVisible != firstVisible){
                        scrollCalculatorHelper.firstVisible = firstVisible;
                        scrollCalculatorHelper.lastVisible = lastVisible;
                    }
                    scrollCalculatorHelper.autoPlayVisibleVideo(recyclerView);
                }
            }
        }, 200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoPlayEvent(
            NewsListVideoAutoPlayEvent event) {
        // Events for another page's player tag are ignored. The wait is longer (300 ms) when
        // returning from full screen than otherwise (10 ms).
        if (!TextUtils.equals(event.getVideoTag(), getVideoPlayerTag())) return;
        recyclerView.postDelayed(() ->
                handleAutoPlayEvent(event), event.isBackFullScreen() ? 300 : 10);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoErrorEvent(
            NewsListVideoErrorEvent event) {
        // 视频播放失败，放入黑名单
        if (event != null && ! TextUtils.isEmpty(event.getItemId())
                && TextUtils.equals(event.getVideoTag() , getVideoPlayerTag())) {
            // Only this page's failures are recorded, and only when the item has an id; a blank id
            // could never be matched by canAutoPlayVideo.
            invalidAutoPlayVideoIds.add(event.getItemId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        if (event != null && adapter instanceof NewsListAdapter && hasNrrNews && !adapter.getData().isEmpty()) {
            // NRR rows depend on the logged-in user, so after a login every data row is repainted
            // with payload 1004, starting after the headers.
            adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getData().size(), 1004);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshNewPropertiesEvent(RefreshNewPropertiesEvent event) {
        // Repaints every data row with payload 1001 when counters are in use and the list is not
        // empty.
        if ( isRequestNewsPropertiesList()&& adapter instanceof NewsListAdapter && ! adapter.getData().isEmpty()) {
            adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getData().size(),
                    1001);
        }
    }

    /**
     * Raises the shown read count only when the item reports more visits. Example: the stored
     * count is 10 and the event says 12, so 12 is stored; a stored 15 stays 15. It does nothing
     * unless view counts are shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readCountChange(ReadCountEvent readCountEvent){
        if ( adapter instanceof NewsListAdapter && ConfigUtils.shouldShowNewsViewCount()) {
            NewsPropertiesBean propertiesBean = ((NewsListAdapter) adapter).getPropertiesBean( readCountEvent.getItemBean());
            if( propertiesBean .getReadCount()<readCountEvent.getItemBean().getVisitCount()){
                propertiesBean.setReadCount(readCountEvent.getItemBean().getVisitCount());
                ((NewsListAdapter) adapter).updateProperties(propertiesBean);
            }

        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleState(PaiPraiseStateEvent event) {
        // Praise state from this event uses the same rule: 1 adds and any other value subtracts.
        handleNewsPraise(event.getId(), event.getIsPraise());
    }
    /**
     * Left empty here; subclasses fetch a page and send it to handleNewsList. onRefresh,
     * onLoadMore, onLazyLoadResume and onClickReloadBtn all call it.
     */
    public void requestNewsList() { }

    /**
     * Loads extra data for NRR items when the config key enables it, or, when the key is absent,
     * on site O. Each NRR item gets its "nrr" label object, then one batch call gets the count for
     * all of them as {"num": value}. Both results are stored with updateExtraJson, and the rows
     * are repainted with payload 1004.
     */
    public void handleSpacialNews(List<NewsItemBean> newsItemBeans) {
        if (AppConfigChecks.has("isSupportNuanRongRong") ? AppConfigBooleans.getBoolean("isSupportNuanRongRong") : SiteUtil.isSiteLowerO()) {

            ArrayList<NewsItemBean> nrrList = new ArrayList<NewsItemBean>();
            if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                for (int i = 0; i < newsItemBeans.size(); i++) {
                    NewsItemBean newsItemBean = newsItemBeans.get(i);
                    if (newsItemBean.isNRR()) {
                        // 暖融融新闻
                        nrrList.add(newsItemBean);
                        // One label request is sent per NRR item, and each result is stored under
                        // that item's id.
                        NewsUtils.loadNewsLabels(this,newsItemBean,  (newsArticleBean) -> {
                            HashMap<String, JsonObject> lables = newsArticleBean.getLables();
                            if (lables != null && lables.containsKey("nrr")) {
                                JsonObject nrr = lables.get("nrr");
                                if (adapter instanceof NewsListAdapter){
                                    ((NewsListAdapter) adapter).updateExtraJson(nrr, newsItemBean.getId());
                                }
                            }
                            return null;
                        });
                    }
                }

                if (!nrrList.isEmpty()) {
                    // 获取暖融融赞赏人数
                    hasNrrNews = true;
                    // The batch call covers only the NRR items collected from this page.
                    NewsUtils.loadPraiseByNewsIds(this,nrrList, (stringStringHashMap) -> {
                        for (NewsItemBean nrrBean : nrrList) {
                            if (nrrBean.getArticleBean() != null && stringStringHashMap.containsKey(nrrBean.getId())) {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("num", stringStringHashMap.get(nrrBean.getId()));
                                if (adapter instanceof NewsListAdapter) {
                                    ((NewsListAdapter) adapter).updateExtraJson(jsonObject, nrrBean.getId());
                                }
                            }
                        }
                        if (adapter != null && !newsItemBeans.isEmpty()) {
                            // Assumes this page sits at the end of the list. Example: 30 rows in
                            // total and a page of 10 repaint 10 rows from position 20; Math.max
                            // keeps the start from going below 0.
                            adapter.notifyItemRangeChanged(Math.max(0, adapter.getItemCount() - newsItemBeans.size()), newsItemBeans.size(),
                                    1004);
                        }

                        return null;
                    });
                }
            }
        }
    }

    /**
     * Sends an NRR praise. It does nothing when login is needed, on a fast double tap, for a null
     * item, or when the local database already holds a praise by this user for this item. It sends
     * praise type 501 and reports a like to the statistics SDK.
     */
    public void onClickNRRPraiseBtn(int position, NewsItemBean item) {
        if (ARouterUtils.needLogin() || DoubleClickUtils.isFastClick() || item == null)  return;
        // 查看DB里面是否有该条信息的赞赏记录
        NRRPraiseData praiseData = AppDataBase.getInstance(context).nrrPraiseDao().query(item.getId(), UserCache.getInstance().getUserId());
        if (praiseData != null && ! TextUtils.isEmpty(praiseData.getId())) return;
        //未赞赏
        NewsAddPraiseParams params = new NewsAddPraiseParams();
        params.setId(item.getId());
        params.setType(501);
        getBaseNewsPresenter().addNewsPraise(params);

        NewsStatisticParam statisticParam = new NewsStatisticParam();
        statisticParam.newsId = item.getId();
        statisticParam.newsTitle = item.getTitle();
        statisticParam.newsUrl = item.getUrl();
        statisticParam.publishTime = item.getPublishTime();
        statisticParam.channelId = item.getChannelId();
        statisticParam.thumbUrl = item.getMCoverImg_s();
        // xyMedia
        XyMediaInfoUtils.fillFromNewsItem(statisticParam, item);
        StatisticsSdk.getInstance().newsLike(NewsStatisticParam.toMap(statisticParam));
    }
    /**
     * Toggles praise using the cached properties: a praised item is cancelled and any other is
     * praised. Articles use the news praise call and subscribed media use the media content id.
     * The displayed count does not change here; it changes when NewsListHandler or a praise event
     * reports back. Fast double taps are ignored.
     */
    public void onClickPraiseBtn(int position, NewsItemBean item) {
        if (DoubleClickUtils.isFastClick()) return;
        NewsPropertiesBean propertiesBean = ((NewsListAdapter) adapter).getPropertiesBean(
                item);

        // xyMedia
        NewsStatisticParam param = new NewsStatisticParam();
        param.newsId = item.getId();
        param.newsTitle = item.getTitle();
        param.newsUrl = item.getUrl();
        param.publishTime = item.getPublishTime();
        param.channelId = item.getChannelId();
        param.thumbUrl = item.getMCoverImg_s();
        // xyMedia
        XyMediaInfoUtils.fillFromNewsItem(param, item);

        // Statistics are sent before the request, based on the state before the toggle, so a
        // failed request has still been reported.
        if(!propertiesBean.isPraise()){
            StatisticsSdk.getInstance().newsLike(NewsStatisticParam.toMap(param));
            AppStatisticUtils.getInstance().like(DataConversionUtil.newsItemToMap(null,
                    null, item));
        }else{
            StatisticsSdk.getInstance().likeCancel(NewsStatisticParam.toMap(param));
            AppStatisticUtils.getInstance().cancelLike(DataConversionUtil.newsItemToMap(null,
            null, item));
        }
        if (item.isArticle()) {
            //点赞
            NewsAddPraiseParams params = new NewsAddPraiseParams();
            params.setId(item.getId());
            if (propertiesBean.isPraise()) {
                getBaseNewsPresenter().cancelNewsPraise(
                        params);
            } else {
                getBaseNewsPresenter().addNewsPraise(params);

            }
        } else if (item.isSubscribe() && item.getMediaBean() != null) {
            //点赞
            AddPraiseParams params = new AddPraiseParams();
            params.setContentId(item.getMediaBean().getId());
            params.setUserId(UserCache.getInstance().getUserId());
            if (propertiesBean.isPraise()) {
                getBaseNewsPresenter().cancelPraise(params);
            } else {
                getBaseNewsPresenter().addPraise(params);
            }
        }

    }
    /**
     * Toggles collect using the cached state and reports it to both statistics services before
     * sending the request. An article cancel uses setContentIds. Subscribed items need a media
     * bean, and items of any other kind send no request. Counts change later through
     * NewsListHandler or collect events.
     */
    public void onClickCollectBtn(NewsItemBean item) {
        NewsPropertiesBean propertiesBean = ((NewsListAdapter) adapter).getPropertiesBean(
                item);
        if(propertiesBean .isCollected() ){
            AppStatisticUtils.getInstance().cancelCollect(DataConversionUtil.newsItemToMap(null,null, item) );
        }else {
            AppStatisticUtils.getInstance().collect(DataConversionUtil.newsItemToMap(null,null, item) );
        }
        // xyMedia
        NewsStatisticParam param = new NewsStatisticParam();
        param.newsId = item.getId();
        param.newsTitle = item.getTitle();
        param.newsUrl = item.getUrl();
        param.publishTime = item.getPublishTime();
        param.channelId = item.getChannelId();
        param.thumbUrl = item.getMCoverImg_s();
        // xyMedia
        XyMediaInfoUtils.fillFromNewsItem(param, item);
        if(propertiesBean .isCollected() ){
            StatisticsSdk.getInstance().collectCancel(NewsStatisticParam.toMap(param));
        }else {
            StatisticsSdk.getInstance().newsCollect(NewsStatisticParam.toMap(param));
        }
        if (item.isArticle()) {
            if (propertiesBean.isCollected()) {
                CancelCollectParams params = new CancelCollectParams();
                params.setContentIds(item.getId());
                getBaseNewsPresenter().cancelCollect(params);
            } else {
                AddCollectParams params = new AddCollectParams();
                params.setContentId(item.getId());
                getBaseNewsPresenter().addCollect(params);

            }
        } else if (item.isSubscribe()) {
            if (item.getMediaBean() != null) {
                MediaAddCollectParams params = new MediaAddCollectParams();
                params.setContentId(item.getId());
                params.setMediaId(item.getMediaBean().getMediaId());
                params.setUserId(UserCache.getInstance().getUserId());
                if (propertiesBean.isCollected()) {
                    getBaseNewsPresenter().cancelMediaCollect(params);
                } else {
                    getBaseNewsPresenter().addMediaCollect(
                            params);
                }
            }

        }
    }
    /**
     * Reloads without the refresh flags and without resetting no-more-data, unlike
     * onClickRefreshBtn and refresh.
     */
    public final void onClickReloadBtn(View view) {
        requestNewsList();
    }
    public final void onClickRefreshBtn(View view) {
        onRefresh(refreshLayout);
    }
    /**
     * Repaints every row, headers included, with payload 1000 after a follow change.
     */
    public void handleFollowSubscribe() {
        if (adapter instanceof NewsListAdapter) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(),
                    1000);
        }
    }
    /**
     * Repaints every row with payload 1005 after the presenter reports that a load has finished.
     */
    public void handleFollowUser() {
        if (adapter instanceof NewsListAdapter) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(),
                    1005);
        }
    }
    /**
     * Repaints only the rows on screen with the given payload, 100 ms later, so that pause and
     * resume reach the visible players. The range is clamped to the item count. Example: visible
     * positions 3 to 8 with 7 rows give min(6, 4) = 4, so rows 3 to 6 are repainted.
     */
    public void notifyNewsListVisibility(int payload) {
        if (recyclerView == null) return;
            recyclerView.postDelayed(() -> {
                // Checked again because the fragment can lose its view or adapter during the
                // delay.
                if (recyclerView == null || adapter == null) return;
                
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) return;
                
                if (!(adapter instanceof NewsListAdapter)) return;
                
                NewsListAdapter newsAdapter = (NewsListAdapter) adapter;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                
                // 获取可见项的范围
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                int itemCount = newsAdapter.getItemCount();
                
                // 检查范围有效性
                if (firstVisibleItem < 0 || lastVisibleItem < 0 || itemCount <= 0 || firstVisibleItem >= itemCount) {
                    return;
                }
                
                // 计算实际需要更新的项数
                int visibleItemCount = Math.min(lastVisibleItem - firstVisibleItem + 1, itemCount - firstVisibleItem);
                
                // 只有当可见项数量有效时才进行更新
                if (visibleItemCount > 0) {
                    newsAdapter.notifyItemRangeChanged(firstVisibleItem, visibleItemCount, payload);
                }
            }, 100);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                 @NonNull View view,
                                 int position) {
        // Child clicks here serve city-post and topic rows; the position is used as given to
        // getItem.
        Object o = adapter.getItem(position);
        NewsItemBean item = (NewsItemBean) o;

        int id = view.getId();
        // Tapping the avatar, name or time opens the author's personal page, whose URL is built
        // from the user id.
        if(id == com.dravator.basic.core.R.id.groupAvatar || id == com.dravator.basic.core.R.id.groupName || id == com.dravator.basic.core.R.id.groupTime){
            CityPostBean cityPostBean = item.getCityPostBean();
            if(cityPostBean!=null) {
                String url = String.format(
                        Constants.personalCenterUrl,
                        cityPostBean.getUserId());
                ARouterUtils.openUrl(context, url);
            }
        }else if(id == com.dravator.basic.core.R.id.followBtn){
            if(!UserCache.getInstance().isLogin()){
                ARouterUtils.gotoLogin(activity,null,null);
                return;
            }
            CityPostBean cityPostBean = item.getCityPostBean();
            if(cityPostBean!=null) {
                String targetId = cityPostBean.getUserId();
                // Looks up an attention record of type 5 for the post's author and picks one of
                // two presenter calls depending on whether it exists; login is required first.
                if (AppDataBase.getInstance(context).attentionDao().queryAttention(5,
                                targetId) != null) {
                    // 已关注，取消
                    getBaseNewsPresenter().deleteCollectById(targetId);
                } else {
                    // 添加关注
                    getBaseNewsPresenter().deletePraiseById(targetId);
                }
            }
        }else if(id == com.dravator.basic.core.R.id.cityPlate ){
            CityPostBean cityPostBean = item.getCityPostBean();
            if(cityPostBean!=null) {
                String plateId = cityPostBean.getPlateId();
                // The plate id is put into the circle home URL format, and the page opens as a
                // URL.
                String url = String.format(Constants.circleHomeUrl,
                        plateId);
                ARouterUtils.openUrl(context, url);
            }
        }else if( id == com.dravator.basic.core.R.id.cityImage){
            CityPostBean cityPostBean = item.getCityPostBean();
            if(cityPostBean!=null && cityPostBean.getFiles()!=null&& !cityPostBean.getFiles().isEmpty()) {
                // Only the first attached file is shown, at index 0.
                ARouter.getInstance().build("/news/photoDetail")
                        .withString("picString", cityPostBean.getFiles().get(0).getPath())
                        .withInt("photo_index", 0)
                        .navigation();
            }
        }else if( id == com.dravator.basic.core.R.id.llTopic){
            // The global topic id is set before the item opens.
            Constants.currentTopicId = item.getTopicBean().getId();
            ARouterUtils.openNewsItem(null,
                    context, item, null, item.getChannelId(), item.getChannelName());
        }
    }
    /**
     * After a page is appended, the audio player's playlist is updated, but only when the player
     * belongs to this page (its identity equals listStyle). Audio channel pages reset the list at
     * the index of the current track; other pages replace only the voice playlist. It is posted so
     * the new rows are in place first.
     */
    public void updateAudioPlayer() {
        recyclerView.post(() -> {
            if (adapter instanceof NewsListAdapter) {
                ListAudioPlayer audioPlayer = XYVideoManager.instance().getAudioPlayer();
                if (audioPlayer != null
                        && ((NewsListAdapter) adapter).listStyle ==
                        audioPlayer.getPageIdentityHashCode()) {
                    List<NewsItemBean> data = adapter.getData();
                    if (!data.isEmpty()) {
                        if (this.isAudioChannel()) {
                            int playPosById = audioPlayer.getPlayPosById(data,
                                    audioPlayer.getCurrentPositionId());
                            audioPlayer.setPlayList(data, playPosById);
                        } else {
                            audioPlayer.setVoicePlayList(data);
                        }
                    }
                }
            }
        });
    }

    /**
     * 是否是音频频道页
     */
    public boolean isAudioChannel() {
        // Subclasses for audio channels return true so that updateAudioPlayer keeps the current
        // track position.
        return false;
    }

    /**
     * 平滑滚动
     */
    public final void smoothScrollTo(int position) {
        // Scrolls by adapter position, so header rows count.
        recyclerView.smoothScrollToPosition(position);
    }

    /**
     * 自动播放时定位到指定项
     */
    public final void updateAutoPlayPosition(int position) {
        // Uses the same helper as the scroll listener, so autoplay must be enabled.
        scrollCalculatorHelper.centerItemAt(position, recyclerView);
    }

    /**
     * Takes an adapter position and turns it into a data index. Example: with one header, position
     * 0 gives -1 and returns false, and position 3 checks data item 2. Non-news items and items
     * without an id may play; any other item plays only if its id has not failed before.
     */
    public boolean canAutoPlayVideo(int position) {
        // 自动播放自动跳过加载失败的视频
        int itemPosition = position  - adapter.getHeaderLayoutCount();
        if (itemPosition < 0 || itemPosition >= adapter.getData().size()) return false;
        Object obj = adapter.getData().get(itemPosition);
        if (!(obj instanceof NewsItemBean)) return true;
        String itemId = ((NewsItemBean)obj).getId();
        return TextUtils.isEmpty(itemId) || !invalidAutoPlayVideoIds.contains(itemId);
    }
    public final boolean shouldAutoPlayAt(int itemPosition,
                                       XYVideoPlayer videoPlayer) {
        // The player argument is not used; the decision depends only on the position.
        return canAutoPlayVideo(itemPosition);
    }
    public final void playMutedVideo(XYVideoPlayer videoPlayer) {
        // Autoplay always starts muted by setting the shared manager's mute flag before starting.
        XYVideoManager.instance().setNeedMute(true);
        videoPlayer.startPlayLogic();
    }

    public final void handleAutoPlayEvent(
            NewsListVideoAutoPlayEvent event) {
        // The event carries a data index, so the header count is added to reach the adapter
        // position that canAutoPlayVideo and findVideoPlayer expect.
        int position = event.getPosition();
        int itemPosition = adapter.getHeaderLayoutCount() + position;
        if (!canAutoPlayVideo(itemPosition)) return;


        // 有些小概率查找不到，延迟重试
        GSYBaseVideoPlayer videoPlayerView =
                ScrollCalculatorHelper.findVideoPlayer(recyclerView, itemPosition,
                        R.id.video_view);
        if (videoPlayerView == null) {
            // When the player view cannot be found yet, two NewsListFragmentTask runs are posted,
            // one at once and one after 100 ms, and this call stops.
            recyclerView.post(new NewsListFragmentTask(this, itemPosition, 0));
            recyclerView.postDelayed(new NewsListFragmentTask(this,
                    itemPosition ,1 ), 100);
            return;
        }
        int currentState = videoPlayerView.getCurrentPlayer().getCurrentState();
        // Only a player that is idle or failed is centred and started, so one that is already
        // playing or paused is left alone. Play is posted so that it starts after the scroll to
        // centre.
        if (currentState == GSYBaseVideoPlayer.CURRENT_STATE_NORMAL || currentState == GSYBaseVideoPlayer.CURRENT_STATE_ERROR) {
            scrollCalculatorHelper.centerItemAt(itemPosition, recyclerView);
            recyclerView.post(() -> playMutedVideo((XYVideoPlayer) videoPlayerView));
        }
    }

    /** Tap on the no-data view: loads the list again. */
    public final void onInitViewClick(View view) {
        refresh();
    }

    /** Tap on the error view: shows loading and loads the list again. */
    public final void onRecyclerViewClick(View view) {
        showLoading();
        refresh();
    }
}
