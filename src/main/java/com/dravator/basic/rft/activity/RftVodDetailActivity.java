/*
 * Plays one on-demand radio or TV program and builds the page around it: the player, the tab pager
 * with list and chat fragments, a calendar date filter, and a popup listing activities. The page
 * starts from intent extras, then the presenter loads program info, the activity list and the vod
 * detail, and replies through the handle methods. When no program bean arrives in the intent,
 * handleRTFLiveInfo builds one from the server reply. EventBus links the page to its fragments:
 * the page receives program switches and activity refreshes, and it posts date filters and
 * start-time events. videoPlayerTag ties the page to the shared XYVideoManager, so lifecycle calls
 * pause, resume or release the global player only while that player is running this page's video.
 */
package com.dravator.basic.rft.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.RouteUtils;
import com.dravator.basic.core.adapter.ActivityListAdapter;
import com.dravator.basic.core.adapter.BaseFragmentAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.utils.NewsPropertiesUtil;
import com.dravator.basic.core.utils.PermissionsUtils;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.utils.videoplayback.VideoPlaybackProgressManager;
import com.dravator.basic.core.widget.CustomTabPageIndicator;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.launch.BusinessStateManager;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.FilterProgramByDateEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.utils.AppIdUtils;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.RftProgramVodListFragment;
import com.dravator.luck.picture.lib.tools.ScreenUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through its ARouter path. The launcher passes channelId, programId, programCover,
 * programName, RTFType, share_url, and optionally the RTFFrom program bean and a PID. Everything
 * below depends on those extras.
 */
@Route(path = "/rft/RftVodDetailActivity")
public class RftVodDetailActivity extends BaseActivity implements ProgramVodDetailWrapper.View {

    /**
     * Cover from the programCover extra. It is used for the player cover in initVideo and as the
     * share picture when no program bean exists.
     */
    private String coverImg;
    private XYVideoPlayer videoPlayer;
    private EmptyLayout emptyLayout;
    private ImageView back;
    private TextView tv_activity;
    private View line1;
    private ImageView ivShare;
    private TextView vodTitle;
    private TextView summary;
    private MagicIndicator magicIndicator;
    private View mIvSelectTime;
    private RelativeLayout rlMagic;
    private MaterialCalendarView mCalendarView;
    private LinearLayout llCalendarContainer;

    /**
     * Holds the program id joined to its play URL, for example "12" and "a.m3u8" give "12a.m3u8".
     * It is compared with the XYVideoManager tag and with incoming programs.
     */
    private String videoPlayerTag;
    ViewPager viewPager;
    private ActivityListAdapter allActivityAdapter;
    private PopupWindow mPopAllActivity;
    private TextView mTvPopCancel;
    private LRecyclerView allActivityPopRecyclerView;


    private String shareUrl;
    /**
     * The program now playing. It is null until the intent supplies one or handleRTFLiveInfo
     * creates one, and ChangeVodProgramEvent replaces it.
     */
    private VodProgramBean vodProgramBean;
    /**
     * Built from the intent extras and handed to BusinessStateManager when playback moves to the
     * floating window.
     */
    private RadioTelevisionBean radioTelevisionBean;
    private String programId;
    private String channelId;
    /**
     * The last start-time event posted. It is kept so onPageSelected can post it again each time
     * the user changes tab.
     */
    private RftStartTimeEvent startTimeEvent;
    /**
     * Tab titles. They stay index-for-index with fragmentList, because the indicator reads titles
     * from this list while the pager shows fragmentList.
     */
    private List<String> mDataList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private BaseFragmentAdapter viewPagerAdapter;
    /**
     * 1 by default. Type 2 plays as audio, and the value also picks the share type, statistics
     * type and read-count type.
     */
    private int type;
    private String programName;
    private boolean isStatisticed;
    /**
     * Snapshot of whether the global player was playing at onPause. onResume only resumes when
     * this snapshot is true.
     */
    private boolean isPlaying = false;
    private ProgramVodDetailWrapper.Presenter presenter;

    @Override
    public int getContentView() {
        //设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_rft_vod_detail;
    }


    /**
     * The views must be bound and the presenter created before anything else runs, because the
     * rest of this method uses both. Request, tab and player setup then follow in that order.
     */
    @Override
    public void initData() {
        bindView(rootView);
        presenter = new ProgramVodDetailPresenter(context, this);
        channelId = getIntent().getStringExtra("channelId");
        programId = getIntent().getStringExtra("programId");
        coverImg = getIntent().getStringExtra("programCover");
        programName = getIntent().getStringExtra("programName");
        type = getIntent().getIntExtra("RTFType", 1);
        vodProgramBean = getIntent().getParcelableExtra("RTFFrom");
        shareUrl = getIntent().getStringExtra("share_url");
        radioTelevisionBean = new RadioTelevisionBean();
        radioTelevisionBean.setChannelId(channelId);
        radioTelevisionBean.setProgramId(programId);
        radioTelevisionBean.setCoverImg(coverImg);
        radioTelevisionBean.setLiveProgramName(programName);
        radioTelevisionBean.setType(type);
        radioTelevisionBean.setShareUrl(shareUrl);
        // Site configuration can hide the whole tab bar row. The pager below is still set up.
        rlMagic.setVisibility(SiteUtil.hidesVodTabs() ? View.GONE : View.VISIBLE);
        ImageDisplayUtil.getInstance().setVideoPlayer16x9(context, videoPlayer);
        ImageDisplayUtil.getInstance().setImageRatioByColumns(context, videoPlayer.getmCoverImage(), 1, "16:9", 0);
        // Shows the error state until a reply arrives. Tapping the empty layout requests program
        // info again.
        emptyLayout.setErrorType(2);
        emptyLayout.setOnClickListener(v -> getRTFLiveInfo());
        back.setOnClickListener(v -> onBackPressed());
        // Shares the loaded program bean when one exists. Without a bean it falls back to the
        // intent's URL, name and cover, and no summary is set. In both cases type 1 maps to share
        // type 22 and any other type maps to 23.
        ivShare.setOnClickListener(v -> {
            ShareInfo shareInfo = new ShareInfo();
            if (vodProgramBean != null) {
                shareInfo.setShareUrl(vodProgramBean.getShareUrl());
                shareInfo.setShareTitle(vodProgramBean.getTitle());
                shareInfo.setShareSummary(vodProgramBean.getSummary());
                shareInfo.setSharePic(vodProgramBean.getCoverImg());
                if (type == 1) {
                    shareInfo.type = 22;
                } else {
                    shareInfo.type = 23;
                }
                shareInfo.id = vodProgramBean.getId();
            } else {
                shareInfo.setShareUrl(shareUrl);
                shareInfo.setShareTitle(programName);
                shareInfo.setSharePic(coverImg);
                if (type == 1) {
                    shareInfo.type = 22;
                } else {
                    shareInfo.type = 23;
                }
                shareInfo.id = programId;
            }
            ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true);
        });
        // 可选日期最大到本月最后一天
        MaterialCalendarView.State state = mCalendarView.state();
        MaterialCalendarView.StateBuilder builder = state.edit();
        builder.setMaximumDate(CalendarDay.from(getLastDayOfMonth()));
        builder.commit();
        mCalendarView.setWeekDayLabels(new String[]{"日", "一", "二", "三", "四", "五", "六"});
        // 设置选中时背景
        mCalendarView.setSelectionColor(getColor(R.color.color_theme_red));
        mCalendarView.setOnDateChangedListener(this::onCalendarDateSelected);
        // With a bean from the intent, playback is set up and started at once. Otherwise the play
        // button stays hidden until handleRTFLiveInfo runs initVideo.
        if (vodProgramBean != null) {
            setInitVideo(vodProgramBean);
        } else {
            videoPlayer.setShowPlayBtn(false);
        }
        getRTFLiveInfo();
        initFragment();
        initVideo();
        // The small-window button is only offered for type 1.
        videoPlayer.setShowSmall(type == 1);
        // This callback is set after initVideo, so it takes the place of initVideo's callback
        // until handleRTFLiveInfo runs initVideo again. Only start, stop, resume and auto-complete
        // change anything here.
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                changePlayState(true);
            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {
                changePlayState(false);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {
                changePlayState(true);
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                changePlayState(false);
            }

            @Override
            public void onComplete(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }
        });
        // Reports the page view and marks the program id as visited. onDestroy removes that id
        // again and reports the time spent on the page.
        PageInfoBean pageInfoBean = getPageInfoBean();
        UarStatisticsUtils.reportPageEvent(pageInfoBean);
        AppStatisticUtils.getInstance().addVisitNewsId(pageInfoBean.id);
        AppStatisticUtils.getInstance().readNews(this, this, DataConversionUtil.pageInfoToMap(null, null, pageInfoBean));
        initActivityParams();
    }

    /**
     * Runs from initData and again on every RtfUpdateActivityEvent. Each run rebuilds the popup
     * unless it is shown, and requests page 1 with the current time.
     */
    private void initActivityParams() {
        // Returns early when the presenter is missing, so neither the popup nor the request is
        // touched.
        if (presenter == null) {
            return;
        }
        initAllActivityPop();
        RftActivityParams activityParams = new RftActivityParams();
        activityParams.setChannelId(channelId);
        activityParams.setPageNum(1);
        activityParams.setCurrentTimeMillis(System.currentTimeMillis());
        // Asks for a single page of up to 60 activities. The popup list has paging turned off, so
        // no later page is loaded.
        activityParams.setPageSize(60);
        presenter.loadActivity(activityParams);
    }

    /**
     * Uses the current month with Calendar's day count for that month. For example, in a 30-day
     * month it returns day 30, with the current time of day kept.
     */
    public Date getLastDayOfMonth() {
        Date date = new Date();
        int month = date.getMonth();
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, month);
        int last;
        if ((month + 1) == 2) {
            last = cal.getActualMaximum(Calendar.DAY_OF_MONTH);//获取最大天数
        } else {
            last = cal.getActualMaximum(Calendar.DAY_OF_MONTH);//获取最大天数
        }
        cal.set(Calendar.DAY_OF_MONTH, last);
        return cal.getTime();
    }

    /**
     * Asks the presenter for live info on programId. The result arrives in handleRTFLiveInfo, and
     * a failure arrives in handleError.
     */
    void getRTFLiveInfo() {
        RTFProgramInfoParams params = new RTFProgramInfoParams();
        params.setProgramId(programId);
        presenter.loadProgramInfo(params);
    }

    /**
     * Connects the tab indicator to the pager. Titles come from mDataList, so they must be filled
     * before this runs, and tapping a title moves the pager to that index.
     */
    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new CustomTabPageIndicator(context);
                // The line indicator and the selected title both use the app theme color.
                // Unselected titles use the theme black.
                indicator.setColors(AppThemeInstance.getInstance().getAppThemeColor());
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TypefaceTransitionPagerTitleView typefaceTransitionPagerTitleView = new TypefaceTransitionPagerTitleView(context);
                typefaceTransitionPagerTitleView.setNormalColor(RftVodDetailActivity.this.context.getColor(R.color.theme_black));
                typefaceTransitionPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getAppThemeColor());
                typefaceTransitionPagerTitleView.setTextSize(16);
                typefaceTransitionPagerTitleView.setPadding(DisplayUtil.dp2px(30), 0, DisplayUtil.dp2px(30), 0);
                typefaceTransitionPagerTitleView.setText(mDataList.get(index));
                typefaceTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return typefaceTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Chooses the tabs. When a config key is present its boolean wins, and otherwise the site
     * flags decide. Highlight mode gives one list with mode 0, full mode gives two lists with
     * modes 1 and 2, and any other case uses the three-argument list. A chat tab may follow.
     */
    private void initFragment() {
        List trustedDomains = ConfigUtils.trustedDomains;
        boolean useWonderful;
        if (AppConfigChecks.has("containerWonderfulWholeProgram")) {
            useWonderful = AppConfigBooleans.getBoolean("containerWonderfulWholeProgram");
        } else {
            useWonderful = SiteUtil.showsProgramContainers();
        }
        if (useWonderful) {
            mDataList.add("精彩节目");
            // When the intent carried no program bean, the list fragment gets the PID extra
            // instead of the bean id.
            fragmentList.add(RftProgramVodListFragment.newInstance(programId, vodProgramBean == null ? getIntent().getStringExtra("PID") : vodProgramBean.getId(), type, 0));
        } else {
            boolean useFull;
            if (AppConfigChecks.has("containerWholeProgram")) {
                useFull = AppConfigBooleans.getBoolean("containerWholeProgram");
            } else {
                useFull = SiteUtil.showsProgramContainers();
            }
            if (useFull) {
                mDataList.add("完整节目");
                fragmentList.add(RftProgramVodListFragment.newInstance(programId, vodProgramBean == null ? getIntent().getStringExtra("PID") : vodProgramBean.getId(), type, 1));
                mDataList.add("精彩节目");
                fragmentList.add(RftProgramVodListFragment.newInstance(programId, vodProgramBean == null ? getIntent().getStringExtra("PID") : vodProgramBean.getId(), type, 2));
            } else {
                mDataList.add("精彩节目");
                fragmentList.add(RftProgramVodListFragment.newInstance(programId, vodProgramBean == null ? getIntent().getStringExtra("PID") : vodProgramBean.getId(), type));
            }
        }
        // The chat tab is left out while the market check is active. Otherwise a config key
        // decides, or the tab is dropped when any of the three site flags apply.
        if (!AppThemeInstance.getInstance().isAndroidMarketChecking(activity)) {
            boolean hasChatRoom = true;
            if (AppConfigChecks.has("isVodDetailShowChatRoom")) {
                hasChatRoom = AppConfigBooleans.getBoolean("isVodDetailShowChatRoom");
            } else {
                if (SiteUtil.hidesVodTabs() || SiteUtil.hidesVodChatRoom() || SiteUtil.showsProgramContainers()) {
                    hasChatRoom = false;
                }
            }
            if (hasChatRoom) {
                mDataList.add("聊天室");
                fragmentList.add(initRFTChatFragment());
            }
        }

        // The adapter is created once and reused. initFragment appends to both lists, and it is
        // only called from initData.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList);
        }
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Posts the stored start-time event again on each tab change, so fragments on the
                // newly shown page receive it too.
                if (startTimeEvent != null) {
                    EventBus.getDefault().post(startTimeEvent);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        initMagicIndicator();
    }

    /**
     * Stores and posts a start-time event carrying true. It runs after program info arrives.
     */
    private void initComment() {
        startTimeEvent = new RftStartTimeEvent(false);
        startTimeEvent = new RftStartTimeEvent(true);
        EventBus.getDefault().post(startTimeEvent);
    }

    /**
     * Passes the channel, program and type to the chat fragment, which is created by route path.
     */
    private Fragment initRFTChatFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("programId", programId);
        bundle.putInt("RTFType", type);
        Gson gson = ARouterUtils.gson;
        return (Fragment) RouteUtils.navigateByPath("/rft/RftChatFragment", bundle);
    }

    private void bindView(View view) {
        videoPlayer = view.findViewById(R.id.video_view);
        back = view.findViewById(R.id.iv_back);
        ivShare = view.findViewById(R.id.iv_video_share);
        vodTitle = view.findViewById(R.id.tv_title);
        summary = view.findViewById(R.id.tv_summary);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.view_pager);
        emptyLayout = view.findViewById(R.id.empty_view);
        tv_activity = view.findViewById(R.id.tv_activity);
        line1 = view.findViewById(R.id.line1);
        mCalendarView = view.findViewById(R.id.calendarView);
        llCalendarContainer = view.findViewById(R.id.llCalendarContainer);
        mIvSelectTime = view.findViewById(R.id.iv_select_time);
        rlMagic = view.findViewById(R.id.rl_magic);
        // The activity label, the calendar button and the calendar container all go through
        // onViewClick.
        tv_activity.setOnClickListener(v -> onViewClick(v));
        mIvSelectTime.setOnClickListener(v -> onViewClick(v));
        llCalendarContainer.setOnClickListener(v -> onViewClick(v));
    }

    /**
     * Each call made while no popup is shown inflates a new popup and replaces mPopAllActivity,
     * while the adapter is created once and reused. The popup takes focus and ignores outside
     * touches, so it closes through
     * cancel, an item tap or back.
     */
    private void initAllActivityPop() {
        if (mPopAllActivity != null && mPopAllActivity.isShowing()) {
            return;
        }
        // Inflated with a null parent, so the popup's own width and height decide the size.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_activity_chart, null, false);
        allActivityPopRecyclerView = view.findViewById(R.id.irc_activity);
        mTvPopCancel = view.findViewById(R.id.tv_chart_cancel);
        mTvPopCancel.setOnClickListener(v -> {
            mPopAllActivity.dismiss();
        });
        allActivityPopRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is kept across rebuilds, so data set by handleActivityResult survives, and
        // each new popup list wraps that same adapter.
        if (allActivityAdapter == null) {
            allActivityAdapter = new ActivityListAdapter(context);
        }
        allActivityAdapter.activityType = 2;
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(allActivityAdapter);

        allActivityPopRecyclerView.setAdapter(lRecyclerViewAdapter);
        allActivityPopRecyclerView.setRefreshProgressStyle(23);
        allActivityPopRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        allActivityPopRecyclerView.setLoadingMoreProgressStyle(23);
        allActivityPopRecyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        // Pull-to-refresh and load-more are both off, so the list shows only what
        // handleActivityResult supplies.
        allActivityPopRecyclerView.setLoadMoreEnabled(false);
        allActivityPopRecyclerView.setPullRefreshEnabled(false);
        mPopAllActivity = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopAllActivity.setOutsideTouchable(false);
        mPopAllActivity.setTouchable(true);
        mPopAllActivity.setAnimationStyle(R.style.dialog_style);
        // Restores full window opacity. showPopLocation dims the window to 0.5 before showing the
        // popup.
        mPopAllActivity.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);

        });
        // Only RftActivityListResult items respond to a tap. They open their activity URL, then
        // close the popup.
        allActivityAdapter.itemClickListener = (position, o, itemView) -> {
            if (o instanceof RftActivityListResult) {
                RftActivityListResult rftActivityListResult = (RftActivityListResult) o;
                String activityUrl = rftActivityListResult.getActivityUrl();
                ARouterUtils.openUrl(context, activityUrl);
                mPopAllActivity.dismiss();
            }
        };
    }

    private void initVideo() {
        // Type 2 plays as audio with the plain cover loader. Other types use the RFT cover loader.
        if (type == 2) {
            videoPlayer.setAudio(true);
            videoPlayer.loadCoverImage(coverImg, R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.setAudio(false);
            videoPlayer.loadRftCoverImage(coverImg, R.drawable.vc_default_image_16_9);
        }

        videoPlayer.setShowPlayBtn(true);
        videoPlayer.getStartButton().setVisibility(View.INVISIBLE);
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.setTitle(programName);

        // Replaces any earlier callback on the player. This one also reports play statistics and
        // saves the playback position on completion.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                changePlayState(false);
                // Leaves fullscreen before releasing all videos, so the player returns to its
                // normal position first.
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                XYVideoManager.releaseAllVideos();
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                // Clears the saved position when playback stopped exactly at the duration, and
                // otherwise saves it under the program id. setInitVideo reads that value back as
                // the seek start.
                if (vodProgramBean != null) {
                    long currentPosition = videoPlayer.getGSYVideoManager().getCurrentPosition();
                    if (currentPosition == videoPlayer.getGSYVideoManager().getDuration()) {
                        VideoPlaybackProgressManager.getInstance().removeProgress(vodProgramBean.getId());
                    } else {
                        VideoPlaybackProgressManager.getInstance().saveProgress(vodProgramBean.getId(), currentPosition);
                    }
                }
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                changePlayState(true);
                // Each prepare reports one video play, using the page info plus the URL being
                // played.
                HashMap map = DataConversionUtil.pageInfoToMap(null, null, getPageInfoBean());
                map.put("video_url", url);
                AppStatisticUtils.getInstance().videoPlay(map);
                if (!isStatisticed) {
                    isStatisticed = true;
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                changePlayState(false);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                changePlayState(true);
            }
        });
        videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            videoPlayer.startWindowFullscreen(context, false, true);
        });
        videoPlayer.setAutoFullWithSize(true);
        videoPlayer.setShowPauseCover(true);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setThumbPlay(true);
        videoPlayer.setPlayButtonPosition(1);
        // Clears the error state and shows the share icon once the player is configured.
        emptyLayout.setErrorType(4);
        ivShare.setVisibility(View.VISIBLE);
    }


    public String getVideoPlayerTag() {
        return videoPlayerTag;
    }

    public void setVideoPlayerTag(String videoPlayerTag) {
        this.videoPlayerTag = videoPlayerTag;
    }

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Called on a live-info reply. A bean is only created and filled when the intent did not
     * supply one, and a null reply then leaves an empty bean. The title falls back to the channel
     * name when the program name is empty.
     */
    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult rtfLiveInfoResult) {
        emptyLayout.setErrorType(4);
        boolean isNewBean = vodProgramBean == null;
        if (isNewBean) {
            vodProgramBean = new VodProgramBean();
        }
        if (rtfLiveInfoResult != null && isNewBean) {
            vodProgramBean.setShareUrl(rtfLiveInfoResult.getShareUrl());
            vodProgramBean.setType(rtfLiveInfoResult.getType());
            vodProgramBean.setId(rtfLiveInfoResult.getId());
            vodProgramBean.setTitle(TextUtils.isEmpty(rtfLiveInfoResult.getLiveProgramName()) ? rtfLiveInfoResult.getChannelName() : rtfLiveInfoResult.getLiveProgramName());
            vodProgramBean.setSummary(rtfLiveInfoResult.getChannelName());
        }
        initVideo();
        initComment();
        // Counts a read on the channel, with type 26 for type 1 and 27 otherwise.
        NewsPropertiesUtil.updateReadCount(new NewsItemBean(channelId, type == 1 ? 26 : 27));
    }

    @Override
    public void handleVodProgramList(ProgramListResult programListResult) {
        emptyLayout.setErrorType(4);
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean newsLiveUserSigBean) {

    }

    private void getUserSig() {
        LiveUserSignParams liveUserSignParams = new LiveUserSignParams();
        liveUserSignParams.setType(UserCache.getInstance().isLogin() ? "1" : "0");
        liveUserSignParams.setHeadImg(UserCache.getInstance().getUserInfo().getHeadimg());
        liveUserSignParams.setUserName(UserCache.getInstance().getUserInfo().getUsername());
        if (!UserCache.getInstance().isLogin()) {
            liveUserSignParams.setMyUserId(AppIdUtils.getAppId());
        }
        presenter.loadUserSig(liveUserSignParams);
    }

    /**
     * A null result leaves the activity label unchanged, and an empty or missing list hides it.
     * The adapter already exists, because initActivityParams builds the popup before it sends the
     * request.
     */
    @Override
    public void handleActivityResult(RftBaseActivityResult rftBaseActivityResult) {
        if (rftBaseActivityResult != null) {
            if (rftBaseActivityResult.getList() == null || rftBaseActivityResult.getList().isEmpty()) {
                tv_activity.setVisibility(View.GONE);
            } else {
                allActivityAdapter.replaceItems(rftBaseActivityResult.getList(), true);
                tv_activity.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A live-info failure only clears the error state. A failure to get the IM signature or the IM
     * address stores and posts a start-time event carrying true, and any other request name is
     * ignored.
     */
    @Override
    public void handleError(boolean isHandle, String requestName, int errorCode, String msg) {
        if (TextUtils.equals(RequestRTFLiveInfoLogic.class.getName(), requestName)) {
            emptyLayout.setErrorType(4);
            return;
        }
        if (requestName.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        } else if (requestName.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent = new RftStartTimeEvent(true);
            EventBus.getDefault().post(startTimeEvent);
        }
    }

    /**
     * Posts the chosen day as a zero-padded year-month-day string for the list fragments, then
     * hides the calendar. It posts on every change, whatever the selected flag holds.
     */
    void onCalendarDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        String strDate = new SimpleDateFormat("yyyy-MM-dd").format(date.getDate());
        EventBus.getDefault().post(new FilterProgramByDateEvent(strDate));
        llCalendarContainer.setVisibility(View.GONE);
    }

    void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_activity) {
            // The item count sets the popup height in showPopLocation.
            showPopLocation(allActivityAdapter.getItemCount());
        } else if (viewId == R.id.iv_select_time) {
            llCalendarContainer.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.llCalendarContainer) {
            llCalendarContainer.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setInitVideo(VodProgramBean vodProgramBean) {
        long progress = VideoPlaybackProgressManager.getInstance().loadProgress(vodProgramBean.getId());
        videoPlayer.setSeekOnStart(progress);
        videoPlayer.loadRftCoverImage(vodProgramBean.getCoverImg(),R.drawable.vc_default_image_16_9);

        if (type == 2) {
            videoPlayer.loadCoverImage(vodProgramBean.getCoverImg(),R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.loadRftCoverImage(vodProgramBean.getCoverImg(),R.drawable.vc_default_image_16_9);
        }
        videoPlayer.setShowPlayBtn(true);
        videoPlayer.setUpLazy(vodProgramBean.getPlayUrl(), true, null, null, null);
        vodTitle.setText(vodProgramBean.getTitle());
        summary.setText("简介：" + vodProgramBean.getSummary());
        setVideoPlayerTag(vodProgramBean.getId() + vodProgramBean.getPlayUrl());
        videoPlayer.setPlayTag(getVideoPlayerTag());
        // With float permission granted, this pauses playback and parks both beans in
        // BusinessStateManager. It then opens a 224x126 dp floating player at the current position
        // and closes this page, and without permission nothing happens.
        videoPlayer.getmIvShowSmall().setOnClickListener(v -> {

            if (PermissionsUtils.checkFloatVideoPermission(videoPlayer.getContext())) {
                videoPlayer.getGSYVideoManager().pause();
                BusinessStateManager.radioTelevisionBean = radioTelevisionBean;
                BusinessStateManager.vodProgramBean = vodProgramBean;

                FloatPlayerView floatPlayerView = new FloatPlayerView(Utils.getContext());
                floatPlayerView.setUrl(vodProgramBean.getPlayUrl(), channelId, 1002,
                        vodProgramBean.getTitle(), videoPlayer.getGSYVideoManager().getCurrentPosition(),false);
                FloatWindow.Builder floatRequest = FloatWindow.with(Utils.getContext());
                floatRequest.view = floatPlayerView;
                floatRequest.width = DisplayUtil.dp2px(224);
                floatRequest.height = DisplayUtil.dp2px(126);
                // Puts the window's right edge on the screen edge and its bottom 100 dp above the
                // screen bottom, since 226 minus 126 is 100. For example, on a 1080 px wide screen
                // at 3x density, x is 1080 minus 672, which is 408.
                floatRequest.x = DisplayUtil.getScreenWidth(Utils.getContext()) - DisplayUtil.dp2px(224);
                floatRequest.y = DisplayUtil.getScreenHeight(Utils.getContext()) - DisplayUtil.dp2px(226);
                floatRequest.moveType = 2;
                floatRequest.filterShow = false;
                floatRequest.filterClasses = new Class[0];
                floatRequest.build();
                FloatWindow.get().show();
                finish();
            }
        });
        if (!TextUtils.isEmpty(vodProgramBean.getTitle())) {
            vodTitle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(vodProgramBean.getSummary())) {
            summary.setVisibility(View.VISIBLE);
        } else {
            summary.setVisibility(View.GONE);
        }
        // The divider is hidden only when the title and summary are both empty.
        if (TextUtils.isEmpty(vodProgramBean.getTitle()) && TextUtils.isEmpty(vodProgramBean.getSummary())) {
            line1.setVisibility(View.GONE);
        } else {
            line1.setVisibility(View.VISIBLE);
        }
        // Sends one vod-detail request each time a program is set up, including after every
        // switch.
        addPlayCount(vodProgramBean.getId());
        // Simulates a tap on the start button so playback begins without any user input.
        videoPlayer.getStartButton().performClick();
        ivShare.setVisibility(View.VISIBLE);
    }

    private void addPlayCount(String id) {
        VodIdParams vodIdParams = new VodIdParams();
        vodIdParams.setVodId(id);
        presenter.loadVodDetail(vodIdParams);
    }

    /**
     * Only the first tab is updated, and only when it is a program list fragment and a bean is
     * loaded. That fragment is told whether the current program id is playing.
     */
    private void changePlayState(boolean isPlaying) {
        if (fragmentList != null && !fragmentList.isEmpty() && (fragmentList.get(0) instanceof RftProgramVodListFragment)) {
            RftProgramVodListFragment rftProgramVodListFragment = (RftProgramVodListFragment) fragmentList.get(0);
            if (rftProgramVodListFragment != null && vodProgramBean != null) {
                rftProgramVodListFragment.setVideoListStatus(vodProgramBean.getId(), isPlaying);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent vodProgramEvent) {
        if (vodProgramEvent != null && vodProgramEvent.getVodProgramBean() != null) {
            // A program whose id and URL match the current tag just triggers the start button. Any
            // other program releases the player and, after 200 ms, becomes the current bean and is
            // set up.
            if (!TextUtils.isEmpty(videoPlayer.getPlayTag())
                    && videoPlayer.getPlayTag().equals(vodProgramEvent.getVodProgramBean().getId() + vodProgramEvent.getVodProgramBean().getPlayUrl())) {
                videoPlayer.getStartButton().performClick();
            } else {
                if (videoPlayer != null) {
                    videoPlayer.release();
                    videoPlayer.postDelayed(() -> {
                        if (vodProgramEvent.getVodProgramBean() != null) {
                            vodProgramBean = vodProgramEvent.getVodProgramBean();
                            setInitVideo(vodProgramBean);
                        }
                    }, 200);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateActivityEvent(RtfUpdateActivityEvent rtfUpdateActivityEvent) {
        initActivityParams();
    }


    @Override
    public String getStatusBarColor() {
        return "#000000";
    }

    /**
     * Dims the window, then opens the popup from the bottom. One to three items use a third of the
     * screen height, and zero or more than three use half. For example, a 2000 px screen gives 666
     * px for 2 items and 1000 px for 5.
     */
    private void showPopLocation(int size) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        int height;
        if (size != 0 && size <= 3) {
            height = ScreenUtils.getScreenHeight(context) / 3;
        } else {
            height = ScreenUtils.getScreenHeight(context) / 2;
        }
        mPopAllActivity.setHeight(height);
        mPopAllActivity.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private PageInfoBean getPageInfoBean() {
        PageInfoBean pageInfoBean = new PageInfoBean();
        pageInfoBean.id = programId;
        pageInfoBean.url = shareUrl;
        pageInfoBean.source = programName;
        // The publish time is empty until a program bean exists.
        pageInfoBean.pubTime = vodProgramBean != null ? vodProgramBean.getCreatetime() : "";
        // Type 2 reports as 27 and every other type as 26.
        pageInfoBean.type = type == 2 ? 27 : 26;
        pageInfoBean.currentSite = Constants.baseUrl;
        return pageInfoBean;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check prevents a second registration when onStart runs again, which EventBus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when playback was running at the last pause and the global player still
        // holds this page's tag.
        if (isPlaying && XYVideoManager.instance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sites that keep video playing on pause skip this step, so isPlaying keeps its last
        // value.
        if (!SiteUtil.keepsVideoPlayingOnPause()) {
            XYVideoManager instance = XYVideoManager.instance();
            isPlaying = instance.isPlaying();
            if (isPlaying && instance.getPlayTag().equals(getVideoPlayerTag())) {
                XYVideoManager.onPause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the global player only while it still holds this page's tag.
        if (XYVideoManager.instance().getPlayTag().equals(getVideoPlayerTag())) {
            XYVideoManager.releaseAllVideos();
        }
        // Tells listeners the vod page is finishing before this page stops receiving events. The
        // page-duration statistics are then reported from enterTime.
        EventBus.getDefault().post(new RtfFinishVodNettyEvent());
        EventBus.getDefault().unregister(this);
        PageInfoBean pageInfoBean = getPageInfoBean();
        UarStatisticsUtils.reportPageDuration(pageInfoBean, enterTime);
        AppStatisticUtils.getInstance().pageEnd(enterTime, DataConversionUtil.pageInfoToMap(null, null, pageInfoBean));
        AppStatisticUtils.getInstance().removeVisitNewsId(pageInfoBean.id);
    }

    @Override
    public void onBackPressed() {
        // Back closes the calendar first and then leaves fullscreen. Only when neither applies
        // does it leave the page.
        if (llCalendarContainer.getVisibility() == View.VISIBLE) {
            llCalendarContainer.setVisibility(View.GONE);
            return;
        }
        if (XYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

}
