/*
 * Shows a broadcast program guide: a row of selectable dates and, below it, the list of programs
 * for the selected date. The date list is built once from the current clock. Selecting a date
 * either reuses that date's cached programs or asks the presenter for them. handleEPGResult fills
 * the shared lists, can pad gaps with one-hour replay entries, and caches the result on the
 * matching ProgramDate. On today's date, startTimerTask marks the running program, posts a
 * ChangeProgramEvent, scrolls to it and schedules a Timer that repeats the same step when the next
 * program starts.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.model.events.ChangeProgramEvent;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGBean;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.presenter.rtf.EPGPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.rtf.EPGWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.ProgramAdapter;
import com.dravator.basic.rft.adapter.ProgramDateAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 广播电视节目单
 */
@Route(path = "/rft/EPGFragment")
public class EPGFragment extends BaseFragment implements EPGWrapper.View {

    /**
     * Labels for non-Mas sites, where the date list starts at tomorrow and steps backward: index 0
     * is tomorrow, 1 today, 2 yesterday, and later days get no alias.
     */
    private static final String[] DATE_ALIAS = {
            ("明天"),
            ("今天"),
            ("昨天")
    };

    /**
     * Labels for Mas sites, where the list starts at today: index 0 is today, 1 yesterday, and the
     * third day has no alias.
     */
    private static final String[] DATE_ALIAS_MAS = {
            ("今天"),
            ("昨天")
    };

    public static final String IS_OPEN_RECORD = "IS_OPEN_RECORD";
    public static final String IS_TIME_TASK = "IS_TIME_TASK";
    public static final String RTF_TYPE = "RTF_TYPE";


    private static final String CHANNEL_ID = "CHANNEL_ID";
    public static final String SELECT_PROGRAM_ID = "SELECT_PROGRAM_ID";
    public static final String SELECT_IDX = "SELECT_IDX";

    /**
     * Position of today in dateList, 0 on Mas sites and 1 elsewhere, matching the start offset
     * used in initDateList; it is the default selection and the only date on which startTimerTask
     * does anything.
     */
    private static final int defaultSelectDateIndex = (SiteUtil.isMasSite() ? 0 : 1);

    public static final String IS_BROADCAST_IMG = "IS_BROADCAST_IMG";


    private RecyclerView recyclerViewDate;
    private RecyclerView recyclerViewProgram;
    private EmptyLayout emptyLayout;

    /**
     * 可选的时间
     */
    private final List<ProgramDate> dateList = new ArrayList<>();

    private EPGWrapper.Presenter mPresenter;
    private Timer mTimer;
    private SmartRefreshLayout refreshLayout;
    /**
     * Full program list of the selected date, shielded entries included; startTimerTask and the
     * selectProgramId lookup read this list, while the adapter shows the filtered list below it.
     */
    private List<EPGBean> mEPGList = new ArrayList<>();
    // 剔除掉屏蔽节目的
    private List<EPGBean> epgBeanListNotContainShield = new ArrayList<>();
    private ProgramAdapter mProgramAdapter;
    private ProgramDate mCurProgramDate;
    private ProgramDateAdapter mDateAdapter;
    /**
     * Position in dateList of the selected date; replaced from the arguments in initWidget and by
     * onSelected, and copied into every ChangeProgramEvent.
     */
    private int selectDateIdx = 1;
    /**
     * When non-empty after a load, handleEPGResult marks the program with this id as playing
     * instead of starting the timer.
     */
    private String selectProgramId = "";

    /**
     * When false, startTimerTask returns at once, so no program is auto-selected and no refresh is
     * scheduled.
     */
    private boolean isTimerTask = true;
    /**
     * 1 is treated as television by isTelevisionType; the argument falls back to 1 when it is
     * missing.
     */
    private int rtfType = 1;



    private boolean isOpenRecord;

    /**
     * 定时任务，更新直播
     */
    private TimerTask mTask = new TimerTask() {
        @Override
        public void run() {
            // TimerTask runs on the Timer's own thread, so the view update is posted to the UI
            // thread, and nothing happens once the fragment has no activity.
            if (activity != null) {
                activity.runOnUiThread(() -> updateProgramView());
            }
        }
    };
    private LinearLayoutManager mLinearManager;

    /**
     * Set by moveToPosition when the target lies below the last visible item; RecyclerViewListener
     * reads move and mIndex once that smooth scroll settles, then resets them.
     */
    private boolean move = false;

    private int mIndex;
    private String mChannelId;
    private int isBroadcastImg;
    /**
     * Releases the presenter and cancels any pending timer, so a scheduled updateProgramView
     * cannot fire for a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-sets the program adapter when it has no registered observers, so the list shows the
        // adapter again on resume.
        if (mProgramAdapter != null && !mProgramAdapter.hasObservers() && recyclerViewProgram != null)
            recyclerViewProgram.setAdapter(mProgramAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_epg;
    }

    /**
     * Must run before any code that touches these views; initWidget calls it right after reading
     * the arguments.
     */
    private void bindView(View v) {
        recyclerViewDate = (RecyclerView) v.findViewById(R.id.recycler_view_date);
        recyclerViewProgram = (RecyclerView) v.findViewById(R.id.recycler_view_program);
        emptyLayout = (EmptyLayout) v.findViewById(R.id.empty_view);
        refreshLayout = (SmartRefreshLayout) v.findViewById(R.id.refreshLayout);
    }

    /**
     * Builds the selectable dates newest first. On a non-Mas site with 7 days, the calendar is
     * first moved to tomorrow, so the entries are tomorrow, today, then five earlier days. On a
     * Mas site there are 3 entries starting at today.
     */
    private void initDateList() {
        Calendar calendar = Calendar.getInstance();
        mCurProgramDate = new ProgramDate();
        int days;
        if (SiteUtil.isMasSite()) {
            days = 3;
        } else {
            days = 7;
        }
        // Offset of +1 day on non-Mas sites gives the tomorrow entry at index 0, which is why
        // defaultSelectDateIndex is 1 there.
        calendar.add(Calendar.DAY_OF_MONTH, (SiteUtil.isMasSite() ? 0 : 1));
        for (int i = 0; i < days; i++) {
            ProgramDate programDate = new ProgramDate();
            programDate.year = calendar.get(Calendar.YEAR);
            programDate.month = calendar.get(Calendar.MONTH) + 1; // 一月日历值是0，二月是1，所以得加一
            programDate.day = calendar.get(Calendar.DAY_OF_MONTH);
            // Picks the entry at selectDateIdx as the current date; if selectDateIdx is outside
            // 0..days-1, mCurProgramDate stays the blank ProgramDate created above.
            if (i == selectDateIdx) {
                mCurProgramDate = programDate;
            }

            if (SiteUtil.isMasSite()) {
                if (i < DATE_ALIAS_MAS.length) {
                    programDate.dateAlias = DATE_ALIAS_MAS[i];
                }
            } else {
                if (i < DATE_ALIAS.length) {
                    programDate.dateAlias = DATE_ALIAS[i];
                }
            }
            dateList.add(programDate);
            // Steps back one day per entry, producing the descending order the alias arrays rely
            // on.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
    }

    private boolean isTelevisionType() {
        return rtfType == 1;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false so the back press is not consumed here.
        return false;
    }

    @Override
    public void setPresenter(EPGWrapper.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 选中时间改变的监听
     */
    OnDateListListener onDateListListener = new OnDateListListener() {

        @Override
        public void onSelected(ProgramDate programDate) {
            // Tracks the tapped date by its position in dateList; this index is later sent with
            // ChangeProgramEvent.
            selectDateIdx = dateList.indexOf(programDate);
            mCurProgramDate = programDate;
            // Dates that were loaded before keep their programs in programList, so switching back
            // to them needs no request; otherwise the request at the end fills the cache through
            // handleEPGResult.
            if (programDate.programList != null) {
                mEPGList.clear();
                mEPGList.addAll(programDate.programList);

                epgBeanListNotContainShield.clear();
                for (EPGBean epgBean : programDate.programList) {
                    if (!epgBean.isShield())
                        epgBeanListNotContainShield.add(epgBean);
                }

                // Both lists are refilled in place, so the adapter, which holds the filtered list,
                // only needs a notify.
                mProgramAdapter.notifyDataSetChanged();
                if (mProgramAdapter.programs.size() == 0) {
                    emptyLayout.setErrorType(9);
                } else {
                    emptyLayout.setErrorType(4);

                    // Only today's date restarts the timer and scrolls to the running program; any
                    // other date scrolls to the first row.
                    if (mDateAdapter.selectedIndex == defaultSelectDateIndex) {
                        startTimerTask(mEPGList);
                    }else {
                        //如果选择其他日期一律滚动到最顶端
                        recyclerViewProgram.scrollToPosition(0);
                    }
                }
            } else {
                requestEPG(mChannelId, mCurProgramDate.formatDate());
            }
        }
    };

    /**
     * Convenience overload: selects today, has no preselected program and keeps the timer enabled.
     */
    public static EPGFragment newInstance(boolean isOpenRecord, String channelId, int isBroadcastImg, int rtfType) {
        return newInstance(isOpenRecord, channelId, defaultSelectDateIndex, null, true, isBroadcastImg, rtfType);
    }

    /**
     * Passes every option as route arguments that initWidget reads back; a floating window still
     * showing is dismissed before the fragment is returned.
     */
    public static EPGFragment newInstance(boolean isOpenRecord, String channelId, int selectDateIdx, String selectProgramId, boolean isTimerTask, int isBroadcastImg, int rtfType) {
        EPGFragment fragment = (EPGFragment) ARouter.getInstance().build("/rft/EPGFragment")
                .withString(CHANNEL_ID, channelId)
                .withString(SELECT_PROGRAM_ID, selectProgramId)
                .withInt(SELECT_IDX, selectDateIdx)
                .withBoolean(IS_TIME_TASK, isTimerTask)
                //是否开启回播
                .withBoolean(IS_OPEN_RECORD, isOpenRecord)
                .withInt(IS_BROADCAST_IMG, isBroadcastImg)
                .withInt(RTF_TYPE, rtfType)
                .navigation();
        if (FloatWindow.isShowing()) {
            FloatWindow.dismiss();
        }
        return fragment;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        // Arguments must be read before initDateList, which uses selectDateIdx to choose
        // mCurProgramDate.
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectProgramId = bundle.getString(SELECT_PROGRAM_ID);
            selectDateIdx = bundle.getInt(SELECT_IDX);
            isTimerTask = bundle.getBoolean(IS_TIME_TASK);
            mChannelId = bundle.getString(CHANNEL_ID);
            isOpenRecord = bundle.getBoolean(IS_OPEN_RECORD);
            isBroadcastImg = bundle.getInt(IS_BROADCAST_IMG);
            rtfType = bundle.getInt(RTF_TYPE,1);
        }

        bindView(rootView);

        // Must come before requestEPG below, because the request date comes from mCurProgramDate.
        initDateList();

        if (mDateAdapter == null) {
            mDateAdapter = new ProgramDateAdapter(dateList, onDateListListener);
        }
        recyclerViewDate.setAdapter(mDateAdapter);
        // Mirrors the initial selection in the date adapter; startTimerTask and onSelected compare
        // this selectedIndex with defaultSelectDateIndex.
        mDateAdapter.selectedIndex = selectDateIdx;
        mDateAdapter.notifyDataSetChanged();


        mLinearManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerViewProgram.setLayoutManager(mLinearManager);

            // The adapter keeps a reference to epgBeanListNotContainShield, so every later update
            // clears and refills that same list object instead of assigning a new one.
            mProgramAdapter = new ProgramAdapter(isOpenRecord,isTelevisionType(), this.epgBeanListNotContainShield, onProgramListListener);
        recyclerViewProgram.setAdapter(mProgramAdapter);

        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(activity);
        builder.colorResId(R.color.theme_small_bg_color);
        builder.sizeResId(R.dimen.dimen0_5);
        recyclerViewProgram.addItemDecoration(builder.build());
        recyclerViewProgram.addOnScrollListener(new RecyclerViewListener());
        emptyLayout.setOnLayoutClickListener(this::handleEmptyLayoutClick);
        // 加载数据
        requestEPG(mChannelId, mCurProgramDate.formatDate());


        // Pull-to-refresh reloads the current date; load-more is turned off because one request
        // returns a whole day.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::handleRefresh);
    }

    /**
     * Reloads the selected date; handleEPGResult or handleError then finishes the refresh
     * animation.
     */
    void handleRefresh(RefreshLayout refreshLayout) {
        requestEPG(mChannelId, mCurProgramDate.formatDate());
    }

    @Override
    public void handleEPGResult(EPGResult epgResult) {

        // The refresh animation is finished first, so it stops on every outcome, including a
        // non-200 status.
        refreshLayout.finishRefresh();

        emptyLayout.setErrorType(4);
        epgBeanListNotContainShield.clear();
        // Only status 200 updates the lists; any other status keeps the cleared filtered list and
        // shows a toast.
        if (epgResult.status == 200) {

            // Date key of this result: the server's dateTime when present, else the current
            // selection; it decides which ProgramDate caches the list and which day gets padded.
            String dateTimeMore = "";
            if (TextUtils.isEmpty(epgResult.getDateTime())) {
                dateTimeMore = mCurProgramDate.formatDate();
            } else {
                dateTimeMore = epgResult.getDateTime();
            }

            List<EPGBean> apiList = epgResult.getList();
            // True only when replay is open and the own replay system is active; then the loaded
            // day is padded with hourly entries wherever the server left a gap.
            boolean needAddSystemNews = useOwnRecordSystemEPG();
            if (apiList != null && !apiList.isEmpty()) {
                /*
                 * 时间优先策略：
                 * 在该天内查询一遍可回看区域（一小时为单位）是否有EPG
                 * 如果没有EPG，就制造系统新闻EPG
                 * 补充完成后按开始时间进行排序
                 */
                if (needAddSystemNews) {
                    addOwnRecordSystemMakeUpEPG(dateTimeMore, apiList);
                    // Padding appends entries at the end, so the list is sorted by start time to
                    // put them between the server programs.
                    Collections.sort(apiList, (item1, item2) ->
                            Long.compare((item1).getStartTime(), (item2).getStartTime()));
                }
                // Shielded programs stay in the full list for caching and the timer, but are left
                // out of what the adapter shows.
                for (EPGBean epgBean : apiList) {
                    if (!epgBean.isShield())
                        epgBeanListNotContainShield.add(epgBean);
                }
            } else {
                // An empty day with replay open gets 24 one-hour replay entries, but only when
                // padding is off and the site is not one of the isSiteLowerE sites.
                if (isOpenRecord && !needAddSystemNews && !SiteUtil.isSiteLowerE()) {
                    /*
                     * 当前这天没服务器返回的EPG，用回放时间范围补充(时间优先策略)
                     * 每小时一组，共24组EPG回看
                     */
                    apiList = createRecordTimeRangeEPGList(dateTimeMore);
                    epgBeanListNotContainShield.addAll(apiList);
                }
            }
            // A null list from the server becomes empty so the cache and full list below can be
            // filled without null checks.
            if (apiList == null) {
                apiList = new ArrayList<>();
            }
            mEPGList.clear();
            mEPGList.addAll(apiList);
            mProgramAdapter.notifyDataSetChanged();

            // Stores the result on the ProgramDate whose formatted date equals the key, so
            // onSelected can later show it without a request; a key matching no date is not
            // cached.
            for (int i = 0; i < dateList.size(); i++) {
                ProgramDate item = dateList.get(i);

                if (dateTimeMore.equals(item.formatDate())) {
                    if (item.programList == null) {
                        item.programList = new ArrayList<>();
                    }
                    item.programList.clear();
                    item.programList.addAll(apiList);

                    // 第一次选中的时候，会选中当前节目，判断自动到今天，然后到当前节目
                    if (TextUtils.isEmpty(selectProgramId)) {
                        // Without a preselected program the timer starts only when the matching
                        // date is today; the timer also returns early when another date is
                        // selected in the adapter.
                        if (i == defaultSelectDateIndex) {
                            startTimerTask(apiList);
                        }
                    } else if (mEPGList != null && !mEPGList.isEmpty()) { // 如果来自其它页面跳入的，则切换到指定节目
                        // If no program matches selectProgramId, index stays 0 and the first
                        // program is marked as playing.
                        int index = 0;
                        for (int j = 0; j < mEPGList.size(); j++) {
                            if (TextUtils.equals(mEPGList.get(j).getId(), selectProgramId)) {
                                index = j;
                                break;
                            }
                        }
                        mProgramAdapter.playingProgram = mEPGList.get(index);
                    }
                }
            }

        } else {
            HToast.showToast("节目单数据请求错误");
        }
        // An empty adapter list switches the empty layout to type 9.
        if (mProgramAdapter.programs.size() == 0) {
            emptyLayout.setErrorType(9);
        }
        // The comparison is with index 1, not defaultSelectDateIndex, so any other selected
        // position is scrolled to the top.
        if (mDateAdapter.selectedIndex != 1) {
            //如果选择其他日期一律滚动到最顶端
            recyclerViewProgram.scrollToPosition(0);
        }
    }

    @Override
    public void handleError(boolean sendToUI, String uri, int status, String s) {
        // Stops the refresh, switches the empty layout to type 1 and shows the message; tapping
        // that layout retries through handleEmptyLayoutClick.
        refreshLayout.finishRefresh();
        emptyLayout.setErrorType(1);
        HToast.showToast(s);
    }

    /**
     * When the isUseOwnRecordSystem config entry exists its value decides, else the isSiteLowerM
     * site check does; either way the result is false when replay is off.
     */
    private boolean useOwnRecordSystemEPG() {
        List<?> configList = ConfigUtils.configList;
        // 配置了该项时以配置为准，否则按站点默认值
        return (AppConfigChecks.has("isUseOwnRecordSystem")
                ? AppConfigBooleans.getBoolean("isUseOwnRecordSystem") : SiteUtil.isSiteLowerM()) && isOpenRecord;
    }

    /**
     * 用系统新闻补充EPG
     */
    private void addOwnRecordSystemMakeUpEPG(String dateTime, List<EPGBean> apiList) {
        //回播全天是0点到23点59分，在时间优先的情况下，先从回播时间段入手
        Calendar todayStart = Calendar.getInstance();
        // The day is taken from the date string and its bounds are set to 00:00:00.000 and
        // 23:59:59.999.
        todayStart.setTime(DateUtil.parseDay(dateTime));
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long recordTimeStart = todayStart.getTimeInMillis();
        todayStart.set(Calendar.HOUR_OF_DAY, 23);
        todayStart.set(Calendar.MINUTE, 59);
        todayStart.set(Calendar.SECOND, 59);
        todayStart.set(Calendar.MILLISECOND, 999);
        long recordTimeEnd = todayStart.getTimeInMillis();
        // A day that has already ended gets no padding at all.
        long nowTime = System.currentTimeMillis();
        //已经过去的日期不补充
        if (nowTime <= recordTimeEnd) {
            //如果是当天10点，接口返回的数据是8.00~9.00  11.30~12.30，需要添加一个10-11
            if (nowTime > recordTimeStart) {
                // For today, padding starts at the current hour. Example: at 10:25 with programs
                // 8:00–9:00 and 11:30–12:30, padding starts at 10:00; the 10:00 hour is free and
                // is added, 11:00 and 12:00 overlap 11:30–12:30 and are skipped, and 13:00 through
                // 23:00 are added. A future day starts from midnight.
                todayStart.setTimeInMillis(nowTime);
                todayStart.set(Calendar.MINUTE, 0);
                todayStart.set(Calendar.SECOND, 0);
                todayStart.set(Calendar.MILLISECOND, 0);
            } else
                todayStart.setTimeInMillis(recordTimeStart);
            // Each pass covers one clock hour from hh:00:00.000 to hh:59:59.999.
            while (todayStart.getTimeInMillis() <= recordTimeEnd) {
                long oneHourStart = todayStart.getTimeInMillis();
                todayStart.set(Calendar.MINUTE, 59);
                todayStart.set(Calendar.SECOND, 59);
                todayStart.set(Calendar.MILLISECOND, 999);
                long oneHourEnd = todayStart.getTimeInMillis();
                boolean isExistEPG = false;
                for (EPGBean epgBean : apiList) {
                    // Strict comparisons mean a program counts only if it overlaps the hour; one
                    // that ends exactly at the hour's start does not.
                    if (epgBean.getStartTime() < oneHourEnd && epgBean.getEndTime() > oneHourStart) {
                        isExistEPG = true;
                        break;
                    }
                }

                if (!isExistEPG) {
                    apiList.add(createRecordTimeRangeEPG(oneHourStart, oneHourEnd));
                }
                // The calendar was moved to :59:59.999 above, so it is reset to the hour start
                // before adding one hour; otherwise the next hour would start at the wrong time.
                todayStart.setTimeInMillis(oneHourStart);
                todayStart.add(Calendar.HOUR_OF_DAY, 1);
            }
        }
    }

    /**
     * 构建回播时间范围组成的集合。在电视回播中，主要用来补足没有返回EPG的数据。
     */
    private List<EPGBean> createRecordTimeRangeEPGList(String date) {
        // Returns 24 entries, 00:00–00:59:59.999 through 23:00–23:59:59.999, for the given day
        // whatever the current time.
        List<EPGBean> ownRecordEPGSystemList = new ArrayList<>();
        Calendar dateGregorianCalendar = Calendar.getInstance();
        dateGregorianCalendar.setTime(DateUtil.parseDay(date));
        for (int i = 0; i < 24; i++) {
            //开始时间
            dateGregorianCalendar.set(Calendar.HOUR_OF_DAY, i);
            dateGregorianCalendar.set(Calendar.MINUTE, 0);
            dateGregorianCalendar.set(Calendar.SECOND, 0);
            dateGregorianCalendar.set(Calendar.MILLISECOND, 0);
            long startTimeMillis = dateGregorianCalendar.getTimeInMillis();

            //结束时间
            dateGregorianCalendar.set(Calendar.MINUTE, 59);
            dateGregorianCalendar.set(Calendar.SECOND, 59);
            dateGregorianCalendar.set(Calendar.MILLISECOND, 999);
            long endTimeMillis = dateGregorianCalendar.getTimeInMillis();

            //回播时间范围实体
            ownRecordEPGSystemList.add(createRecordTimeRangeEPG(startTimeMillis, endTimeMillis));
        }
        return ownRecordEPGSystemList;
    }

    /**
     * 构建当前回播时间范围节目单
     */
    private EPGBean createRecordTimeRangeEPG(long startTimeMillis, long endTimeMillis) {
        /*
         * 新建由系统给回播创建的EPG结构，每小时一组
         */
        EPGBean mEPG = new EPGBean();
        // The start time in milliseconds doubles as the id, so each hour of each day gets a
        // distinct id that selectProgramId can match.
        mEPG.setId(String.valueOf(startTimeMillis));
        mEPG.setTitle(context.getString(R.string.highlight));
        mEPG.setChannelId(mChannelId);
        mEPG.setStartTime(startTimeMillis);
        mEPG.setEndTime(endTimeMillis);
        mEPG.setIsBroadcastImg(isBroadcastImg);
        return mEPG;
    }


    /**
     * One selectable day; programList stays null until a response for that day arrives, and
     * onSelected uses that null as the signal to request.
     */
    public class ProgramDate {
        public int year;
        public int month;
        public int day;
        public ArrayList<EPGBean> programList = null;
        public String dateAlias;

        /**
         * Pads month and day by prefixing "0" and keeping the last two characters: 3 gives "03",
         * 12 gives "012" and then "12"; the year is not padded. The result is both the request
         * date and the cache key compared in handleEPGResult.
         */
        public final String formatDate() {
            String y = "" + year;
            String m = "0" + month;
            String d = "0" + day;
            return
                    y +
                            '-' +
                            m.substring(m.length() - 2) +
                            '-' +
                            d.substring(d.length() - 2);
        }
    }

    /**
     * <p>The interface Date list listener.</p>
     * 节目日期
     */
    public interface OnDateListListener {
        /**
         * <p>Selected.</p>
         *
         * @param programDate the selected date
         */
        void onSelected(ProgramDate programDate);
    }


    /**
     * <p>The interface program list listener.</p>
     * 节目列表
     */
    public interface OnProgramListListener {
        /**
         * <p>On click.</p>
         *
         * @param bean the program bean
         */
        void onClick(EPGBean bean, int index);
    }

    /**
     * A tap on a program row asks for that program to be played.
     */
    private OnProgramListListener onProgramListListener = new OnProgramListListener() {

        @Override
        public void onClick(EPGBean bean, int index) {
            setVideoPlayer(bean);
        }
    };

    /**
     * Publishes the chosen program on EventBus together with the selected date index and the
     * channel, and whether it is on air now.
     */
    private void setVideoPlayer(EPGBean mProgram) {
        ChangeProgramEvent event = new ChangeProgramEvent(mProgram);
        long nowTime = System.currentTimeMillis();
        // Live means the current time is strictly between start and end; an earlier or later
        // program is sent as not live.
        boolean isLive = (mProgram.getStartTime() < nowTime && mProgram.getEndTime() > nowTime);
        event.setLive(isLive);
        event.setSelectDateIdx(selectDateIdx);
        event.setBelongToChannelId(mChannelId);
        EventBus.getDefault().post(event);
    }


    /**
     * 设置定时任务。定位当前播放的节目，并在下一个节目开始时刷新
     */
    private void startTimerTask(List<EPGBean> programBeans) {
        // Does nothing when the timer is disabled or a date other than today is selected.
        if (!isTimerTask || mDateAdapter.selectedIndex != defaultSelectDateIndex) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        int afterPosition = -1;
        int runPosition = -1;//获取播放指针
        //获取当前播放节目，没有就获取下一个未开始的节目
        for (int i = 0; i < programBeans.size(); i++) {
            // Finds the first program that has not ended. If it has not started, it is the next
            // one; otherwise it is running and the next one follows it. Example at 10:15 with
            // 9:00–10:00, 10:00–11:00, 11:00–12:00: the first is skipped, runPosition is 1 and
            // afterPosition is 2.
            long time = programBeans.get(i).getStartTime();
            if (time > currentTime) {
                afterPosition = i;
                break;
            } else {
                long etime = programBeans.get(i).getEndTime();
                if (etime >= currentTime) {
                    runPosition = i;
                    afterPosition = i + 1;
                    break;
                }
            }
        }
        // The running program is marked, published and scrolled to; with no running program
        // nothing is published.
        if (runPosition > -1) {
            mProgramAdapter.playingProgram = programBeans.get(runPosition);
            mProgramAdapter.notifyDataSetChanged();
            setVideoPlayer(programBeans.get(runPosition));
            int scrollPosition = runPosition;
            // The position is copied into a local so the lambda can capture it; the scroll runs
            // 300 ms later through a new Handler.
            new Handler().postDelayed(() -> moveToPosition(mLinearManager, recyclerViewProgram, scrollPosition), 300);
        }
        // afterPosition is -1 when every program has ended and equals the list size when the
        // running one is last, and then no refresh is scheduled.
        if (afterPosition < programBeans.size() && afterPosition >= 0 && programBeans.get(afterPosition) != null) {
            long leftTime = programBeans.get(afterPosition).getStartTime() - currentTime;
            if (leftTime > 0) {
                // A cancelled Timer cannot schedule again and a TimerTask can be scheduled only
                // once, so both are cancelled and created anew each time.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTask.cancel();
                }
                mTimer = new Timer();
                //必须制定刷新的节点
                mTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (activity != null) {
                            activity.runOnUiThread(() -> updateProgramView());
                        }
                    }
                };
                mTimer.schedule(mTask, leftTime);
            } else {
                // When the following program has already started (overlapping times), the first
                // later program with a future start is used instead; if there is none, no refresh
                // is scheduled.
                for (int i = (afterPosition + 1); i < programBeans.size(); i++) {
                    long delayTime = programBeans.get(i).getStartTime() - currentTime;
                    if (delayTime > 0) {
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTask.cancel();
                        }
                        mTimer = new Timer();
                        mTask = new TimerTask() {
                            @Override
                            public void run() {
                                if (activity != null) {
                                    activity.runOnUiThread(() -> updateProgramView());
                                }
                            }
                        };
                        mTimer.schedule(mTask, programBeans.get(i).getStartTime() - currentTime);
                        break;
                    }
                }

            }
        }
    }

    /**
     * Completes a long jump from moveToPosition: once scrolling stops, scrolls so the target row
     * (or the row above it when n > 1) reaches the top.
     */
    public class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                move = false;
                int n = mIndex - ((LinearLayoutManager) recyclerViewProgram.getLayoutManager())
                        .findFirstVisibleItemPosition();
                if (0 <= n && n < recyclerViewProgram.getChildCount()) {
                    // Keeping one row above the target when possible shows some context above it.
                    int top = n > 1 ? n - 1 : n;
                    recyclerViewProgram.scrollBy(0, recyclerViewProgram.getChildAt(top).getTop());
                    }
                mIndex = 0;
            }
        }
    }

    /**
     * 滚动到指定位置
     */
    public void moveToPosition(LinearLayoutManager mLinearManager, RecyclerView mRecyclerView, int n) {
        // Three cases: a target above the first visible row scrolls to the row above it; a visible
        // target is scrolled by its child's top offset; a target below the screen scrolls until it
        // is visible and sets move so RecyclerViewListener adjusts it.
        if (mRecyclerView == null) return;
        // 先从RecyclerView的LayoutManager中获取第一项和最后一项的Position

        int firstItem = mLinearManager.findFirstVisibleItemPosition();
        int lastItem = mLinearManager.findLastVisibleItemPosition();
        // 然后区分情况
        if (n <= firstItem) {
            // 当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.smoothScrollToPosition(n >= 1 ? n - 1 : n);
        } else if (n <= lastItem) {
            // 当要置顶的项已经在屏幕上显示时
            int top = n - firstItem;
            // The child index is relative to the first visible item, one row above the target when
            // possible, so that row ends up at the top.
            mRecyclerView.smoothScrollBy(0, mRecyclerView.getChildAt(top >= 1 ? top - 1 : top).getTop());
        } else {
            // 当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.smoothScrollToPosition(n);
            // 这里这个变量是用在RecyclerView滚动监听里面的
            move = true;
            mIndex = n;
        }

    }


    /**
     * Timer callback entry point: re-runs startTimerTask on the full list, which marks the new
     * running program and schedules the next refresh, chaining one timer per program change.
     */
    final void updateProgramView() {
        startTimerTask(mEPGList);
    }

    /**
     * Hides the empty layout and retries the current date.
     */
    void handleEmptyLayoutClick(View v) {
        emptyLayout.setVisibility(View.GONE);
        requestEPG(mChannelId, mCurProgramDate.formatDate());
    }


    /**
     * Creates the presenter on first use, since onDestroy clears it and setPresenter may not have
     * been called; the choice of refreshEPG or loadEPG follows useOwnRecordSystemEPG.
     */
    private void requestEPG(String mChannelId, String dateTime) {
        if (mPresenter == null){
            mPresenter = new EPGPresenter(getContext(),this);
        }
        EPGParams params = new EPGParams();
        params.setChannelId(mChannelId);
        params.setDateTime(dateTime);
        if (useOwnRecordSystemEPG()) {
            mPresenter.refreshEPG(params);
        } else {
            mPresenter.loadEPG(params);
        }
        // Switches the empty layout to type 2 right after the request is issued; a result or an
        // error then replaces it.
        emptyLayout.setErrorType(2);
    }

}
