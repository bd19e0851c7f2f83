/*
 * Shows the detail page for one live channel: a player at the top, tabs below it, and a popup
 * listing the channel's activities. initData reads the intent extras, binds the views and calls
 * initView. initView either builds the player and tabs at once from a channel bean passed in the
 * intent, or leaves that to handleRTFLiveInfo once the live-info request returns. EventBus
 * connects the page to its fragments: a ChangeProgramEvent switches playback to a guide entry
 * after a short delay, and one shared RftStartTimeEvent is reposted on tab changes and on IM
 * request errors. The lifecycle methods pause and resume the player, hand radio playback to a
 * floating audio player on some sites, and report page statistics.
 */
package com.dravator.basic.rft.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.RouteUtils;
import com.dravator.basic.core.adapter.ActivityListAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.utils.NewsPropertiesUtil;
import com.dravator.basic.core.utils.PermissionsUtils;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.widget.CustomTabPageIndicator;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.launch.BusinessStateManager;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.events.RftChatRefreshEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.SafeRefreshFragmentPagerAdapter;
import com.dravator.basic.rft.fragment.EPGFragment;
import com.dravator.basic.rft.fragment.RftVodListFragment;
import com.dravator.basic.rft.utils.ProgramListUtil;
import com.dravator.luck.picture.lib.tools.ScreenUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.sdk.statistics.StatisticsSdk;
import com.dravator.xinhuasdk.base.ForegroundCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广播电视直播详情页（type 1 电视，type 2 广播）
 */
@Route(path = "/rft/RftLiveDetailActivity")
public class RftLiveDetailActivity extends BaseActivity
        implements
        ProgramVodDetailWrapper.View {

    /**
     * Tab titles, kept in the same order as fragmentList. initFragment rebuilds both lists, and
     * the indicator's getCount reads this list's size.
     */
    private List<String> mDataList = new ArrayList<>();
    private XYVideoPlayer videoPlayer;
    private MagicIndicator magicIndicator;
    ViewPager viewPager;
    private SafeRefreshFragmentPagerAdapter viewPagerAdapter;
    private EmptyLayout emptyLayout;
    private ImageView back;
    private ImageView backBlack;
    private ImageView ivShare;
    private ImageView ivShareBlack;
    private RelativeLayout rlMagic;
    private View ll_channel_container;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Replaced by ChangeProgramEvent.isLive on every program switch, then passed to the player and
     * to ProgramListUtil.playProgram.
     */
    private boolean live = true;//是否是直播
    private String channelId;
    private String channelName;
    private boolean isStatisticed;
    private PageInfoBean pageInfoBean;
    private ForegroundCallbacks foregroundCallbacks;
    private RTFLiveBean mRtfLiveBean;
    private EPGBean epgBean;
    private TextView tvTitle;
    private TextView tvTitleBlack;
    private RelativeLayout rlTitleBar;
    private RelativeLayout rlTitleBarBlack;
    /**
     * Read from the "RTFType" extra, default 1. A value of 2 selects the audio branch in initVideo
     * and onPause, read-count type 23 instead of 22, and resourcestype 27/23 instead of 26/22.
     */
    private int type;
    /**
     * Snapshot of the manager's playing state taken in onPause. onResume uses it to decide whether
     * to press start again.
     */
    private boolean isPlaying = false;
    /**
     * Together with title, playUrl and playPos, captured in onPause just before the delayed
     * pauseAudio call, which feeds them to the floating audio player.
     */
    String coverImg;
    String title;
    String playUrl;
    int playPos;
    private String programId;
    /**
     * Created in initComment and then reused. The page listener and handleError repost this same
     * instance, so initComment must have run before either fires.
     */
    private RftStartTimeEvent startTimeEvent;
    private TextView tv_activity;
    /**
     * Rebuilt by initAllActivityPop on each initActivityParams call. The adapter it shows is
     * created once and kept.
     */
    private PopupWindow mPopAllActivity;
    private ImageView iv_all_channel;

    private LRecyclerView allActivityPopRecyclerView;
    private TextView mTvPopCancel;
    private ActivityListAdapter allActivityAdapter;

    /**
     * This flag and isPageChangeListenerAdded let initFragment run many times while binding the
     * indicator and adding the pager listener only once.
     */
    private boolean isMagicIndicatorBound;
    private boolean isPageChangeListenerAdded;
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //none
        }

        @Override
        public void onPageSelected(int position) {
            // Reposts the shared event on every tab change. Its startTime flag still holds the
            // last value set, true after initComment or handleError.
            EventBus.getDefault().post(startTimeEvent);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            //none
        }
    };

    /**
     * Posted with a 400 ms delay by onEvent. It checks that the activity is still alive because it
     * can run after finish. It plays only when both the channel bean and the chosen guide entry
     * are known, and keeps the channel name as the player title.
     */
    private final Runnable playbackProgramRunnable = () -> {
        if (videoPlayer == null || isFinishing() || isDestroyed()) {
            return;
        }
        if (mRtfLiveBean != null && epgBean != null) {
            ProgramListUtil.playProgram(type, live, videoPlayer, mRtfLiveBean, epgBean, true);
            videoPlayer.getTitleTextView().setText(mRtfLiveBean.getChannelName());
        }
    };

    /**
     * Drops any pending program switch so only the latest one plays. onEvent calls this before
     * each repost, and onDestroy calls it before teardown.
     */
    private void clearPendingPlaybackProgram() {
        if (videoPlayer != null) {
            videoPlayer.removeCallbacks(playbackProgramRunnable);
        }
    }

    private RecyclerView recycler_view_live_list;

    /**
     * Full first-time setup once a channel bean is available. It sizes the player and cover to
     * 16:9, wires the back and share buttons, builds the tabs, starts playback and reports the
     * channel page event (statistics(false)).
     */
    private void initVod() {
        ImageDisplayUtil.getInstance().setVideoPlayer16x9(context, videoPlayer);
        ImageDisplayUtil.getInstance()
                .setImageRatioByColumns(context, videoPlayer.getmCoverImage(), 1, "16:9", 0);
        emptyLayout.setErrorType(2);

        back.setOnClickListener(v -> onBackPressed());
        backBlack.setOnClickListener(v -> onBackPressed());
        ivShare.setOnClickListener(v -> share());
        ivShareBlack.setOnClickListener(v -> share());

        initFragment();
        initVideo(true);
        statistics(false);
    }

    /**
     * Creates the shared start-time event with startTime true and posts it right away, so
     * subscribers such as the chat tab get it on page start.
     */
    private void initComment() {
        startTimeEvent = new RftStartTimeEvent(false);
        startTimeEvent.setStartTime(true);
        EventBus.getDefault().post(startTimeEvent);
    }

    /**
     * Requests the first page of up to 60 activities for the current channel id. The result
     * arrives in handleActivityResult. Because initView replaces a null bean with an empty one
     * first, mRtfLiveBean is non-null here.
     */
    private void initActivityParams() {
        if (presenter == null) {
            return;
        }
        initAllActivityPop();
        RftActivityParams params = new RftActivityParams();
        params.setChannelId(mRtfLiveBean.getId());
        params.setPageNum(1);
        params.setCurrentTimeMillis(System.currentTimeMillis());
        params.setPageSize(60);
        presenter.loadActivity(params);
    }

    /**
     * Inflates the activity popup. Pull-to-refresh and load-more are off because a single page of
     * up to 60 items is all that is loaded. The popup is focusable with outside touches off.
     * Dismissing it restores the window alpha that showPopLocation dims, and tapping an item goes
     * to activityItemOnClick.
     */
    private void initAllActivityPop() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_activity_chart, null, false);
        allActivityPopRecyclerView = view.findViewById(R.id.irc_activity);

        mTvPopCancel = view.findViewById(R.id.tv_chart_cancel);
        mTvPopCancel.setOnClickListener(this::dismissPopOnClick);

        allActivityPopRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (allActivityAdapter == null) {
            allActivityAdapter = new ActivityListAdapter<>(context);
        }
        allActivityAdapter.activityType = 2;
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(allActivityAdapter);
        allActivityPopRecyclerView.setAdapter(lRecyclerViewAdapter);
        allActivityPopRecyclerView.setRefreshProgressStyle(23);
        allActivityPopRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        allActivityPopRecyclerView.setLoadingMoreProgressStyle(23);
        allActivityPopRecyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        allActivityPopRecyclerView.setLoadMoreEnabled(false);
        allActivityPopRecyclerView.setPullRefreshEnabled(false);

        mPopAllActivity = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopAllActivity.setOutsideTouchable(false);
        mPopAllActivity.setTouchable(true);
        mPopAllActivity.setAnimationStyle(R.style.dialog_style);
        mPopAllActivity.setOnDismissListener(this::resetWindowAlpha);
        allActivityAdapter.itemClickListener = this::activityItemOnClick;
    }

    /**
     * Clears the tab data. If the intent carried no bean, an empty placeholder is used so later
     * getId calls work, and UI setup waits for handleRTFLiveInfo, which sees the empty id and
     * calls initVod. If a bean was passed, its id overrides the channelId extra and setup runs
     * now. Either way, live info is then fetched to refresh the bean.
     */
    private void initView() {
        mDataList.clear();
        fragmentList.clear();
        if (mRtfLiveBean == null) {
            mRtfLiveBean = new RTFLiveBean();
        } else {
            if (!TextUtils.isEmpty(mRtfLiveBean.getId())) {
                channelId = mRtfLiveBean.getId();
            }
            initVod();
        }
        if (!TextUtils.isEmpty(channelId)) {
            RTFLiveInfoParams params = new RTFLiveInfoParams();
            params.setChannelId(channelId);
            // presenter is non-null here because initData creates it before calling initView.
            presenter.loadLiveInfo(params);
        }
        initActivityParams();
        initComment();
    }

    private ProgramVodDetailWrapper.Presenter presenter;

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {

    }

    @Override
    public void handleVodProgramList(ProgramListResult result) {
        //do Nothing
    }

    /**
     * Replaces the channel bean with a new one built from the response, keeping the old id, record
     * flag and image flag for comparison. Example: a bean passed with id "A" and a response with
     * id "A" and the same flags changes no tabs, but a changed record flag rebuilds them. If the
     * bean started empty, the full initVod setup runs instead.
     */
    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult result) {

        boolean isEmpty = TextUtils.isEmpty(mRtfLiveBean.getId());
        String oldId = mRtfLiveBean.getId();
        boolean oldOpenRecord = mRtfLiveBean.isOpenRecord();
        int oldBroadcastImg = mRtfLiveBean.getIsBroadcastImg();

        mRtfLiveBean = new RTFLiveBean();
        mRtfLiveBean.setUrl(result.getUrl());
        mRtfLiveBean.setShareUrl(result.getShareUrl());
        mRtfLiveBean.setId(result.getId());
        mRtfLiveBean.setCoverImg(result.getCoverImg());
        mRtfLiveBean.setChannelName(result.getChannelName());
        mRtfLiveBean.setType(result.getType());
        mRtfLiveBean.setRecordSwitch(result.getRecordSwitch());
        mRtfLiveBean.setRecordUrl(result.getRecordUrl());
        mRtfLiveBean.setIsBroadcastImg(result.getIsBroadcastImg());

        if (!TextUtils.isEmpty(mRtfLiveBean.getId())) {
            channelId = mRtfLiveBean.getId();
        }

        if (videoPlayer != null) {
            // Only the cover and audio mode are refreshed here. When getIsBroadcastImg returns 0
            // the player is put in audio mode.
            if (type == 2) {
                videoPlayer.setAudio(mRtfLiveBean.getIsBroadcastImg() == 0);
                videoPlayer.loadCoverImage(mRtfLiveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
            } else {
                videoPlayer.loadRftCoverImage(mRtfLiveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
            }

        }
        if (isEmpty) {
            initVod();
        } else if (isNeedRefreshFragment(oldId, oldOpenRecord, oldBroadcastImg)) {
            initFragment();
        }
        // Counts a read with content type 22 when type is 1 and 23 otherwise.
        NewsPropertiesUtil.updateReadCount(new NewsItemBean(channelId, type == 1 ? 22 : 23));
    }

    /**
     * True only when the tabs already exist (adapter non-null) and the channel id, record flag or
     * broadcast-image flag differs from its earlier value.
     */
    private boolean isNeedRefreshFragment(String oldId, boolean oldOpenRecord, int oldBroadcastImg) {
        return viewPagerAdapter != null && (!TextUtils.equals(oldId, mRtfLiveBean.getId())
                || oldOpenRecord != mRtfLiveBean.isOpenRecord()
                || oldBroadcastImg != mRtfLiveBean.getIsBroadcastImg());
    }

    /**
     * A non-empty list fills the popup and shows the activity entry. An empty list hides the
     * entry. A null result leaves the current visibility as it is.
     */
    @Override
    public void handleActivityResult(RftBaseActivityResult list) {
        if (list != null) {
            if (list.getList() != null && !list.getList().isEmpty()) {
                allActivityAdapter.replaceItems(list.getList(), true);
                tv_activity.setVisibility(View.VISIBLE);
            } else {
                tv_activity.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean params) {
    }


    /**
     * The url argument carries the failing logic's class name. For the two IM requests, the
     * start-time event is reposted with startTime true. Other errors are ignored here.
     */
    @Override
    public void handleError(boolean isShowLoading, String url, int code, String msg) {
        if (url.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {
            startTimeEvent.setStartTime(true);
            EventBus.getDefault().post(startTimeEvent);
        } else if (url.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent.setStartTime(true);
            EventBus.getDefault().post(startTimeEvent);
        }
    }

    /**
     * Each tab follows its config key when the key exists, otherwise a default based on SiteUtil
     * checks. The chat tab is also left out while isAndroidMarketChecking is true. The adapter is
     * created on the first call and later updated in place with notifyDataSetChanged. An offscreen
     * limit of 3 keeps every tab (at most three) alive.
     */
    private void initFragment() {

        mDataList.clear();
        fragmentList.clear();
        List list = ConfigUtils.trustedDomains;
        if (AppConfigChecks.has("isShowProgramList")
                ? AppConfigBooleans.getBoolean("isShowProgramList")
                : (!SiteUtil.isSiteJ() && !SiteUtil.isSiteH() && !SiteUtil.isSiteV())) {
            mDataList.add("节目单");
            fragmentList.add(EPGFragment.newInstance(mRtfLiveBean.isOpenRecord(), mRtfLiveBean.getId(), mRtfLiveBean.getIsBroadcastImg(), type));
        }
        if (AppConfigChecks.has("isShowVodProgramList")
                ? AppConfigBooleans.getBoolean("isShowVodProgramList")
                : (!SiteUtil.isSiteV() && !SiteUtil.isSiteY())) {
            mDataList.add("精彩节目");
            fragmentList.add(RftVodListFragment.newInstance(mRtfLiveBean.getId(), type));
        }
        if (!AppThemeInstance.getInstance().isAndroidMarketChecking(activity)) {
            if (AppConfigChecks.has("isShowChatRoom") ?
                    AppConfigBooleans.getBoolean("isShowChatRoom")
                    : (!SiteUtil.isSiteJ() && !SiteUtil.isSiteV())) {
                mDataList.add("聊天室");
                fragmentList.add(initRFTChatFragment());
            }
        }

        if (viewPagerAdapter == null) {
            SafeRefreshFragmentPagerAdapter adapter = new SafeRefreshFragmentPagerAdapter(getSupportFragmentManager(), 0);
            // The adapter gets a copy, so clearing mDataList at the start of the next initFragment
            // does not empty the adapter's titles.
            adapter.titles = mDataList != null ? new ArrayList<>(mDataList) : new ArrayList<>();
            adapter.liveBean = mRtfLiveBean;
            adapter.rtfType = type;
            adapter.programId = programId;
            adapter.channelId = channelId;
            viewPagerAdapter = adapter;
            viewPager.setAdapter(viewPagerAdapter);
        } else {
            viewPagerAdapter.liveBean = mRtfLiveBean;
            viewPagerAdapter.rtfType = type;
            viewPagerAdapter.programId = programId;
            viewPagerAdapter.channelId = channelId;
            if (mDataList == null) {
                viewPagerAdapter.titles = new ArrayList<>();
            } else {
                // Updates the adapter's existing title list in place, keeping the same list
                // object.
                viewPagerAdapter.titles.clear();
                viewPagerAdapter.titles.addAll(mDataList);
            }
            viewPagerAdapter.notifyDataSetChanged();
            // Reattaches the adapter only if the pager no longer holds this one.
            if (viewPager.getAdapter() != viewPagerAdapter) {
                viewPager.setAdapter(viewPagerAdapter);
            }
        }
        viewPager.setOffscreenPageLimit(3);
        if (!isPageChangeListenerAdded) {
            viewPager.addOnPageChangeListener(pageChangeListener);
            isPageChangeListenerAdded = true;
        }
        initMagicIndicator();
    }

    /**
     * Builds a new navigator on every call so the tab strip matches the current mDataList. The
     * pager binding is done once, guarded by isMagicIndicatorBound.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TypefaceTransitionPagerTitleView clipPagerTitleView = new TypefaceTransitionPagerTitleView(context);
                clipPagerTitleView.setNormalColor(RftLiveDetailActivity.this.context.getColor(R.color.theme_black));
                clipPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getAppThemeColor());
                // When isFontSizeCompatibleTablets is true, the size comes from the sp_16
                // dimension through px2sp; otherwise it is a flat 16.
                clipPagerTitleView.setTextSize(ConfigUtils.isFontSizeCompatibleTablets()
                        ? DisplayUtil.px2sp(context, R.dimen.sp_16) : 16);
                clipPagerTitleView.setPadding(DisplayUtil.dp2px(30), 0, DisplayUtil.dp2px(30), 0);
                clipPagerTitleView.setText(mDataList.get(index));
                // Each title gets its own click handler built with its tab index.
                clipPagerTitleView.setOnClickListener(new RftTabClickListener(RftLiveDetailActivity.this, index, 0));
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomTabPageIndicator indicator = new CustomTabPageIndicator(context);
                indicator.setColors(AppThemeInstance.getInstance().getAppThemeColor());
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        if (!isMagicIndicatorBound) {
            ViewPagerHelper.bind(magicIndicator, viewPager);
            isMagicIndicatorBound = true;
        }
    }

    /**
     * The chat fragment is found by route path, so its class is not referenced here. It receives
     * the channel id, program id, type and bean through the bundle.
     */
    private Fragment initRFTChatFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("programId", programId);
        bundle.putInt("RTFType", type);
        bundle.putParcelable("rtfLiveBean", mRtfLiveBean);
        Gson gson = ARouterUtils.gson;
        Fragment chatFragment = (Fragment) RouteUtils.navigateByPath("/rft/RftChatFragment", bundle);
        return chatFragment;
    }

    /**
     * Stores a new PageInfoBean in the field that onResume, onPause and onDestroy report. A
     * program uses guide-entry data (resourcestype 27 for type 2, else 26). A channel uses bean
     * data (23 or 22). If the source is null, an empty bean is still stored and returned.
     */
    private PageInfoBean getPageInfo(boolean isProgram) {
        pageInfoBean = new PageInfoBean();
        if (isProgram) {
            if (epgBean != null) {
                pageInfoBean.id = epgBean.getId();
                pageInfoBean.title = epgBean.getTitle();
                pageInfoBean.url = epgBean.getPlayBackUrl();
                pageInfoBean.createtime = epgBean.getCreatetime();
                pageInfoBean.resourcestype = type == 2 ? 27 : 26;
            }
        } else {
            if (mRtfLiveBean != null) {
                pageInfoBean.id = mRtfLiveBean.getId();
                pageInfoBean.title = mRtfLiveBean.getChannelName();
                pageInfoBean.url = mRtfLiveBean.getUrl();
                pageInfoBean.createtime = mRtfLiveBean.getCreatetime();
                pageInfoBean.resourcestype = type == 2 ? 23 : 22;
            }
        }
        return pageInfoBean;
    }

    /**
     * Called with false during setup and with true on each program change. Each call replaces
     * pageInfoBean, so later page-end and duration reports refer to the most recent program.
     */
    private void statistics(boolean isProgram) {
        PageInfoBean pageInfoBean = getPageInfo(isProgram);
        UarStatisticsUtils.reportPageEvent(pageInfoBean);
        AppStatisticUtils.getInstance().addVisitNewsId(pageInfoBean.id);
    }

    /**
     * Sets up the player for the channel type. With isStart true, it begins playback. When
     * BusinessStateManager.userId equals this channelId and the URL is not an .m3u8 stream, it
     * first seeks to BusinessStateManager.lastUpdateTime.
     */
    private void initVideo(boolean isStart) {
        if (type == 2) {
            if (SiteUtil.isSiteLowerE0() || SiteUtil.isSiteE() || SiteUtil.isSiteI()) {
                videoPlayer.setNotify(true);
            }
            videoPlayer.setAudio(mRtfLiveBean.getIsBroadcastImg() == 0);
            videoPlayer.hideFullUi();
            videoPlayer.loadCoverImage(mRtfLiveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.loadRftCoverImage(mRtfLiveBean.getCoverImg(), R.drawable.vc_default_image_16_9);
        }
        videoPlayer.setSpeedViewVisible(false);
        videoPlayer.setLive(live);
        videoPlayer.setLiveBean(mRtfLiveBean);
        videoPlayer.setThumbPlay(true);
        // The small-window button is shown only when type is 1. Its click is handled by
        // floatWindowOnClick.
        videoPlayer.setShowSmall(type == 1);
        videoPlayer.hideProgressView();
        videoPlayer.setPlayButtonPosition(1);
        videoPlayer.setUpLazy(mRtfLiveBean.getUrl(), false, null, null, mRtfLiveBean.getChannelName());
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.setTvTitleStyle();
        // On prepare, reports a video play with the page info plus the stream URL, but only after
        // pageInfoBean exists. On completion, it leaves fullscreen before releasing all players.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                if (pageInfoBean != null) {
                    HashMap map = DataConversionUtil.pageInfoToMap(null, null, pageInfoBean);
                    map.put("video_url", url);
                    AppStatisticUtils.getInstance().videoPlay(map);
                }
                if (!isStatisticed) {
                    isStatisticed = true;
                }

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                XYVideoManager.releaseAllVideos();
            }
        });
        videoPlayer.getFullscreenButton().setOnClickListener(this::fullscreenOnClick);
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(true);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(true);
        emptyLayout.setErrorType(4);
        // The tag is the class's simple name. onResume, onPause and onDestroy compare the global
        // manager's tag with it so they act only when this page owns the active player.
        videoPlayer.setPlayTag(getVideoPlayerTag());
        if (isStart) {
            if (!TextUtils.isEmpty(BusinessStateManager.userId) && BusinessStateManager.userId.equals(channelId)) {
                String url = mRtfLiveBean.getUrl();
                if (!TextUtils.isEmpty(url) && !url.contains(".m3u8")) {
                    videoPlayer.setSeekOnStart(BusinessStateManager.lastUpdateTime);
                }
            }
            videoPlayer.startPlayLogic();
        }
        videoPlayer.getmIvShowSmall().setOnClickListener(this::floatWindowOnClick);
    }

    /**
     * The order matters: views are bound before anything touches them, the presenter exists before
     * initView requests data, and an existing float window is destroyed so it does not play
     * alongside this page. For site J, the tab strip and pager are hidden.
     */
    @Override
    public void initData() {
        bindView(rootView);
        if (presenter == null) {
            presenter = new ProgramVodDetailPresenter(context, this);
        }
        if (FloatWindow.hasWindow()) {
            FloatWindow.destroy();
        }
        rlMagic.setVisibility(SiteUtil.isSiteJ() ? View.GONE : View.VISIBLE);
        viewPager.setVisibility(SiteUtil.isSiteJ() ? View.GONE : View.VISIBLE);
        channelId = getIntent().getStringExtra("channelId");
        type = getIntent().getIntExtra("RTFType", 1);
        programId = getIntent().getStringExtra("programId");
        mRtfLiveBean = getIntent().getParcelableExtra("RTFLiveBean");
        channelName = getIntent().getStringExtra("channelName");
        if (type == 2) {
            tvTitle.setText(getString(R.string.listen_broadcast));
        }
        initView();

        if (SiteUtil.isSiteN()) {
            rlTitleBar.setVisibility(View.GONE);
            rlTitleBarBlack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the screen on for the whole page while returning the layout id.
     */
    @Override
    public int getContentView() {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_rft_live_detail;
    }

    public String getVideoPlayerTag() {
        return getClass().getSimpleName();
    }

    private void bindView(View view) {
        videoPlayer = view.findViewById(R.id.video_view);
        back = view.findViewById(R.id.iv_back);
        backBlack = view.findViewById(R.id.iv_back_black);
        ivShare = view.findViewById(R.id.iv_video_share);
        ivShareBlack = view.findViewById(R.id.iv_video_share_black);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.view_pager);
        emptyLayout = view.findViewById(R.id.empty_view);
        rlMagic = view.findViewById(R.id.rl_magic);
        tv_activity = view.findViewById(R.id.tv_activity);
        tv_activity = view.findViewById(R.id.tv_activity);
        tv_activity.setOnClickListener(this::onViewClick);
        tvTitle = view.findViewById(R.id.rft_title);
        tvTitleBlack = view.findViewById(R.id.rft_title_black);
        rlTitleBar = view.findViewById(R.id.rl_title_bar);
        rlTitleBarBlack = view.findViewById(R.id.rl_title_bar_black);
    }

    /**
     * Lets the video manager leave window fullscreen first. Only when it does not handle the press
     * does the page close.
     */
    @Override
    public void onBackPressed() {
        if (XYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Returns white for site N, where initData swaps in the black title bar, and black otherwise.
     */
    @Override
    public String getStatusBarColor() {
        if (SiteUtil.isSiteN()) {
            return "#ffffff";
        }
        return "#000000";
    }

    /**
     * Cancels any delayed program switch before teardown. Releases players only if the manager's
     * tag is still this page's. Reports the viewing duration for the last page info.
     */
    @Override
    public void onDestroy() {
        clearPendingPlaybackProgram();
        super.onDestroy();
        if (XYVideoManager.instance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.releaseAllVideos();
        }
        EventBus.getDefault().unregister(this);
        if (pageInfoBean != null) {
            UarStatisticsUtils.reportPageDuration(pageInfoBean, enterTime);
            AppStatisticUtils.getInstance().removeVisitNewsId(pageInfoBean.id);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pauseAudio later reads this object's resumed flag to tell whether the app is still in
        // the foreground.
        foregroundCallbacks = ForegroundCallbacks.install(getApplication());
    }

    /**
     * Restarts playback by pressing the start button, but only if it was playing at pause time,
     * the manager's tag is still this page's, and the player state is not 2.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) activity).closeFloatWindow();
        if (isPlaying && XYVideoManager.instance().getPlayTag().equals(getVideoPlayerTag()) && videoPlayer.getCurrentState()
                != 2) {
            videoPlayer.getStartButton().performClick();
        }
        if (pageInfoBean != null) {
            AppStatisticUtils.getInstance().pageStart(DataConversionUtil.pageInfoToMap(null, null, pageInfoBean));
        }
        pageEvent(true);
    }

    /**
     * Snapshots the playing state. For type 2 on the listed sites, it captures URL, cover,
     * position and title, then after 600 ms hands playback to the floating audio player. In every
     * other owned-playback case it simply pauses the manager.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (pageInfoBean != null) {
            AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.pageInfoToMap(null, null, pageInfoBean));
        }
        XYVideoManager videoManager = XYVideoManager.instance();
        isPlaying = videoManager.isPlaying();
        if (isPlaying && videoManager.getPlayTag().equals(getVideoPlayerTag())) {
            if (type == 2 &&
                            (SiteUtil.isSiteLowerE0() || SiteUtil.isSiteE() || SiteUtil.isSiteI())) {
                playUrl = videoPlayer.getPlayUrl();
                coverImg = videoPlayer.getmCoverOriginUrl();
                playPos = videoPlayer.getPlayPosition();
                title = videoPlayer.getPlayTitle();
                // 延迟暂停视频并转为音频浮窗播放
                videoPlayer.postDelayed(this::pauseAudio, 600L);
            } else {
                XYVideoManager.onPause();
            }

        }
        pageEvent(false);
    }

    /**
     * Skipped when the intent carried no channelName, since the SDK page event is keyed by it.
     */
    private void pageEvent(boolean isStart) {
        if (TextUtils.isEmpty(channelName)) {
            return;
        }
        StatisticsSdk.getInstance().enterPageOrAppEvent(channelName, isStart);
    }

    /**
     * Handles picking a guide entry: stores it, updates live, reports program statistics and
     * schedules the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeProgramEvent event) {
        if (event == null) {
            return;
        }
        if (event.getEpgBean() == null) {
            return;
        }
        epgBean = event.getEpgBean();
        live = event.isLive();
        //回放统计
        statistics(true);

        String playUrlTemp;
        // Shielded entries are checked against their own play URL, others against the channel URL.
        // Playback itself is done by playProgram inside the runnable.
        if (epgBean.isShield()) {
            playUrlTemp = epgBean.getPlayUrl();
        } else {
            playUrlTemp = mRtfLiveBean.getUrl();
        }
        // Cancelling before reposting means that rapid taps, say three within 400 ms, play only
        // the last entry.
        clearPendingPlaybackProgram();
        if (!TextUtils.isEmpty(playUrlTemp)) {
            videoPlayer.postDelayed(playbackProgramRunnable, 400L);
        }
    }

    /**
     * Registers once, guarded against double registration. Unregistering happens only in
     * onDestroy, so events still arrive while the page is stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateActivityEvent(RtfUpdateActivityEvent RtfUpdateActivityEvent) {
        // Reloads the activity list and rebuilds the popup when an update event arrives.
        initActivityParams();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(RtfFinishVodNettyEvent event) {
        // Asks the chat to refresh for this channel, program and type.
        EventBus.getDefault().post(new RftChatRefreshEvent(channelId, programId, type));
    }

    private void onViewClick(View view) {
        if (view.getId() == R.id.tv_activity) {
            // The item count decides the popup height in showPopLocation.
            showPopLocation(allActivityAdapter.getItemCount());
        }
    }

    /**
     * Runs 600 ms after onPause. It does nothing once the app has left the foreground. Otherwise
     * it pauses the page player and, when the top activity is a BaseActivity and the manager's tag
     * is empty or this page's, plays a one-item live list (content type 5) from the saved position
     * in a floating audio window.
     */
    private void pauseAudio() {
        if (!foregroundCallbacks.resumed) {
            return;
        }
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof BaseActivity
                && (TextUtils.isEmpty(XYVideoManager.instance().getPlayTag())
                || XYVideoManager.instance().getPlayTag().equals(getVideoPlayerTag()))
        ) {
            ListAudioPlayer listAudioPlayer = new ListAudioPlayer(activity);
            NewsItemBean newsItemBean = new NewsItemBean();
            newsItemBean.setContentType(5);
            NewsArticleBean articleBean = new NewsArticleBean();
            articleBean.setTitle(title);
            articleBean.setMCoverImg_s(coverImg);
            articleBean.setMoVideoPath(playUrl);
            newsItemBean.setArticleBean(articleBean);
            ArrayList<NewsItemBean> list = new ArrayList<>();
            list.add(newsItemBean);
            listAudioPlayer.setLive(true);
            listAudioPlayer.setUp(list, true, 0);
            // Tags the floating player with the audio media type and the channel id.
            listAudioPlayer.setPlayTag(MediaType.audio, channelId);
            listAudioPlayer.setPlayPosition(playPos);
            listAudioPlayer.getStartButton().performClick();
            XYVideoManager.instance().setAudioPlayer(listAudioPlayer);
            ((BaseActivity) activity).showFloatWindowDelay();
        }
    }

    /**
     * Undoes the 0.5 alpha dimming applied in showPopLocation.
     */
    private void resetWindowAlpha() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        activity.getWindow().setAttributes(params);
    }

    private void dismissPopOnClick(View view) {
        mPopAllActivity.dismiss();
    }

    /**
     * Only RftActivityListResult items respond: their URL is opened and the popup is closed.
     */
    private void activityItemOnClick(int position, Object data, View view) {
        if (data instanceof RftActivityListResult) {
            String activityUrl = ((RftActivityListResult) data).getActivityUrl();
            ARouterUtils.openUrl(context, activityUrl);
            mPopAllActivity.dismiss();
        }
    }

    void fullscreenOnClick(View view) {
        videoPlayer.startWindowFullscreen(context, false, true);
    }

    /**
     * Needs the float-video permission; without it nothing happens. It releases this page's
     * players, stores the bean in BusinessStateManager, and opens a 224x126 dp window at the
     * bottom right that continues from the current position, then finishes the page. Example: on a
     * 1080 px wide screen at 3x density, 224 dp is 672 px, so x is 408.
     */
    private void floatWindowOnClick(View view) {
        Context contextFloat = videoPlayer.getContext();
        if (PermissionsUtils.checkFloatVideoPermission(contextFloat)) {
            XYVideoManager.releaseAllVideos();
            BusinessStateManager.rtfLiveBean = mRtfLiveBean;
            FloatPlayerView floatPlayerView1 = new FloatPlayerView(Utils.getApp());
            floatPlayerView1.setUrl(mRtfLiveBean.getUrl(), channelId,
                    1001, mRtfLiveBean.getTitle(), videoPlayer.getGSYVideoManager().getCurrentPosition(), true);
            FloatWindow.Builder builder = FloatWindow.with(Utils.getApp());
            builder.view = floatPlayerView1;
            builder.width = DisplayUtil.dp2px(224f);
            builder.height = DisplayUtil.dp2px(126f);
            builder.x = DisplayUtil.getScreenWidth(Utils.getApp()) - DisplayUtil.dp2px(224f);
            builder.y = DisplayUtil.getScreenHeight(Utils.getApp()) - DisplayUtil.dp2px(226f);
            builder.moveType = 2;
            builder.filterShow = false;
            builder.filterClasses = new Class[0];
            builder.build();
            FloatWindow.get().show();
            RftLiveDetailActivity.this.finish();
        }
    }

    /**
     * Shares the channel. When a guide entry with an id was chosen, that id replaces the channel
     * id in the share data.
     */
    void share() {
        if (mRtfLiveBean != null) {
            ShareInfo data = ShareInfo.getShareInfo(mRtfLiveBean);
            if (epgBean != null && !TextUtils.isEmpty(epgBean.getId())) {
                data.setId(epgBean.getId());
            }
            ShareUtil.getInstance().showPosterShareSheet(activity,
                    data, false, true);
        }
    }

    /**
     * Dims the window to half alpha, then opens the popup from the bottom. Height is one third of
     * the screen for 1 to 3 items and half for 0 or more than 3. Example: on a 2400 px screen, 2
     * items give 800 px, while 5 items or 0 items give 1200 px.
     */
    private void showPopLocation(int data) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = .5f;
        activity.getWindow().setAttributes(params);
        int hight;
        if (data <= 3 && data != 0) {
            hight = ScreenUtils.getScreenHeight(context) / 3 ;
        } else {
            hight = ScreenUtils.getScreenHeight(context) / 2 ;
        }
        mPopAllActivity.setHeight(hight);
        mPopAllActivity.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
