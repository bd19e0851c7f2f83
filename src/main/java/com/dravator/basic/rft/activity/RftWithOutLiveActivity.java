/*
 * Shows a channel's programme page when the channel has no live stream: a card carousel and a
 * popup list of programmes, a player, and a pager that holds a replay list and, outside
 * market-check mode, a chat tab. initData wires the views, then resets or keeps
 * BusinessStateManager's shared state and requests the first page of programmes through the
 * presenter. handleChoiceListResult fills programBeanList, which both the carousel and the popup
 * show. On page 1 it also selects one programme and builds the player and the fragments. A
 * ChangeVodProgramEvent sets vodProgramBean and starts playback from a resume position. Type 1
 * channels play video, type 2 channels play audio, and on pause a playing audio channel can hand
 * its stream to a floating audio player.
 */
package com.dravator.basic.rft.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.adapter.ActivityListAdapter;
import com.dravator.basic.core.adapter.BaseFragmentAdapter;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.core.utils.NewsPropertiesUtil;
import com.dravator.basic.core.utils.PermissionsUtils;
import com.dravator.basic.core.utils.ShareUtil;
import com.dravator.basic.core.utils.videoplayback.VideoPlaybackProgressManager;
import com.dravator.basic.core.widget.CustomTabPageIndicator;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.FloatPlayerView;
import com.dravator.basic.core.widget.media.ListAudioPlayer;
import com.dravator.basic.core.widget.media.MediaType;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.launch.BusinessStateManager;
import com.dravator.basic.dao.logic.rtf.GetRftImAddrLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestAllProgramListLogic;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.FilterProgramByDateEvent;
import com.dravator.basic.dao.model.events.RftChatRefreshEvent;
import com.dravator.basic.dao.model.events.RftStartTimeEvent;
import com.dravator.basic.dao.model.events.RtfFinishVodNettyEvent;
import com.dravator.basic.dao.model.events.RtfUpdateActivityEvent;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.presenter.rtf.RftWithOutLivePresenter;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.rtf.RftWithOutLiveWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.AllProgramListAdapter;
import com.dravator.basic.rft.discretescrollview.DiscreteScrollLayoutManager;
import com.dravator.basic.rft.discretescrollview.DiscreteScrollView;
import com.dravator.basic.rft.discretescrollview.ForecastAdapter;
import com.dravator.basic.rft.fragment.RftProgramVodListFragment;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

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

//RFT详情页，没有直播时使用
@Route(path = "/rft/RftWithOutLiveActivity")
public class RftWithOutLiveActivity extends BaseActivity implements RftWithOutLiveWrapper.View {
    /**
     * Set by setPresenter, or created in initData when still null. Every data request goes through
     * it, and onDestroy destroys it and clears it.
     */
    private RftWithOutLiveWrapper.Presenter presenter;
    //轮播相关
    private DiscreteScrollView allProgramCardRecycleView;
    /**
     * Adapter of the card carousel. handleChoiceListResult and onAllProgramConfirm give it
     * programBeanList, so selection flags set on those beans show up in the cards.
     */
    ForecastAdapter mForecastAdapter;
    private MagicIndicator magicIndicator;
    ViewPager viewPager;
    private XYVideoPlayer videoPlayer;
    /**
     * Tab titles, kept parallel to fragmentList: the replay tab first, then the chat tab when it
     * is added. The indicator counts and labels its tabs from this list.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Pages of the view pager. Index 0 is always the replay list fragment, and changePlayState
     * relies on that.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private RelativeLayout mRlDescription;
    private ImageView mIvGrayDown;
    private TextView mTvDescription;
    private RelativeLayout mRlContent;
    // popWindow
    private PopupWindow mPopWindow;
    private PopupWindow mPopAllProgram;
    private TextView mTvPopCancel;
    private EmptyLayout emptyLayout;
    private BaseFragmentAdapter viewPagerAdapter;
    private String channelId;
    /**
     * Created once by initComment. It is reposted when a page is selected or when an IM request
     * fails, so every post carries this same instance, whose startTime flag may already be true.
     */
    private RftStartTimeEvent startTimeEvent;
    /**
     * Reused for every page request; only channel, page number and page size are rewritten.
     */
    private ProgramListParams programListParams;
    /**
     * Set in onPause when the player was playing. onResume clears it when it resumes playback.
     */
    private boolean isPlaying = false;
    /**
     * The replay currently loaded in the player, set from a ChangeVodProgramEvent. It stays null
     * until the first such event, and the share button and the completion callback check for that.
     */
    private VodProgramBean vodProgramBean;
    /**
     * All programme pages loaded so far, in page order. A page-1 result replaces the contents and
     * later pages append to them.
     */
    private List<ProgramBean> programBeanList = new ArrayList<>();
    /**
     * Channel passed in the intent as rftBean and may be null. handleRTFLiveInfo overwrites its
     * share URL and name.
     */
    private RTFLiveBean shareBean;
    private ImageView back;
    /**
     * True only until the first list result arrives, so the very first request asks for 20 items
     * and later requests use pageSize.
     */
    private boolean isFirst = true;
    /**
     * Read from the RTFType extra with a default of 1. The value 2 makes the player audio-only and
     * allows background audio on pause.
     */
    private int type;
    /**
     * Page count from the last list result. It is compared with pageNum before more pages are
     * loaded.
     */
    private int totalPage;
    private LRecyclerView allProgramPopRecyclerView;
    private AllProgramListAdapter allProgramPopAdapter;
    private RelativeLayout mRlNoContent;
    /**
     * Created on the first page-1 result. While it is null, reFreshData does nothing.
     */
    private RftProgramVodListFragment rftProgramVodListFragment;
    private RelativeLayout mRlAllProgram;
    private boolean isCardViewShow;
    private TextView mTvMoreProgram;
    private ImageView ivClose;
    private TextView tvShowAllProgram;
    private ImageView ivShare;
    /**
     * Programme whose replay list and chat are shown. onLoginSuccessEvent reads it to repost the
     * chat refresh.
     */
    private ProgramBean currentProgram;
    private String currentDesc;
    /**
     * Optional extra naming the programme to open. When present, page 1 selects that programme
     * instead of currentTab.
     */
    private String programId;
    /**
     * Cover from the intent. onResume reloads it as the player cover for audio channels every time
     * the page resumes.
     */
    private String coverImg;
    private View mIvClose;
    private View mTvActivity;
    private View mTvShowAllProgram;
    private View mIvSelectTime;
    private TextView tv_activity;
    private LinearLayout llCalendarContainer;
    private MaterialCalendarView mCalendarView;
    private View mLlCalendarContainer;
    PopupWindow mPopAllActivity;
    private ActivityListAdapter allActivityAdapter;
    private LRecyclerView allActivityPopRecyclerView;

    /**
     * Makes the play statistics go out once per activity instance, on the first prepared start
     * only.
     */
    private boolean isStatisticed;

    @Override
    public int getContentView() {
        // The keep-screen-on flag is added to the window before the layout id is returned, and it
        // stays for the life of this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_new_rft_detail;
    }

    @Override
    public String getStatusBarColor() {
        return "#000000";
    }

    @Override
    public void setPresenter(RftWithOutLiveWrapper.Presenter presenter) {
        // Only a RftWithOutLivePresenter is accepted here; any other implementation of the
        // wrapper's Presenter throws ClassCastException at this cast.
        this.presenter = (RftWithOutLivePresenter) presenter;
    }

    /**
     * Looks up every view once from the root and routes the clicks of seven views to onViewClick.
     * It must run before any other step in initData touches a view.
     */
    private void bindView(View view) {
        videoPlayer = (XYVideoPlayer) view.findViewById(R.id.video_view);
        back = (ImageView) view.findViewById(R.id.iv_back);
        ivShare = (ImageView) view.findViewById(R.id.iv_video_share);
        allProgramCardRecycleView = (DiscreteScrollView) view.findViewById(R.id.all_program_indicator);
        magicIndicator = (MagicIndicator) view.findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_view);
        mTvMoreProgram = (TextView) view.findViewById(R.id.tv_more_program);
        mTvDescription = (TextView) view.findViewById(R.id.tv_description);
        mIvGrayDown = (ImageView) view.findViewById(R.id.iv_gray_down);
        mRlDescription = (RelativeLayout) view.findViewById(R.id.rl_description);
        mRlContent = (RelativeLayout) view.findViewById(R.id.rl_program_content);
        mRlNoContent = (RelativeLayout) view.findViewById(R.id.rl_no_content);
        ivClose = (ImageView) view.findViewById(R.id.iv_close);
        mRlAllProgram = (RelativeLayout) view.findViewById(R.id.rl_open_program);
        tv_activity = (TextView) view.findViewById(R.id.tv_activity);
        tvShowAllProgram = (TextView) view.findViewById(R.id.tv_show_all_program);
        mCalendarView = (MaterialCalendarView) view.findViewById(R.id.calendarView);
        llCalendarContainer = (LinearLayout) view.findViewById(R.id.llCalendarContainer);

        // These are the same views as ivClose, tv_activity, tvShowAllProgram and
        // llCalendarContainer, held a second time as plain View for the click wiring.
        mIvClose = view.findViewById(R.id.iv_close);
        mTvActivity = view.findViewById(R.id.tv_activity);
        mTvShowAllProgram = view.findViewById(R.id.tv_show_all_program);
        mIvSelectTime = view.findViewById(R.id.iv_select_time);

        mLlCalendarContainer = view.findViewById(R.id.llCalendarContainer);

        mIvGrayDown.setOnClickListener(this::onViewClick);
        mTvMoreProgram.setOnClickListener(this::onViewClick);

        mIvClose.setOnClickListener(this::onViewClick);
        mTvActivity.setOnClickListener(this::onViewClick);
        mTvShowAllProgram.setOnClickListener(this::onViewClick);
        mIvSelectTime.setOnClickListener(this::onViewClick);
        mLlCalendarContainer.setOnClickListener(this::onViewClick);
    }

    @Override
    public void initData() {
        bindView(rootView);
        if (presenter == null) {
            presenter = new RftWithOutLivePresenter(context, this);
        }
        // Any floating window that is showing is hidden before this page sets up its own player.
        if (FloatWindow.isShowing()) {
            FloatWindow.hide();
        }
        // reset() runs before a pushed programId stores a new rtfLiveBean. Swapped around, the
        // reset would wipe the bean that handleChoiceListResult checks. Opened by the small
        // window's full-page mark (userId is this channel), what the 小窗 and the window recorded
        // stays, and userId becomes the vod that the list fragment selects.
        if (BusinessStateManager.vodProgramBean == null
                || !TextUtils.equals(getIntent().getStringExtra("channelId"), BusinessStateManager.userId)) {
            BusinessStateManager.reset();
        } else {
            BusinessStateManager.userId = BusinessStateManager.vodProgramBean.getId();
        }
        // Stops and releases any player that is still active before this page configures its own.
        XYVideoManager.releaseAllVideos();
        // Built before any list request, so handleChoiceListResult always finds
        // allProgramPopAdapter and allProgramPopRecyclerView in place.
        initAllProgramPop();
        channelId = getIntent().getStringExtra("channelId");
        coverImg = getIntent().getStringExtra("programCover");
        // Defaults to 1 (video) when the extra is absent.
        type = getIntent().getIntExtra("RTFType", 1);

        shareBean = (RTFLiveBean) getIntent().getParcelableExtra("rftBean");
        programId = getIntent().getStringExtra("programId");
        // With a pushed programId, a placeholder bean whose id equals channelId is stored.
        // handleChoiceListResult then matches channelId against it and searches programBeanList
        // for programId.
        if (!TextUtils.isEmpty(programId)) {
            RTFLiveBean pushRftLiveBean = new RTFLiveBean();
            pushRftLiveBean.setId(channelId);
            BusinessStateManager.rtfLiveBean = pushRftLiveBean;
            presenter.searchByKeyword(programId);
        }
        // Created before initListener runs, because initListener attaches the item click to it.
        mForecastAdapter = new ForecastAdapter();
        if (type == 2) {
            videoPlayer.setAudio(true);
        }
        ImageDisplayUtil.getInstance().setVideoPlayer16x9(context, videoPlayer);
        ImageDisplayUtil.getInstance().setImageRatioByColumns(context, videoPlayer.getmCoverImage(), 1, "16:9", 0);
        // emptyLayout starts in state 2, and a tap on it sends the programme request again.
        emptyLayout.setErrorType(2);
        emptyLayout.setOnClickListener(this::onRetryLoad);
        back.setOnClickListener(this::onBackClick);

        // The maximum date is the last day of the current month, so the calendar cannot move past
        // this month.
        CalendarDay currentDay = CalendarDay.from(getLastDayOfMonth());
        MaterialCalendarView.StateBuilder builder = mCalendarView.state().edit();
        builder.setMaximumDate(currentDay);
        builder.commit();
        // Week labels start on Sunday and run through Saturday.
        mCalendarView.setWeekDayLabels(new String[]{"日", "一", "二", "三", "四", "五", "六"});
        mCalendarView.setSelectionColor(getColor(R.color.color_theme_red));
        mCalendarView.setOnDateChangedListener(this::onCalendarDateSelected);
        // First request, sent at the current pageNum with a page size of 20, because isFirst is
        // still true at this point.
        getRTFLiveInfo();
        initListener();
        allProgramCardRecycleView.setSlideOnFling(true);
        allProgramCardRecycleView.setAdapter(mForecastAdapter);
        allProgramCardRecycleView.setOverScrollEnabled(false);

        // The small-window button is offered only for video channels (type 1).
        videoPlayer.setShowSmall(type == 1);
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                // Marks the current vod as playing in the replay list. changePlayState ignores the
                // call until a vod is loaded.
                changePlayState(true);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                changePlayState(false);
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
                // When playback ends, a position equal to the duration clears the stored resume
                // point for this file; any other position is saved under the file name. Example: a
                // duration of 60000 with a position of 60000 removes the entry, while a position
                // of 45000 saves 45000, which setVideoData later loads.
                if (vodProgramBean != null) {
                    long progress = videoPlayer.getGSYVideoManager().getCurrentPosition();
                    if (progress == videoPlayer.getGSYVideoManager().getDuration()) {
                        VideoPlaybackProgressManager.getInstance().removeProgress(vodProgramBean.getFileName());
                    } else {
                        VideoPlaybackProgressManager.getInstance().saveProgress(vodProgramBean.getFileName(), progress);
                    }
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                changePlayState(false);
                // Fullscreen is left before the release, so the page returns to the normal player
                // layout once the stream is gone.
                if (videoPlayer.isIfCurrentIsFullscreen()) {
                    videoPlayer.onBackFullscreen();
                }
                XYVideoManager.releaseAllVideos();
            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                changePlayState(true);
                // The visit id is added here and removed in onDestroy. The video-play event and,
                // when shareBean exists, the page event are sent once per activity.
                if (!isStatisticed) {
                    isStatisticed = true;
                    AppStatisticUtils.getInstance().addVisitNewsId(channelId);

                    HashMap<String, String> extras = new HashMap<>();
                    extras.put("id", channelId);
                    extras.put("video_url", url);
                    AppStatisticUtils.getInstance().videoPlay(extras);
                    if (shareBean != null) {
                        // The resulting category is "视听/看电视" for type 1 and "视听/云电台" for any other
                        // type.
                        String channelType = "视听/";

                        if (type == 1) {
                            channelType = channelType + "看电视";
                        } else {
                            channelType = channelType + "云电台";
                        }
                        String channelName = shareBean.getChannelName();
                        AppStatisticUtils.getInstance().pageNews(channelType, channelName, url);
                    }
                }
            }
        });

        initActivityParams();
    }

    /**
     * Passes the play state of the current vod to the replay list fragment at index 0. It does
     * nothing until both that fragment and vodProgramBean exist.
     */
    private void changePlayState(boolean isPlaying) {
        if (fragmentList != null && fragmentList.size() > 0 && fragmentList.get(0) instanceof RftProgramVodListFragment) {
            RftProgramVodListFragment rftProgramVodListFragment = (RftProgramVodListFragment) fragmentList.get(0);
            if (rftProgramVodListFragment != null && vodProgramBean != null) {
                rftProgramVodListFragment.setVideoListStatus(vodProgramBean.getId(), isPlaying);
            }
        }
    }

    /**
     * Wraps the vod id in VodIdParams and sends loadVodDetail. setVideoData calls it once for each
     * vod it sets up.
     */
    private void addPlayCount(String vodId) {
        //调播放接口
        VodIdParams params = new VodIdParams();
        params.setVodId(vodId);
        presenter.loadVodDetail(params);
    }

    private void setLayoutManagerScrollState(boolean scrollEnable) {
        if (allProgramCardRecycleView.getLayoutManager() != null && allProgramCardRecycleView.getLayoutManager() instanceof DiscreteScrollLayoutManager) {
            DiscreteScrollLayoutManager discreteScrollLayoutManager = (DiscreteScrollLayoutManager) allProgramCardRecycleView.getLayoutManager();
            discreteScrollLayoutManager.setSlideEnabled(scrollEnable);
        }
    }

    /**
     * Wires the share button, the item clicks of both programme lists, and the carousel's paging.
     * It needs mForecastAdapter and allProgramPopAdapter to exist already, and initData creates
     * both first.
     */
    private void initListener() {
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A loaded vod is shared first; the intent's channel is shared only when no vod is
                // loaded. With neither, the tap does nothing.
                if (vodProgramBean != null) {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setShareUrl(vodProgramBean.getShareUrl());
                    shareInfo.setShareTitle(vodProgramBean.getTitle());
                    shareInfo.setShareSummary(vodProgramBean.getSummary());
                    shareInfo.setSharePic(vodProgramBean.getCoverImg());
                    // Type 1 maps to 22 and anything else to 23. The channel branch below takes
                    // the type from shareBean rather than from this page's type field.
                    if (type == 1) {
                        shareInfo.type = 22;
                    } else {
                        shareInfo.type = 23;
                    }
                    shareInfo.id = vodProgramBean.getId();
                    ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true);
                } else if (shareBean != null) {
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.setShareUrl(shareBean.getShareUrl());
                    shareInfo.setShareTitle(shareBean.getChannelName());
                    shareInfo.setSharePic(shareBean.getCoverImg());
                    if (shareBean.getType() == 1) {
                        shareInfo.type = 22;
                    } else {
                        shareInfo.type = 23;
                    }
                    shareInfo.id = shareBean.getId();
                    ShareUtil.getInstance().showPosterShareSheet(activity, shareInfo, false, true);
                }
            }
        });
        mForecastAdapter.setOnItemClick(new ForecastAdapter.OnItemClick() {
            @Override
            public void onItemClick(ProgramBean bean, int position) {
                // currentTab is recorded even when the tapped card is already selected. A later
                // page-1 result reads it back when the stored channel matches.
                BusinessStateManager.currentTab = position;
                // Tapping the card that is already selected does not reload the player.
                if (mForecastAdapter.getItems().get(position).isSelect()) {
                    return;
                }
                changeSelectedState(position);
                ProgramBean programBean = mForecastAdapter.getItems().get(position);
                // Sends 26 for type 2 and 27 otherwise.
                AppStatisticUtils.getInstance().addReadCount(bean.getId(), String.valueOf(2 == type ? 26 : 27));
                for (int i = 0; i < mForecastAdapter.getItemCount(); i++) {
                    mForecastAdapter.getItems().get(i).setSelect(false);
                }
                // notifyDataSetChanged must not be called while the RecyclerView computes its
                // layout, so in that case the selection and the notify are posted to run
                // afterwards.
                if (allProgramCardRecycleView.isComputingLayout()) {
                    allProgramCardRecycleView.post(new Runnable() {
                        @Override
                        public void run() {
                            programBean.setSelect(true);
                            mForecastAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    programBean.setSelect(true);
                    mForecastAdapter.notifyDataSetChanged();
                }
                // The old player is released before the new programme's cover and title are set.
                // The replay list and the chat then switch to the new programme.
                XYVideoManager.releaseAllVideos();
                initVideo(programBean);
                reFreshData(programBean);
            }
        });
        // Same flow as the carousel click, but there is no already-selected check, so tapping the
        // selected row reloads that programme.
        allProgramPopAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int i, Object item, View view) {
                changeSelectedState(i);
                ProgramBean programBean = allProgramPopAdapter.getData().get(i);
                AppStatisticUtils.getInstance().addReadCount(programBean.getId(), String.valueOf(2 == type ? 26 : 27));
                // changeSelectedState has already set the flags on programBeanList; here the
                // adapter's own data is cleared and the tapped row is set again.
                for (int index = 0; index < allProgramPopAdapter.getItemCount(); index++) {
                    allProgramPopAdapter.getData().get(index).setSelect(false);
                }
                allProgramPopAdapter.getData().get(i).setSelect(true);
                allProgramPopAdapter.notifyDataSetChanged();
                XYVideoManager.releaseAllVideos();
                initVideo(programBean);
                reFreshData(programBean);
            }
        });

        allProgramCardRecycleView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(int position) {
                // Loads the next page when the current card is within three of the end. Example:
                // with 20 cards loaded, moving to position 17 triggers it (17 + 3 >= 20), as long
                // as totalPage is larger than pageNum.
                if (position + 3 >= mForecastAdapter.getItemCount()) {
                    if (totalPage > pageNum) {
                        pageNum++;
                        getRTFLiveInfo();
                    }
                }
            }
        });
    }

    /**
     * Reloads the replay list for the programme and tells the chat to switch through
     * RftChatRefreshEvent. Before the fragment exists, neither happens and currentProgram keeps
     * its old value.
     */
    private void reFreshData(ProgramBean programBean) {
        if (rftProgramVodListFragment != null) {
            rftProgramVodListFragment.reFresh(programBean.getId(), type);
            currentProgram = programBean;
            EventBus.getDefault().post(new RftChatRefreshEvent(programBean.getChannelId(), programBean.getId(), type));
        }
    }

    /**
     * Marks only the given index as selected in programBeanList. An index past the end leaves
     * every bean unselected.
     */
    private void changeSelectedState(int position) {
        for (int i = 0; i < programBeanList.size(); i++) {
            if (position == i) {
                programBeanList.get(i).setSelect(true);
            } else {
                programBeanList.get(i).setSelect(false);
            }
        }
    }

    /**
     * Builds the tab titles from mDataList and binds them to viewPager, so tabs and pages switch
     * together. initFragment calls it after filling mDataList and fragmentList.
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
                indicator.setColors(AppThemeInstance.getInstance().getAppThemeColor());
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TypefaceTransitionPagerTitleView title = new TypefaceTransitionPagerTitleView(context);
                title.setNormalColor(RftWithOutLiveActivity.this.context.getColor(R.color.theme_black));
                title.setSelectedColor(AppThemeInstance.getInstance().getAppThemeColor());
                title.setTextSize(16);
                title.setText(mDataList.get(index));
                // Tapping a title moves the pager to the page with the same index.
                title.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return title;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * The first call builds the pager's fragments, its adapter and its tabs for the programme.
     * Later calls only point the existing replay list and chat at the new programme, as
     * reFreshData does.
     */
    private void initFragment(ProgramBean bean) {
        if (rftProgramVodListFragment == null) {
            mDataList.add("精彩节目");
            // BusinessStateManager.userId was set in initData; when returning from the small
            // window it holds the stored vod id.
            rftProgramVodListFragment = RftProgramVodListFragment.newInstance(bean.getId(), BusinessStateManager.userId, type);
            rftProgramVodListFragment.setFromNewRft(true);
            currentProgram = bean;
            fragmentList.add(rftProgramVodListFragment);
            // The chat tab is added only outside market-check mode, so fragmentList ends up with
            // one or two pages.
            if (!AppThemeInstance.getInstance().isAndroidMarketChecking(activity)) {
                mDataList.add("聊天室");
                Fragment rftChatFragment = initRFTChatFragment(bean);
                fragmentList.add(rftChatFragment);
            }
            if (viewPagerAdapter == null) {
                viewPagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList);
            }
            viewPager.setAdapter(viewPagerAdapter);
            // Each page switch reposts the shared startTimeEvent with whatever flag it holds at
            // that moment. initVideo runs initComment before initFragment, so the event already
            // exists.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    EventBus.getDefault().post(startTimeEvent);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            initMagicIndicator();
            rftProgramVodListFragment.setEmptyViewState(true);
        } else {
            rftProgramVodListFragment.reFresh(bean.getId(), type);
            currentProgram = bean;
            EventBus.getDefault().post(new RftChatRefreshEvent(bean.getChannelId(), bean.getId(), type));
        }
    }

    /**
     * The chat fragment is obtained from the router by path, with the channel id, the programme id
     * and RTFType in its arguments.
     */
    private Fragment initRFTChatFragment(ProgramBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("channelId", bean.getChannelId());
        bundle.putString("programId", bean.getId());
        bundle.putInt("RTFType", type);
        Fragment fragment = ARouterUtils.navigateForFragment("/rft/RftChatFragment", bundle);
        return fragment;
    }

    /**
     * 初始化播放器
     *
     * @param bean 节目
     */

    private void initVideo(ProgramBean bean) {
        // startTimeEvent is created and posted only on the first call; later calls leave it
        // unchanged.
        initComment();
        // The description row stays hidden until setVideoData loads a vod whose summary is not
        // empty.
        mRlDescription.setVisibility(View.GONE);
        if (type == 2) {
            videoPlayer.setAudio(true);
            videoPlayer.hideFullUi();
            videoPlayer.loadCoverImage(bean.getCover_s(), R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.loadRftCoverImage(bean.getCover_s(), R.drawable.vc_default_image_16_9);
        }

        videoPlayer.setPlayButtonPosition(1);
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getTitleTextView().setPadding(0, 0, SizeUtils.dp2px(40), 0);
        videoPlayer.setTitle(bean.getProgramName());
        // The tag starts as the programme id. setVideoData replaces it with the vod id, and
        // onEvent compares against it to detect a vod that is already loaded.
        videoPlayer.setPlayTag(bean.getId());
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fullscreen is entered with the player's own method, replacing whatever handler
                // the button had.
                videoPlayer.startWindowFullscreen(context, false, true);
            }
        });
        videoPlayer.setAutoFullWithSize(true);

        videoPlayer.setShowPauseCover(true);


        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.setShowFullAnimation(false);
        videoPlayer.setIsTouchWiget(true);
        // The start button stays hidden until setVideoData has a URL to play.
        videoPlayer.getStartButton().setVisibility(View.GONE);
    }

    /**
     * Requests one page of the channel's programmes at pageNum. The size is 20 on the very first
     * request and pageSize afterwards, and the result arrives in handleChoiceListResult.
     */
    private void getRTFLiveInfo() {
        if (programListParams == null) {
            programListParams = new ProgramListParams();
        }
        programListParams.setChannelId(channelId);
        programListParams.setPageNum(pageNum);
        programListParams.setPageSize(isFirst ? 20 : pageSize);
        presenter.loadProgramList(programListParams);
    }


    @Override
    public void handleChoiceListResult(ChoiceListResult result) {
        isFirst = false;
        if (result != null && result.getList().size() > 0) {
            mRlNoContent.setVisibility(View.GONE);
            // Example: pages 1 and 2 of 20 items give 40 entries; a new page-1 result drops the
            // list back to 20.
            if (result.getPageNum() == 1) {
                programBeanList.clear();
                programBeanList.addAll(result.getList());
            } else {
                programBeanList.addAll(result.getList());
            }
            // pageNum follows the page the server reports, so later paging continues from the page
            // that was actually returned.
            pageNum = result.getPageNum();
            totalPage = result.getPages();
            // The popup's items are replaced on page 1 and extended on any other page.
            allProgramPopAdapter.replaceItems(programBeanList, result.getPageNum() == 1);
            mForecastAdapter.setItems(programBeanList);
            mForecastAdapter.notifyDataSetChanged();
            if (result.getPageNum() == 1) {// 播放指定节目

                // The stored channel matches after a pushed programId or when initData kept the
                // small-window state; in every other case the first programme opens.
                if (BusinessStateManager.rtfLiveBean != null
                        && channelId.equals(BusinessStateManager.rtfLiveBean.getId())) {

                    int index = 0;
                    // With programId, the first bean whose id equals it is chosen, and index stays
                    // 0 when none matches. Without programId, currentTab from an earlier carousel
                    // tap is used. Example: a currentTab of 25 with only 20 beans loaded falls
                    // back to the first programme.
                    if (!TextUtils.isEmpty(programId)) {
                        for (int i = 0; i < programBeanList.size(); i++) {
                            if (TextUtils.equals(programId, programBeanList.get(i).getId())) {
                                index = i;
                                break;
                            }
                        }
                    } else {
                        index = BusinessStateManager.currentTab;
                    }

                    if (index < programBeanList.size()) {
                        programBeanList.get(index).setSelect(true);
                        initVideo(programBeanList.get(index));
                        initFragment(programBeanList.get(index));
                    } else {
                        programBeanList.get(0).setSelect(true);
                        initVideo(programBeanList.get(0));
                        initFragment(programBeanList.get(0));
                    }

                } else {
                    programBeanList.get(0).setSelect(true);
                    initVideo(programBeanList.get(0));
                    initFragment(programBeanList.get(0));
                }
            }

            // The popup's footer switches to its end state once pageNum reaches the reported page
            // count.
            allProgramPopRecyclerView.setNoMore(pageNum >= result.getPages());
            // Read counts go up for the channel (22 for type 1, 23 otherwise) on every non-empty
            // page, not only on the first one.
            NewsItemBean newsItemBean = new NewsItemBean(channelId, type == 1 ? 22 : 23);
            NewsPropertiesUtil.updateReadCount(newsItemBean);
        } else {
            // State 9 is shown on emptyLayout when the list is empty or missing.
            mRlNoContent.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(9);
        }
    }

    /**
     * Creates and posts the shared start-time event only once, with its flag starting as false.
     */
    private void initComment() {
        if (startTimeEvent == null) {
            startTimeEvent = new RftStartTimeEvent(false);
            EventBus.getDefault().post(startTimeEvent);
        }
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean userSigBean) {

    }

    /**
     * Copies the share URL, and the program name as the channel name, into shareBean. Both the
     * share button and the background audio title read these values.
     */
    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult result) {
        if (shareBean != null && result != null) {
            shareBean.setShareUrl(result.getShareUrl());
            shareBean.setChannelName(result.getProgramName());
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the calendar, then leaves window fullscreen, and only then releases
        // the players and leaves the page.
        if (llCalendarContainer.getVisibility() == View.VISIBLE) {
            llCalendarContainer.setVisibility(View.GONE);
            return;
        }
        if (XYVideoManager.backFromWindowFull(this)) {
            return;
        }
        XYVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Players are released and EventBus is unregistered before the base teardown. The
        // presenter is destroyed afterwards, and the visit id added at the first prepared start is
        // removed last.
        XYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        AppStatisticUtils.getInstance().removeVisitNewsId(channelId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after every stop, so registration is checked first to avoid
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) activity).closeFloatWindow();
        if (videoPlayer != null) {
            // Playback resumes only if onPause recorded that it was playing, and the flag is
            // cleared so the next resume does not restart it.
            if (isPlaying) {
                isPlaying = false;
                videoPlayer.onVideoResume();
            }
            // Audio channels show the intent's cover image again on every resume.
            if (type == 2) {
                videoPlayer.hideFullUi();
                videoPlayer.loadCoverImage(coverImg, R.drawable.vc_default_image_16_9);
                videoPlayer.getmCoverImage().setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // On sites that keep playing on pause, the page leaves the player running and skips
        // everything below.
        if (SiteUtil.keepPlayingOnPause()) {
            return;
        }
        if (videoPlayer != null) {
            // The playing state is captured before onVideoPause, because after the pause the state
            // would no longer read as playing.
            if (videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                isPlaying = true;
            }
            videoPlayer.onVideoPause();
            if (isPlaying && type == 2) {//电台才做后台播放
                if (SiteUtil.supportsBackgroundAudio() || SiteUtil.supportsAudioFloat()) {
                    Activity topActivity = ActivityUtils.getTopActivity();
                    // The floating player needs a BaseActivity on top to host its window;
                    // otherwise no audio hand-off happens.
                    if (topActivity instanceof BaseActivity) {
                        String url = videoPlayer.getPlayUrl();
                        ListAudioPlayer mAudioPlayer = new ListAudioPlayer(topActivity);
                        NewsItemBean newsItemBean = new NewsItemBean();
                        newsItemBean.setContentType(5);
                        NewsArticleBean newsArticleBean = new NewsArticleBean();
                        newsArticleBean.setMCoverImg_s(videoPlayer.getmCoverOriginUrl());
                        newsArticleBean.setMoVideoPath(url);
                        // The title prefers shareBean's channel name and falls back to the
                        // player's title text.
                        newsArticleBean.setTitle(shareBean != null ? shareBean.getChannelName() : videoPlayer.getTitleTextView().getText().toString());
                        newsItemBean.setArticleBean(newsArticleBean);

                        ArrayList<NewsItemBean> newsItemBeanList = new ArrayList<>();
                        newsItemBeanList.add(newsItemBean);
                        // Sets up a one-item list starting at index 0, tags it with the channel
                        // id, and starts it with a simulated click before registering it as the
                        // shared audio player.
                        mAudioPlayer.setUp(newsItemBeanList, true, 0);
                        mAudioPlayer.setPlayTag(MediaType.audio, channelId);
                        mAudioPlayer.getStartButton().performClick();
                        XYVideoManager.instance().setAudioPlayer(mAudioPlayer);

                        ((BaseActivity) topActivity).showFloatWindowDelay();
                    }
                }
            }
        }

    }

    private void setAppBarScrollNone(final boolean b) {
    }

    private void setAppBarLayoutHeight(boolean b) {
    }

    /**
     * An update event reloads the activity list and rebuilds its popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateActivityEvent(RtfUpdateActivityEvent event) {
        initActivityParams();
    }

    /**
     * Rebuilds the activity popup, then requests page 1 of up to 60 activities, stamped with the
     * current time. It is skipped when the presenter is null, as it is after onDestroy.
     */
    private void initActivityParams() {
        if (presenter == null) {
            return;
        }
        initAllActivityPop();
        RftActivityParams params = new RftActivityParams();
        params.setChannelId(channelId);
        params.setPageNum(1);
        params.setCurrentTimeMillis(System.currentTimeMillis());
        params.setPageSize(60);
        presenter.loadActivity(params);

    }

    /**
     * Each call inflates a new popup and list view but keeps the same adapter, so loaded items
     * survive. Load-more and pull-refresh are off, so a single request fills the list.
     */
    private void initAllActivityPop() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_activity_chart, null, false);
        allActivityPopRecyclerView = (LRecyclerView) view.findViewById(R.id.irc_activity);
        mTvPopCancel = (TextView) view.findViewById(R.id.tv_chart_cancel);
        mTvPopCancel.setOnClickListener(v -> mPopAllActivity.dismiss());
        allActivityPopRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (allActivityAdapter == null) {
            allActivityAdapter = new ActivityListAdapter<>(context);

        }
        allActivityAdapter.activityType = 2;
        allActivityPopRecyclerView.setAdapter(new LRecyclerViewAdapter(allActivityAdapter));
        allActivityPopRecyclerView.setRefreshProgressStyle(23);
        allActivityPopRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        allActivityPopRecyclerView.setLoadingMoreProgressStyle(23);
        allActivityPopRecyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        allActivityPopRecyclerView.setLoadMoreEnabled(false);
        allActivityPopRecyclerView.setPullRefreshEnabled(false);
        mPopAllActivity = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopAllActivity.setOutsideTouchable(false);
        mPopAllActivity.setTouchable(true);
        mPopAllActivity.setAnimationStyle(R.style.dialog_style);
        // Dismissing the popup restores the window alpha that showPopLocation lowered.
        mPopAllActivity.setOnDismissListener(this::restoreWindowAlpha);
        allActivityAdapter.setItemClickListener(this::onActivityItemClick);
    }

    /**
     * The activity entry shows only when the list has items. An empty list hides it, and a null
     * result leaves it as it was.
     */
    @Override
    public void handleActivityResult(RftBaseActivityResult result) {
        if (result == null) {
            return;
        }
        if (result.getList() == null || result.getList().size() <= 0) {
            tv_activity.setVisibility(View.GONE);
        } else {
            allActivityAdapter.replaceItems(result.getList(), true);
            tv_activity.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called from initData and again on each tv_more_program tap. Every call builds a new popup
     * while reusing the adapter, and the popup's close icon runs onAllProgramConfirm.
     */
    private void initAllProgramPop() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_all_program, null, false);
        allProgramPopRecyclerView = (LRecyclerView) view.findViewById(R.id.rv_all_program);
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(this::onAllProgramConfirm);

        allProgramPopRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (allProgramPopAdapter == null) {
            allProgramPopAdapter = new AllProgramListAdapter(context);
        }
        allProgramPopRecyclerView.setAdapter(new LRecyclerViewAdapter(allProgramPopAdapter));
        allProgramPopRecyclerView.setRefreshProgressStyle(23);
        allProgramPopRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        allProgramPopRecyclerView.setLoadingMoreProgressStyle(23);
        allProgramPopRecyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        allProgramPopRecyclerView.setOnLoadMoreListener(this::onLoadMoreProgram);
        // The footer's end state mirrors whether pageNum has reached totalPage at the moment the
        // popup is built.
        allProgramPopRecyclerView.setNoMore(pageNum >= totalPage);
        allProgramPopRecyclerView.setPullRefreshEnabled(false);
        // Created at full size, but its height is set again below the player before it is shown.
        mPopAllProgram = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopAllProgram.setOutsideTouchable(false);
        mPopAllProgram.setTouchable(true);
        mPopAllProgram.setAnimationStyle(R.style.dialog_style);
    }

    /**
     * Shows a popup under the player with the vod summary, with an up-arrow image on the last two
     * characters that closes the popup when tapped. It reads vodProgramBean, which is set before
     * setVideoData shows the arrow that opens it.
     */
    private void showPop() {
        VodProgramBean vodProgramBean = RftWithOutLiveActivity.this.vodProgramBean;
        currentDesc = vodProgramBean.getSummary();//资源的简介内容
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_rtf, null, false);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        String starStr = "";
        // A summary ends in two spaces, and the image covers them. With an empty summary, the
        // image covers the last two characters of the placeholder instead.
        tvContent.setText(TextUtils.isEmpty(currentDesc) ? "暂无简介" : starStr + "简介：" + currentDesc + "  ");
        SpannableString spannable = new SpannableString(tvContent.getText());
        Drawable dr = getResources().getDrawable(R.drawable.ic_gray_up_row);
        // The drawable's bounds start 3 px in from the left.
        dr.setBounds(3, 0, dr.getIntrinsicWidth(), dr.getMinimumHeight());
        ImageSpan span = new ImageSpan(dr, ImageSpan.ALIGN_BASELINE);
        spannable.setSpan(span, tvContent.getText().length() - 2, tvContent.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setClippingEnabled(false);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
            }

        };
        // Any clickable span already on the image range is removed before the closing span is
        // added, so a tap runs only one handler.
        int start = spannable.getSpanStart(span);
        int end = spannable.getSpanEnd(span);
        ClickableSpan[] link = spannable.getSpans(start, end, ClickableSpan.class);
        if (link.length != 0) {
            for (int i = 0; i < link.length; i++) {
                spannable.removeSpan(link[i]);
            }
        }
        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod makes the span respond to taps, and the transparent highlight hides
        // the tap color.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvContent.setText(spannable);

        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        mPopWindow.setAnimationStyle(R.style.dialog_style);
        //获取锚点控件的位置信息
        Rect frame = new Rect();
        videoPlayer.getGlobalVisibleRect(frame);
        //获取屏幕高度
        int screenHeight = videoPlayer.getResources().getDisplayMetrics().heightPixels;
        // The popup fills from the player's bottom edge to the screen bottom. Example: a screen of
        // 2000 px, a status bar of 60 px and a player bottom at 700 give a popup of 1360 px placed
        // directly under the player.
        int popTop = screenHeight + DisplayUtil.getStatusBarHeight(Utils.getContext()) - frame.bottom;
        mPopWindow.setHeight(popTop);
        mPopWindow.showAsDropDown(videoPlayer, 0, 0);
    }

    /**
     * Dispatches the clicks wired in bindView by view id.
     */
    void onViewClick(View view) {
        if (view.getId() == R.id.iv_gray_down) {
            showPop();
        } else if (view.getId() == R.id.tv_show_all_program) {

        } else if (view.getId() == R.id.tv_more_program) {
            // The popup is rebuilt on each tap and then sized below the player in the same way as
            // showPop.
            initAllProgramPop();
            Rect frame = new Rect();
            videoPlayer.getGlobalVisibleRect(frame);
            //获取屏幕高度
            int screenHeight = videoPlayer.getResources().getDisplayMetrics().heightPixels;
            int popTop = screenHeight + DisplayUtil.getStatusBarHeight(Utils.getContext()) - frame.bottom;
            mPopAllProgram.setHeight(popTop);
            mPopAllProgram.showAsDropDown(videoPlayer, 0, 0);
            // The popup is refilled with every programme loaded so far, replacing what it held.
            allProgramPopAdapter.replaceItems(programBeanList, true);
        } else if (view.getId() == R.id.iv_close) {
            finish();
        } else if (view.getId() == R.id.tv_activity) {
            // The popup height depends on how many activities are loaded.
            showPopLocation(allActivityAdapter.getItemCount());

        } else if (view.getId() == R.id.iv_select_time) {
            // The calendar overlay opens here. Tapping its container, choosing a date, or pressing
            // back closes it.
            llCalendarContainer.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.llCalendarContainer) {
            llCalendarContainer.setVisibility(View.GONE);
        }


    }

    /**
     * Failures of the two IM requests set startTimeEvent's flag and repost it instead of showing a
     * toast. Every other failure shows a toast, and a failed programme list also switches
     * emptyLayout to state 1.
     */
    @Override
    public void handleError(boolean activeError, String name, int errorNum, String errorMessage) {
        if (name.equalsIgnoreCase(GetRftImUserSignLogic.class.getName())) {
            startTimeEvent.setStartTime(true);
            EventBus.getDefault().post(startTimeEvent);
        } else if (name.equalsIgnoreCase(GetRftImAddrLogic.class.getName())) {
            startTimeEvent.setStartTime(true);
            EventBus.getDefault().post(startTimeEvent);
        } else {
            HToast.showToast(errorMessage);
            if (TextUtils.equals(RequestAllProgramListLogic.class.getName(), name)) {
                emptyLayout.setErrorType(1);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeVodProgramEvent vodProgramEvent) {
        if (vodProgramEvent == null || vodProgramEvent.getVodProgramBean() == null || videoPlayer == null) {
            videoPlayer.getIvPlayThumb().setVisibility(View.GONE);
            return;
        }
        // The thumbnail is shown and the player receives the new vod before the decision below is
        // made.
        videoPlayer.getIvPlayThumb().setVisibility(View.VISIBLE);
        videoPlayer.setRftWithOutLive(true, vodProgramEvent.getVodProgramBean());
        // If the tag already equals the new vod's id, the loaded source is kept and playback is
        // started with a click on the start button.
        if (!TextUtils.isEmpty(videoPlayer.getPlayTag()) && videoPlayer.getPlayTag().equals(vodProgramEvent.getVodProgramBean().getId()) ) {
            vodProgramBean = vodProgramEvent.getVodProgramBean();
            videoPlayer.getStartButton().performClick();
            return;
        }
        if (type == 2) {

            videoPlayer.hideFullUi();
            videoPlayer.loadCoverImage(vodProgramEvent.getVodProgramBean().getCoverImg(), R.drawable.vc_default_image_16_9);
        } else {
            videoPlayer.loadRftCoverImage(vodProgramEvent.getVodProgramBean().getCoverImg(), R.drawable.vc_default_image_16_9);
        }
        // Otherwise the current source is released, and setVideoData runs with the new vod 300 ms
        // later. vodProgramBean also changes only at that point.
        videoPlayer.release();
        videoPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                vodProgramBean = vodProgramEvent.getVodProgramBean();
                setVideoData(vodProgramBean);
            }
        }, 300);

    }

    /**
     * Loads the vod's URL lazily and updates the title, summary, tag and play count, then starts
     * playback from a resume position.
     */
    private void setVideoData(VodProgramBean vodProgramBean) {
        //设置播放地址
        videoPlayer.getStartButton().setVisibility(View.VISIBLE);
        videoPlayer.setUpLazy(vodProgramBean.getPlayUrl(), true, null, null, null);
        //切换场次的简介和标题
        mTvDescription.setText(getString(R.string.string_summary) + vodProgramBean.getSummary());
        videoPlayer.setPlayTag(vodProgramBean.getId());
        if (TextUtils.isEmpty(vodProgramBean.getSummary())) {
            mRlDescription.setVisibility(View.GONE);
        } else {
            mRlDescription.setVisibility(View.VISIBLE);
            // The expand arrow is shown only when the first line of the summary is ellipsized;
            // otherwise it stays invisible but still takes its space.
            mIvGrayDown.setVisibility(mTvDescription.getLayout().getEllipsisCount(0) > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        //加播放量
        String vodId = vodProgramBean.getId();
        addPlayCount(vodId);
        // A non-zero lastUpdateTime from BusinessStateManager (the small window's position) takes
        // priority, once. Only when it is 0 does the player seek to the per-file saved position.
        long progress = BusinessStateManager.lastUpdateTime;
        BusinessStateManager.lastUpdateTime = 0;
        if (progress == 0) {
            progress = VideoPlaybackProgressManager.getInstance().loadProgress(vodProgramBean.getFileName());
        }
        // Example: a lastUpdateTime of 42000 seeks to 42000 and is cleared, so the next vod falls
        // back to its own saved position.
        videoPlayer.setSeekOnStart(progress);
        videoPlayer.startPlayLogic();
        videoPlayer.setTitle(vodProgramBean.getTitle());
        // The small-window button pauses playback and stores shareBean and the vod for returning to
        // this channel. It opens a 224x126 dp floating player at the current position, then closes
        // this screen.
        videoPlayer.getmIvShowSmall().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionsUtils.checkFloatVideoPermission(videoPlayer.getContext())) {
                    videoPlayer.getGSYVideoManager().pause();
                    BusinessStateManager.rtfLiveBean = shareBean;
                    BusinessStateManager.vodProgramBean = vodProgramBean;
                    FloatPlayerView floatPlayerView = new FloatPlayerView(Utils.getContext());
                    // The floating player receives the current position, so playback continues
                    // where this page paused it.
                    floatPlayerView.setUrl(vodProgramBean.getPlayUrl(), channelId, 1003, vodProgramBean.getTitle(), videoPlayer.getGSYVideoManager().getCurrentPosition(), false);
                    FloatWindow.Builder fBuilder = FloatWindow.with(Utils.getContext());
                    fBuilder.setView(floatPlayerView);
                    fBuilder.setWidth(DisplayUtil.dp2px(224f));
                    fBuilder.setHeight(DisplayUtil.dp2px(126f));
                    // The x value puts the window's right edge at the screen's right edge. The y
                    // value places its top 226 dp above the bottom, which leaves 100 dp below the
                    // 126 dp window.
                    fBuilder.setX(DisplayUtil.getScreenWidth(Utils.getContext()) - DisplayUtil.dp2px(224f));
                    fBuilder.setY(DisplayUtil.getScreenHeight(Utils.getContext()) - DisplayUtil.dp2px(226f));
                    fBuilder.setFilter(false, new Class[0]);
                    fBuilder.setMoveType(2);
                    fBuilder.build();
                    FloatWindow.get().show();
                    // The page closes once the floating window is showing, so only the small
                    // player remains.
                    finish();
                }
            }
        });
    }

    /**
     * Reposts a chat refresh for the programme currently shown, using currentProgram, which
     * initFragment sets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(RtfFinishVodNettyEvent event) {
        EventBus.getDefault().post(new RftChatRefreshEvent(currentProgram.getChannelId(), currentProgram.getId(), type));
    }


    /**
     * Sets the calendar to the current month and the day to that month's actual maximum;
     * Date.getMonth and Calendar.MONTH are both zero-based, so the month carries over unchanged.
     * The result keeps the current time of day, for example on the 30th in April, and on the 28th
     * or 29th in February.
     */
    public Date getLastDayOfMonth() {
        int month = new Date().getMonth();
        Calendar cal = Calendar.getInstance();//获取当前日期
        cal.set(Calendar.MONTH, month);
        if ((month + 1) == 2) {
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return cal.getTime();
    }

    /**
     * Opens the tapped activity's URL and closes the popup; items of any other type are ignored.
     */
    void onActivityItemClick(int position, Object item, View view) {
        if (item instanceof RftActivityListResult) {
            String url = ((RftActivityListResult) item).getActivityUrl();
            ARouterUtils.openUrl(context, url);
            mPopAllActivity.dismiss();
        }
    }

    /**
     * Dims the window to half alpha, which the dismiss listener restores, and then sizes the
     * popup. One to three items take a third of the screen height, while none or more than three
     * take half. Example: a 2400 px screen with 2 items gives 800 px.
     */
    private void showPopLocation(int itemCount) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        int height;
        if (itemCount <= 3 && itemCount != 0) {
            height = ScreenUtils.getScreenHeight(context) / 3;
        } else {
            height = ScreenUtils.getScreenHeight(context) / 2;
        }
        mPopAllActivity.setHeight(height);
        mPopAllActivity.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Closing the popup points the carousel at programBeanList again, so it shows the selections
     * made and the pages loaded in the popup.
     */
    void onAllProgramConfirm(View view) {
        mForecastAdapter.setItems(programBeanList);
        mForecastAdapter.notifyDataSetChanged();
        mForecastAdapter.notifyDataSetChanged();
        mPopAllProgram.dismiss();
    }

    /**
     * Requests the next page; handleChoiceListResult appends it and updates the footer.
     */
    void onLoadMoreProgram() {
        pageNum++;
        getRTFLiveInfo();
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * A retry sends the request again at the current pageNum.
     */
    void onRetryLoad(View view) {
        getRTFLiveInfo();
    }

    /**
     * Formats the chosen day as yyyy-MM-dd, with month and day zero-padded, posts it as a filter
     * event, and then closes the calendar.
     */
    void onCalendarDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String filterDate = format.format(date.getDate());
        EventBus.getDefault().post(new FilterProgramByDateEvent(filterDate));
        llCalendarContainer.setVisibility(View.GONE);
    }

    /**
     * Puts the window back to full opacity after the activity popup closes.
     */
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        activity.getWindow().setAttributes(params);
    }
}
