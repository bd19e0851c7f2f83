/*
 * Shows short videos in a vertical ViewPager2 inside a pull-to-refresh layout. It starts from
 * items handed over through NewsListParcel and pages in more from the presenter according to
 * shortVideoType. Selecting a page cancels pending preloads, records leave and enter statistics,
 * starts playback through posted runnables and then preloads up to two following videos. Detail,
 * bind data and related reports are requested once per item, cached in three maps keyed by item
 * id, and applied through presenter callbacks that rebind adapter items by payload. Praise,
 * collect and share changes are applied locally and posted on EventBus tagged with intKey, so
 * other instances apply them while this one skips its own.
 */
package com.dravator.basic.main.shortvideo;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.service.AliShortVideoService;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.DownloadUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.common.widget.DownloadPopupWindow;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.ShortVideoDetailAdapter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.holder.ActionRunnable;
import com.dravator.basic.core.holder.DgTdLiveVideoHolder;
import com.dravator.basic.core.holder.ListenerDispatcher;
import com.dravator.basic.core.holder.MediaVerticalVideoHolder;
import com.dravator.basic.core.holder.NormalVerticalVideoHolder;
import com.dravator.basic.core.holder.PostVerticalVideoHolder;
import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.core.utils.NewsPropertiesUtil;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.utils.XyMediaInfoUtils;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.events.PaiCollectEvent;
import com.dravator.basic.dao.model.events.PaiPraiseStateEvent;
import com.dravator.basic.dao.model.events.RefreshPostPropertiesEvent;
import com.dravator.basic.dao.model.events.ShortVideoResultUpdateEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.FollowUserParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.integral.IntegralTaskData;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PostDetailResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.main.NewsShortVideoFragmentPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.IntegralUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.utils.StyleCardAnalyticsUtils;
import com.dravator.basic.dao.utils.videopreload.VideoPreLoader;
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper;
import com.dravator.basic.main.R;
import com.dravator.module_uar.bean.param.NewsStatisticParam;
import com.dravator.sdk.statistics.StatisticsSdk;
import com.altetro.android.ui.home.HomeActionDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * The fragment is both the refresh layout's refresh/load-more listener and the presenter's view,
 * so list requests and their results run through this one instance.
 */
@Route(path = "/main/ShortVideoListFragment")
public class ShortVideoListFragment extends BaseFragment implements OnRefreshLoadMoreListener, NewsShortVideoFragmentWrapper.View {
    protected FrameLayout flTop;
    protected TextView tvTitle;
    protected RefreshLayout refreshLayout;
    protected EmptyLayout emptyLayout;
    protected ViewPager2 viewPager2;
    protected ShortVideoDetailAdapter adapter;
    /**
     * Next page to request. It starts at 1, or at 0 for shortVideoType 3, is raised before each
     * load-more, is taken back by one when a load-more list request fails, and is reset to 1 on
     * refresh.
     */
    protected int pageNum = 1;
    /**
     * A missing or non-positive bundle value is replaced with 10 in initBundle.
     */
    protected int pageSize = 10;
    /**
     * True while the request in flight replaces the list, false while it appends a page;
     * handleNewsListResult, handleError, finishRefreshLayout and distinct all branch on it.
     */
    protected boolean isRefresh = true;
    ViewPager2.OnPageChangeCallback pageChangeCallback;
    DownloadPopupWindow downloadPopup;
    /**
     * Index to open at and to play in setOffscreenLimitAndPlay; onItemPause also moves it to the
     * item whose praise it toggled.
     */
    private int mPosition;
    /**
     * 进入此界面的时间， 单位： 毫秒
     */
    private long enterTime;
    /**
     * Items cloned from NewsListParcel in initBundle; the first item's id anchors
     * recommended-video requests.
     */
    private List<NewsItemBean> videoList;
    private FrameLayout flLogo;
    private View ivClose;
    private View mIcBack;
    private View mIvShare;
    /**
     * Item id to detail result: an ArticleDetailResult, MediaBean or CityPostBean. A null value
     * means a request was sent and no result has come back yet. The same map is passed to the
     * adapter's constructor, so both sides see the same entries.
     */
    private HashMap<String, Object> detailMap;
    /**
     * Item id to ShortVideoBindDataResult; it is also passed to the adapter's constructor.
     */
    private HashMap<String, Object> shortVideoBindDataMap;
    /**
     * Content id to related-content result; an empty NewsContentResult is stored when the request
     * goes out, so requestDetail doesn't send it again.
     */
    private HashMap<String, NewsContentResult> relatedReportMap;
    private ChannelBean channelBean;
    private String channelId;
    private String channelName;
    private String styleCardId;
    private int shortVideoType;
    private String styleCardTrackName;
    private boolean showChannelHomeBtn;
    private NewsShortVideoFragmentWrapper.Presenter presenter;

    /**
     * Set when onProgressUpdate opens a media page; the next onResume sees it, clears it and skips
     * resuming playback that one time.
     */
    private boolean isMediaClick = false;

    /**
     * Items already in the list, used by distinct to drop repeats from later pages; created lazily
     * on first use.
     */
    protected Set<NewsItemBean> newsSets;
    /**
     * This fragment's hashCode, stamped on each PaiPraiseStateEvent it posts so that
     * changeItemState ignores the fragment's own events.
     */
    private int intKey;
    /**
     * Set when a load-more page comes back empty; it blocks onPreNextPager and makes
     * finishRefreshLayout use the no-more-data variants.
     */
    protected boolean noMoreData = false;
    /**
     * Whether playback should restart on return. onPause sets it from the player's state, and
     * playVideo sets it when the page can't play yet because the fragment is not resumed or
     * visible.
     */
    private boolean isPlaying = false;
    /**
     * Wall-clock millis of the last onPause, or 0 before the first one; onResume measures the time
     * away against ONE_MINUTE.
     */
    private long pauseTime = 0;
    private static final long ONE_MINUTE = 60 * 1000;
    private IntegralRewardCountDownRing rewardCountDownRing;

    /**
     * The delayed preload task posted on viewPager2; it is non-null only while waiting, so
     * cancelPreloadTasks can remove it.
     */
    private Runnable preloadRunnable;

    /**
     * The bundle becomes the fragment's arguments; initBundle lists the keys that are read back.
     */
    public static ShortVideoListFragment newInstance(Bundle data) {
        ShortVideoListFragment fragment = new ShortVideoListFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video_list;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        videoList = NewsListParcel.cloneItems();
        mPosition = bundle.getInt("mPosition", 0);
        pageNum = bundle.getInt("page_num", pageNum);
        channelId = bundle.getString("channelId");
        channelBean = bundle.getParcelable("channel");
        channelName = bundle.getString("channelName");
        styleCardTrackName = bundle.getString("STYLE_CARD_TRACK_NAME");
        showChannelHomeBtn = bundle.getBoolean("showChannelHomeBtn");
        pageSize = bundle.getInt("pageSize", 0);
        shortVideoType = bundle.getInt("shortVideoType", 0);
        styleCardId = bundle.getString("styleCardId");
        if (pageSize <= 0) {
            pageSize = 10;
        }
        //推荐视频列表页码从0开始
        if (shortVideoType == 3) {
            pageNum = 0;
        }
    }

    private AliShortVideoService aliShortVideoService;

    @Nullable
    private AliShortVideoService getAliShortVideoService() {
        if (!isAliPlayerCore()) {
            return null;
        }
        if (aliShortVideoService == null) {
            aliShortVideoService = ARouter.getInstance().navigation(
                    AliShortVideoService.class);
        }
        return aliShortVideoService;
    }

    private boolean isAliPlayerCore() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        intKey = hashCode();
        detailMap = new HashMap<>();
        shortVideoBindDataMap = new HashMap<>();
        relatedReportMap = new HashMap<>();
        presenter = new NewsShortVideoFragmentPresenter(context, this);
        viewPager2.setAdapter(getAdapter());
        initAliShortVideoService();
        // Handed-over items are shown at once. Visit counts are fetched, the pager jumps to
        // mPosition without animation, and a ShortVideoListActionRunnable is posted so that it
        // runs after this pass of UI work.
        if (videoList != null && !videoList.isEmpty()) {
            adapter.addItems(videoList);
            setAliPreloadUrls(adapter.getData());
            requestNewsProperties(videoList);
            viewPager2.setCurrentItem(mPosition, false);
            viewPager2.post(new ShortVideoListActionRunnable(this, 0));
        }
        // When the config key exists, its boolean flag decides; otherwise the site check decides.
        // A true result turns pull-to-refresh off. Otherwise refresh and load-more are turned on
        // only for a channel list whose shortVideoType is not 2; getShortVideoList sends nothing
        // for type 2.
        if (AppConfigChecks.has("isProhibitedShortVideoPullRefresh") ?
                AppConfigBooleans.getBoolean("isShortVideoPullRefreshEnabled") : SiteUtil.isRefreshDisabledSite()) {
            refreshLayout.setEnableRefresh(false);
        } else if (!TextUtils.isEmpty(channelId) && shortVideoType != 2) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
        }
        addListener();

        // Starting near the end of the handed-over page loads the next page at once. Example:
        // pageSize 10 and mPosition 8 give 2 < 3, so the next page is requested; mPosition 5 gives
        // 5 and nothing is requested.
        if (pageSize - mPosition < 3) {
            onPreNextPager();
        }
    }

    /**
     * 设置播放器上的预加载URL列表
     *
     * @param videoList 要预加载的视频列表
     */
    private void setAliPreloadUrls(List<NewsItemBean> videoList) {
        AliShortVideoService aliShortVideoService = getAliShortVideoService();
        if (aliShortVideoService != null) {
            aliShortVideoService.startRecording();
        }
    }

    /**
     * 向播放器管理器添加预加载URL列表
     *
     * @param videoList 方法参数
     */
    private void addAliPreloadUrls(List<NewsItemBean> videoList) {
        AliShortVideoService aliShortVideoService = getAliShortVideoService();
        if (aliShortVideoService != null) {
            aliShortVideoService.startEditing();
        }
    }

    /**
     * 移动播放位置
     *
     * @param position 视频的播放位置
     */
    private void moveAliPreloadTo(int position) {
        AliShortVideoService aliShortVideoService = getAliShortVideoService();
        if (aliShortVideoService != null) {
            aliShortVideoService.stopRecording();
        }
    }

    private void initAliShortVideoService() {
        AliShortVideoService aliShortVideoService = getAliShortVideoService();
        if (aliShortVideoService != null) {
            aliShortVideoService.release();
        }
    }

    private void releaseAliShortVideoService() {
        if (aliShortVideoService != null) {
            aliShortVideoService.initSdk();
            aliShortVideoService = null;
        }
    }

    /**
     * Each call builds a new adapter and stores it in the field, so calling it again replaces the
     * adapter that every other method reads.
     */
    public ShortVideoDetailAdapter getAdapter() {
        adapter = new ShortVideoDetailAdapter(context, detailMap, shortVideoBindDataMap, showChannelHomeBtn, showChannelHomeBtn);
        return adapter;
    }

    /**
     * Keeps three pages on each side of the current one bound, so neighbouring players exist
     * before the user swipes, then plays mPosition.
     */
    private void setOffscreenLimitAndPlay() {
        viewPager2.setOffscreenPageLimit(3);
        playVideo(mPosition);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {

        bindView(rootView);
        handleLogo();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        SystemBarUtils.addStatusBarPadding(context, flTop);
        if (shortVideoType == 1) {
            tvTitle.setText(R.string.alreadyPraise);
        }
        if (mPosition >= 0 && mPosition < videoList.size()) {
            NewsItemBean itemBean = videoList.get(mPosition);
            if (itemBean.getEedsBox() == 1) {
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_ztc), null, null, null);
            }
        }
    }

    /**
     * Only logo-header sites change here. Share and back are hidden, and the logo and close button
     * are placed the status bar height plus 10dp from the top. The logo gets a 20dp-radius
     * white_p15 background. Other sites keep the layout as inflated.
     */
    private void handleLogo() {
        if (SiteUtil.isLogoHeaderSite()) {
            mIvShare.setVisibility(View.GONE);
            mIcBack.setVisibility(View.GONE);
            flLogo.setVisibility(View.VISIBLE);
            int topMargin = SystemBarUtils.getStatusBarHeight(context) + (int) DeviceUtils.dpToPxSystem(10);
            if (ivClose != null) {
                ivClose.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivClose.getLayoutParams();
                layoutParams.topMargin = topMargin;
                ivClose.setLayoutParams(layoutParams);
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flLogo.getLayoutParams();
            layoutParams.topMargin = topMargin;
            flLogo.setLayoutParams(layoutParams);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(DeviceUtils.dpToPxSystem(20));
            gradientDrawable.setColor(context.getColor(R.color.white_p15));
            flLogo.setBackground(gradientDrawable);
        }
    }

    /**
     * Looks up all views from the inflated layout. Only ivClose is null-checked before its click
     * listener is set.
     */
    private void bindView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        viewPager2 = rootView.findViewById(R.id.view_pager);
        flTop = rootView.findViewById(R.id.fl_top);
        tvTitle = rootView.findViewById(R.id.tv_title);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        flLogo = rootView.findViewById(R.id.fl_logo);
        ivClose = rootView.findViewById(R.id.iv_close);
        mIvShare = rootView.findViewById(R.id.iv_share);
        mIcBack = rootView.findViewById(R.id.ic_back);
        rewardCountDownRing = rootView.findViewById(R.id.reward_ring);
        mIvShare.setOnClickListener(this::onClick);
        mIcBack.setOnClickListener(this::onClick);
        if (ivClose != null) {
            ivClose.setOnClickListener(this::onClick);
        }
    }

    /**
     * Finds the player for a page and either starts it, defers it, or hands paid content from
     * another site to the presenter. It then schedules the preload of the following videos.
     */
    public void playVideo(int position) {
        // An empty list plays nothing; otherwise position is taken to be a valid index.
        if (!adapter.getData().isEmpty()) {
            // The holder is looked up through the adapter by view type and item id, not from the
            // RecyclerView's attached views. Holder types other than the four below give no
            // player, and nothing plays.
            RecyclerViewHolder mediaViewHolder = adapter.getHolder(adapter.resolveViewType(position), adapter.getData().get(position).getId());
            final XYVerticalPlayer videoPlayer;
            NewsItemBean itemBean;
            if (mediaViewHolder instanceof MediaVerticalVideoHolder) {
                videoPlayer = ((MediaVerticalVideoHolder) mediaViewHolder).getVideoPlayer();
            } else if (mediaViewHolder instanceof NormalVerticalVideoHolder) {
                videoPlayer = ((NormalVerticalVideoHolder) mediaViewHolder).getVideoPlayer();
            } else if (mediaViewHolder instanceof DgTdLiveVideoHolder) {
                videoPlayer = ((DgTdLiveVideoHolder) mediaViewHolder).getVideoPlayer();
            } else if (mediaViewHolder instanceof PostVerticalVideoHolder) {
                videoPlayer = ((PostVerticalVideoHolder) mediaViewHolder).getVideoPlayer();
            } else {
                videoPlayer = null;
            }
            if (videoPlayer == null) return;
            // The item is read back from the player's tag; a player with no tag returns before
            // playing or preloading.
            itemBean = (NewsItemBean) videoPlayer.getTag();

            if (itemBean == null) return;
            // Paid content whose original site differs is not started. All playback is released
            // and the other site's info is requested; the result arrives in handleOtherSiteInfo.
            if (itemBean.getPayAmount() > 0 && !itemBean.fromSameOriginalSite()) {
                XYVideoManager.releaseAllVideos();
                OtherSiteParams otherSiteParams = new OtherSiteParams();
                otherSiteParams.setOtherSite(itemBean.getDetailSiteId());
                presenter.loadOtherSite(otherSiteParams);
            } else {
                // Playback starts only when the fragment is resumed, visible and user-visible, and
                // only if the player isn't already playing. Otherwise isPlaying is set so onResume
                // can start it.
                if (isResumed() && isVisible() && getUserVisibleHint()) {
                    if (!videoPlayer.isInPlayingState()) {
                        videoPlayer.startPlayLogic();
                    }
                } else {
                    isPlaying = true;
                }
            }

            NewsItemBean finalItemBean = itemBean;
            viewPager2.post(new ActionRunnable(8, this, finalItemBean));

            // 开始预加载下一个视频
            preloadNextVideos(position);
        }
    }

    /**
     * 预加载下一个视频
     *
     * @param currentPosition 当前播放位置
     */
    private void preloadNextVideos(final int currentPosition) {
        if (!(AppConfigChecks.has("isVideoPreloadEnabled") ?
                AppConfigBooleans.getBoolean("isVideoPreloadEnabled") : true)) {
            return;
        }

        if (isAliPlayerCore()) {
            moveAliPreloadTo(currentPosition);
            return;
        }

        if (viewPager2 == null || adapter == null) {
            return;
        }

        List<NewsItemBean> dataList = adapter.getData();
        if (dataList == null || currentPosition < 0 || currentPosition >= dataList.size()) {
            return;
        }

        // 取消之前的预加载任务
        cancelPreloadTasks();

        // 延迟预加载
        preloadRunnable = new Runnable() {
            @Override
            public void run() {
                preloadRunnable = null;
                preloadNextAvailableVideos(currentPosition);
            }
        };
        viewPager2.postDelayed(preloadRunnable, 1500);
    }

    /**
     * 取消预加载任务
     */
    private void cancelPreloadTasks() {
        if (preloadRunnable != null && viewPager2 != null) {
            viewPager2.removeCallbacks(preloadRunnable);
            preloadRunnable = null;
        }

        if (isAliPlayerCore()) {
            return;
        }

        // 调用预加载管理器的清理方法
        VideoPreLoader.getInstance().cancelAnyPreLoads();
    }


    /**
     * 预加载后续可用的视频
     *
     * @param currentPosition 当前播放位置
     */
    private void preloadNextAvailableVideos(final int currentPosition) {
        // 确保Fragment还在前台且当前位置没有变化
        if (!isResumed() || !isVisible() ||
                !getUserVisibleHint() || (viewPager2 == null) ||
                currentPosition != viewPager2.getCurrentItem()) {
            return;
        }

        BaseQuickAdapter quickAdapter = adapter;
        if (quickAdapter == null) {
            return;
        }

        List<NewsItemBean> videoList = quickAdapter.getData();
        if (videoList == null || currentPosition < 0 ||
                currentPosition >= videoList.size()) {
            return;
        }

        // 依次尝试后续视频，成功预加载2个即停止
        int successfulPreloads = 0;
        int targetPosition = currentPosition + 1; // 从下一个位置开始预加载
        // Example: currentPosition 4 with 8 items gives min(8, 11) = 8, so positions 5, 6 and 7
        // are tried. With 20 items the limit is 11, so positions 5 to 10 are tried. The loop stops
        // as soon as two preloads succeed.
        int maxAttempts = Math.min(videoList.size(), currentPosition + 7); // 最多尝试后续6个位置

        for (int i = targetPosition; i < maxAttempts && successfulPreloads < 2; i++) {
            NewsItemBean videoItem = videoList.get(i);
            // Null items and failed preloads don't count toward the two, so later items within the
            // window still get a turn.
            if (videoItem != null) {
                boolean success = preloadVideo(videoItem);
                if (success) {
                    successfulPreloads++;
                }
            }
        }
    }

    /**
     * 预加载特定的视频
     *
     * @param videoItem 视频项目
     * @return 是否成功添加预加载任务
     */
    private boolean preloadVideo(NewsItemBean videoItem) {
        // Returns whether VideoPreLoader accepted the item; only true counts toward the two
        // successes in preloadNextAvailableVideos.
        if (videoItem == null) {
            return false;
        }

        // 使用VideoPreLoader进行预加载
        return VideoPreLoader.getInstance().preloadVideoAt(context, videoItem);
    }

    /**
     * Must run after the adapter is created, since it both installs the adapter's click listener
     * and registers the page callback. removeListener undoes the registration.
     */
    private void addListener() {
        pageChangeCallback = new ShortVideoOnPageChangeListener();
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        adapter.clickListener = new ShortVideoDetailAdapter.VideoViewClickActionListener() {

            @Override
            public void onItemSelected(int position) {
                // Opens the channel home for the channel of the item's article bean.
                NewsItemBean itemBean = adapter.getData().get(position);
                ARouter.getInstance().build("/main/ShortVideoChannelHomeActivity")
                        .withString("channelId", itemBean.getArticleBean().getChannelId())
                        .navigation();

            }

            @Override
            public void onItemPlay(final int position) {
                // This callback opens the share sheet for the item through controlShare.
                controlShare(position);
            }

            // Toggles praise for the item, choosing add or cancel from local state before any
            // server reply. Posts check the local post praise table; subscription items and other
            // news use isPraise() == 1 with separate presenter calls. mPosition is moved to this
            // item.
            @Override
            public void onItemPause(int position) {
                NewsItemBean itemBean = adapter.getData().get(position);
                mPosition = position;
                boolean isPraise;
                if (itemBean.isPost()) {
                    CityPostBean cityPostBean = itemBean.getCityPostBean();
                    AddPraiseParams postPraiseParams = new AddPraiseParams();
                    postPraiseParams.setContentId(itemBean.getCityPostBean().getId());
                    postPraiseParams.setUserId(UserCache.getInstance().getUserId());
                    // A stored praise row for this post means it is already praised, so the
                    // request cancels it; no row means add.
                    if (AppDataBase.getInstance(context).postPraiseDao().queryPraise(3, cityPostBean.getId()) != null) {
                        presenter.cancelVideoPraise(postPraiseParams);
                        isPraise = false;
                    } else {
                        presenter.addPostPraise2(postPraiseParams);
                        isPraise = true;
                    }
                } else {
                    if (NewsItemBean.isSubscribe(itemBean.getContentType())) {
                        //订阅
                        AddPraiseParams params = new AddPraiseParams();
                        params.setContentId(itemBean.getId());
                        if (itemBean.isPraise() == 1) {
                            isPraise = false;
                            presenter.cancelPraise(params);
                        } else {
                            isPraise = true;
                            presenter.addPraise(params);
                        }
                    } else {
                        NewsAddPraiseParams params = new NewsAddPraiseParams();
                        params.setId(itemBean.getId());
                        if (itemBean.isPraise() == 1) {
                            isPraise = false;
                            presenter.cancelNewsPraise(params);
                        } else {
                            isPraise = true;
                            presenter.addNewsPraise(params);
                        }
                    }
                }
                // Like or unlike statistics are sent right away with the direction chosen above,
                // not when the presenter's result arrives.
                NewsStatisticParam statisticParam = NewsStatisticParam.create(itemBean.getId(), itemBean.getTitle(), itemBean.getUrl(), itemBean.getPublishTime(), itemBean.getChannelId(), itemBean.getMCoverImg_s());
                XyMediaInfoUtils.fillFromNewsItem(statisticParam, itemBean);
                if (isPraise) {
                    StatisticsSdk.getInstance().newsLike(NewsStatisticParam.toMap(statisticParam));
                    AppStatisticUtils.getInstance().like(DataConversionUtil.newsItemToMap(null, null, itemBean));
                } else {
                    StatisticsSdk.getInstance().likeCancel(NewsStatisticParam.toMap(statisticParam));
                    AppStatisticUtils.getInstance().cancelLike(DataConversionUtil.newsItemToMap(null, null, itemBean));
                }
            }

            @Override
            public void onSeekComplete(int position, long progress) {

            }

            @Override
            public void onPageIdle() {
                // Opens the praised-videos list (shortVideoType 1) only when
                // ARouterUtils.needLogin() returns false.
                if (!ARouterUtils.needLogin()) {
                    ARouter.getInstance().build("/main/AlreadyPraiseVideoActivity")
                            .withInt("shortVideoType", 1)
                            .navigation();
                }
            }

            @Override
            public void onVideoClick() {
                postUpdateShortVideoListEvent();
                XYVideoManager.releaseAllVideos();
                onBackPressed();
            }

            @Override
            public void onProgressUpdate(int position, long progress) {
                // Marks a media open so that the next onResume doesn't resume playback.
                isMediaClick = true;
                NewsItemBean itemBean = adapter.getData().get(position);
                Map<String, Object> bindMap = new HashMap<>();
                bindMap.put(intKey + adapter.getData().get(position).getId(), progress);
                // Content type 18 opens its media page only when the cast state is 2 or 5; any
                // other content type always opens it.
                if (itemBean.getContentType() == 18) {
                    MediaBean mediaBean = itemBean.getMediaBean();
                    if (mediaBean.getCastState() == 2 || mediaBean.getCastState() == 5) {
                        ARouterUtils.openMedia(requireActivity(), itemBean.getMediaBean());
                    }
                } else {
                    ARouterUtils.openMedia(requireActivity(), itemBean.getMediaBean());
                }
            }

            @Override
            public void onPraiseClick(int position) {
                // For a post with a CityPostBean, the post detail is loaded with the author's user
                // id. Any other item follows its media with the current user's id.
                NewsItemBean itemBean = adapter.getData().get(position);
                if (itemBean.isPost() && itemBean.getCityPostBean() != null) {
                    CityPostBean cityPostBean = itemBean.getCityPostBean();
                    String userId = cityPostBean.getUserId();
                    presenter.loadPostDetail(userId);
                } else {
                    // 未订阅
                    FollowMediaParams followMediaParams = new FollowMediaParams();
                    followMediaParams.mediaId = itemBean.getMediaBean().getMediaId();
                    followMediaParams.userId = UserCache.getInstance().getUserId();
                    presenter.followMedia(followMediaParams);
                    UarStatisticsUtils.initStatistics();
                }
            }

            @Override
            public void startTracking() {
                // Paging and parent touch interception stay off while a drag is tracked, so the
                // gesture stays with the child view; stopTracking turns both back on.
                viewPager2.setUserInputEnabled(false);
                viewPager2.requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void stopTracking() {
                viewPager2.setUserInputEnabled(true);
                viewPager2.requestDisallowInterceptTouchEvent(false);
            }

            @Override
            public void onItemRelease(int position) {
                NewsItemBean bean = adapter.getItem(position);

                if (bean == null) return;

                String id = bean.getId();
                int viewType = adapter.getItemViewType(position);
                RecyclerViewHolder holder = adapter.getHolder(viewType, id);

                if (holder instanceof NormalVerticalVideoHolder) {
                    NormalVerticalVideoHolder normalHolder = (NormalVerticalVideoHolder) holder;
                    XYVerticalPlayer videoPlayer = normalHolder.getVideoPlayer();
                    if (videoPlayer != null) {
                        if (position < adapter.getItemCount() - 1) {
                            viewPager2.setCurrentItem(position + 1, true);
                        } else {
                            videoPlayer.seekTo(0);
                            videoPlayer.startPlayLogic();
                        }
                    }
                }
            }

            @Override
            public void onPlayerAttached(String tag, XYVerticalPlayer videoPlayer) {

            }


        };
    }

    /**
     * Posts the adapter's whole current list in a ShortVideoResultUpdateEvent.
     */
    private void postUpdateShortVideoListEvent() {
        EventBus.getDefault().post(new ShortVideoResultUpdateEvent(adapter.getData()));
    }

    /**
     * Builds share info for the item, installs download, share and vertical listeners on the
     * ShareUtil singleton and shows the poster share sheet. Only subscription items whose media
     * state is 3, and articles, get a sheet; other items return without any effect.
     */
    private void controlShare(final int position) {
        NewsItemBean item = adapter.getData().get(position);

        if ((NewsItemBean.isSubscribe(item.getContentType()) && item.getMediaBean().getState() == 3) || item.isArticle()) {
            ShareInfo shareInfo;
            if (NewsItemBean.isSubscribe(item.getContentType())) {
                shareInfo = ShareInfo.getShareInfo(item.getMediaBean());
            } else {
                shareInfo = ShareInfo.getShareInfo(item.getArticleBean());
                // For articles, a cached detail's forward flag is copied into the share info; a
                // missing or still-pending (null) detail leaves it unset.
                Object obj = detailMap.get(item.getId());
                if (obj instanceof ArticleDetailResult) {
                    ArticleDetailResult detailResult = (ArticleDetailResult) obj;
                    shareInfo.setIsForward(detailResult.getIsForward());
                }
            }
            shareInfo.setmListPattern(8);
            shareInfo.setChannelId(channelId);
            shareInfo.setChannelName(channelName);
            shareInfo.setVideoUrl(item.getPlayUrl());
            // ShareUtil is reached through getInstance() and holds one listener of each kind, so
            // each share replaces the previous share's listeners. The new listeners capture this
            // item.
            ShareUtil.getInstance().downloadListener = new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    HToast.showToast("下载完成");
                    if (downloadPopup != null && downloadPopup.showing) {
                        downloadPopup.dismiss();
                    }
                }

                @Override
                public void onDownloading(int progress, long totalBytes, long downloadedBytes) {
                    if (activity != null) {
                        // The popup is created lazily on the first progress callback. Progress is
                        // applied through runOnUiThread, so the popup is only touched on the UI
                        // thread.
                        if (downloadPopup == null) {
                            downloadPopup = new DownloadPopupWindow(activity);
                        }
                        activity.runOnUiThread(new DownloadProgressRunnable(ShortVideoListFragment.this, totalBytes, downloadedBytes, progress));
                    }
                }

                @Override
                public void onDownloadFailed() {
                    HToast.showToast("下载失败");
                    if (downloadPopup != null && downloadPopup.showing) {
                        downloadPopup.dismiss();
                    }
                }
            };
            ShareUtil.getInstance().shareListener = new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // The share count goes up by one on the item's media or article bean; for
                    // example 7 becomes 8. The new count is posted for other instances and applied
                    // here through handleState. An item of neither kind gives 0, which handleState
                    // skips because it needs a count above 0.
                    int shareCount = 0;
                    if (NewsItemBean.isSubscribe(item.getContentType())) {
                        MediaBean mediaBean = item.getMediaBean();
                        shareCount = mediaBean.getShareCount() + 1;
                        mediaBean.setShareCount(shareCount);
                    } else if (item.isArticle()) {
                        NewsArticleBean articleBean = item.getArticleBean();
                        shareCount = articleBean.getShareCount() + 1;
                        articleBean.setShareCount(shareCount);
                    }

                    PaiPraiseStateEvent event = new PaiPraiseStateEvent();
                    event.setId(item.getId());
                    event.setShareCount(shareCount);
                    changState(event);
                    handleState(event);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                }
            };
            ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true);
            ShareUtil.getInstance().verticalListener = new ShareUtil.VerticalListener() {
                @Override
                public void onVerticalClose() {

                }

                @Override
                public void onPositionChanged(int cPosition) {
                    // The two branches read cPosition differently. For subscription items, 0 adds
                    // and anything else cancels; for other items, 1 cancels and anything else
                    // adds. The statistics below use the second rule for both kinds.
                    if (NewsItemBean.isSubscribe(item.getContentType())) {
                        //订阅
                        MediaAddCollectParams collectParams = new MediaAddCollectParams();
                        collectParams.setContentId(item.getId());
                        collectParams.setMediaId(item.getMediaBean().getMediaId());
                        collectParams.setUserId(UserCache.getInstance().getUserId());
                        if (cPosition == 0) {
                            presenter.addMediaCollect(collectParams);
                        } else {
                            presenter.cancelMediaCollect(collectParams);
                        }
                    } else {
                        if (cPosition == 1) {
                            CancelCollectParams collectParams = new CancelCollectParams();
                            collectParams.setContentIds(item.getId());
                            presenter.cancelCollect(collectParams);
                        } else {
                            AddCollectParams collectParams = new AddCollectParams();
                            collectParams.setContentId(item.getId());
                            presenter.addCollect(collectParams);
                        }
                    }
                    NewsStatisticParam statisticParam = NewsStatisticParam.create(item.getId(), item.getTitle(), item.getUrl(), item.getPublishTime(), item.getChannelId(), item.getMCoverImg_s());
                    XyMediaInfoUtils.fillFromNewsItem(statisticParam, item);
                    if (cPosition == 1) {
                        StatisticsSdk.getInstance().collectCancel(NewsStatisticParam.toMap(statisticParam));
                    } else {
                        StatisticsSdk.getInstance().newsCollect(NewsStatisticParam.toMap(statisticParam));
                    }
                }
            };
        }
    }

    @Override
    public boolean onBackPressed() {
        if (XYVideoManager.backFromWindowFull(context)) {
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * The field is nulled after unregistering, so a second call does nothing.
     */
    private void removeListener() {
        if (pageChangeCallback != null) {
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = null;
        }
    }

    /**
     * Share acts on the page currently shown; back and close finish the host activity.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_share) {
            controlShare(viewPager2.getCurrentItem());
        } else if (id == R.id.ic_back || id == R.id.iv_close) {
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        // 清理所有预加载任务
        cancelPreloadTasks();
        removeListener();
        if (adapter != null && viewPager2 != null) {
            List<NewsItemBean> dataList = adapter.getData();
            if (dataList != null && !dataList.isEmpty()) {
                int currentPosition = viewPager2.getCurrentItem();
                if (currentPosition >= 0 && currentPosition < dataList.size()) {
                    NewsItemBean newsItemBean = dataList.get(currentPosition);
                    if (newsItemBean != null) {
                        AppStatisticUtils.getInstance().removeVisitNewsId(newsItemBean.getId());
                        // Playback is released only when the manager's play tag is this adapter's
                        // hash plus the item id and no floating window is showing, so a floating
                        // player keeps playing after the list closes.
                        String tag = adapter.hashCode() + newsItemBean.getId();
                        if (!FloatWindow.isShowing() && TextUtils.equals(XYVideoManager.instance().getPlayTag(), tag)) {
                            XYVideoManager.releaseAllVideos();
                        }
                    }
                }
            }
        }
        if (rewardCountDownRing != null && rewardCountDownRing.getVisibility() == View.VISIBLE) {
            rewardCountDownRing.cancelCountDown();
        }
        if (presenter != null) {
            // Once the presenter is nulled, requestDetail, which checks it, sends no more
            // requests.
            presenter.destroy();
            presenter = null;
        }
        releaseAliShortVideoService();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (noMoreData) {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
        }
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
        detailMap.clear();
        shortVideoBindDataMap.clear();
        relatedReportMap.clear();
        adapter.tempMap.clear();
        getShortVideoList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefresh = false;
        // The page number is raised before the request. A failed load rolls it back in handleError.
        pageNum = pageNum + 1;
        getShortVideoList();

    }

    /**
     * Chooses the request by shortVideoType: 1 loads praised videos, 4 loads style-card contents,
     * 3 loads recommendations, and 5 loads by site code. Any other type except 2 loads the
     * channel's content list, and only when channelId is set. Type 2 sends nothing. Every result
     * goes to handleNewsListResult or handleError.
     */
    public void getShortVideoList() {
        if (shortVideoType != 2) {
            if (shortVideoType == 1) {
                AlreadyPraiseVideoListParams params = new AlreadyPraiseVideoListParams();
                params.setPageNum(pageNum);
                params.setPageSize(pageSize);
                presenter.loadPraisedVideos(params);
            } else if (shortVideoType == 4) {
                StyleCardContentsParams params = new StyleCardContentsParams();
                params.setChannelId(channelId);
                params.setStyleCardId(styleCardId);
                params.setStyleCardType(3);
                params.setPageNum(pageNum);
                params.setPageSize(pageSize);
                presenter.loadStyleCardContents(params);
            } else if (shortVideoType == 3) {
                RecommendVideoListParam param = new RecommendVideoListParam();
                // Recommendations are anchored on the first handed-over item; with no items, an
                // empty content id is sent.
                String contentId = "";
                if (videoList != null && !videoList.isEmpty()) {
                    contentId = videoList.get(0).getId();
                }
                param.setChannelId(channelId);
                param.setContentId(contentId);
                param.setPageNum(pageNum);
                param.setPageSize(pageSize);
                presenter.loadRecommendVideos(param);
            } else if (shortVideoType == 5 && channelBean != null) {
                GetNewsBySiteCodeParams params = new GetNewsBySiteCodeParams();
                params.setChannelCode(channelBean.getOtherChannel());
                params.setSiteCode(channelBean.getOtherSite());
                params.setPageNum(pageNum);
                params.setPageSize(pageSize);
                params.setCurrentTimeMillis(System.currentTimeMillis());
                presenter.loadNewsBySiteCode(params);
            } else {
                if (!TextUtils.isEmpty(channelId)) {
                    NewsContentListParams newsContentListParams = new NewsContentListParams();
                    newsContentListParams.setChannelId(channelId);
                    newsContentListParams.setPageNum(pageNum);
                    newsContentListParams.setPageSize(pageSize);
                    presenter.loadNewsContentList(newsContentListParams);
                }
            }
        }
    }

    /**
     * Loads the next page unless an empty load-more page has already ended the list.
     */
    public void onPreNextPager() {
        if (!noMoreData) {
            onLoadMore(refreshLayout);
        }
    }

    public void handleBannerResult(NewsContentResult result) {

    }

    @Override
    public void handleOtherSiteInfo(OtherSiteResult result, String detailSiteId) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            NewsItemBean item = adapter.getData().get(i);
            if (item.getContentType() == 13) {
                MediaBean mediaBean = item.getMediaBean();
                if (mediaBean != null && TextUtils.equals(detailSiteId, mediaBean.getSiteId())) {
                    item.setOtherSiteResult(result);
                    adapter.notifyItemChanged(i, 1);
                }
            } else {
                NewsArticleBean newsArticleBean = item.getArticleBean();
                if (newsArticleBean != null && TextUtils.equals(detailSiteId, newsArticleBean.getSiteId())) {
                    item.setOtherSiteResult(result);
                    adapter.notifyItemChanged(i, 1);
                }
            }
        }
    }

    @Override
    public void handleError(boolean isNetworkError, String tag, int requestCode, String message) {
        if (NewsAddPraiseLogic.class.getName().equalsIgnoreCase(tag)) {
            HToast.showToast(message);
        } else if (NewsCancelPraiseLogic.class.getName().equalsIgnoreCase(tag)) {
            HToast.showToast(message);
        } else if (RequestNewsListResultLogic.class.getName().equalsIgnoreCase(tag)) {
            if (!isRefresh) {
                pageNum = pageNum - 1;
            }
            emptyLayout.setErrorType(4);
            finishRefreshLayout();
        }
    }

    /**
     * Sends up to three requests for an item, each at most once per id while its cache entry
     * exists: the detail (kind chosen by content type), bind data, and related reports for
     * non-subscription, non-post items. Read statistics are sent on every call when enabled.
     */
    private void requestDetail(NewsItemBean bean) {
        String contentId = bean.getContentId();
        String id = bean.getId();
        int contentType = bean.getContentType();
        if (!detailMap.containsKey(id) && presenter != null) {
            // A null placeholder marks the detail as pending, so selecting the page again before
            // the result arrives doesn't send a second request.
            detailMap.put(id, null);
            if (NewsItemBean.isSubscribe(contentType)) {
                MediaContentDetailParams params = new MediaContentDetailParams();
                params.setContentId(id);
                params.setCId(contentId);
                presenter.loadMediaDetail(params);
            } else if (bean.isPost()) {
                NewsDetailParams params = new NewsDetailParams();
                params.setContentId(id);
                presenter.loadNewsDetailFull(params);
            } else {
                NewsDetailParams params = new NewsDetailParams();
                params.setId(id);
                params.setContentType(contentType);
                presenter.loadNewsDetail(params);
            }
        }
        // Bind data gets no placeholder, so only a stored result stops a repeat; it is also
        // requested only while the config enables it.
        if (!shortVideoBindDataMap.containsKey(id) && presenter != null && ConfigUtils.isShortVideoBindDataEnabled()) {
            ShortVideoParams params = new ShortVideoParams();
            params.setContentId(contentId);
            presenter.loadShortVideos(params);
        }
        // 相关报道请求以内容id作为channelId，结果回调中据此匹配条目
        if (!relatedReportMap.containsKey(id) && presenter != null && !NewsItemBean.isSubscribe(contentType)
                && !bean.isPost()) {
            relatedReportMap.put(id, new NewsContentResult());
            RelatedContentParams params = new RelatedContentParams();
            params.setChannelId(id);
            params.setPageNum(1);
            params.setPageSize(10);
            presenter.loadRelatedContent(params);
        }
        if (ConfigUtils.isReadNewsStatisticEnabled()) {
            AppStatisticUtils.getInstance().readNews(context, this, DataConversionUtil.newsItemToMap(null, null, bean));
        }
    }

    /**
     * Fetches visit or read counts for the given items when the config key, or without it the site
     * checks, allow it. Each count found is written onto the matching adapter item, followed by
     * one rebind.
     */
    private void requestNewsProperties(List<NewsItemBean> list) {
        if ((AppConfigChecks.has("isShortVideoRequestNewsProperties")
                ? AppConfigBooleans.getBoolean("isShortVideoRequestNewsProperties")
                : SiteUtil.isRefreshDisabledSite() || SiteUtil.isVisitCountSite() || SiteUtil.isReadCountSite())
                && list != null && !list.isEmpty()) {
            NewsPropertiesUtil.fetchNewsProperties(list, new Function1<NewsPropertiesResult, Unit>() {
                @Override
                public Unit invoke(NewsPropertiesResult result) {
                    ShortVideoDetailAdapter adapter = ShortVideoListFragment.this.adapter;
                    if (result != null) {
                        List<NewsPropertiesBean> beans = result.getList();
                        if (beans != null && !beans.isEmpty() && adapter.getData() != null && !adapter.getData().isEmpty()) {
                            HashMap<String, Integer> visitCountMap = new HashMap<>();
                            for (NewsPropertiesBean bean : beans) {
                                // A positive visit count wins; otherwise the read count is used.
                                // Example: visitCount 0 and readCount 42 store 42, while
                                // visitCount 5 stores 5.
                                int count = bean.getVisitCount() > 0 ? bean.getVisitCount() : bean.getReadCount();
                                visitCountMap.put(bean.getBeanId(), count);
                            }
                            boolean changed = false;
                            for (NewsItemBean item : adapter.getData()) {
                                Integer count = visitCountMap.get(item.getId());
                                // Only adapter items present in the result with a count of 0 or
                                // more change. Any change triggers one rebind with payload 103,
                                // starting after the header views.
                                if (count != null && count >= 0) {
                                    item.setVisitCount(count);
                                    changed = true;
                                }
                            }
                            if (changed) {
                                adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), 103);
                            }
                        }
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Copies counts and praise state onto the item, and counts, flags, media paths and text onto
     * its article bean. A null item or detail leaves both untouched; the article bean is used
     * without a check.
     */
    private void setNewsData(NewsItemBean newsItemBean, NewsArticleBean newsArticleBean, ArticleDetailResult newsDetailBean) {
        if (newsItemBean == null || newsDetailBean == null) {
            return;
        }
        newsItemBean.setPraiseCount(newsDetailBean.getPraiseCount());
        newsItemBean.setCommentCount(newsDetailBean.getCommentCount());
        newsItemBean.setShareCount(newsDetailBean.getShareCount());
        newsItemBean.setNewsIsPraise(newsDetailBean.getIsPraise());
        newsArticleBean.setIsPraise(newsDetailBean.getIsPraise());
        newsArticleBean.setPraiseCount(newsDetailBean.getPraiseCount());
        newsArticleBean.setCommentCount(newsDetailBean.getCommentCount());
        newsArticleBean.setIsComment(newsDetailBean.getIsComment());
        newsArticleBean.setIsShield(newsDetailBean.getIsShield());
        newsArticleBean.setPayAmount(newsDetailBean.getPayAmount());
        newsArticleBean.setMoVideoPath(newsDetailBean.getMoVideoPath());
        newsArticleBean.setLinkType(newsDetailBean.getLinkType());
        newsArticleBean.setUserName(StringUtils.removeHtmlTag(newsDetailBean.getUserName()));
        // HTML is stripped from the description only when the config key exists and is true; by
        // default the text is copied as is.
        newsArticleBean.setDescription(
                (AppConfigChecks.has("isVideoDescRemoveHtmlTag") ?
                        AppConfigBooleans.getBoolean("isVideoDescRemoveHtmlTag") : false) ?
                        StringUtils.removeHtmlTag(newsDetailBean.getDescription()) :
                        newsDetailBean.getDescription());

        newsArticleBean.setCoverImg(newsDetailBean.getCoverImg());
        newsArticleBean.setCoverImg_s(newsDetailBean.getMCoverImg_s());
        newsArticleBean.setOpenPraise(newsDetailBean.getOpenPraise());
        newsArticleBean.setCreatetime(newsDetailBean.getCreatetime());
        newsArticleBean.setPublishTime(newsDetailBean.getPublishTime());
        newsArticleBean.setId(newsDetailBean.getId());
        newsArticleBean.setPayAmount(newsDetailBean.getPayAmount());

        // The title comes from the long title with HTML stripped; shorttitle is copied unchanged.
        newsArticleBean.setTitle(StringUtils.removeHtmlTag(newsDetailBean.getLongTitle()));
        newsArticleBean.setShorttitle(newsDetailBean.getShorttitle());
        newsArticleBean.setShareCount(newsDetailBean.getShareCount());
        newsArticleBean.setSharePoster(newsDetailBean.getSharePoster());
        newsArticleBean.setUrl(newsDetailBean.getUrl());
    }

    @Override
    public void handleAddPraise(NewsPraiseBean data, NewsAddPraiseParams params) {
        if (data == null) {
            return;
        }
        String newsId = params.getId();
        if (TextUtils.isEmpty(newsId)) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            NewsItemBean itemBean = adapter.getData().get(i);
            NewsArticleBean articleBean = itemBean.getArticleBean();
            if (articleBean == null) continue;
            if (articleBean.getId().equals(newsId)) {
                articleBean.setIsPraise(1);
                articleBean.setPraiseCount(adapter.addPraiseById(newsId, true));
                changePraise(newsId, 1, articleBean.getPraiseCount());
                AppStatisticUtils.getInstance().like(DataConversionUtil.newsItemToMap(null, null, itemBean));
                return;
            }
        }
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean data, NewsAddPraiseParams params) {
        if (data == null) {
            return;
        }
        String newsId = params.getId();
        if (TextUtils.isEmpty(newsId)) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            NewsItemBean itemBean = adapter.getData().get(i);
            NewsArticleBean articleBean = itemBean.getArticleBean();
            if (articleBean == null) continue;
            if (articleBean.getId().equals(newsId)) {
                articleBean.setPraiseCount(adapter.addPraiseById(newsId, false));
                articleBean.setIsPraise(0);
                changePraise(newsId, 0, articleBean.getPraiseCount());
                AppStatisticUtils.getInstance().cancelLike(DataConversionUtil.articleToMap(articleBean));
                return;
            }
        }
    }

    @Override
    public void handleAddCollect(NewsCollectBean commonResponse, String id) {
        HToast.showToast(getString(R.string.coll_success));
        NewsItemBean bean = getCurrentItemBean(id);
        bean.getArticleBean().setIsCollect(1);
        changeCollect(id, 1);
        AppStatisticUtils.getInstance().collect(DataConversionUtil.newsItemToMap(null, null, bean));
    }

    @Override
    public void handleCancelCollect(NewsCollectBean commonResponse, String id) {
        HToast.showToast(getString(R.string.coll_cancel));
        NewsItemBean bean = getCurrentItemBean(id);
        bean.getArticleBean().setIsCollect(0);
        changeCollect(id, 0);
        AppStatisticUtils.getInstance().cancelCollect(DataConversionUtil.newsItemToMap(null, null, bean));
    }

    /**
     * Returns the first item with an equal id, or a new empty NewsItemBean when none matches, so
     * callers never receive null.
     */
    public NewsItemBean getCurrentItemBean(String id) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            NewsItemBean itemBean = adapter.getData().get(i);
            if (TextUtils.equals(id, itemBean.getId())) {
                return itemBean;
            }
        }
        return new NewsItemBean();
    }

    /**
     * Position of the first item with an equal id, or -1 when the list has none.
     */
    private int indexOfItem(String id) {
        List<NewsItemBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(id, data.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void handleNewsDetailResult(NewsDetailResult data) {
        if (adapter == null || data == null) return;
        ArticleDetailResult articleDetailResult = data.getArticleDetailResult();
        if (articleDetailResult == null || TextUtils.isEmpty(articleDetailResult.getId()))
            return;
        // The detail is cached before the position lookup, so it is stored even when no listed
        // item matches.
        detailMap.put(articleDetailResult.getId(), articleDetailResult);

        // The result is applied to the item with the result's own id, which also keys detailMap.
        int position = indexOfItem(articleDetailResult.getId());
        if (position < 0) return;
        NewsItemBean itemBean = adapter.getItem(position);
        if (itemBean == null) return;
        // An item with no play URL can't play until the detail fills it in. In that case it is
        // rebound in full now, and the delayed runnable is told to start playback if it is on screen.
        boolean needNotify = TextUtils.isEmpty(itemBean.getPlayUrl());
        setNewsData(itemBean, itemBean.getArticleBean(), articleDetailResult);
        if (needNotify) {
            adapter.notifyItemChanged(position);
        }
        // The runnable runs 100 ms later in every case; playback is asked for only when a full
        // rebind happened and the item is the current page.
        viewPager2.postDelayed(new ShortVideoListDelayedRunnable(this, position, needNotify && position == viewPager2.getCurrentItem(), 1), 100);
    }

    @Override
    public void handlePostDetailResult(PostDetailResult data) {
        if (adapter == null || data == null) return;
        CityPostBean postBean = data.getObj();
        if (postBean == null || TextUtils.isEmpty(postBean.getId()))
            return;
        detailMap.put(postBean.getId(), postBean);

        int position = viewPager2.getCurrentItem();
        NewsItemBean itemBean = adapter.getItem(position);
        if (itemBean == null) return;
        boolean needNotify = TextUtils.isEmpty(itemBean.getPlayUrl());
        if (needNotify) {
            adapter.notifyItemChanged(position);
        }
        viewPager2.postDelayed(new ShortVideoListDelayedRunnable(this, position, needNotify, 2), 100);
    }

    @Override
    public void handleRelatedReport(NewsContentResult data, RelatedContentParams params) {
        if (adapter == null || params == null) return;
        String id = params.getChannelId();
        if (TextUtils.isEmpty(id)) return;

        relatedReportMap.put(id, data);
        NewsItemBean relatedReport = null;
        if (data != null && data.getList() != null && !data.getList().isEmpty()) {
            for (NewsItemBean item : data.getList()) {
                if (item != null && item.getContentType() == 1) {
                    relatedReport = item;
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(id)) {
            adapter.tempMap.put(id, relatedReport);
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.equals(id, adapter.getData().get(i).getId())) {
                adapter.notifyItemChanged(i, 104);
                return;
            }
        }
    }

    @Override
    public void handleShortVideoBindDataResult(ShortVideoBindDataResult shortVideoBindDataResult) {
        if (adapter == null || shortVideoBindDataResult == null || TextUtils.isEmpty(shortVideoBindDataResult.getId()))
            return;
        shortVideoBindDataMap.put(shortVideoBindDataResult.getId(), shortVideoBindDataResult);

        int position = viewPager2.getCurrentItem();
        NewsItemBean itemBean = adapter.getItem(position);
        if (itemBean == null) return;
        if (TextUtils.isEmpty(itemBean.getPlayUrl())) {
            adapter.notifyItemChanged(position);
        }
        viewPager2.postDelayed(new ShortVideoPageRunnable(position, 1, this), 200);
    }

    @Override
    public void handleNewsListResult(NewsContentResult data) {
        emptyLayout.setErrorType(4);
        List<NewsItemBean> results = data == null ? null : data.getList();
        if (results != null && !results.isEmpty()) {
            // distinct removes repeats in place after the emptiness check, so a page made only of
            // repeats goes through this branch with an empty list.
            distinct(results);
            if (isRefresh) {
                adapter.setList(results);
                setAliPreloadUrls(adapter.getData());
                requestNewsProperties(results);
                // Returns to the first item without animation, then posts a
                // ShortVideoListActionRunnable to run after the pager settles.
                viewPager2.setCurrentItem(0, false);
                viewPager2.post(new ShortVideoListActionRunnable(this, 1));
            } else {
                adapter.addData(results);
                addAliPreloadUrls(results);
                requestNewsProperties(results);
            }
        } else {
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                setAliPreloadUrls(adapter.getData());
                if (adapter.getItemCount() == 0) {
                    emptyLayout.setErrorType(23);
                }
            } else {
                // An empty load-more page turns load-more off; only onRefresh turns it back on.
                noMoreData(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        finishRefreshLayout();
    }

    public void noMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * Picks one of four finish calls. Refresh or load-more decides which animation to end, and
     * noMoreData decides whether the layout also shows the end-of-list state.
     */
    public void finishRefreshLayout() {
        if (isRefresh) {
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
     * On the first call, the set is seeded with the items already in the adapter. A refresh clears
     * it, so a refreshed page is checked only against itself. Repeats are removed in place by
     * iterator, including repeats within the same page. HashSet matching uses NewsItemBean's
     * equals and hashCode.
     */
    public void distinct(List<NewsItemBean> newsItemBeans) {
        if (newsItemBeans == null || newsItemBeans.isEmpty()) return;
        if (newsSets == null) {
            newsSets = new HashSet<>();
            newsSets.addAll(adapter.getData());
        }
        if (isRefresh) {
            newsSets.clear();
        }
        Iterator<NewsItemBean> iterator = newsItemBeans.iterator();
        while (iterator.hasNext()) {
            NewsItemBean next = iterator.next();
            if (newsSets.contains(next)) {
                iterator.remove();
            } else {
                newsSets.add(next);
            }
        }
    }

    @Override
    public void handleMediaDetail(MediaBean data) {
        if (adapter == null || data == null) return;
        int position = indexOfItem(data.getId());
        if (position < 0) return;
        NewsItemBean itemBean = adapter.getItem(position);
        if (itemBean == null) return;
        data.setDescription(StringUtils.removeHtmlTag(data.getDescription()));
        data.setTitle(StringUtils.removeHtmlTag(data.getLongTitle()));
        data.setMediaName(StringUtils.removeHtmlTag(data.getMediaName()));
        // Keyed by the id of the item that matches the result.
        if (!TextUtils.isEmpty(itemBean.getId())) {
            detailMap.put(itemBean.getId(), data);
        }
        boolean needNotify = TextUtils.isEmpty(itemBean.getPlayUrl());
        if (needNotify) {
            itemBean.setMediaBean(data);
            adapter.notifyItemChanged(position);
        }
        viewPager2.post(new ShortVideoListDelayedRunnable(this, position, needNotify && position == viewPager2.getCurrentItem(), 0));

    }

    @Override
    public void handlePostAddPraise(String id, NewsPraiseBean data) {
        if (data == null || !data.isSuccess() || TextUtils.isEmpty(id)) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            NewsItemBean itemBean = adapter.getData().get(i);
            CityPostBean cityPostBean = itemBean.getCityPostBean();
            if (cityPostBean == null) continue;
            if (cityPostBean.getId().equals(id)) {
                cityPostBean.setPraiseCount(adapter.addPraiseById(id, true));
                cityPostBean.setIsPraise(1);
                changePraise(id, 1, cityPostBean.getPraiseCount());
                AppStatisticUtils.getInstance().like(DataConversionUtil.newsItemToMap(null, null, adapter.getData().get(i)));
            }
        }
    }

    @Override
    public void handlePostDelPraise(String id, NewsPraiseBean data) {
        if (data == null || !data.isSuccess() || TextUtils.isEmpty(id)) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            NewsItemBean itemBean = adapter.getData().get(i);
            CityPostBean cityPostBean = itemBean.getCityPostBean();
            if (cityPostBean == null) continue;
            if (cityPostBean.getId().equals(id)) {
                cityPostBean.setPraiseCount(adapter.addPraiseById(id, false));
                cityPostBean.setIsPraise(0);
                changePraise(id, 0, cityPostBean.getPraiseCount());
                AppStatisticUtils.getInstance().cancelLike(DataConversionUtil.newsItemToMap(null, null, adapter.getData().get(i)));
            }
        }
    }

    @Override
    public void handleMediaAddPraise(NewsPraiseBean data) {
        if (data == null) return;
        String id = data.getId();
        if (TextUtils.isEmpty(id)) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            NewsItemBean itemBean = adapter.getData().get(i);
            MediaBean mediaBean = itemBean.getMediaBean();
            if (mediaBean != null) {
                if (mediaBean.getId().equals(id)) {
                    mediaBean.setPraiseCount(adapter.addPraiseById(id, true));
                    mediaBean.setIsPraise(1);
                    changePraise(id, 1, mediaBean.getPraiseCount());
                    AppStatisticUtils.getInstance().like(DataConversionUtil.newsItemToMap(null, null, adapter.getData().get(i)));
                }
            }
        }
    }

    @Override
    public void handleMediaDelPraise(NewsPraiseBean data) {
        if (data == null) return;
        String id = data.getId();
        if (TextUtils.isEmpty(id)) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            NewsItemBean itemBean = adapter.getData().get(i);
            MediaBean mediaBean = itemBean.getMediaBean();
            if (mediaBean != null) {
                if (mediaBean.getId().equals(id)) {
                    mediaBean.setPraiseCount(adapter.addPraiseById(id, false));
                    mediaBean.setIsPraise(0);
                    changePraise(id, 0, mediaBean.getPraiseCount());
                    AppStatisticUtils.getInstance().cancelLike(DataConversionUtil.mediaToMap(1, adapter.getData().get(i).getMediaBean()));
                }
            }
        }
    }

    @Override
    public void handleFollowPost(CommonResponse response, FollowUserParams params) {
        if (!TextUtils.isEmpty(params.getTargetUserIds())) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                NewsItemBean itemBean = adapter.getData().get(i);
                CityPostBean bean = itemBean.getCityPostBean();
                if (bean == null) continue;
                if (TextUtils.equals(bean.getUserId(), params.getTargetUserIds())) {
                    bean.setIsAttention(1);
                    if (i == viewPager2.getCurrentItem()) {
                        if (itemBean.isPost()) {
                            PostVerticalVideoHolder holder = (PostVerticalVideoHolder) adapter.getHolder(4, itemBean.getId());
                            holder.changeFollowState(true, bean.getId());
                        }
                    } else {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void handleMediaAddCollect(CommonResponse response, String id) {
        PaiCollectEvent collectEvent = new PaiCollectEvent(1, id);
        EventBus.getDefault().post(collectEvent);
        HToast.showToast(getString(R.string.coll_success));
        NewsItemBean bean = getCurrentItemBean(id);
        bean.getMediaBean().setIsCollect(1);
        changeCollect(id, 1);
        AppStatisticUtils.getInstance().collect(DataConversionUtil.newsItemToMap(null, null, bean));
    }

    @Override
    public void handleMediaDelCollect(CommonResponse response, String id) {
        PaiCollectEvent cancelCollect = new PaiCollectEvent(0, id);
        EventBus.getDefault().post(cancelCollect);
        HToast.showToast(getString(R.string.coll_cancel));
        NewsItemBean bean = getCurrentItemBean(id);
        bean.getMediaBean().setIsCollect(0);
        changeCollect(id, 0);
        AppStatisticUtils.getInstance().cancelCollect(DataConversionUtil.newsItemToMap(null, null, bean));
    }

    @Override
    public void handleFollowMedia(CommonResponse response, FollowMediaParams params) {
        if (!TextUtils.isEmpty(params.getMediaId())) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                NewsItemBean itemBean = adapter.getData().get(i);
                MediaBean mediaBean = itemBean.getMediaBean();
                if (mediaBean == null) continue;
                if (TextUtils.equals(mediaBean.getMediaId(), params.getMediaId())) {
                    mediaBean.setIsSubScribe(1);
                    if (i == viewPager2.getCurrentItem()) {
                        if (itemBean.isPost()) {
                            PostVerticalVideoHolder holder = (PostVerticalVideoHolder) adapter.getHolder(4, itemBean.getId());
                            holder.changeFollowState(true, mediaBean.getId());
                        } else {
                            if (NewsItemBean.isSubscribe(itemBean.getContentType())) {
                                MediaVerticalVideoHolder holder = (MediaVerticalVideoHolder) adapter.getHolder(1, itemBean.getId());
                                holder.changeFollowState(true, mediaBean.getId());
                            } else {
                                NormalVerticalVideoHolder holder = (NormalVerticalVideoHolder) adapter.getHolder(2, itemBean.getId());
                                holder.changeFollowState(true, itemBean.getId());
                            }
                        }
                    } else {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshNewPropertiesEvent(RefreshPostPropertiesEvent event) {
        adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), 1001);
    }


    /**
     * Posts the change tagged with intKey for other instances and applies it here directly,
     * because changeItemState ignores this fragment's own events.
     */
    private void changePraise(String id, int isPraise, int praiseCount) {
        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
        event.setId(id);
        event.setIsPraise(isPraise);
        event.setPraiseCount(praiseCount);
        changState(event);
        handleState(event);
    }

    /**
     * Only broadcasts the change; callers set the collect flag on this instance's item before
     * calling it.
     */
    private void changeCollect(String id, int isCollect) {
        PaiPraiseStateEvent event = new PaiPraiseStateEvent();
        event.setId(id);
        event.setIsCollect(isCollect);
        changState(event);
    }

    private void changState(PaiPraiseStateEvent event) {
        event.setActivityFlag(intKey);
        EventBus.getDefault().post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeItemState(PaiPraiseStateEvent event) {
        if (intKey == event.getActivityFlag()) return;
        handleState(event);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MediaFollowHandle(MediaFollowEvent event) {
        if (adapter == null) return;
        if (ActivityUtils.getTopActivity() == activity) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            NewsItemBean itemBean = adapter.getData().get(i);
            if (NewsItemBean.isSubscribe(itemBean.getContentType()) && TextUtils.equals(event.getMediaId(), itemBean.getMediaBean().getMediaId())) {
                itemBean.getMediaBean().setIsSubScribe(event.getIsSubscribe());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Applies the event to every item with an equal id, writing to the post, media or article bean
     * and to its holder. A negative comment or praise count, or a share count of 0 or less, leaves
     * that field unchanged.
     */
    public void handleState(PaiPraiseStateEvent event) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            NewsItemBean itemBean = adapter.getData().get(i);
            if (TextUtils.equals(itemBean.getId(), event.getId())) {
                if (itemBean.isPost()) {
                    CityPostBean bean = itemBean.getCityPostBean();
                    if (event.getCommentCount() >= 0) {
                        bean.setCommentCount(event.getCommentCount());
                        PostVerticalVideoHolder holder = (PostVerticalVideoHolder) adapter.getHolder(4, event.getId());
                        holder.initComment(event.getId(), event.getCommentCount(), bean.getIsOpenComment(), 0);
                    }
                    if (event.getPraiseCount() >= 0) {
                        bean.setPraiseCount(event.getPraiseCount());
                        bean.setIsPraise(event.getIsPraise());
                        PostVerticalVideoHolder holder = (PostVerticalVideoHolder) adapter.getHolder(4, event.getId());
                        holder.changePraise(bean.getId(), bean.getIsPraise(), event.getPraiseCount());
                    }
                    if (event.getShareCount() > 0) {
                        bean.setShareCount(event.getShareCount());
                        PostVerticalVideoHolder holder = (PostVerticalVideoHolder) adapter.getHolder(4, event.getId());
                        holder.initShare(event.getShareCount(), event.getId());
                    }
                } else {
                    if (NewsItemBean.isSubscribe(itemBean.getContentType())) {
                        MediaBean mediaBean = itemBean.getMediaBean();
                        if (event.getCommentCount() >= 0) {
                            mediaBean.setCommentCount(event.getCommentCount());
                            MediaVerticalVideoHolder holder = (MediaVerticalVideoHolder) adapter.getHolder(1, event.getId());
                            holder.initComment(event.getId(), event.getCommentCount(), mediaBean.getIsComment(), mediaBean.getIsShield());
                        }
                        if (event.getPraiseCount() >= 0) {
                            mediaBean.setPraiseCount(event.getPraiseCount());
                            mediaBean.setIsPraise(event.getIsPraise());
                            MediaVerticalVideoHolder holder = (MediaVerticalVideoHolder) adapter.getHolder(1, event.getId());
                            holder.changePraise(mediaBean.getId(), mediaBean.getIsPraise(), event.getPraiseCount());
                        }
                        if (event.getShareCount() > 0) {
                            mediaBean.setShareCount(event.getShareCount());
                            MediaVerticalVideoHolder holder = (MediaVerticalVideoHolder) adapter.getHolder(1, event.getId());
                            holder.initShare(event.getShareCount(), event.getId());
                        }
                    } else {
                        NewsArticleBean articleBean = itemBean.getArticleBean();
                        if (event.getCommentCount() >= 0) {
                            articleBean.setCommentCount(event.getCommentCount());
                            NormalVerticalVideoHolder holder = (NormalVerticalVideoHolder) adapter.getHolder(2, event.getId());
                            holder.initComment(event.getId(), event.getCommentCount(), articleBean.getIsComment(), articleBean.getIsShield());
                        }

                        if (event.getPraiseCount() >= 0) {
                            articleBean.setPraiseCount(event.getPraiseCount());
                            articleBean.setIsPraise(event.getIsPraise());
                            NormalVerticalVideoHolder holder = (NormalVerticalVideoHolder) adapter.getHolder(2, event.getId());
                            holder.changePraise(articleBean.getId(), articleBean.getIsPraise(), event.getPraiseCount());
                        }

                        if (event.getShareCount() > 0) {
                            articleBean.setShareCount(event.getShareCount());
                            NormalVerticalVideoHolder holder = (NormalVerticalVideoHolder) adapter.getHolder(2, event.getId());
                            holder.initShare(event.getShareCount(), event.getId());
                        }
                    }
                }
            }
        }

    }

    /**
     * The presenter is created in initData, so this setter stores nothing.
     */
    @Override
    public void setPresenter(NewsShortVideoFragmentWrapper.Presenter presenter) {
    }

    /**
     * Called after each new page selection; this class leaves it empty.
     */
    public void onPageChange(int position) {

    }

    private void playFirstItem() {
        playVideo(0);
    }

    /**
     * The item is rebound with payload 100, then played only when asked; the news and post
     * variants below do the same.
     */
    private void refreshAfterMediaDetail(int position, boolean play) {
        adapter.notifyItemChanged(position, 100);
        if (play) {
            playVideo(position);
        }
    }

    private void refreshAfterNewsDetail(int position, boolean play) {
        adapter.notifyItemChanged(position, 100);
        if (play) {
            playVideo(position);
        }
    }

    private void refreshAfterPostDetail(int position, boolean play) {
        adapter.notifyItemChanged(position, 100);
        if (play) {
            playVideo(position);
        }
    }

    /**
     * Rebinds the item with payload 101 and does not start playback.
     */
    private void refreshBindData(int position) {
        adapter.notifyItemChanged(position, 101);
    }

    private void requestItemDetail(NewsItemBean itemBean) {
        requestDetail(itemBean);
    }


    /**
     * Entering a page records the visit, the start time and a click statistic, and either starts
     * the reward flow or records a play. Leaving a page records the end with the duration since
     * enterTime and a browse statistic, and stops a running countdown. Nothing is recorded when
     * getItemSafe yields null.
     */
    private void statisticDuration(int position, boolean resume) {
        NewsItemBean itemBean = adapter.getItemSafe(position);
        if (itemBean != null) {
            if (resume) {
                AppStatisticUtils.getInstance().addVisitNewsId(itemBean.getId());
                AppStatisticUtils.getInstance().pageStart(DataConversionUtil.newsItemToMap(null, null, itemBean));
                enterTime = System.currentTimeMillis();
            } else {
                AppStatisticUtils.getInstance().removeVisitNewsId(itemBean.getId());
                AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.newsItemToMap(null, null, itemBean));
            }
            if (resume) {
                NewsStatisticParam statisticParam = new NewsStatisticParam();
                statisticParam.newsId = itemBean.getContentId();
                statisticParam.newsTitle = itemBean.getTitle();
                statisticParam.newsUrl = itemBean.getUrl();
                statisticParam.publishTime = itemBean.getPublishTime();
                statisticParam.channelId = itemBean.getChannelId();
                statisticParam.thumbUrl = itemBean.getMCoverImg_s();
                XyMediaInfoUtils.fillFromNewsItem(statisticParam, itemBean);
                StatisticsSdk.getInstance().clickNews(NewsStatisticParam.toMap(statisticParam));
                StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, true);
                // Uses the config key when it exists; otherwise any one of the three site checks
                // turns the countdown on.
                boolean needCountDown = AppConfigChecks.has("countDownWatchShortVideoReward") ?
                        AppConfigBooleans.getBoolean("countDownWatchShortVideoReward") :
                        SiteUtil.isRewardRingSite() || SiteUtil.isWatchRewardSite() || SiteUtil.isIntegralVideoSite();
                ///积分
                if (needCountDown && rewardCountDownRing != null) {
                    // With the ring in use, the play statistic isn't sent here;
                    // onIntegralTaskLoaded or onRewardCountDownFinished sends it later.
                    IntegralUtil.checkAndRequestIntegral(context, itemBean.getId(), "watchShortVideo", new HomeActionDispatcher(10, this, itemBean));
                } else {
                    AppStatisticUtils.getInstance().shortVideoPlay(DataConversionUtil.newsItemToMap(null, null, itemBean));
                }
            } else {
                NewsStatisticParam statisticParam = new NewsStatisticParam();
                statisticParam.newsId = itemBean.getContentId();
                statisticParam.newsTitle = itemBean.getTitle();
                statisticParam.newsUrl = itemBean.getUrl();
                statisticParam.publishTime = itemBean.getPublishTime();
                statisticParam.channelId = itemBean.getChannelId();
                statisticParam.thumbUrl = itemBean.getMCoverImg_s();
                XyMediaInfoUtils.fillFromNewsItem(statisticParam, itemBean);
                StatisticsSdk.getInstance().browseNews(NewsStatisticParam.toMap(statisticParam));
                StyleCardAnalyticsUtils.trackEnterPage(styleCardTrackName, false);
                if (rewardCountDownRing != null && rewardCountDownRing.getVisibility() == View.VISIBLE) {
                    rewardCountDownRing.cancelCountDown();
                }
            }
        }
    }

    /**
     * A task with a positive limit shows the ring and counts down. Example: integral 5 gives the
     * label "奖励+5". A limit of 0 or less records the play at once. A null task hides the ring
     * without recording a play.
     */
    private Void onIntegralTaskLoaded(NewsItemBean itemBean, IntegralTaskData data) {
        if (data != null) {
            if (data.getLimitValue() > 0) {
                rewardCountDownRing.setVisibility(View.VISIBLE);
                rewardCountDownRing.startCountDown(data.getLimitValue(), String.format("奖励+%d", data.getIntegral()), new ListenerDispatcher(8, this, itemBean));
            } else {
                AppStatisticUtils.getInstance().shortVideoPlay(DataConversionUtil.newsItemToMap(null, null, itemBean));
            }
        } else {
            if (rewardCountDownRing != null && rewardCountDownRing.getVisibility() == View.VISIBLE) {
                rewardCountDownRing.setVisibility(View.GONE);
            }
        }
        return null;
    }

    /**
     * Hides the ring and records the play with IS_DELAYED set to "true", separating it from plays
     * recorded at once.
     */
    private void onRewardCountDownFinished(NewsItemBean itemBean) {
        rewardCountDownRing.setVisibility(View.GONE);
        HashMap<String, String> dataMap = DataConversionUtil.newsItemToMap(null, null, itemBean);
        dataMap.put("IS_DELAYED", "true");
        AppStatisticUtils.getInstance().shortVideoPlay(dataMap);
    }

    // 供回调类调用的入口
    public static void dispatchNewsDetailRefresh(ShortVideoListFragment fragment, int position, boolean play) {
        fragment.refreshAfterNewsDetail(position, play);
    }

    public static void dispatchBindDataRefresh(ShortVideoListFragment fragment, int position) {
        fragment.refreshBindData(position);
    }

    public static void dispatchPostDetailRefresh(ShortVideoListFragment fragment, int position, boolean play) {
        fragment.refreshAfterPostDetail(position, play);
    }

    public static void dispatchMediaDetailRefresh(ShortVideoListFragment fragment, int position, boolean play) {
        fragment.refreshAfterMediaDetail(position, play);
    }

    public static void dispatchPlayFirstItem(ShortVideoListFragment fragment) {
        fragment.playFirstItem();
    }

    public static Void dispatchIntegralTaskLoaded(ShortVideoListFragment fragment, NewsItemBean itemBean, IntegralTaskData data) {
        return fragment.onIntegralTaskLoaded(itemBean, data);
    }

    public static void dispatchOffscreenLimitAndPlay(ShortVideoListFragment fragment) {
        fragment.setOffscreenLimitAndPlay();
    }

    public static void dispatchRewardCountDownFinished(ShortVideoListFragment fragment, NewsItemBean itemBean) {
        fragment.onRewardCountDownFinished(itemBean);
    }

    public static void dispatchClick(ShortVideoListFragment fragment, View view) {
        fragment.onClick(view);
    }

    public static void dispatchRequestDetail(ShortVideoListFragment fragment, NewsItemBean itemBean) {
        fragment.requestItemDetail(itemBean);
    }

    @Override
    public void onResume() {
        super.onResume();
        int position = viewPager2.getCurrentItem();
        // Example: paused at t and resumed at t + 90 s gives 90000 > 60000, so detailMap is
        // cleared and the current item is requested again. Resumed at t + 30 s, nothing is
        // refetched.
        if (pauseTime != 0 && System.currentTimeMillis() - pauseTime > ONE_MINUTE) {
            pauseTime = System.currentTimeMillis();
            if (detailMap != null) {
                detailMap.clear();
            }
            if (position >= 0 && !adapter.getData().isEmpty()) {
                NewsItemBean itemBean = adapter.getData().get(position);
                requestDetail(itemBean);
            }

        }
        if (isMediaClick) {
            isMediaClick = false;
        } else if (isPlaying) {
            final XYVerticalPlayer videoPlayer =
                    getVideoPlayer(viewPager2, position, R.id.video_view);
            if (videoPlayer != null) {
                if (videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
                    videoPlayer.onVideoResume();
                } else {
                    // A player that isn't in the paused state is started again through its start
                    // button.
                    videoPlayer.getStartButton().performClick();
                }
            }
        }
        if (rewardCountDownRing != null && rewardCountDownRing.getVisibility() == View.VISIBLE) {
            rewardCountDownRing.resumeCountDown();
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        statisticDuration(viewPager2.getCurrentItem(), true);
    }

    @Override
    public void onStop() {
        super.onStop();
        statisticDuration(viewPager2.getCurrentItem(), false);
        cancelPreloadTasks();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseTime = System.currentTimeMillis();
        final XYVerticalPlayer videoPlayer =
                getVideoPlayer(viewPager2, viewPager2.getCurrentItem(), R.id.video_view);
        if (videoPlayer != null) {
            // Only a player that is playing and not paused counts as playing; when no player is
            // found, the previous value stays.
            isPlaying =
                    videoPlayer.isInPlayingState()
                            && videoPlayer.getCurrentState() != GSYVideoView.CURRENT_STATE_PAUSE;
        }
        if (isPlaying) {
            XYVideoManager.onPause();
        }
        if (rewardCountDownRing != null && rewardCountDownRing.getVisibility() == View.VISIBLE) {
            rewardCountDownRing.pauseCountDown();
        }
    }

    @Nullable
    public XYVerticalPlayer getVideoPlayer(
            final ViewPager2 viewPager, final int position, final int videoViewId) {
        View recyclerView = viewPager.getChildAt(0);
        if (recyclerView instanceof RecyclerView) {
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) recyclerView).getLayoutManager();
            if (layoutManager == null) return null;
            View itemView = layoutManager.findViewByPosition(position);
            if (itemView == null) return null;
            RecyclerView.ViewHolder viewHolder =
                    ((RecyclerView) recyclerView).getChildViewHolder(itemView);
            if (viewHolder != null) {
                return itemView.findViewById(videoViewId);
            }
        }
        return null;
    }

    /**
     * Drives per-page work. A new selection cancels preloads, schedules the page runnable 100 ms
     * later and records the leave and enter statistics. When scrolling settles, the selected page
     * is rebound and played.
     */
    public class ShortVideoOnPageChangeListener extends ViewPager2.OnPageChangeCallback {
        /**
         * Starts at -1, so the first selection is never skipped and its leave statistic runs for
         * position -1.
         */
        public int lastPosition = -1;
        /**
         * Gives ShortVideoPageRunnable access to the outer fragment, since onPageSelected passes
         * it this listener, not the fragment.
         */
        public final ShortVideoListFragment fragment = ShortVideoListFragment.this;

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Selecting the page already selected does nothing.
            if (position == lastPosition) return;
            // 清理之前的预加载任务
            cancelPreloadTasks();
            viewPager2.postDelayed(new ShortVideoPageRunnable(position, 0, this), 100);
            statisticDuration(lastPosition, false);
            statisticDuration(position, true);
            lastPosition = position;
            onPageChange(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // When the scroll comes to rest, the last selected page is rebound with payload 100
            // and played again; playVideo skips a player that is already playing.
            if (state == ViewPager2.SCROLL_STATE_IDLE && lastPosition >= 0) {
                adapter.notifyItemChanged(lastPosition, 100);
                playVideo(lastPosition);
            }
        }
    }

    /**
     * Static entry point that sends the detail requests for the given item.
     */
    public static void requestDetailForPlay(ShortVideoListFragment fragment, NewsItemBean bean) {
        fragment.requestDetail(bean);
    }

    /**
     * Static entry point that ends the reward countdown for the given item.
     */
    public static void onIntegralProgressEnd(ShortVideoListFragment fragment, NewsItemBean itemBean) {
        fragment.onRewardCountDownFinished(itemBean);
    }
}
